package com.welmeria.license.common.util;

public class Revert {

	public static String revert(String pws) throws Exception {
		// Expand run-length groups: two-digit count followed by one character
		String newpw = new String();
		// Characters beyond a multiple of three are ignored, and a non-digit count throws
		// NumberFormatException. For example, "03a" expands to "aaa".
		for (int i = 0; i < pws.length()/3; i++) {
			int num = new Integer(pws.substring(i*3,i*3+2));
			String p = pws.substring(i*3+2,i*3+3);
			for (int j = 0; j < num; j++) {
				newpw = newpw + p;
			}
		}
		
		// Each character is built from four three-digit byte values, low byte first
		int length = newpw.length() / 12;
		char[] br = new char[length];
		for ( int i = 0; i < length; i++) {
			int ccr = 0;
			for (int j = 0; j < 4; j ++) {
				int cc = new Integer(newpw.substring(i*12+j*3,i*12+j*3+3));
				// For example, the groups 065,000,000,000 give 65. The char cast keeps only the
				// low 16 bits. trim then drops padding characters at or below a space.
				ccr = (cc<<j*8) + ccr;
			}
			br[i] = (char)ccr;
		}
		return new String(br).trim();
	}
}
