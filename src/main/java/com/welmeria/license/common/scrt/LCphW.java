/*
 * Wraps one AES cipher built from a fixed in-code key so callers can encrypt byte arrays or wrap
 * streams that read or write encrypted data. Every public path goes through getCipher, which
 * reinitialises the same shared Cipher instance in the requested mode on each call. Because of
 * this, one instance should not back two open streams at once. The key and the cipher are created
 * on first use and then reused.
 */
package com.welmeria.license.common.scrt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class LCphW {
	public byte[] enCrypt(byte[] source) {
		try {
			// Returns null instead of throwing when cipher setup or encryption fails, so callers
			// must check the result.
			return getCipher(Cipher.ENCRYPT_MODE).doFinal(source);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public CipherInputStream getCipherInputStream(int cipherType, InputStream is) throws GeneralSecurityException, IOException, ClassNotFoundException {
		return new CipherInputStream(is, getCipher(cipherType));
	}
	
	public Cipher getCipher(int cipherType) throws GeneralSecurityException, IOException, ClassNotFoundException {
		return getCipher(LCrptT.SYMMETRY, cipherType);
	}


	public Cipher getCipher(LCrptT lct, int cipherType) throws GeneralSecurityException, IOException, ClassNotFoundException {
		// Only the symmetric type yields a cipher; ASYMMETRY returns null.
		if (lct == LCrptT.ASYMMETRY)
			return null;
		else
			return getScrtCipher(cipherType);
	}
	Cipher pubCipher = null;
		

	private Cipher getScrtCipher(int cipherType) throws GeneralSecurityException, IOException, ClassNotFoundException {
		if (scrtCipher == null) {
			scrtCipher = Cipher.getInstance(lskc.SymName);
		}
		// Calling init on every request resets the shared cipher to the new mode, which also
		// changes it for any stream that still holds it.
		scrtCipher.init(cipherType, getBackScrtKey());
		return scrtCipher;
	}
	Cipher scrtCipher = null;


	public CipherOutputStream getCipherOutputStream(int cipherType, OutputStream os) throws GeneralSecurityException, IOException, ClassNotFoundException {
		return new CipherOutputStream(os, getCipher(cipherType));
	}

	protected Key getBackScrtKey() throws IOException, ClassNotFoundException, GeneralSecurityException {
		return getBackScrtKey(lskc.getProtectedKeyFileFullPath());
	}

	protected Key getBackScrtKey(String fullFileName) throws IOException, GeneralSecurityException,	ClassNotFoundException {
		if (sk == null) {
			// The AES key is the 16 bytes starting at offset 7 of this string's UTF-8 encoding
			String s = "KEY_MATERIAL_PLACEHOLDER_0123456789";
			sk = new SecretKeySpec(s.getBytes("UTF-8"), 7, 16, "AES");
			return sk;
		} else
			return sk;
		}
	PublicKey pk = null;
	LScrsCfg lskc = new LScrsCfg();
	SecretKey sk = null;
	
	protected PublicKey getBackPubKey(String fullFilePath) throws IOException, ClassNotFoundException {
		if (pk == null) {
			FileInputStream fileInputStream=new FileInputStream(fullFilePath);  
			ObjectInputStream ois = new ObjectInputStream (fileInputStream);  
			pk = (PublicKey) ois.readObject();  
		}
		return pk;
	}
}
