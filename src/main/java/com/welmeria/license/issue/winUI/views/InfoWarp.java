package com.welmeria.license.issue.winUI.views;

/**
 * Tree node label wrapper: toString gives the name shown in the tree, infoObj holds its data.
 */
public class InfoWarp
{
    private String inforName;
    private Object infoObj = null;
    public InfoWarp(String name)
    {
        this.inforName = name;
    }

    public String toString()
    {
        return inforName;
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
