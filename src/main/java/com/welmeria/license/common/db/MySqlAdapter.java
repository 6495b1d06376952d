/*
 * Opens connections to a MySQL database on localhost, and loads the driver class when the adapter
 * is built.
 */
package com.welmeria.license.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MySqlAdapter  extends DBAdapter{
  protected MySqlAdapter() throws ClassNotFoundException{
    Class.forName("com.mysql.jdbc.Driver");
  }
  protected Connection getNewConnection(DBConfig dbConfig) throws SQLException {
    return DriverManager.getConnection("jdbc:mysql://localhost/"+dbConfig.getDbName()+"?useUnicode=true&characterEncoding=GBK");    
  }
}
