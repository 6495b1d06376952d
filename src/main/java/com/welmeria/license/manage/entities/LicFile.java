/*
 * Pairs a license file name with an optional temporary File and an application name, and keeps the
 * name and the File consistent. setTempFile copies the File's own name, and a changed name drops
 * the File so that LicFileAccessor.getTempLicFile builds it again.
 */
package com.welmeria.license.manage.entities;

import java.io.File;

public class LicFile
{
	private String fileName;
	private File   tempFile;
    private String appName;
	
	public LicFile()
	{
		this.fileName	= "";
		this.tempFile	= null;
		this.appName	= null;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
//当fileName变化时，则tempFile 无效
		if ( !fileName.equals( this.fileName ) ) 
		{
			this.tempFile	= null;
		}
		this.fileName = fileName;
	}

	public File getTempFile()
	{
		return tempFile;
	}

	public void setTempFile(File tempFile)
	{
		this.fileName = tempFile.getName();
		this.tempFile = tempFile;
	}
	
	public String getAppName()
	{
		return appName;
	}
	
	public void setAppName(String appName)
	{
		this.appName = appName;
	}
}
