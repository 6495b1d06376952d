package com.welmeria.license.common.entities;

/**
 * One licensed customer record; versionType takes the GODEYES_TYPE_* values.
 */
public class Customer {
    public static final int GODEYES_TYPE_NORMAL = 0;
	public static final int GODEYES_TYPE_HISTORYQUERY = 1;// 历史查询版
	public static final int GODEYES_TYPE_TRIAL = 2;// 试用(受限)版
	
    public Customer() {
    }
    
    private String id;
    private String unitName;
    private String linkman;
    private String telephone;
    private String version;
    private String hardInfo;
    private String selectedModules;
    private String limitClient;
    private String remark;
    private String menuStatus;
    private String command;
    private String license;
    private String endDate;
    private int versionType;
    
    /**
     * Field order in the output is fixed: versionType comes after version and endDate comes after
     * limitClient, whatever the field declaration order. Values are not escaped, and null values
     * print as "null".
     */
    public String toXML(){
        StringBuffer strBf = new StringBuffer();
        strBf.append("\t<Customer>\n");
        strBf.append("\t\t<id>");strBf.append(getId());strBf.append("</id>\n");
        strBf.append("\t\t<unitName>");strBf.append(getUnitName());strBf.append("</unitName>\n");
    	strBf.append("\t\t<linkman>");strBf.append(getLinkman());strBf.append("</linkman>\n");
    	strBf.append("\t\t<telephone>");strBf.append(getTelephone());strBf.append("</telephone>\n");
    	strBf.append("\t\t<version>");strBf.append(getVersion());strBf.append("</version>\n");
    	strBf.append("\t\t<versionType>");strBf.append(getVersionType());strBf.append("</versionType>\n");
    	strBf.append("\t\t<hardInfo>");strBf.append(getHardInfo());strBf.append("</hardInfo>\n");
    	strBf.append("\t\t<selectedModules>");strBf.append(getSelectedModules());strBf.append("</selectedModules>\n");
    	strBf.append("\t\t<limitClient>");strBf.append(getLimitClient());strBf.append("</limitClient>\n");
        strBf.append("\t\t<endDate>");strBf.append(getEndDate());strBf.append("</endDate>\n");
        strBf.append("\t\t<menuStatus>");strBf.append(getMenuStatus());strBf.append("</menuStatus>\n");
        strBf.append("\t\t<command>");strBf.append(getCommand());strBf.append("</command>\n");
    	strBf.append("\t\t<license>");strBf.append(getLicense());strBf.append("</license>\n");
    	strBf.append("\t\t<remark>");strBf.append(getRemark());strBf.append("</remark>\n");
    	strBf.append("\t</Customer>\n");
        return strBf.toString();
    }
    
    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the unitName.
     * @param unitName The unitName to set
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Sets the linkman.
     * @param linkman The linkman to set
     */
    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * Sets the telephone.
     * @param telephone The telephone to set
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Sets the version.
     * @param version The version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Sets the hardInfo.
     * @param hardInfo The hardInfo to set
     */
    public void setHardInfo(String hardInfo) {
        this.hardInfo = hardInfo;
    }

    /**
     * Sets the selectedModules.
     * @param selectedModules The selectedModules to set
     */
    public void setSelectedModules(String selectedModules) {
        this.selectedModules = selectedModules;
    }

    /**
     * Sets the limitClient.
     * @param limitClient The limitClient to set
     */
    public void setLimitClient(String limitClient) {
        this.limitClient = limitClient;
    }

    /**
     * Sets the remark.
     * @param remark The remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
     * Sets the menustatus.
     * @param menustatus The menustatus to set
     */
    public void setMenuStatus(String menustatus) {
        this.menuStatus = menustatus;
    }
	
		
	/**
	 * Sets the license.
	 * @param license The license to set
	 */
	public void setLicense(String license) {
	    this.license = license;
	}

    /**
     * Returns the id.
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the unitName.
     * @return String
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Returns the linkman.
     * @return String
     */
    public String getLinkman() {
        return linkman;
    }

    /**
     * Returns the telephone.
     * @return String
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * Returns the version.
     * @return String
     */
    public String getVersion() {
        return version;
    }

    /**
     * Returns the hardInfo.
     * @return String
     */
    public String getHardInfo() {
        return hardInfo;
    }

    /**
     * Returns the selectedModules.
     * @return String
     */
    public String getSelectedModules() {
        return selectedModules;
    }

    /**
     * Returns the limitClient.
     * @return String
     */
    public String getLimitClient() {
        return limitClient;
    }


    /**
     * Returns the remark.
     * @return String
     */
    public String getRemark() {
        return remark;
    }
    
    /**
     * Returns the menuStatus.
     * @return String
     */
    public String getMenuStatus() {
        return menuStatus;
    }

	/**
	 * Returns the license.
	 * @return String
	 */
	public String getLicense() {
		return license;
	}

    /**
     * @return Returns the command.
     */
    public String getCommand() {
        return command;
    }
    /**
     * @param command The command to set.
     */
    public void setCommand(String command) {
        this.command = command;
    }
    
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String date) {
        this.endDate = date;
    }

    /**
     * Defaults to 0, GODEYES_TYPE_NORMAL, until it is set.
     */
    public int getVersionType() {
        return versionType;
    }

    /**
     * Throws NumberFormatException when the string is null or not a decimal integer. In that case
     * the current versionType is left unchanged.
     */
    public void setVersionType(String i) {
        versionType = Integer.parseInt(i);
    }

    public void setVersionType(int i) {
        versionType = i;
    }

}
