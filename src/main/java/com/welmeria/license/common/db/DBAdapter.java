package com.welmeria.license.common.db;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base for database connection adapters; one process-wide adapter instance is chosen on first use
 * and then reused.
 */
public abstract class DBAdapter {
    static DBAdapter dba;
    public static final int MYSQL = 16;
    public static final int HSQL = 32;
    protected abstract Connection getNewConnection(DBConfig dbConfig) throws SQLException;               
    /**
     * The first dbtype passed wins: once dba is set, later calls return the same adapter whatever
     * dbtype they pass. An unknown dbtype throws IllegalArgumentException, and a missing driver
     * class throws SQLException and leaves dba null.
     */
    protected static DBAdapter getInstance(int dbtype) throws SQLException {
          if (dba == null) {
            try {
              switch (dbtype) {                                
                case MYSQL: {
                  dba = new MySqlAdapter();
                  break;
                }
                case HSQL: {
                  dba = new HSQLAdapter();
                  break;
                }
                default: {
                  throw new IllegalArgumentException("dbtype " + dbtype +
                                                     " 不是有效的选项。");
                }
               
              }
            } catch (ClassNotFoundException e) {
              throw new SQLException("找不到数据库驱动程序 " + e.getMessage(), e);
            }
          }
        return dba;
    }                               
    
    public static String getCurrentPath(){
        return new File(".").getAbsolutePath();
    }
                            
    
    /**
     * Uses the HSQL adapter unless an earlier call already created a different one.
     */
    public static Connection getConnection(DBConfig dbConfig) throws SQLException {        
            return getConnection(HSQL, dbConfig);
    }

    /**
     * Each call opens a new connection; the caller owns it and must close it.
     */
    public static Connection getConnection(int dbType,DBConfig dbConfig) throws SQLException {
        return getInstance(dbType).getNewConnection(dbConfig);
    }
}
