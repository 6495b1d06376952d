/*
 * A type-safe set of two named constants, SYMMETRY and ASYMMETRY, compared by identity; the
 * private constructor blocks other values.
 */
package com.welmeria.license.common.scrt;

public class LCrptT {
	public static final LCrptT SYMMETRY = new LCrptT("SYMMETRY");
	public static final LCrptT ASYMMETRY = new LCrptT("ASYMMETRY");
	private final String myName;
	private LCrptT(String name) {
		this.myName = name;
	}
	public String toString() {
		return myName;
	}
}
