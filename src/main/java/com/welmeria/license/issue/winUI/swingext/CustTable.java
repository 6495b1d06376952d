/*
 * JTable subclass that passes its own selection-change callback on to registered
 * ListSelectionListeners, then repaints the whole table. Overriding valueChanged replaces JTable's
 * own handling of row-selection changes, and the full repaint stands in for it. Listeners are
 * added through a separate method here, not through the selection model.
 */
package com.welmeria.license.issue.winUI.swingext;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class CustTable extends JTable
{
    /**
     * Listeners in registration order; a listener added twice is called twice, and null entries
     * are skipped.
     */
    private List listeners = new ArrayList();
    public CustTable()
    {
    }

    public CustTable(int numRows, int numColumns)
    {
        super(numRows, numColumns);
    }

    public CustTable(TableModel dm)
    {
        super(dm);
    }

    public CustTable(Object[][] rowData, Object[] columnNames)
    {
        super(rowData, columnNames);
    }

    public CustTable(Vector rowData, Vector columnNames)
    {
        super(rowData, columnNames);
    }

    public CustTable(TableModel dm, TableColumnModel cm)
    {
        super(dm, cm);
    }

    public CustTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
    {
        super(dm, cm, sm);
    }

    
    public void valueChanged(ListSelectionEvent e)
    {
        // Field initializers run only after the JTable constructor returns, so a selection
        // callback fired during construction sees a null list.
        if(listeners==null)return;
        for(int i=0;i<listeners.size();i++)
        {
            ListSelectionListener l=(ListSelectionListener)listeners.get(i);
            if(l!=null)l.valueChanged(e);
        }
       this.repaint();
    }

    /**
     * Accepts null as given; no method removes listeners.
     */
    public void addListSelectionListener(ListSelectionListener l)
    {
        listeners.add(l);
    }
}
