package com.welmeria.license.common.entities;

/**
 * Plain command record; its toXML output is nested inside a CommandSet document.
 */
public class Command {
    
    public Command() {
    }
    
    private String commandId;
    private String commandDefine;
    private String disposeModule;
    private String description;
    private String commandDesc;
    private String returnFormat;
    private String commandDisposeModule;
    private String isView;
    private String isValid;  
   
    /**
     * Fields are concatenated without escaping, and null fields become the text "null". The
     * fragment has no XML declaration, so it is meant to be embedded in a larger document.
     */
    public String toXML(){
       String str = "";
       str+="\t<command>\n";
       str+="\t\t<commandId>" + getCommandId() + "</commandId>\n";
       str+="\t\t<commandDefine>" + getCommandDefine() + "</commandDefine>\n";
       str+="\t\t<disposeModule>"+getDisposeModule()+"</disposeModule>\n";
       str+="\t\t<description>" + getDescription() + "</description>\n";
       str+="\t\t<commandDesc>" + getCommandDesc() + "</commandDesc>\n";
       str+="\t\t<returnFormat>" + getReturnFormat() + "</returnFormat>\n";
       str+="\t\t<commandDisposeModule>" + getCommandDisposeModule() + "</commandDisposeModule>\n";
       str+="\t\t<isView>" + getView() + "</isView>\n";
       str+="\t\t<isValid>" + getValid() + "</isValid>\n";
       str+="\t</command>\n";
       return str;
   }

    /**
     * Returns the commandId.
     * @return String
     */
    public String getCommandId() {
        return commandId;
    }

    /**
     * Returns the commandDefine.
     * @return String
     */
    public String getCommandDefine() {
        return commandDefine;
    }

    /**
     * Returns the disposeModule.
     * @return String
     */
    public String getDisposeModule() {
        return disposeModule;
    }

    /**
     * Returns the description.
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the commandDesc.
     * @return String
     */
    public String getCommandDesc() {
        return commandDesc;
    }

    /**
     * Returns the returnFormat.
     * @return String
     */
    public String getReturnFormat() {
        return returnFormat;
    }

    /**
     * Returns the commandDisposeModule.
     * @return String
     */
    public String getCommandDisposeModule() {
        return commandDisposeModule;
    }

    /**
     * Returns the isView.
     * @return String
     */
    public String getView() {
        return isView;
    }

    /**
     * Returns the isValid.
     * @return String
     */
    public String getValid() {
        return isValid;
    }

    /**
     * Sets the commandId.
     * @param commandId The commandId to set
     */
    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    /**
     * Sets the commandDefine.
     * @param commandDefine The commandDefine to set
     */
    public void setCommandDefine(String commandDefine) {
        this.commandDefine = commandDefine;
    }

    /**
     * Sets the disposeModule.
     * @param disposeModule The disposeModule to set
     */
    public void setDisposeModule(String disposeModule) {
        this.disposeModule = disposeModule;
    }

    /**
     * Sets the description.
     * @param description The description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the commandDesc.
     * @param commandDesc The commandDesc to set
     */
    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    /**
     * Sets the returnFormat.
     * @param returnFormat The returnFormat to set
     */
    public void setReturnFormat(String returnFormat) {
        this.returnFormat = returnFormat;
    }

    /**
     * Sets the commandDisposeModule.
     * @param commandDisposeModule The commandDisposeModule to set
     */
    public void setCommandDisposeModule(String commandDisposeModule) {
        this.commandDisposeModule = commandDisposeModule;
    }

    /**
     * Sets the isView.
     * @param isView The isView to set
     */
    public void setView(String isView) {
        this.isView = isView;
    }

    /**
     * Sets the isValid.
     * @param isValid The isValid to set
     */
    public void setValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Returns the description, which may be null.
     */
    public String toString(){
        return description;
    }
    
}
