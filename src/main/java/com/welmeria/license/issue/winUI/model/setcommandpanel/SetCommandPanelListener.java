/*
 * Base for the command panel's listeners: loads a command set from XML, shows it as a tree in the
 * panel, reflects and changes each command's view and valid flags, and writes the set back. The
 * loaded set, the selected command and the mode are static, so every listener instance shares
 * them; the tree-selection listener picks command, the status listener edits it, and save writes
 * the set. A set must be loaded through showDefault, initAdd or showCommand before save, and a
 * command selected before its flags are changed.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.Utility;
import com.welmeria.license.common.entities.Command;
import com.welmeria.license.common.entities.CommandSet;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.xml.GetDataFromXML;
import com.welmeria.license.issue.winUI.views.CommandTree;
import com.welmeria.license.issue.winUI.views.LMTreeCellRenderer;
import com.welmeria.license.issue.winUI.views.SetCommandPanel;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * 描述:
 * 授权对话框内监听器抽象实现
 *
 */
//**********************************************************************************
public abstract class SetCommandPanelListener 
//**********************************************************************************
{
    protected SetCommandPanel setCommandPanel = null;
    /**
     * Shared by all listener instances; each load replaces it, so the set read last is the one
     * saved.
     */
    private static CommandSet commandSet = new CommandSet();
    
    /**
     * Set to 1 by initAdd and to 0 by showCommand.
     */
    private static int status = 0;      //0:查看 1：新建授权
    /**
     * The command chosen in the tree, set by the tree-selection listener and edited by the status
     * listener; null until a node is picked.
     */
    protected static Command command = null;
    
    protected SetCommandPanelListener() {}
    
    public SetCommandPanelListener(SetCommandPanel setCommandPanel) {
        this.setCommandPanel = setCommandPanel;
    }

    /**
     * 新建授权信息
     *
     * @throws Exception
     */
    public void initAdd() throws Exception {
        status = 1;
        showDefault();
    }
    
    /**
     * 新建授权信息默认显示
     *
     * @throws Exception
     */
    public void showDefault() throws Exception {
        // Loads the default template from the configuration directory rather than the customer's
        // own file.
        commandSet = (CommandSet) GetDataFromXML.getData(GlobalPara.getConfigpath() + "command.xml");
        createTree();
        // The buttons stay disabled until a node of the new tree is selected.
        setAllButtonEnable(false);
    }
    
    /**
     * 查看客户授权指令信息
     *
     * @throws Exception
     */
    public void showCommand() throws Exception {
        status = 0;

        Customer customer = GlobalPara.getInstance().getCustomer();
        // The customer's file name comes from the current customer held by GlobalPara, resolved
        // against the command directory.
        commandSet = (CommandSet) GetDataFromXML.getData(GlobalPara.getCommandpath() + customer.getCommand());
        createTree();
        setAllButtonEnable(false);
    }
    
    /**
     * -- 设置按钮状态
     * @param command Command
     */
    protected void setButtonStatus(Command command) {
        
        String isView = command.getView();
        String isValid = command.getValid();
        
        // Flags must be non-null; any value other than "1" selects the negative button.
        if (isView.equals("1")) {
            setCommandPanel.getJrView().setSelected(true);
        } else {
            setCommandPanel.getJrNotView().setSelected(true);
        }
        
        if (isValid.equals("1")) {
            setCommandPanel.getJrEnable().setSelected(true);
        } else {
            setCommandPanel.getJrUnEnable().setSelected(true);
        }
    }
    
    /**
     * -- 设置按钮是否可用
     * @param b boolean
     */
    protected void setAllButtonEnable(boolean b) {
        setCommandPanel.getJrView().setEnabled(b);
        setCommandPanel.getJrNotView().setEnabled(b);
        setCommandPanel.getJrEnable().setEnabled(b);
        setCommandPanel.getJrUnEnable().setEnabled(b);
    }
    
    //****************************************************************
    // 创建对话框内的树
    //****************************************************************
    private void createTree() throws Exception {
        CommandTree cmdTree = new CommandTree();
        // A new model replaces the previous one entirely, so the tree shows only the newly loaded
        // set.
        DefaultMutableTreeNode treeRoot = cmdTree.createCommandTree(commandSet);
        DefaultTreeModel treeModel = new DefaultTreeModel(treeRoot);
        setCommandPanel.getjTree1().setModel(treeModel);
        
        //决定显示叶子节点的图标
        setCommandPanel.getjTree1().setCellRenderer(new LMTreeCellRenderer());
    }
    
    //****************************************************************
    // 保存
    //****************************************************************
    public String save() throws Exception {
        // Writes to the same customer file name that showCommand reads, even when the set was
        // loaded from the default template.
        Utility.writeFile(commandSet.toXML(),GlobalPara.getCommandpath()+GlobalPara.getInstance().getCustomer().getCommand());
        
        List commands = commandSet.getCommands();
        StringBuffer strBf = new StringBuffer();
        int count = commands.size();
        // Builds id,viewvalid per command joined by semicolons, e.g. commands A (view 1, valid 0)
        // and B (view 1, valid 1) give "A,10;B,11"; an empty set gives an empty string.
        for (int i = 0; i < count; i++) {
            Command command = (Command)commands.get(i);
            strBf.append(command.getCommandId());
            strBf.append(",");
            strBf.append(command.getView());
            strBf.append(command.getValid());
            if (i != commands.size() - 1) {
                strBf.append(";");
            }
        }
        
        return strBf.toString();
    }
}
