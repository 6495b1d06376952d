/*
 * Tabbed editor for one customer, with general, module, menu, command, license and client-info
 * tabs. showTabs fills the tabs from a customer, and initAdd resets them for a new one. save
 * collects a status string from four panels and writes the whole customer set back to
 * Customers.xml. It then joins the four strings with "-", passes them through Encrypt.convert, and
 * writes the result as a license file in a per-customer directory under the key path.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.Utility;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.util.LicFileVersions;
import com.welmeria.license.issue.winUI.model.Encrypt;

import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class EditTabPanel extends JTabbedPane
{
    /**
     * All tab panels are created with this object, before jbInit adds them as tabs.
     */
    private GeneralPanel generalPanel1 = new GeneralPanel();
    
    private SelectModulePanel selectModulePanel1 = new SelectModulePanel();
    

    private SetMenuPanel setMenuPanel1 = new SetMenuPanel();

    private SetCommandPanel setCommandPanel1 = new SetCommandPanel();

    private ShowLicensePanel showLicensePanel1 = new ShowLicensePanel();
    
    private JPnlClientInfo jpci=new JPnlClientInfo();
    

    public EditTabPanel()
    {
        try
        {
            jbInit();
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns false without writing anything when the general panel's digest is null or blank, or
     * when its save returns null. Customers.xml is written before the license file, so a failure
     * while writing the license leaves the customer file already updated.
     */
    public boolean save() throws Exception
    {
            String strDst=generalPanel1.getDgst();
            if(strDst==null||strDst.trim().length()==0)return false;
        // 保存客户的主程序信息。
            String gen=generalPanel1.save();
            if(gen == null) return false;
            // 保存客户的用户设置信息。
            String modules=selectModulePanel1.save();
            String menus=setMenuPanel1.save();
            String commands=setCommandPanel1.save();
            
            // 写数据。
            String xml= GlobalPara.getInstance().getCustomerSet().toXML();
            Utility.writeFile(xml, GlobalPara.getCustpath() + "Customers.xml");
            // For example, parts "A", "B", "0,11;" and "C" join to "A-B-0,11;-C" before
            // conversion.
            String key=gen+"-"+modules+"-"+menus+"-"+commands;
            key = Encrypt.convert(key);
            String keyFile = GlobalPara.getKeypath()
                    + GlobalPara.getInstance().getCustomer().getId();
            // mkdirs creates the customer's directory and any missing parents; the license file is
            // then written inside it.
            File f = new File(keyFile);
            if (!f.exists()) f.mkdirs();
            
            // 写入客户的License文件。
            if(strDst!=null&&strDst.trim().length()>0)
            {
                // The file name comes from the customer's getLicense. This writeFile overload also
                // receives the file-version constant, the digest and a fixed label string.
                Utility.writeFile(key, GlobalPara.getKeypath()
                            + GlobalPara.getInstance().getCustomer().getId() + File.separator
                            + GlobalPara.getInstance().getCustomer().getLicense(),LicFileVersions.VA,strDst,"GodEyes Server V3");
                    return true;
            }
                return false;
    }
    protected String getClientDgst(FileInputStream fis)
    {
        return "";

    }

    /**
     * Tabs are filled in this order. An exception from one stops the rest, and the later tabs keep
     * whatever they showed before.
     */
    public void showTabs(Customer customer) throws Exception
    {
        getGeneralPanel1().showData(customer);
        getSelectModulePanel1().showData(customer);
        getSetMenuPanel1().showMenu();
        getSetCommandPanel1().showCommand();
        getShowLicensePanel1().showLicense(customer);
    }

    /**
     * The client-info tab is not part of this reset.
     */
    public void initAdd() throws Exception
    {
        generalPanel1.initAdd();
        selectModulePanel1.initAdd();
        setMenuPanel1.initAdd();
        setCommandPanel1.initAdd();
        showLicensePanel1.initAdd();
    }

    /**
     * Tabs appear in the order they are added. jpci is then registered to receive client-info
     * changes from the general tab.
     */
    private void jbInit() throws Exception
    {
        this.setSize(500, 500);
        this.setFont(new Font("Dialog", 0, 13));
        this.add(generalPanel1, "常规");
        this.add(selectModulePanel1, "选择模块");
        this.add(setMenuPanel1, "菜单设置");
        this.add(setCommandPanel1, "命令设置");
        this.add(showLicensePanel1, "查看License");
        this.add(jpci, "申请信息");
        generalPanel1.addClientInfoChangedListener(jpci);
    }

    /**
     * Standalone preview of the tabbed editor in its own frame.
     */
    public static void main(String[] args)
    {
        try
        {

            JFrame frame = new JFrame();
            EditTabPanel editTabPanel = new EditTabPanel();
            frame.getContentPane().add("Center", editTabPanel);
            frame.setSize(editTabPanel.getSize());
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            exception.printStackTrace(System.out);
        }
    }

    public GeneralPanel getGeneralPanel1()
    {
        return generalPanel1;
    }

    public void setGeneralPanel1(GeneralPanel generalPanel1)
    {
        this.generalPanel1 = generalPanel1;
    }

    public SelectModulePanel getSelectModulePanel1()
    {
        return selectModulePanel1;
    }

    public void setSelectModulePanel1(SelectModulePanel selectModulePanel1)
    {
        this.selectModulePanel1 = selectModulePanel1;
    }

    public SetMenuPanel getSetMenuPanel1()
    {
        return setMenuPanel1;
    }

    public void setSetMenuPanel1(SetMenuPanel setMenuPanel1)
    {
        this.setMenuPanel1 = setMenuPanel1;
    }

    public SetCommandPanel getSetCommandPanel1()
    {
        return setCommandPanel1;
    }

    public void setSetCommandPanel1(SetCommandPanel setCommandPanel1)
    {
        this.setCommandPanel1 = setCommandPanel1;
    }

    public ShowLicensePanel getShowLicensePanel1()
    {
        return showLicensePanel1;
    }

    public void setShowLicensePanel1(ShowLicensePanel showLicensePanel1)
    {
        this.showLicensePanel1 = showLicensePanel1;
    }

}
