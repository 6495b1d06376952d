package com.welmeria.license.common.util;

import com.welmeria.license.common.scrt.LCphW;

import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public class LicConfigWriter {
	CipherOutputStream cos;
	
	/**
	 * Encrypts what is written into the named file with LCphW's cipher; null when it cannot be
	 * opened. The caller closes the stream to write the last block.
	 */
	public OutputStream ConfigFileWriter(String fileName){
		try {
			// Each call replaces cos. The file is created or truncated as soon as it is opened,
			// before any data is written.
			cos = new LCphW().getCipherOutputStream(Cipher.ENCRYPT_MODE, new FileOutputStream(fileName));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return cos;
		
	}
}
