/*
 * Copies all bytes from an input stream to an output stream through a 2048-byte buffer, optionally
 * closing either stream afterward.
 */
package com.welmeria.license.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopy {
	
	
	public void dataMove(InputStream is, OutputStream os) throws IOException {
		dataMove(is, true, os, true);
	}
	

	public void dataMove(InputStream is, boolean closeIn, OutputStream os, boolean closeOut) throws IOException {
		int l = 0;
		byte[] buf = new byte[2048];
		
		try {
			while ((l = is.read(buf)) > 0) {
				os.write(buf, 0, l); 
			}
		} finally {
			if (closeIn)
				is.close();
			
			if (closeOut)
				os.close();
		}
	}
}
