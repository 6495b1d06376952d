/*
 * Holds the settings for one context root: the root path is fixed when the object is made through
 * getInstance, and the database name, port, user name and password are filled in afterwards
 * through setters.
 */
package com.welmeria.license.common.db;

/**
 * Connection settings for one context root; the adapters read the root path and the database name.
 */
public class DBConfig {
    private String contextRootPath;
    private String dbName;
    private int port;
    private String userName;
    private String psWd;

    private DBConfig(String contextRoot) {
        this.contextRootPath = contextRoot;
    }

    /**
     * Each call builds a new object, so two calls with the same root give separate settings and
     * nothing is cached.
     */
    public static DBConfig getInstance(String contextRoot) {
        return new DBConfig(contextRoot);
    }

    public String getContextRootPath() {
        return contextRootPath;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPsWd(String psWd) {
        this.psWd = psWd;
    }
}
