/*
 * Eagerly created singleton that maps a fixed set of four info-type keys to Chinese display names.
 */
package com.welmeria.license.issue.winUI.views;

import java.util.Hashtable;

public class ClientEnviromentInfoTypeNames
{
    private Hashtable ht = new Hashtable();

    private ClientEnviromentInfoTypeNames()
    {
        ht.put("3yr56h", "序列号");
        ht.put("5j543hg8", "版本");
        ht.put("sdfrrdf", "应用程序名称");
        ht.put("8976df", "网卡地址");
    }

    private static ClientEnviromentInfoTypeNames ceitn = new ClientEnviromentInfoTypeNames();

    public static ClientEnviromentInfoTypeNames getInstance()
    {
        return ceitn;
    }

    public static String getInfoTypeName(Object key)
    {
        // A null key, or one that is not among the four, yields an empty string rather than null.
        // The null check is needed because Hashtable.get throws on a null key.
        Object obj = key == null ? null : getInstance().ht.get(key);
        if (obj != null)
        {
            return obj.toString();
        } else
        {
            return "";
        }
    }
}
