/*
 * Stores license files on disk and records them in the lur and lcf tables, using the folders and
 * database from LMCfg. The singleton constructor prepares the temp folder. saveLicFile runs one
 * transaction: it finds the ahi id for the digest, empties lcf and lur, inserts a lur row, then
 * has recordNewLicFile take a numbered name, move the temp file and insert the lcf row. getRecords
 * lists the newest lur row for each digest.
 */
package com.welmeria.license.manage.util;

import com.welmeria.license.common.db.DBAdapter;
import com.welmeria.license.manage.LMCfg;
import com.welmeria.license.manage.entities.LicFile;
import com.welmeria.license.manage.entities.LicFileRecord;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class LicFileAccessor
{
	private static LicFileAccessor lfa;
	private LMCfg lMCfg	= null;
	
	private LicFileAccessor( String initialPath )
	{
		if ( lMCfg == null )
		{
			lMCfg = LMCfg.getInstance( initialPath );
		}
		File f = new File ( lMCfg.getAppTempDir() );
		// A plain file at the temp path is replaced by a folder, and an existing folder is
		// cleaned.
		if ( f.exists() && f.isFile() )
		{
			f.delete();
			f.mkdirs();
		}
		else if ( f.exists() )
		{
			cleanDir();
		}
		else
		{
			f.mkdirs();
		}
	}

	synchronized public static LicFileAccessor getInstance( String contextRoot )
	{
		if ( lfa == null )
		{
			lfa = new LicFileAccessor( contextRoot );
		}
		return	lfa;
	}

	public boolean saveLicFile(  LicFileRecord lfr )
	{
		return  saveLicFile( lMCfg.getAppTempDir(), lfr );
	}
	/**
	 * 保存授权文件记录，并把临时文件移到正式目录
	 * @param lfr   文件记录
	 * @return 成功时为 true
	 */
	public boolean saveLicFile( String contextPath , LicFileRecord lfr )
	{
		Connection		conn		= null;
		Statement       stat		= null;
		try
		{
			conn = DBAdapter.getConnection( lMCfg.getDbConfig() );
			conn.setAutoCommit( false );
			stat = conn.createStatement();
			PreparedStatement query = conn.prepareStatement( "select d from ahi where dst =?" );
			query.setString( 1, lfr.getAppDgst() );
			ResultSet 		rs = query.executeQuery();
			// Without a matching ahi row the record keeps its fid, which is -1 unless it was set
			// before.
			if ( rs.next() )
			{
				lfr.setFId( rs.getInt( 1 ) );
			}
			int recordId;
// 清空原有的授权文件记录
			stat.executeUpdate("delete from lcf");
			stat.executeUpdate("delete from lur");

			PreparedStatement insert = conn.prepareStatement
			(
					"insert into lur ( fd, anm, dst, fn, fs ) values(?, ?, ?, ?, ?)"
			);
			insert.setInt( 1, lfr.getFId() );
			insert.setString( 2, lfr.getApplicationName() );
			insert.setString( 3, lfr.getAppDgst() );
			insert.setString( 4, lfr.getOriginalFileName() );
			// A missing lfile or temp file throws NullPointerException, which the catch turns into
			// a rollback and a false result.
			insert.setLong( 5, lfr.getLfile().getTempFile().length() );
			insert.executeUpdate();
			// lur was emptied earlier in this transaction, so max(d) is the id of the row just
			// inserted.
			rs = stat.executeQuery( " select max(d) from lur" );
			if ( rs.next() )
			{
				recordId = rs.getInt(1);

				recordNewLicFile( stat, lfr, recordId );
			}
			conn.commit();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			LMCfg.rollbackWrongTrans( conn );
			return	false;	
		}
		finally
		{
			LMCfg.closeExhaustConnection( conn );
		}
		return	true;
	}

	protected void recordNewLicFile(Statement s, LicFileRecord lfr,
			int recordId) throws SQLException
	{
		String formalName = getNewLicFileName( s );
		// The move is a filesystem rename that a later rollback does not undo.
		moveFormalLicFile( lfr.getLfile().getTempFile(), lMCfg.getLicFileDir() , formalName );
		s.executeUpdate
		(
				"insert into lcf ( d, flnm )  values("+recordId+" , '"+formalName+"' )"
		);
	}

	protected static String getNewLicFileName( Statement s) throws SQLException
	{
		return  makeFileName( s, "lfs","lf",1000 );
	}

	protected static String makeFileName( Statement s, String serialName, String filePrefix, int suffixLength ) throws SQLException
	{
		ResultSet rs = s.executeQuery
		(
				"select tIdx from ids where sqn ='"+serialName+"'"
		);
		String result = filePrefix;
			
		int    index	= 1;
			
		// An existing counter is raised by one and written back; a new series is inserted at 1 and
		// uses 1.
		if ( rs.next() )
		{
			index = rs.getInt(1);
			s.executeUpdate
			(
					"update ids set tIdx="+(++index)+" where sqn='"+serialName+"'"
			);
		}
		else
		{
			s.executeUpdate
			(
					"insert into ids values ('"+serialName+"', 1 )"
			);
		}
		// Pads with zeros until index/divisor is non-zero: width 1000 gives lf0007 for 7, lf0042
		// for 42 and lf12345 for 12345.
		int divisor = suffixLength;
		while ( ( index / divisor ) == 0 )
		{
			result += 0;
			divisor/=10;
		}
		result += index;
		return	result;
	}

	protected static void moveFormalLicFile( File source, String targetPath, String fileName )
	{
		File f = new File( targetPath );
		// A plain file at the target path is replaced by a folder.
		if ( f.exists() )
		{
			if ( f.isFile() )
			{
				f.delete();
				f.mkdirs();
			}
		}
		else
		{
			f.mkdirs();
		}
		f = new File ( f, fileName );
		if ( f.exists() ) f.delete();

		// When the source is not a regular file, nothing is moved and no error is raised.
		if ( source.isFile() ) source.renameTo( f );

	}
	//取得对应的临时文件，没有时在临时目录下新建
	protected File getTempLicFile( LicFile lf )
	{
		File retF;
		if ( ( retF = lf.getTempFile() ) == null )
		{
			retF = new File ( lMCfg.getAppTempDir()+lf.getFileName() );
			// Names that leave the temp folder, such as ../x.lic, are rejected.
			if ( !isInsideDir( retF, lMCfg.getAppTempDir() ) )
			{
				throw new IllegalArgumentException( "Invalid file name: "+lf.getFileName() );
			}
			// setTempFile also resets the name to the File's last part, so sub/x.lic becomes
			// x.lic.
			lf.setTempFile( retF );
		}
		return( retF );
	}

	private static boolean isInsideDir( File f, String dir )
	{
		try
		{
			String base = new File( dir ).getCanonicalPath();
			// Appending the separator keeps a sibling folder such as .TmpDirX from matching
			// .TmpDir; an IOException counts as outside.
			return f.getCanonicalPath().startsWith( base + File.separator );
		}
		catch ( IOException e )
		{
			return false;
		}
	}

	@Override	public void finalize()
	{
		cleanDir();
	}
	
	protected void cleanDir()
	{
		File f = new File ( lMCfg.getAppTempDir() );
		if ( f.exists() )
		{
			if ( f.isFile() ) f.delete();
			else
			{
				File[] fs = f.listFiles();
				for ( int i = 0; i < fs.length; i ++ )
				{
					// Entries are only marked for deletion and stay until the JVM exits.
					fs[i].deleteOnExit();
				}
			}
		}
	}

	public LicFileRecord[] getRecords()
	{
		LicFileRecord[] retLFR = null;
		LicFileRecord   lfrT ;
		
		Connection		conn	= null;

		try
		{
			conn = DBAdapter.getConnection( lMCfg.getDbConfig() );
			conn.setAutoCommit( false );
			Statement s = conn.createStatement();
			ResultSet rs = s.executeQuery("select count( distinct dst ) from lur");
			if ( rs.next() )
			{
				int count = rs.getInt(1);
				
				// An empty lur table returns null rather than an empty array.
				if ( count > 0 )
				{
					retLFR   = new LicFileRecord[count];
					// The row with the highest d for each dst is taken as that digest's latest
					// record.
					rs  = s.executeQuery( "select * from lur where d in (select max(d) from lur group by dst)");
					int index = 0;
					while ( rs.next() )
					{
						lfrT = new LicFileRecord();
						lfrT.setApplicationName( rs.getString( "anm" ) );
						lfrT.setIdDB( rs.getInt("d") );
						lfrT.setFileSize( rs.getLong( "fs" ) );
						lfrT.setOriginalFileName(rs.getString("fn"));
						try
						{
							// A failing ut read is printed and leaves the update time null.
							lfrT.setLastUpdateTime( rs.getTimestamp( "ut"  ) );
						}
						catch( Exception ex )
						{
							ex.printStackTrace();
						}
						retLFR[index] = lfrT;
						index++;
					}
				}
			}
		}
		catch ( SQLException sqle )
		{
			sqle.printStackTrace();
		}
		finally
		{
			LMCfg.closeExhaustConnection( conn );
		}
		return ( retLFR );
	}

}
