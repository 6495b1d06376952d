/*
 * createIdentity returns null for every name and password.
 */
package com.welmeria.license.manage;

import com.welmeria.license.common.entities.LMnr;

public class ObjAccesser
{
	public LMnr createIdentity( String certificatedName , String certficatedPwd )
	{
		return( null );
	}

}
