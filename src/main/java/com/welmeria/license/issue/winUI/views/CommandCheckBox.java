/*
 * Check box labelled with a Command's toString text that keeps the Command for getCommand.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.Command;

import javax.swing.JCheckBox;

public class CommandCheckBox extends JCheckBox
{

    private Command command = null;
    

    public CommandCheckBox(Command comm)
    {
        super(comm.toString());
        command = comm;
    }

    public Command getCommand()
    {
        return command;
    }

    /**
     * Replacing the command does not change the label, which stays the one set at construction.
     */
    public void setCommand(Command command)
    {
        this.command = command;
    }

}
