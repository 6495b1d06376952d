/*
 * Bean describing one stored license file for LicFileAccessor, plus a static helper that reads the
 * third element of a string array. getRecords fills only the name, id, size, original name and
 * update time, while saveLicFile reads the digest, fid, names and attached LicFile.
 */
package com.welmeria.license.manage.entities;

import java.util.Date;

public class LicFileRecord
{
	public static String getEndDate( String[] strFull )
	{
		// A null array or one with fewer than three elements gives "": {"a","b","c"} returns "c",
		// and {"a","b"} returns "".
		if ( ( strFull == null )||( strFull.length <= 2 ) )  return "";
		
		return strFull[2];
	}
	
	private int  idDB;
	/**
	 * Stays -1 when saveLicFile finds no ahi row with this digest, and is then written to lur.fd.
	 */
	private int  fid = -1;
	private String applicationName;
	private String appDgst;
	private Date    lastUpdateTime;
	private String  originalFileName;
	private long	fileSize;
	private LicFile  lfile = null;

	public int getIdDB()
	{
		return idDB;
	}
	public void setIdDB(int idDB)
	{
		this.idDB = idDB;
	}
	public String getApplicationName()
	{
		return applicationName;
	}
	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}
	public Date getLastUpdateTime()
	{
		return lastUpdateTime;
	}
	public void setLastUpdateTime(Date lastUpdateTime)
	{
		this.lastUpdateTime = lastUpdateTime;
	}
	public String getOriginalFileName()
	{
		return originalFileName;
	}
	public void setOriginalFileName(String originalFileName)
	{
		this.originalFileName = originalFileName;
	}
	public long getFileSize()
	{
		return fileSize;
	}
	public void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}
	public int getFId()
	{
		return fid;
	}
	public void setFId(int applyId)
	{
		this.fid = applyId;
	}
	public LicFile getLfile()
	{
		return lfile;
	}
	public void setLfile(LicFile licF)
	{
		this.lfile = licF;
	}
	public String getAppDgst()
	{
		return appDgst;
	}
	public void setAppDgst(String appDgst)
	{
		this.appDgst = appDgst;
	}
}
