/*
 * Holds the descriptive fields of one sub-resource as strings and renders them as an indented XML
 * fragment through toXML. Callers fill the fields through the setters before serializing. toString
 * returns only the short description, so any list display of these objects shows just that field.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;

public class SubResource implements Serializable {
	private String id;
	private String shortDesc;
	private String longDesc;
	private String className;
	private String role;
	private String isView;
	private String isValid;
	
	/**
	 * Indents the element with three tabs and each child with four, so it nests inside an
	 * enclosing element's output. A field that was never set is appended as the text null, for
	 * example <role>null</role>.
	 */
	public StringBuffer toXML(){
		StringBuffer xmlb = new StringBuffer();
		xmlb.append("\t\t\t<subresource>\n");
		xmlb.append("\t\t\t\t<id>");xmlb.append(getId());xmlb.append("</id>\n");
		xmlb.append("\t\t\t\t<shortDesc>");xmlb.append(getShortDesc());xmlb.append("</shortDesc>\n");
		xmlb.append("\t\t\t\t<longDesc>");xmlb.append(getLongDesc());xmlb.append("</longDesc>\n");
		xmlb.append("\t\t\t\t<className>");xmlb.append(getClassName());xmlb.append("</className>\n");
		xmlb.append("\t\t\t\t<role>");xmlb.append(getRole());xmlb.append("</role>\n");
		xmlb.append("\t\t\t\t<isView>");xmlb.append(getView());xmlb.append("</isView>\n");
		xmlb.append("\t\t\t\t<isValid>");xmlb.append(getValid());xmlb.append("</isValid>\n");
		xmlb.append("\t\t\t</subresource>\n");
		return xmlb;
	}
	
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getLongDesc() {
		return longDesc;
	}
	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	
	public String toString() {
		return this.shortDesc;
	}
	/**
	 * The isView field is read and written through getView and setView, and toXML uses getView to
	 * fill the isView element.
	 */
	public String getView() {
		return isView;
	}
	public void setView(String view) {
		this.isView = view;
	}

	public String getValid() {
		return isValid;
	}

	public void setValid(String valid) {
		this.isValid = valid;
	}
}
