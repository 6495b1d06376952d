package com.welmeria.license.common.util;

import java.io.InputStream;

import javax.crypto.CipherInputStream;

public class LicConfigReader {
	CipherInputStream cis;
	
	public InputStream ConfigFileReader(String fileName){
		return null;
	}
}
