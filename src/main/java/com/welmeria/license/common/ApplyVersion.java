/*
 * Private construction makes Alpha and Beta the only instances; toString returns the short stored
 * name.
 */
package com.welmeria.license.common;

import java.io.Serializable;

public class ApplyVersion implements Serializable {
	private ApplyVersion(String name) {
		myName = name;
	}

	public String toString() {
		return myName;
	}

	private final String myName;
	public static final ApplyVersion Alpha = new ApplyVersion("alph");

	public static final ApplyVersion Beta = new ApplyVersion("bt");

}
