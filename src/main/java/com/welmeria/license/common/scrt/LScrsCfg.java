/*
 * Holds the cipher algorithm names, the default encoding and the key file names used by the cipher
 * wrapper.
 */
package com.welmeria.license.common.scrt;

import java.io.File;

public class LScrsCfg {
	public String	DefaultEncoding = "UTF-8";
	public String	SymName = "AES";
	public String	AsymName = "RSA/ECB/PKCS1Padding";
	public String	AsymKName = "RSA";
	
	
	protected String savePath = "." + File.separator;
	
	public String getKeyFilesSavePath() {
		return savePath;
	}
	
	/**
	 * Trims the path and makes sure it ends with the platform separator, so "keys" becomes "keys/"
	 * on Unix. A path that is empty after trimming, or null, throws.
	 */
	public void setKeyFilesSavePath(String path) {
		savePath = path.trim();

		if (savePath.charAt(savePath.length() - 1) != File.separatorChar) {
			savePath += File.separatorChar;
		}
	}
	
	protected String pubKeyFileName = "u.tbs";
	public String getPubKeyFileFullPath(){
		return pubKeyFileName;
	}
	
	protected String protectedKeyFileName = "k.tbs";
	public String getProtectedKeyFileFullPath(){
		return protectedKeyFileName;
	}
}
