/*
 * Package-private callback interface invoked with the changed ClientInfo.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.ClientInfo;

interface ClientInfoChangedHandler
{
public void clientInfoChangePerformed(ClientInfo ci);
}
