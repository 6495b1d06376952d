/*
 * Carries a verification result and the license object read from the license file, and deletes a
 * temporary license file, if one exists, on request or at finalization.
 */
package com.welmeria.license.clientEnd;

import com.welmeria.license.common.entities.VerifyResult;

import java.io.File;

public class VerifyResultWarp {
	private VerifyResult vr;
	private File tempLicFile;
	
	public void clearTempFile(){
		if(tempLicFile!=null&&tempLicFile.exists())
			tempLicFile.delete();
	}
	@Override
	protected void finalize() throws Throwable {
		clearTempFile();
		super.finalize();
	}

	public VerifyResult getVr() {
		return vr;
	}

	public void setVr(VerifyResult vr) {
		this.vr = vr;
	}
	private Object objLic = null;

	public void setLic(Object lic){
		objLic = lic;
	}
	public Object getLic(){
		return objLic;
	}


	
}
