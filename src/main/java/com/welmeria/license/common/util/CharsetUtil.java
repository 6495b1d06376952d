/*
 * Re-decodes strings: convert takes a string's GBK bytes and reads them as UTF-8, and revert does
 * the opposite.
 */
package com.welmeria.license.common.util;

import java.io.UnsupportedEncodingException;

public class CharsetUtil {
	public static String convert(String orgStr) throws UnsupportedEncodingException{
		return new String(orgStr.getBytes("GBK"), "UTF-8");
	}
	
	public static String revert(String orgStr) throws UnsupportedEncodingException{
		return new String(orgStr.getBytes("UTF-8"),"GBK");
	}
}
