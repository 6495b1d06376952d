package com.welmeria.license.common.util;

import java.io.OutputStream;

import javax.crypto.CipherOutputStream;

public class LicConfigWriter {
	CipherOutputStream cos;
	
	public OutputStream ConfigFileWriter(String FileName){
		return null;
		
	}
}
