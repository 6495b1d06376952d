/*
 * Calls lmDigest twice on one LMngDgst with the same input and expects the same fixed text both
 * times, so no state carries over between calls.
 */
package com.welmeria.license.common.scrt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LMngDgstTest {
	@Test
	public void digestIsBase64OfSha256AndResetsAfterwards() throws Exception {
		LMngDgst d = new LMngDgst();
		assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", d.lmDigest("abc".getBytes("UTF-8")));
		assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", d.lmDigest("abc".getBytes("UTF-8")));
	}
}
