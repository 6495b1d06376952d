/*
 * Holds a digest string and a table of InfoEntity objects keyed by type name, which fills as types
 * are asked for.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;
import java.util.Hashtable;

public class ClientInfo  implements Serializable{
    
    /**
     * Never returns null: an unknown type creates an empty InfoEntity, stores it and returns it,
     * so later calls with the same key get the same object; a null key makes Hashtable throw
     * NullPointerException.
     */
    public InfoEntity getInfoEntity(String infoEntityType) {
        InfoEntity rtInfoEntity = null;
        rtInfoEntity = (InfoEntity)this.ht.get(infoEntityType);	
        if(null ==rtInfoEntity){
            rtInfoEntity = new InfoEntity(infoEntityType);
            ht.put(infoEntityType,rtInfoEntity);
        }  
        return rtInfoEntity;
	}

    public ClientInfo() {

    }

    public String getDigest() {
        return digest;
    }
    public void setDigest(String dig) {
        this.digest = dig;
    }

    private Hashtable ht = new Hashtable();
    private String digest;
}
