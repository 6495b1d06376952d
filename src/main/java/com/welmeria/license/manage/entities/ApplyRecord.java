/*
 * Bean for one ahi row as mapped by ApplyRecordAccessor.readApplyRecord. Accessor names differ
 * from field names: getId/setId use idDB, and getFileMakeTime/setFileMakeTime use
 * lastFileMakeTime.
 */
package com.welmeria.license.manage.entities;

import java.util.Date;

public class ApplyRecord
{
	private int		idDB;
	private String	applicationName;
	private String	applyDigest;
	private Date    lastApplyTime;
	/**
	 * Filled from column dt, which updateApplyDownload sets to the current timestamp.
	 */
	private Date	lastFileMakeTime;
	/**
	 * A name relative to the apply folder; writeOutApplyFile puts that folder in front of it.
	 */
	private String  applyFileName;
	
	public String getAppName()
	{
		return applicationName;
	}
	public void setAppName(String appName)
	{
		this.applicationName = appName;
	}
	public String getApplyDigest()
	{
		return applyDigest;
	}
	public void setApplyDigest(String applyDigest)
	{
		this.applyDigest = applyDigest;
	}
	public Date getLastApplyTime()
	{
		return lastApplyTime;
	}
	public void setLastApplyTime(Date lastApplyTime)
	{
		this.lastApplyTime = lastApplyTime;
	}
	public int getId()
	{
		return idDB;
	}
	public void setId(int id)
	{
		this.idDB = id;
	}
	public Date getFileMakeTime()
	{
		return lastFileMakeTime;
	}
	public void setFileMakeTime(Date fileMakeTime)
	{
		this.lastFileMakeTime = fileMakeTime;
	}
	public String getApplyFileName()
	{
		return applyFileName;
	}
	public void setApplyFileName(String applyFileName)
	{
		this.applyFileName = applyFileName;
	}

}
