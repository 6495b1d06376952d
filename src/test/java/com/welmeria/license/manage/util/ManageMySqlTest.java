/*
 * Checks that a licence record saved through LicFileAccessor on a local MySQL server is written as
 * a file under the .lfd folder of a temp root and is listed back by getRecords. The test recreates
 * the licmngdb database and its tables from schema-mysql.sql, using helpers shared with
 * ManageHsqlTest, and then uploads and saves one record.
 */
package com.welmeria.license.manage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welmeria.license.common.db.DBAdapter;
import com.welmeria.license.manage.LMCfg;
import com.welmeria.license.manage.entities.LicFileRecord;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * The licence file records on the MySQL server of this machine (MariaDB, root with an empty password),
 * chosen by the first call to DBAdapter.
 */
public class ManageMySqlTest {
	@Test
	public void licenceFileIsSavedAndListedOnMySql() throws Exception {
		try (Connection admin = DriverManager.getConnection("jdbc:mysql://localhost/", "root", "")) {
			// Dropping the database first gives each run an empty database, so exactly one record
			// is listed below.
			admin.createStatement().executeUpdate("drop database if exists licmngdb");
			admin.createStatement().executeUpdate("create database licmngdb");
		}
		String root = Files.createTempDirectory("ctx").toString();
		Connection conn = DBAdapter.getConnection(DBAdapter.MYSQL, LMCfg.getInstance(root).getDbConfig());
		ManageHsqlTest.createTables(conn, "schema-mysql.sql");
		conn.close();

		LicFileAccessor lfa = LicFileAccessor.getInstance(root);
		LicFileRecord lfr = ManageHsqlTest.upload(root, "digestA", "licence 1");
		assertTrue(lfa.saveLicFile(lfr));
		assertTrue(new File(root, ".lfd/lf0001").isFile());
		LicFileRecord[] records = lfa.getRecords();
		assertEquals(1, records.length);
		assertEquals("reg.key", records[0].getOriginalFileName());
		// Nine is the length of the uploaded text "licence 1".
		assertEquals(9, records[0].getFileSize());
	}
}
