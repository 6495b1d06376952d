// The licensed product's side of the manage library, on the context root given as the first argument
// (HSQL under <root>/.db/lmd; a second argument "mysql" chooses the MySQL database licmngdb on localhost).
import com.welmeria.license.common.db.DBAdapter;
import com.welmeria.license.common.scrt.LMngDgst;
import com.welmeria.license.manage.LMCfg;
import com.welmeria.license.manage.entities.ApplyRecord;
import com.welmeria.license.manage.entities.LicFile;
import com.welmeria.license.manage.entities.LicFileRecord;
import com.welmeria.license.manage.util.ApplyRecordAccessor;
import com.welmeria.license.manage.util.LicFileAccessor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class ManageExample {
	public static void main(String[] args) throws Exception {
		String root = new File(args[0]).getAbsolutePath();
		boolean mysql = args.length > 1 && args[1].equals("mysql");
		LMCfg cfg = LMCfg.getInstance(root);
		// The first connection chooses the database for the life of the JVM.
		Connection conn = DBAdapter.getConnection(mysql ? DBAdapter.MYSQL : DBAdapter.HSQL, cfg.getDbConfig());
		Statement s = conn.createStatement();
		try {
			// Probes for the ahi table. Any SQLException here is taken to mean the schema is
			// missing, and the bundled script is then run.
			s.executeQuery("select count(*) from ahi");
		} catch (SQLException missing) {
			String schema = new String(LMCfg.class.getResourceAsStream(mysql ? "schema-mysql.sql" : "schema-hsql.sql").readAllBytes(), "UTF-8");
			// The script is split on ';' and blank pieces are skipped, so no statement in it may
			// contain a semicolon.
			for (String sql : schema.split(";"))
				if (sql.trim().length() > 0)
					s.execute(sql);
		}

		// What the product's upload of an apply file does: the file in .afd/ and its ahi row.
		String digest = new LMngDgst().lmDigest(("MyApp " + System.currentTimeMillis()).getBytes("UTF-8"));
		String applyName = "apply" + System.currentTimeMillis() + ".lca";
		new File(cfg.getApplyFileDir()).mkdirs();
		// The folder path is joined to the file name without a separator, so getApplyFileDir must
		// end with one.
		Files.write(new File(cfg.getApplyFileDir() + applyName).toPath(), "apply file of MyApp".getBytes("UTF-8"));
		PreparedStatement insert = conn.prepareStatement("insert into ahi (apn, dst, afp, st) values ('MyApp', ?, ?, current_timestamp)");
		insert.setString(1, digest);
		insert.setString(2, applyName);
		insert.executeUpdate();
		// Commits only when auto-commit is off, so the accessors below see the new row.
		if (!conn.getAutoCommit())
			conn.commit();
		conn.close();

		ApplyRecordAccessor ara = ApplyRecordAccessor.getInstance(root);
		for (ApplyRecord ar : ara.getApplyRecords())
			System.out.println("apply record " + ar.getId() + " " + ar.getAppName() + " " + ar.getApplyDigest() + " " + ar.getApplyFileName() + " applied " + ar.getLastApplyTime() + " downloaded " + ar.getFileMakeTime());
		ApplyRecord ar = ara.getApplyRecord(digest);
		File out = new File(root, "downloaded-" + applyName);
		ara.writeOutApplyFile(ar, new FileOutputStream(out));
		System.out.println("apply file " + ar.getApplyFileName() + " copied to " + out);
		// Sets the download time that the next line prints.
		ara.updateApplyDownload(ar);
		System.out.println("marked downloaded at " + ara.getApplyRecord(digest).getFileMakeTime());

		// An uploaded licence file lands in the temp folder; saving moves it to .lfd/.
		LicFileAccessor lfa = LicFileAccessor.getInstance(root);
		// Upload name in the temp folder. saveLicFile moves the file out, so the name can be
		// reused.
		File uploaded = new File(cfg.getAppTempDir() + "reg.key");
		Files.write(uploaded.toPath(), "licence file for MyApp".getBytes("UTF-8"));
		LicFile lf = new LicFile();
		lf.setTempFile(uploaded);
		LicFileRecord lfr = new LicFileRecord();
		lfr.setApplicationName("MyApp");
		lfr.setAppDgst(digest);
		lfr.setOriginalFileName("reg.key");
		lfr.setLfile(lf);
		System.out.println("licence file saved: " + lfa.saveLicFile(lfr) + ", in " + cfg.getLicFileDir() + ": " + String.join(" ", new File(cfg.getLicFileDir()).list()));
		for (LicFileRecord r : lfa.getRecords())
			System.out.println("licence record " + r.getIdDB() + " " + r.getApplicationName() + " " + r.getOriginalFileName() + " " + r.getFileSize() + " bytes, " + r.getLastUpdateTime());
	}
}
