/*
 * Keeps one process-wide configuration, built on the first getInstance call under the
 * app.persist.dir system property when it is set, else under the given root; later arguments are
 * ignored. The constructor sets the database name and port on the shared DBConfig and prefixes
 * three folder names with the root. The static helpers close or roll back a connection and print
 * any SQLException instead of throwing it.
 */
package com.welmeria.license.manage;

import com.welmeria.license.common.db.DBConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

public class LMCfg
{

	/**
	 * Each name ends in a separator so callers can append a file name: root /srv gives
	 * /srv/.TmpDir/ on Unix.
	 */
	private  String 	tempDir 		= 		 ".TmpDir"+File.separator;
	private  String 	applyFileDir 	= 		 ".afd"+File.separator;
	private  String 	licFileDir 		= 		 ".lfd"+File.separator;

	private  DBConfig 	dbConfig;
	private  static LMCfg lMCfg = null;


	private  LMCfg ( String  contextRoot )
	{
		dbConfig   =   DBConfig.getInstance ( contextRoot );
		dbConfig.setDbName ( "licmngdb" );
		dbConfig.setPort   ( 3306 );
		dbConfig.setUserName( ""   );
		dbConfig.setPsWd    ( ""   );
		tempDir			= contextRoot+File.separator+tempDir;
		applyFileDir    = contextRoot+File.separator+applyFileDir;
		licFileDir		= contextRoot+File.separator+licFileDir;

	}

	
	synchronized public static LMCfg getInstance( String contextRoot )
	{
		if ( lMCfg == null )
		{
			
			String  persistDir  = System.getProperty("app.persist.dir");

			if ( persistDir != null ) contextRoot = persistDir;

			lMCfg = new LMCfg(contextRoot);
		}
		return	lMCfg;
	}

	public String getAppTempDir()
	{
		return  tempDir;
	}

	public String getLicFileDir()
	{
		return	licFileDir;
	}

	public DBConfig getDbConfig()
	{
		return  dbConfig;
	}

	public String getApplyFileDir()
	{
		return	applyFileDir;
	}

	public static void closeExhaustConnection ( Connection conn )
	{
		if ( conn != null )
			try
			{
				conn.close();
			}
			catch ( SQLException e )
			{
				e.printStackTrace();
			}
	}

	public static void rollbackWrongTrans ( Connection conn )
	{
		if  ( conn != null )
		{
			try
			{
				conn.rollback();
			}
			catch ( SQLException e1 )
			{
				e1.printStackTrace();
			}
		}

	}

}
