/*
 * A fixed set of three instances, each wrapping a name string that toString returns; the private
 * constructor allows no others.
 */
package com.welmeria.license.common.entities;

public class InfoEntityType {
	
	public final static InfoEntityType Hardware = new InfoEntityType("m7j6gh");
	public final static InfoEntityType Software = new InfoEntityType("h0fo");
	public final static InfoEntityType ControlledApp= new InfoEntityType("j4k2k5");
	
	private final String myName;
	private InfoEntityType(String name){
		this.myName=name;
	}
	public String toString(){
		return myName;
	}
}
