// Stand-in for JUG 2's org.safehaus.uuid.NativeInterfaces, whose native library is not shipped for this system; hands on to java-uuid-generator.
package org.safehaus.uuid;

import com.fasterxml.uuid.EthernetAddress;

public class NativeInterfaces {
	public static EthernetAddress getPrimaryInterface() {
		return EthernetAddress.fromInterface();
	}
}
