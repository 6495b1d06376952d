/*
 * Opens connections to an embedded HSQLDB file database under the configured context root, and
 * loads its driver class when the adapter is built.
 */
package com.welmeria.license.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class HSQLAdapter extends DBAdapter {
  protected HSQLAdapter() throws ClassNotFoundException {
   Class.forName("org.hsqldb.jdbcDriver");
  }
  protected Connection getNewConnection(DBConfig dbConfig) throws SQLException {
    // For a context root of /app the URL is jdbc:hsqldb:file:/app/.db/lmd, and each call opens a
    // new connection as user sa.
    return DriverManager.getConnection("jdbc:hsqldb:file:"+dbConfig.getContextRootPath()+"/.db/lmd","sa", "");    
  }
}
