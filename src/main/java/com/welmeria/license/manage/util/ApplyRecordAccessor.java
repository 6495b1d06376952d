/*
 * Gives shared access to the ahi table and the stored apply files, using the database and folders
 * from LMCfg. The singleton is made once, and later roots are ignored. Each database method opens
 * its own connection and closes it in finally, mapping rows through readApplyRecord. Database
 * errors are printed, and the method then returns null or does nothing.
 */
package com.welmeria.license.manage.util;

import com.welmeria.license.common.db.DBAdapter;
import com.welmeria.license.common.util.StreamCopy;
import com.welmeria.license.manage.LMCfg;
import com.welmeria.license.manage.entities.ApplyRecord;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

public class ApplyRecordAccessor
{
	private static ApplyRecordAccessor ara = null;
	private  LMCfg   lMCfg = null;
	private ApplyRecordAccessor( String contextRoot )
	{
		lMCfg = LMCfg.getInstance( contextRoot );
	}

	synchronized public static ApplyRecordAccessor getInstance( String contextRoot )
	{
		if ( ara == null )
		{
			ara = new ApplyRecordAccessor( contextRoot );
		}
		return	ara;

	}

	public ApplyRecord[] getApplyRecords()
	{
		ApplyRecord[] 	ars	= null;
		Statement    	s;
		Connection      conn = null;

		try
		{
			conn	= DBAdapter.getConnection( lMCfg.getDbConfig() );
			s		= conn.createStatement();
			// The row count sizes the array before the rows are read; a failure before the array
			// exists returns null.
			ResultSet rs = s.executeQuery("select count( * ) from ahi");
			if ( rs.next() )
			{
				ars   = new ApplyRecord[rs.getInt(1)];
				// Running the statement again closes the count result, which has already been
				// read.
				rs = s.executeQuery( "select * from ahi");
				int index = 0;
				while ( rs.next() )
				{
					ars[index] = readApplyRecord( rs );
					index++;
				}
			}

		}
		catch( Exception sqle )
		{
			sqle.printStackTrace();
		}
		finally
		{
			LMCfg.closeExhaustConnection( conn );
		}

		return( ars );
	}

	public void updateApplyDownload( ApplyRecord ar )
	{
		Connection	conn = null;
		Statement	s;
		try
		{
			conn = DBAdapter.getConnection(lMCfg.getDbConfig());
			// Auto-commit is off so that a failed update is rolled back in the catch before the
			// connection closes.
			conn.setAutoCommit( false );
			s = conn.createStatement();
			s.executeUpdate("update ahi set dt = current_timestamp where d="+ar.getId() );
			conn.commit();
		}
		catch( SQLException sqle )
		{
			sqle.printStackTrace();
			LMCfg.rollbackWrongTrans( conn );
		}
		finally
		{
			LMCfg.closeExhaustConnection( conn );
		}
	}

	/**
	 * Maps the current ahi row; a column that cannot be read leaves its field null.
	 */
	private ApplyRecord readApplyRecord( ResultSet rs )
	{
		ApplyRecord arT = new ApplyRecord();
		try
		{
// 赋值
			arT.setId(rs.getInt("d"));
			arT.setAppName(rs.getString("apn"));
			arT.setApplyDigest( rs.getString( "dst") );
			arT.setApplyFileName( rs.getString( "afp") );

			// Each timestamp has its own try, so a bad st value still lets dt be read; the cast
			// needs the driver to return a java.util.Date such as Timestamp, otherwise the
			// exception is printed with its code.
			try
			{
				Object obj = rs.getObject("st");
				if ( obj != null )
					arT.setLastApplyTime( (Date)obj );
			}
			catch( Exception e )
			{
				System.out.println( "10001:"+e.getMessage() );
			}

			try
			{
				Object obj = rs.getObject("dt");
				if ( obj != null )
					arT.setFileMakeTime( ( Date )obj );
			}
			catch( Exception e )
			{
				System.out.println( "10002:"+e.getMessage() );
			}

		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return( arT );
	}

	/**
	 * Returns the ahi record with this digest, or null when there is none or the query fails.
	 */
	public ApplyRecord getApplyRecord( String digest )
	{
		ApplyRecord	ar = null;
		Connection	conn = null;
		try
		{
			conn = DBAdapter.getConnection( lMCfg.getDbConfig() );
			PreparedStatement query = conn.prepareStatement( "select * from ahi where dst =?" );
			query.setString( 1, digest );
			ResultSet rs = query.executeQuery();
			// Only the first matching row is used when several rows share the digest.
			if ( rs.next() )
			{
				ar = readApplyRecord( rs );
			}
		}
		catch( SQLException sqle )
		{
			sqle.printStackTrace();
		}
		finally
		{
			LMCfg.closeExhaustConnection( conn );
		}
		return( ar );
	}

	public void writeOutApplyFile(ApplyRecord ar, OutputStream os) throws IOException
	{
		StreamCopy sc = new StreamCopy();
		// The path is the apply folder plus the stored name, for example /srv/.afd/ plus a.req; a
		// missing file throws FileNotFoundException to the caller.
		FileInputStream fs = new FileInputStream( lMCfg.getApplyFileDir()+ar.getApplyFileName() );
		sc.dataMove( fs, os );
	}

}
