/*
 * Adds a list of sub-resources to SubResource and writes itself as a resource XML element at
 * two-tab depth, which Category nests inside its own output. Each child's toXML is appended in
 * insertion order.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class Resource extends SubResource implements Serializable{
    
    public Resource() {
    }
    
    private ArrayList subResources = new ArrayList();

    /**
     * Returns the subResources.
     * @return ArrayList
     */
    public ArrayList getSubResources() {
        // Returns the list itself, so items added through it skip addSubResources but still appear
        // in toXML.
        return subResources;
    }
    
    public void addSubResources(SubResource subResource){
        subResources.add(subResource);
    }
    
    /**
     * Writes id, shortDesc, longDesc, className, role, isView and isValid in that order, then the
     * sub-resource blocks, one tab deeper than Category; a null field is written as the text null.
     */
    public StringBuffer toXML(){
       StringBuffer xmlb = new StringBuffer();
       xmlb.append("\t\t<resource>\n");
       xmlb = xmlb.append("\t\t\t<id>");xmlb.append(getId());xmlb.append("</id>\n");
       xmlb = xmlb.append("\t\t\t<shortDesc>");xmlb.append(getShortDesc());xmlb.append("</shortDesc>\n");
       xmlb = xmlb.append("\t\t\t<longDesc>");xmlb.append(getLongDesc());xmlb.append("</longDesc>\n");
       xmlb = xmlb.append("\t\t\t<className>");xmlb.append(getClassName());xmlb.append("</className>\n");
       xmlb = xmlb.append("\t\t\t<role>");xmlb.append(getRole());xmlb.append("</role>\n");
       xmlb = xmlb.append("\t\t\t<isView>");xmlb.append(getView());xmlb.append("</isView>\n");
       xmlb = xmlb.append("\t\t\t<isValid>");xmlb.append(getValid());xmlb.append("</isValid>\n");
       int l = subResources.size();
       for(int i = 0;i<l;i++){
           SubResource subResource = (SubResource)subResources.get(i);
           xmlb = xmlb.append(subResource.toXML());
       }
       xmlb.append("\t\t</resource>\n");
       return xmlb;
   }
   
    
}
