/*
 * Plain holder with package-private fields; IP and applyTime start null, the other strings
 * non-null.
 */
package com.welmeria.license.manage;

import java.util.Date;

public class VerifyRecord
{
	String	appName			="";
	String	version			="";
	String	hostName		="";
	String	IP				;
	Date	applyTime		= null;
	String 	resultGlance	="未知";
	
}
