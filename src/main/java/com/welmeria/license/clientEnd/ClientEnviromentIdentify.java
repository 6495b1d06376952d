/*
 * Holds the client information being gathered and a bit mask that chooses which pieces are
 * collected; the identity is the digest stored on that information.
 */
package com.welmeria.license.clientEnd;

import com.welmeria.license.common.entities.ClientInfo;
import com.welmeria.license.common.entities.InfoEntity;

import java.io.OutputStream;

public class ClientEnviromentIdentify {
	private int compactInfoSet = 0x2;
	private int coreInfoSet = 0x802;
	private int fullInfoSet = 0x842;

	/**
	 * Evaluates to 0x3802, which sets both bit 0x2 and bit 0x2000.
	 */
	public int infomationSetting = compactInfoSet | coreInfoSet | 0x3800;

	protected ClientInfo clientInfo = new ClientInfo();

	public ClientInfo getClientInfo() {
		return clientInfo;
	}
	
	
	public String getIdentity() {
		return clientInfo.getDigest();
	}

	protected void saveInfo(OutputStream out, InfoEntity infoEntity) {
		infoEntity.getCoreKeys();

	}

	public void clear() {
		clientInfo = new ClientInfo();
	}
}
