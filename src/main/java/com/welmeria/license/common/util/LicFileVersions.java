/*
 * checkVersion accepts only the single version number VA, 171.
 */
package com.welmeria.license.common.util;

public class LicFileVersions {
	public static final int VA = 171;
	
	public static  boolean checkVersion(int version) {
		if (version == VA)
			return true;
		else
			return false;
	}
}
