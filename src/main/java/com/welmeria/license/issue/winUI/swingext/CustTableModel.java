/*
 * DefaultTableModel whose cells can never be edited, so tables using it only show and select rows.
 * Each constructor passes straight through to DefaultTableModel.
 */
package com.welmeria.license.issue.winUI.swingext;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class CustTableModel extends DefaultTableModel
{
    public CustTableModel()
    {
    }

    public CustTableModel(int rowCount, int columnCount)
    {
        super(rowCount, columnCount);
    }

    public CustTableModel(Object[] columnNames, int rowCount)
    {
        super(columnNames, rowCount);
    }

    public CustTableModel(Vector columnNames, int rowCount)
    {
        super(columnNames, rowCount);
    }

    public CustTableModel(Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
    }

    public CustTableModel(Vector data, Vector columnNames)
    {
        super(data, columnNames);
    }

    /**
     * Returning false for every cell stops JTable from starting a cell editor on double-click or
     * typing.
     */
    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
}
