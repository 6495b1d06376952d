/*
 * Declares three accessors: a packed flag, a Properties info set and an info string.
 */
package com.welmeria.license.common.entities;

import java.util.Properties;

public interface LicEnviromentInfoProvider {
	public boolean isPackedInfo();
	public Properties getInfoSet();
	public String getInfoString();	
}
