/*
 * Writes a short config text through LicConfigWriter into a temporary file, then reads it back
 * through LicConfigReader.
 */
package com.welmeria.license.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.welmeria.license.common.scrt.LCphW;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class LicConfigTest {
	@Test
	public void configFileIsWrittenWithTheProjectCipherAndReadBack() throws Exception {
		byte[] plain = "limitClient=10\n结束日期=2027-12-31\n".getBytes("UTF-8");
		File f = File.createTempFile("lic", ".cfg");
		OutputStream os = new LicConfigWriter().ConfigFileWriter(f.getPath());
		os.write(plain);
		// The stream is closed before the file is read, so that everything written has reached the
		// disk.
		os.close();
		byte[] stored = Files.readAllBytes(f.toPath());
		// The bytes on disk must differ from the plain text and must equal LCphW.enCrypt of it.
		assertFalse(Arrays.equals(plain, stored));
		assertArrayEquals(new LCphW().enCrypt(plain), stored);
		InputStream is = new LicConfigReader().ConfigFileReader(f.getPath());
		assertArrayEquals(plain, is.readAllBytes());
		is.close();
	}
}
