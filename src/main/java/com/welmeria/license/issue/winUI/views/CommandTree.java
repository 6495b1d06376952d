/*
 * Builds a two-level Swing tree from a command set. The CommandSet is the root node's user object,
 * and each command in its list becomes a direct child of the root, in list order. Commands are not
 * recursed into.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.Command;
import com.welmeria.license.common.entities.CommandSet;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 从命令集创建树，其中包含根节点和子节点。
 * 
 */
public class CommandTree
{
    /**
     * 从命令集对象中创建命令树。
     * @param commandRoot
     *            命令集根
     * @return 树的根节点。
     * @throws Exception
     */
    public DefaultMutableTreeNode createCommandTree(CommandSet commandRoot)
            throws Exception
    {
        // The root node holds the whole set, so a renderer shows it through the set's own
        // toString.
        DefaultMutableTreeNode treeRoot = new DefaultMutableTreeNode(
                commandRoot);
        addCommandNode(treeRoot, commandRoot);
        return treeRoot;
    }

    private void addCommandNode(DefaultMutableTreeNode parentNode,
            CommandSet commandRoot)
    {
        List subs = commandRoot.getCommands();
        for (int i = 0; i < subs.size(); i++)
        {
            Command subCommand = (Command) subs.get(i);
            addNode(parentNode, subCommand);
        }
    }

    /**
     * Returns the new node, but the only caller here ignores it.
     */
    private DefaultMutableTreeNode addNode(
            DefaultMutableTreeNode parentNode, Command subCommand)
    {
        DefaultMutableTreeNode subRoot = new DefaultMutableTreeNode(subCommand);
        parentNode.add(subRoot);
        return subRoot;
    }
}
