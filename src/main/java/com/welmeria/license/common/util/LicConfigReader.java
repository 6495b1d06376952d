package com.welmeria.license.common.util;

import com.welmeria.license.common.scrt.LCphW;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class LicConfigReader {
	CipherInputStream cis;
	
	/**
	 * Decrypts the named file with LCphW's cipher; null when it cannot be opened.
	 */
	public InputStream ConfigFileReader(String fileName){
		try {
			// Each call replaces cis. Closing the returned stream also closes the underlying file.
			cis = new LCphW().getCipherInputStream(Cipher.DECRYPT_MODE, new FileInputStream(fileName));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return cis;
	}
}
