/*
 * Scrollable single-selection table listing customers by id and unit name, read from Customers.xml
 * in the customer directory. Reading the file also stores the parsed CustomerSet in GlobalPara,
 * and selecting rows keeps GlobalPara's index in step with the table. The rows are cached in data
 * and reread only by reflashData. Selection events go to the MainPanel passed to the constructor.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.CustomerSet;
import com.welmeria.license.common.xml.GetDataFromXML;
import com.welmeria.license.issue.winUI.swingext.CustTable;
import com.welmeria.license.issue.winUI.swingext.CustTableModel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CustList extends JScrollPane
{

    /**
     * Column headers; each row array built by readData has two cells to match them.
     */
    private Object[] title = { "客户编号", "单位名称" };

    private Object[][] data = null;

    private List customers = null;

    private CustTable jtCustTable = null;

    private MainPanel parentPanel = null;
    

    /**
     * Used by main only; it builds an empty table and registers a null parent, which CustTable
     * skips when it dispatches events.
     */
    private CustList()
    {
        try
        {
            jbInit();
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // 必须把主窗体传入作为参数，否则不能设置列表增加监听器，进而触发对选择列表框的响应。
    public CustList(MainPanel parentPanel)
    {
        // parentPanel must be assigned before jbInit, because jbInit registers it as the table's
        // selection listener. If loading fails, the table stays empty and the error is shown.
        try
        {
            this.parentPanel = parentPanel;
            jbInit();
            initData();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(parentPanel, "读取客户文件失败：" + ex, "错误", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void initData() throws Exception
    {
        writeDataToTable(getData(), getTitle());
    }

    /**
     * Selects a row and records it in GlobalPara. An empty customer set records -1 and selects
     * nothing, and an index at or past the end falls back to row 0. For example, with 3 customers,
     * index 5 selects row 0 and stores 0.
     */
    public void setSelectedRow(int index)
    {
        if (GlobalPara.getInstance().getCustomerSet().getCustomers().size() <= 0)
        {
            GlobalPara.getInstance().setIndex(-1);
            return;
        }
        if (GlobalPara.getInstance().getCustomerSet().getCustomers().size() > index)
        {
            jtCustTable.setRowSelectionInterval(index, index);
            GlobalPara.getInstance().setIndex(index);
        } else
        {
            jtCustTable.setRowSelectionInterval(0, 0);
            GlobalPara.getInstance().setIndex(0);
        }
    }

    public void initSelectedRow() throws Exception
    {
        // getData may read the file here if nothing is cached yet.
        if (getData().length == 0) return;
        setSelectedRow(0);
    }

    /**
     * Always rereads the file, replacing the cache, the customers list and GlobalPara's set. The
     * new model clears any row selection.
     */
    public void reflashData() throws Exception
    {
        readData();
        writeDataToTable(getData(), getTitle());
        jtCustTable.repaint();
    }

    private void writeDataToTable(Object[][] d, Object[] t) throws Exception
    {
        // A new read-only model on every call, so the previous selection is dropped.
        CustTableModel tm = new CustTableModel(d, t);
        jtCustTable.setModel(tm);
    }

    private void readData() throws Exception
    {
        CustomerSet cs = (CustomerSet) GetDataFromXML
                .getData(GlobalPara.getCustpath()
                        + "Customers.xml");
        GlobalPara.getInstance().setCustomerSet(cs);
        customers = cs.getCustomers();
        // Row i holds the id and unit name of customer i, so a table row index is also an index
        // into customers.
        data = new Object[customers.size()][2];
        for (int i = 0; i < customers.size(); i++)
        {
            Customer c = (Customer) customers.get(i);
            data[i][0] = c.getId();
            data[i][1] = c.getUnitName();
        }
    }

    public Object[][] getData() throws Exception
    {
        // Lazy load. An empty file gives a zero-length array, which is not null, so the file is
        // not reread.
        if (data == null)
        {
            readData();
        }
        return data;
    }

    /**
     * Maps the selected row back to its Customer and records the index in GlobalPara. With no
     * selection the row is -1, null is returned and the index is left alone.
     */
    public Customer getSelectedCustomer()
    {
        int index = jtCustTable.getSelectedRow();
        if (index >= 0)
        {
            Customer customer = (Customer) customers.get(index);
            GlobalPara.getInstance().setIndex(index);
            return customer;
        }
        return null;
    }

    /**
     * Standalone preview built with the no-argument constructor, so it shows no rows.
     */
    public static void main(String[] args)
    {
        try
        {

            JFrame frame = new JFrame();
            CustList custList = new CustList();
            frame.getContentPane().add("Center", custList);
            // The size here is the 300x500 set by jbInit.
            frame.setSize(custList.getSize());
            frame.setVisible(true);
        } catch (Throwable exception)
        {
            exception.printStackTrace(System.out);
        }
    }

    private void jbInit() throws Exception
    {
        this.setSize(300, 500);
        this.setPreferredSize(new Dimension(300, 500));
        jtCustTable = new CustTable();
        this.getViewport().add(jtCustTable);
        jtCustTable.setColumnSelectionAllowed(false);
        jtCustTable.setRowSelectionAllowed(true);
        jtCustTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jtCustTable.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // parentPanel may be null here; CustTable ignores null listeners.
        jtCustTable.addListSelectionListener(parentPanel);
        jtCustTable.getTableHeader().setFont(new java.awt.Font("Dialog", 0, 13));
    }

    public Object[] getTitle()
    {
        return title;
    }

    public void setTitle(Object[] title)
    {
        this.title = title;
    }

    /**
     * Only getData sees the new array; the table model and the customers list are unchanged.
     */
    public void setData(Object[][] data)
    {
        this.data = data;
    }

    public JTable getJtCustTable()
    {
        return jtCustTable;
    }

    public void setJtCustTable(CustTable jtCustTable)
    {
        this.jtCustTable = jtCustTable;
    }

    public List getCustomers()
    {
        return customers;
    }

    public void setCustomers(List customers)
    {
        this.customers = customers;
    }

    public MainPanel getParentPanel()
    {
        return parentPanel;
    }

    public void setParentPanel(MainPanel parentPanel)
    {
        this.parentPanel = parentPanel;
    }

    

}
