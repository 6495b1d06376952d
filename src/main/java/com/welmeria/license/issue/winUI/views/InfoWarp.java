/*
 * Pairs a display name, returned by toString so a tree node shows it, with an attached object that
 * starts as null.
 */
package com.welmeria.license.issue.winUI.views;

public class InfoWarp
{
    private String infoName;
    private Object infoObj = null;
    public InfoWarp(String name)
    {
        this.infoName = name;
    }

    public String toString()
    {
        return infoName;
    }

    public Object getInfoObj()
    {
        return this.infoObj;
    }

    public void setInfoObj(Object obj)
    {
        this.infoObj = obj;
    }
}
