package com.welmeria.license.common.entities;

/**
 * Record of one remote control code with its view and valid flags, stored as strings.
 */
public class RemoteControl {
    private String code;
    private String isView;
    private String isValid;
    
    public RemoteControl() {
    }
    
    /**
     * Sets the code.
     * @param code The code to set
     */
    public void setCode(String code) {
        this.code = code;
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
     * Returns the code.
     * @return String
     */
    public String getCode() {
        return code;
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
