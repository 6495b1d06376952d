/*
 * Pairs an issued flag, false by default, with an untyped result object.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;

public class VerifyResult implements Serializable{
	public boolean issued = false;
	public Object lic = null;
}
