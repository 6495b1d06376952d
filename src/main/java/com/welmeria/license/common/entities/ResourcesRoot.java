/*
 * The top of the resource tree: a Category that also holds categories and writes the whole tree as
 * one GB2312-declared XML document under root, with category, resource and sub-resource elements
 * nested below.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourcesRoot extends Category implements Serializable{
    
    public ResourcesRoot() {
    }
    
    /**
     * This list is separate from the resources list inherited from Category, and this toXML writes
     * only the categories, so resources added straight to the root do not appear in the output.
     */
    private ArrayList categories = new ArrayList();
    
    public void addCategory(Category category){
        categories.add(category);
    }
    
    public List getCategories(){
        return categories;
    }
    
    public StringBuffer toXML(){
        StringBuffer xmlSB = new StringBuffer();
        xmlSB.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>\n");
        xmlSB.append("<root>\n");
        xmlSB = xmlSB.append("\t<id>");xmlSB.append(getId());xmlSB.append("</id>\n");
        xmlSB = xmlSB.append("\t<shortDesc>");xmlSB.append(getShortDesc());xmlSB.append("</shortDesc>\n");
        xmlSB = xmlSB.append("\t<longDesc>");xmlSB.append(getLongDesc());xmlSB.append("</longDesc>\n");
        xmlSB = xmlSB.append("\t<isView>");xmlSB.append(getView());xmlSB.append("</isView>\n");
        xmlSB = xmlSB.append("\t<isValid>");xmlSB.append(getValid());xmlSB.append("</isValid>\n");
        int l = categories.size();
        for(int i = 0;i<l;i++){
            Category category = (Category)categories.get(i);
            xmlSB = xmlSB.append(category.toXML());
        }
        xmlSB.append("</root>\n");
        return xmlSB;
    }
    
    /**
     * Returns the toXML text as a String, for callers that want text rather than a StringBuffer.
     */
    public String toXMLString(){
        return toXML().toString();
    }
}
