/*
 * Runs TestXmlParse.main in a temporary working folder whose data/init holds a copy of
 * config/modules.xml, captures what it prints, and checks the last three printed lines.
 */
package com.welmeria.license.common.xml;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class TestXmlParseTest {
	@Test
	public void printsTheModuleIdsFoundUnderDataInit() throws Exception {
		File dir = Files.createTempDirectory("init").toFile();
		new File(dir, "data/init").mkdirs();
		// The source path is relative and is resolved before user.dir is changed below.
		Files.copy(new File("config/modules.xml").toPath(), new File(dir, "data/init/modules.xml").toPath());
		String userDir = System.getProperty("user.dir");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// user.dir and System.out are replaced only for the call and restored in finally, so later
		// tests get the real values even if main throws.
		System.setProperty("user.dir", dir.getPath());
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			TestXmlParse.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setProperty("user.dir", userDir);
		}
		assertTrue(printed.toString("UTF-8").endsWith("m.getChName()=1\nm.getChName()=2\nm.getChName()=3\n"));
	}
}
