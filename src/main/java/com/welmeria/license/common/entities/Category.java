/*
 * A Resource that also holds an ordered list of child resources and writes itself and them as a
 * nested category XML fragment; ResourcesRoot builds on it as the document root.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category extends Resource implements Serializable{
    
    public Category() {
    }
    
    /**
     * Any Resource can be added, and the order of adds is the order of the blocks in toXML;
     * getResources returns this list itself, not a copy.
     */
    private ArrayList resources = new ArrayList();
    
    public void addResource(Resource resource){
        resources.add(resource);
    }
    
    public List getResources(){
        return resources;
    }

    /**
     * Writes its own fields at two-tab depth, then appends each child's toXML inside the category
     * element, so a category with two resources gives two resource blocks between its tags; a null
     * field is written as the text null.
     */
    public StringBuffer toXML(){
       StringBuffer xmlb = new StringBuffer();
       xmlb.append("\t<category>\n");
       xmlb = xmlb.append("\t\t<id>");xmlb.append(getId());xmlb.append("</id>\n");
       xmlb = xmlb.append("\t\t<shortDesc>");xmlb.append(getShortDesc());xmlb.append("</shortDesc>\n");
       xmlb = xmlb.append("\t\t<longDesc>");xmlb.append(getLongDesc());xmlb.append("</longDesc>\n");
       xmlb = xmlb.append("\t\t<isView>");xmlb.append(getView());xmlb.append("</isView>\n");
       xmlb = xmlb.append("\t\t<isValid>");xmlb.append(getValid());xmlb.append("</isValid>\n");
       int l = resources.size();
       for(int i = 0;i<l;i++){
           Resource resource = (Resource)resources.get(i);
           xmlb = xmlb.append(resource.toXML());
       }
       xmlb.append("\t</category>\n");
       return xmlb;
   }
    
}
