/*
 * signate returns an empty string whatever content it receives.
 */
package com.welmeria.license.common.scrt;

public class LSgntr {


	public String signate(String content){
		return "";
	}
}
