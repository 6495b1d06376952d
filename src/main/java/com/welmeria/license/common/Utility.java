/*
 * Writes text to a file either as plain GBK bytes or encrypted, with a leading version byte and
 * three serialized strings. Both variants delete any existing file first and close the file stream
 * in a finally block.
 */
package com.welmeria.license.common;

import com.welmeria.license.common.scrt.LCphW;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public class Utility {
	public static void writeFile(String xml, String fileName)
			throws Exception {
		FileOutputStream fos = null;
		try{
			fos = createStream(fileName);
			writeContent(fos, xml);
		} finally {
			if(fos!=null)
				fos.close();
		}
	}

	private static FileOutputStream createStream(String fileName)
			throws IOException {
		File file = new File(fileName);
		if(file.exists())
			file.delete();
		file.createNewFile();
		return new FileOutputStream(file);
	}
	
	public static void writeFile(String xml, String fileName, int version, String digest,String appName)
	throws Exception {
		FileOutputStream fos = null;
		try{
			fos = createStream(fileName);
			LCphW cphW = new LCphW();
			CipherOutputStream cos = cphW.getCipherOutputStream(Cipher.ENCRYPT_MODE, fos);
			// write keeps only the low eight bits of version, so 260 is stored as 4; the license
			// reader skips this byte.
			cos.write(version);
			ObjectOutputStream oos = new ObjectOutputStream(cos);
			// Order matters: the reader expects the digest, then the application name, then the
			// content.
			oos.writeObject(digest);
			oos.writeObject(appName);
			oos.writeObject(xml);
			oos.flush();
			oos.close();
			
		} finally {
			if(fos!=null)
				fos.close();
		}
	}	
	
	/**
	 * Writes GBK bytes, which match the GB2312 declaration of the XML.
	 */
	private static void writeContent(OutputStream fos, String xml)
			throws IOException {
		fos.write(xml.getBytes("GBK"));
	}
}
