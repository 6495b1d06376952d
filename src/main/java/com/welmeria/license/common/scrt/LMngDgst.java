package com.welmeria.license.common.scrt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sun.misc.BASE64Encoder;

public class LMngDgst {
	public static final String SHA256 = "SHA-256";
	public static String currentDigestAlgorithm = SHA256;
	
	MessageDigest messageDigest = null;
	protected BASE64Encoder base64Encoder = new BASE64Encoder();
	
	
	public LMngDgst() throws NoSuchAlgorithmException {
		this(currentDigestAlgorithm);
	}
	
	public LMngDgst(String alg) throws NoSuchAlgorithmException {
		messageDigest = MessageDigest.getInstance(alg);

	}

	
	public String lmDigest(byte[] source) throws NoSuchAlgorithmException {
		update(source);
		return lmDigest();
	}
	
	public String lmDigest() {
		String retS = base64Encoder.encode(messageDigest.digest());
		messageDigest.reset();
		return retS;
	}
	
	public void update(byte[] source) throws NoSuchAlgorithmException {
		messageDigest.update(source);
	}
	
	public void reset() {
		messageDigest.reset();
	}
}
