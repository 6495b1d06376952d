package com.welmeria.license.common.entities;

/**
 * Holds the display and enabled flags of one menu, stored as strings and not parsed.
 */
public class MenuStatus {
    private String menuName;
    private String shortDesc;
    private String isView;
    private String isValid;

    public MenuStatus() {
    }
    
    /**
     * Sets the menuName.
     * @param menuName The menuName to set
     */
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Sets the shortDesc.
     * @param shortDesc The shortDesc to set
     */
    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    /**
     * Sets the isView.
     * @param isView The isView to set
     */
    public void setIsView(String isView) {
        this.isView = isView;
    }

    /**
     * Sets the isValid.
     * @param isValid The isValid to set
     */
    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Returns the menuName.
     * @return String
     */
    public String getMenuName() {
        return menuName;
    }

    /**
     * Returns the shortDesc.
     * @return String
     */
    public String getShortDesc() {
        return shortDesc;
    }

    /**
     * Returns the isView.
     * @return String
     */
    public String getIsView() {
        return isView;
    }

    /**
     * Returns the isValid.
     * @return String
     */
    public String getIsValid() {
        return isValid;
    }

}
