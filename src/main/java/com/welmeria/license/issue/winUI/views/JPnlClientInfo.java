/*
 * Shows a ClientInfo as a tree on the left and a two-column name/value table on the right of a
 * split pane. clientInfoChangePerformed only stores the ClientInfo and its hardware, software and
 * application entities on the tree's InfoWarp objects. The table is refilled in treeSelectChanged,
 * so new data appears when the tree selection next changes. Until a ClientInfo arrives, every node
 * carries null and selecting it leaves the table empty.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.ClientInfo;
import com.welmeria.license.common.entities.InfoEntity;
import com.welmeria.license.common.entities.InfoEntityType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 用户信息显示面板
 * 负责将客户申请的许可文件中的环境信息显示出来。显示分两部分。
 * 第一部分为树形目录，包含硬件信息、软件信息、应用程序信息。
 * 第二部分为值，即第一部分中选中的信息类型的具体内容，以表格形式显示出来。
 */
public class JPnlClientInfo extends JPanel implements ClientInfoChangedHandler
{
    private JSplitPane jSplitPane1 = new JSplitPane();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JTable jTable1 = new JTable();
    private JScrollPane jScrollPane2 = new JScrollPane();
    private JTree jTree1 = null;
    private InfoWarp iwRoot = new InfoWarp("申请信息");
    private InfoWarp iwSoft = new InfoWarp("软件");
    private InfoWarp iwHard = new InfoWarp("硬件");
    private InfoWarp iwApp = new InfoWarp("应用程序");
    private DefaultTableModel dtm = new DefaultTableModel();
    public JPnlClientInfo()
    {
        initGUI();       
    }

    /**
     * The root holds iwRoot, with hardware, software and application children in that order. The
     * table is on the right and the tree on the left; the divider is placed at 150 only after both
     * sides are added.
     */
    private void initGUI()
    {
        DefaultMutableTreeNode tNdRoot = new DefaultMutableTreeNode();
        tNdRoot.setUserObject(iwRoot);
        setUO(tNdRoot, new DefaultMutableTreeNode(), iwHard);
        setUO(tNdRoot, new DefaultMutableTreeNode(), iwSoft);
        setUO(tNdRoot, new DefaultMutableTreeNode(), iwApp);
        jTree1 = new JTree(tNdRoot);
        jTree1.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                treeSelectChanged();
            }
        });
        dtm.addColumn("名称");
        dtm.addColumn("值");
        jTable1.setModel(dtm);
        this.setLayout(new BorderLayout());
        this.setBounds(new Rectangle(0, 0, 476, 324));
        this.setSize(new Dimension(600, 480));
        this.setMinimumSize(new Dimension(200, 160));
        this.setPreferredSize(new Dimension(420, 350));
        this.add(jSplitPane1, BorderLayout.CENTER);
        jSplitPane1.setContinuousLayout(true);
        jSplitPane1.setLastDividerLocation(120);
        jSplitPane1.setPreferredSize(new Dimension(560, 420));
        jSplitPane1.setSize(new Dimension(380, 320));
        jSplitPane1.setMinimumSize(new Dimension(520, 280));
        jSplitPane1.setMaximumSize(new Dimension(21474, 21474));
        jSplitPane1.add(jScrollPane1, JSplitPane.RIGHT);
        jSplitPane1.add(jScrollPane2, JSplitPane.LEFT);

        jScrollPane1.getViewport().add(jTable1);
        jScrollPane2.getViewport().add(jTree1);
        jSplitPane1.setDividerLocation(150);
        jScrollPane1.setBorder(null);
    }

    private void setUO(DefaultMutableTreeNode dmtnParent, DefaultMutableTreeNode dmtnChild, InfoWarp iw)
    {
        dmtnChild.setUserObject(iw);
        dmtnParent.add(dmtnChild);
    }

    /**
     * Entities are looked up by the InfoEntityType names; a type absent from ci leaves whatever
     * that lookup returns on the node.
     */
    public void clientInfoChangePerformed(ClientInfo ci)
    {
        iwRoot.setInfoObj(ci);
        iwHard.setInfoObj(ci.getInfoEntity(InfoEntityType.Hardware.toString()));
        iwSoft.setInfoObj(ci.getInfoEntity(InfoEntityType.Software.toString()));
        iwApp.setInfoObj(ci.getInfoEntity(InfoEntityType.ControlledApp.toString()));
    }

    /**
     * Clears the rows first so each selection shows only its own data. Selecting the root lists
     * hardware, software and application rows in that order, skipping any missing entity; a child
     * lists its own entity. A null info object matches neither instanceof test and leaves the
     * table empty.
     */
    protected void treeSelectChanged()
    {
        dtm.setRowCount(0);
        Object obj = jTree1.getLastSelectedPathComponent();
        if(obj==null)
        {
            return;
        }
        obj = ((DefaultMutableTreeNode)obj).getUserObject();
        if(obj!=null&&obj instanceof InfoWarp)
        {
            InfoWarp iw = (InfoWarp)obj;
            obj = iw.getInfoObj();
            if(obj instanceof ClientInfo)
            {
                obj = iwHard.getInfoObj();
                if(obj!=null)showInfoEntity((InfoEntity)obj);
                obj = iwSoft.getInfoObj();
                if(obj!=null)showInfoEntity((InfoEntity)obj);
                obj = iwApp.getInfoObj();
                if(obj!=null)showInfoEntity((InfoEntity)obj);
            }
            else if(obj instanceof InfoEntity)
            {
                showInfoEntity((InfoEntity)obj);
            }
        }
    }

    /**
     * Adds one row per core key, in the order getCoreKeys returns them, with the label from
     * ClientEnviromentInfoTypeNames and the entity's value for that key.
     */
    private void showInfoEntity(InfoEntity ie)
    {
        String[] strs = ie.getCoreKeys();
        for(int i=0;i<strs.length;i++)
        {
             dtm.addRow(new Object[]
                        {
                        ClientEnviromentInfoTypeNames.getInfoTypeName(strs[i]),
                         ie.get(strs[i])
                        });
        }
    }
}
