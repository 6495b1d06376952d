/*
 * Keeps one shared instance that supplies a relative temporary directory name and numbered
 * temporary file names, so names stay unique within one run.
 */
package com.welmeria.license.clientEnd;

import java.io.File;
import java.text.DecimalFormat;

public class ClntEdCfg {	
	private String tmpDir = ".tpd"+File.separator;	
	private int fileSq = 0;	
	private DecimalFormat df = new DecimalFormat("Ctf00000");	
	private static ClntEdCfg cec = new ClntEdCfg();
	private ClntEdCfg() {}
	protected void finalize() throws Throwable { 
		 File f = new File(tmpDir); 
		 if(f.exists()) {
			 if(!f.isFile()) { 
				 File fs[] = f.listFiles(); 
				 for(int i=0; i<fs.length;++i) fs[i].deleteOnExit(); 
				 return;
			 }
			 f.deleteOnExit();
		 }
	 }
	public static String getTmpDir() {return cec.getDir();}
	
	/**
	 * 自动产生一个临时文件名称
	 * @see java.io.File
	 * @return 临时文件名称，一个类似于"Ctf00001"的字符串。
	 */
	public synchronized static String getTempFileName() {
		// The counter is incremented before formatting, so the first name is Ctf00001, and
		// synchronized keeps concurrent callers from getting the same number.
		return cec.df.format(cec.getFileSq());
	}
	
	protected String getDir() {return tmpDir;}
	protected int getFileSq() {return ++fileSq;}
}
