/*
 * Base for the menu-settings listeners. It loads a menu definition from XML, builds the panel's
 * tree from it, mirrors a selected item's view and valid flags into the radio buttons, and writes
 * the menu back out as XML plus a status string. The menu root, the mode flag and the selected
 * item are static, so the tree-selection, status-change and default listeners all work on the same
 * data. Loading a menu replaces that root, which discards any unsaved changes.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.Utility;
import com.welmeria.license.common.entities.Category;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.Resource;
import com.welmeria.license.common.entities.ResourcesRoot;
import com.welmeria.license.common.entities.SubResource;
import com.welmeria.license.common.xml.GetDataFromXML;
import com.welmeria.license.issue.winUI.views.LMTreeCellRenderer;
import com.welmeria.license.issue.winUI.views.MenuTree;
import com.welmeria.license.issue.winUI.views.SetMenuPanel;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public abstract class SetMenuPanelListener
{
    /**
     * Panel whose tree and radio buttons this listener reads and writes. It stays null when the
     * no-argument constructor is used, and any panel access then throws.
     */
    protected SetMenuPanel setMenuPanel = null;// 必须将其所属的窗体作为参数传入。

    /**
     * Replaced as a whole by showDefault or showMenu, and written to disk by save.
     */
    private static ResourcesRoot menuRoot = new ResourcesRoot();
    private static int status = 0;// 0表示修改状态，1表示新增状态。
    /**
     * Menu item last selected in the tree, set by the tree-selection listener and changed by the
     * status listener; null until something is selected.
     */
    protected static SubResource subResource = null;
    protected SetMenuPanelListener()
    {
    }

    public SetMenuPanelListener(SetMenuPanel setMenuPanel)
    {
        this.setMenuPanel = setMenuPanel;
    }

    /**
     * Selects one button of each pair: a flag of "1" picks view or enable, and any other value
     * picks the opposite button. For example, view "1" with valid "0" selects JrView and
     * JrUnEnable. A null flag throws NullPointerException.
     */
    protected void setButtonStatus(SubResource s)
    {
        String isView = s.getView();
        String isValid = s.getValid();
        if (isView.equals("1"))
        {
            setMenuPanel.getJrView().setSelected(true);
        } else
        {
            setMenuPanel.getJrNotView().setSelected(true);
        }
        if (isValid.equals("1"))
        {
            setMenuPanel.getJrEnable().setSelected(true);
        } else
        {
            setMenuPanel.getJrUnEnable().setSelected(true);
        }
    }

    public void initAdd() throws Exception
    {
        status=1;//设置状态为新建状态。
        showDefault();
    }
    /**
     * 显示默认菜单。
     * @throws Exception
     */
    protected void showDefault() throws Exception
    {
        // Reads menu.xml from the config directory; a file with a different root type makes the
        // cast throw ClassCastException. The buttons are disabled afterwards because nothing is
        // selected in the new tree.
        menuRoot = (ResourcesRoot) GetDataFromXML
                .getData(GlobalPara.getConfigpath() + "menu.xml");
        createTree();// 创建树
        setAllButtonEnable(false);
    }
    /**
     * 显示客户的定制菜单。
     * @throws Exception
     */
    public void showMenu() throws Exception
    {
        status=0;//设置状态为修改状态。
        Customer customer = GlobalPara.getInstance().getCustomer();
        // The customer's menu file name comes from getMenuStatus and is resolved under the menu
        // directory.
        menuRoot = (ResourcesRoot) GetDataFromXML
                .getData(GlobalPara.getMenupath()
                        + customer.getMenuStatus());
        createTree();// 创建树
        setAllButtonEnable(false);
    }

    protected void setAllButtonEnable(boolean b)
    {
        setMenuPanel.getJrView().setEnabled(b);
        setMenuPanel.getJrNotView().setEnabled(b);
        setMenuPanel.getJrEnable().setEnabled(b);
        setMenuPanel.getJrUnEnable().setEnabled(b);
    }

    /**
     * A fresh model is installed on every call, so the tree's previous selection and expansion are
     * lost.
     */
    protected void createTree() throws Exception
    {
        MenuTree menuTree = new MenuTree();
        DefaultMutableTreeNode treeRoot = menuTree.createMenuTree(menuRoot);// 创建树根节点。
        DefaultTreeModel treeModel = new DefaultTreeModel(treeRoot);
        setMenuPanel.getjTree1().setModel(treeModel);
        setMenuPanel.getjTree1().setCellRenderer(new LMTreeCellRenderer());
    }
/**
 * 保存菜单。
 * @return 返回菜单中各项目的状态字串。
 * @throws Exception
 */
    public String save() throws Exception
    {
        //保存菜单定制xml。
        Utility.writeFile(menuRoot.toXMLString(), GlobalPara.getMenupath()
                + GlobalPara.getInstance().getCustomer().getMenuStatus());
        // The XML file is written before this string is built. Entries run depth-first (root, each
        // category, its resources, their sub-resources), and each entry is id, comma, view flag,
        // valid flag, then ";". For example, a root with id 0 and flags "1","1" holding one
        // category with id 5 and flags "1","0" gives "0,11;5,10;".
        StringBuffer sb = new StringBuffer();
        sb.append(getItemStatus(menuRoot));//获取根节点状态。
        sb.append(";");
        List categories = menuRoot.getCategories();
        for (int i = 0; i < categories.size(); i++)
        {
            Category category = (Category) categories.get(i);
            sb.append(getItemStatus(category));//获取目录状态。
            sb.append(";");
            List resources = category.getResources();
            for (int j = 0; j < resources.size(); j++)
            {
                Resource resource = (Resource) resources.get(j);
                sb.append(getItemStatus(resource));//获取项目状态。
                sb.append(";");
                List subs = resource.getSubResources();
                for (int k = 0; k < subs.size(); k++)
                {
                    SubResource subResource = (SubResource) subs.get(k);
                    sb.append(getItemStatus(subResource));//获取子项目状态。
                    sb.append(";");
                }
            }
        }
        return sb.toString();
    }

    /**
     * The root, categories and resources all pass through here, so each must be usable as a
     * SubResource.
     */
    private String getItemStatus(SubResource subResource) throws Exception
    {
        StringBuffer itemStatus = new StringBuffer();
        itemStatus.append(subResource.getId());
        itemStatus.append(",");
        itemStatus.append(subResource.getView());
        itemStatus.append(subResource.getValid());
        return itemStatus.toString();
    }
}
