/*
 * authent rejects every license by returning false, and init does nothing.
 */
package com.welmeria.license.common.util;

import com.welmeria.license.common.entities.LMnr;

public class LicAA {
	public void init() {
		
	}
	
	public boolean authent(LMnr license) {
		return false;
	}
}
