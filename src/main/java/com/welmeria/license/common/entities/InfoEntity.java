/*
 * A Properties table named by a type string that also records, in insertion order, the keys added
 * through addCoreValue, so core keys can be listed apart from any keys that were loaded.
 */
package com.welmeria.license.common.entities;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Properties;

public class InfoEntity extends Properties implements Serializable{
	
	public InfoEntity(String infoEntityType) {
		super();
		this.entityName = infoEntityType;
	}

	private String entityName="";
	
    /**
     * Copies the recorded keys into a new array on each call; keys set through setProperty or load
     * are left out.
     */
    public String[] getCoreKeys(){
        int length = this.coreKeys.size();
		
		String[] keys  = new String[length];
		for (int j = 0; j < length; j++) {
			keys[j] = this.coreKeys.get(j).toString();
		}
		return keys;
    }

    public String digest=null;
    
    public String[] getExtentionKeys(){
        return null;
    }
    
    protected ArrayList coreKeys = new ArrayList();	

    /**
     * Setting a key that already exists replaces its value but keeps the key at its first position
     * in the list.
     */
    public void addCoreValue(String key, String value){
		setProperty(key, value);		
		if(!coreKeys.contains(key)){
			coreKeys.add(key);
		}
    }

	public void load(InputStream inStream) throws IOException {
		super.load(inStream);
	}
}
