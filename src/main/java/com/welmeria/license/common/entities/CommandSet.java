/*
 * A Command that also owns a list of child commands and writes itself as a whole XML document
 * declared as GB2312. Its own fields come first as direct children of CommandSet, and each child's
 * command element follows.
 */
package com.welmeria.license.common.entities;

import java.util.ArrayList;
import java.util.List;

public class CommandSet extends Command{
    
    public CommandSet() {
        
    }
    
    /**
     * Children keep insertion order; getCommands returns this list itself, so changes made through
     * it show up in toXML.
     */
    private ArrayList commands = new ArrayList();
    
    public void addCommand(Command command){
        commands.add(command);
    }
    
    public List getCommands(){
        return commands;
    }

    /**
     * Builds the text by repeated String concatenation, and a null field is written as null. Each
     * child is cast to Command, so any other object put in through the returned list makes this
     * throw ClassCastException.
     */
    public String toXML(){
       String str = "<?xml version=\"1.0\" encoding=\"GB2312\"?>\n";
       str+="<CommandSet>\n";
       str+="\t<commandId>" + getCommandId() + "</commandId>\n";
       str+="\t<commandDefine>" + getCommandDefine() + "</commandDefine>\n";
       str+="\t<disposeModule>"+getDisposeModule()+"</disposeModule>\n";
       str+="\t<description>" + getDescription() + "</description>\n";
       str+="\t<commandDesc>" + getCommandDesc() + "</commandDesc>\n";
       str+="\t<returnFormat>" + getReturnFormat() + "</returnFormat>\n";
       str+="\t<commandDisposeModule>" + getCommandDisposeModule() + "</commandDisposeModule>\n";
       str+="\t<isView>" + getView() + "</isView>\n";
       str+="\t<isValid>" + getValid() + "</isValid>\n";
       for(int i = 0;i<this.commands.size();i++){
           Command command = (Command)commands.get(i);
           str+=command.toXML();
       }
       str+="</CommandSet>\n";
       return str;
   }
}
