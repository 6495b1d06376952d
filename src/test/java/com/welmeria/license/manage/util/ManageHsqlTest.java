/*
 * Builds one temporary context root for the whole class: HSQL tables from the shipped
 * schema-hsql.sql and two ahi rows, digestA and digestB, each with a small apply file in the apply
 * folder. The tests run ApplyRecordAccessor and LicFileAccessor on that root and check their
 * results against the database and the files on disk. createTables and upload are package-private
 * helpers that other tests in the package can reuse.
 */
package com.welmeria.license.manage.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welmeria.license.common.db.DBAdapter;
import com.welmeria.license.manage.LMCfg;
import com.welmeria.license.manage.entities.ApplyRecord;
import com.welmeria.license.manage.entities.LicFile;
import com.welmeria.license.manage.entities.LicFileRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The accessors on the embedded HSQL database of a temporary context root, with the shipped schema.
 */
public class ManageHsqlTest {
	private static String root;

	@BeforeClass
	public static void createTablesAndTwoApplies() throws Exception {
		root = Files.createTempDirectory("ctx").toString();
		Connection conn = DBAdapter.getConnection(LMCfg.getInstance(root).getDbConfig());
		createTables(conn, "schema-hsql.sql");
		new File(LMCfg.getInstance(root).getApplyFileDir()).mkdirs();
		for (String name : new String[] { "A", "B" }) {
			// st gets the current timestamp and the download time is left unset, which is why
			// lastApplyTime is set and fileMakeTime is null below.
			conn.createStatement().executeUpdate("insert into ahi (apn, dst, afp, st) values ('MyApp', 'digest" + name + "', 'apply" + name + ".lca', current_timestamp)");
			Files.write(new File(LMCfg.getInstance(root).getApplyFileDir() + "apply" + name + ".lca").toPath(), ("file " + name).getBytes());
		}
		conn.close();
	}

	/**
	 * The schema is split at every semicolon and blank pieces are skipped, so no statement may
	 * contain a semicolon of its own.
	 */
	static void createTables(Connection conn, String schema) throws Exception {
		Statement s = conn.createStatement();
		for (String sql : new String(LMCfg.class.getResourceAsStream(schema).readAllBytes(), "UTF-8").split(";"))
			if (sql.trim().length() > 0)
				s.execute(sql);
	}

	/**
	 * Writes the content to reg.key in the app temp folder and returns an unsaved record that
	 * points at it; every call uses the same temp name, so one upload must be saved before the
	 * next.
	 */
	static LicFileRecord upload(String root, String digest, String content) throws Exception {
		File uploaded = new File(LMCfg.getInstance(root).getAppTempDir() + "reg.key");
		Files.write(uploaded.toPath(), content.getBytes());
		LicFile lf = new LicFile();
		lf.setTempFile(uploaded);
		LicFileRecord lfr = new LicFileRecord();
		lfr.setApplicationName("MyApp");
		lfr.setAppDgst(digest);
		lfr.setOriginalFileName("reg.key");
		lfr.setLfile(lf);
		return lfr;
	}

	@Test
	public void applyRecordsAreListedFoundByDigestCopiedOutAndMarkedDownloaded() throws Exception {
		ApplyRecordAccessor ara = ApplyRecordAccessor.getInstance(root);
		// With these two inserts the list follows insert order, so A comes first.
		ApplyRecord[] all = ara.getApplyRecords();
		assertEquals(2, all.length);
		assertEquals("digestA", all[0].getApplyDigest());
		assertNotNull(all[0].getLastApplyTime());
		assertNull(all[0].getFileMakeTime());

		ApplyRecord b = ara.getApplyRecord("digestB");
		assertEquals(all[1].getId(), b.getId());
		assertEquals("MyApp", b.getAppName());
		assertEquals("applyB.lca", b.getApplyFileName());
		// An unknown digest gives null, not an exception.
		assertNull(ara.getApplyRecord("digestC"));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Copies the apply file named by the record, so B's bytes are "file B".
		ara.writeOutApplyFile(b, out);
		assertEquals("file B", out.toString());

		// Only B's download time is set; A's stays null.
		ara.updateApplyDownload(b);
		assertNotNull(ara.getApplyRecord("digestB").getFileMakeTime());
		assertNull(ara.getApplyRecord("digestA").getFileMakeTime());
	}

	@Test
	public void savedLicenceFilesMoveToLfdUnderNumberedNamesAndAreListed() throws Exception {
		LicFileAccessor lfa = LicFileAccessor.getInstance(root);
		LicFileRecord lfr = upload(root, "digestA", "licence 1");
		// Saving moves the temp file into .lfd/ as lf0001 and sets fId to the id of the ahi row
		// with the same digest.
		assertTrue(lfa.saveLicFile(lfr));
		assertFalse(lfr.getLfile().getTempFile().exists());
		assertEquals("licence 1", new String(Files.readAllBytes(new File(root, ".lfd/lf0001").toPath())));
		assertEquals(ApplyRecordAccessor.getInstance(root).getApplyRecord("digestA").getId(), lfr.getFId());

		// A second save for the same digest gets the next number, lf0002.
		assertTrue(lfa.saveLicFile(upload(root, "digestA", "licence 22")));
		assertArrayEquals("licence 22".getBytes(), Files.readAllBytes(new File(root, ".lfd/lf0002").toPath()));
		LicFileRecord[] records = lfa.getRecords();
		assertEquals(1, records.length);
		assertEquals("MyApp", records[0].getApplicationName());
		assertEquals("reg.key", records[0].getOriginalFileName());
		// The single record has size 10, the length of "licence 22" rather than the 9 of "licence
		// 1", so it reflects the latest file.
		assertEquals(10, records[0].getFileSize());
		assertNotNull(records[0].getLastUpdateTime());
	}
}
