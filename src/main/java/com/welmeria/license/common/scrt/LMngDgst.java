/*
 * Computes Base64-encoded message digests, using SHA-256 unless another algorithm name is given,
 * over bytes passed in one call or through several update calls.
 */
package com.welmeria.license.common.scrt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class LMngDgst {
	public static final String SHA256 = "SHA-256";
	public static String currentDigestAlgorithm = SHA256;
	
	MessageDigest messageDigest = null;
	protected Base64.Encoder base64Encoder = Base64.getEncoder();
	
	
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
	
	/**
	 * Finishes the digest over everything passed to update since the last reset, then resets so
	 * the object can start a new digest.
	 */
	public String lmDigest() {
		String retS = base64Encoder.encodeToString(messageDigest.digest());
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
