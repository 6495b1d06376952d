/*
 * A card-layout panel that switches between a "view" card and an "add" card. The view card is a
 * split pane with the customer list on one side and editing tabs on the other; the add card holds
 * a separate set of tabs for a new customer. It handles the toolbar commands and the list
 * selection events. Shared state lives in the GlobalPara singleton: the customer set, the current
 * customer and the selected index. The status field decides which card's tabs a save goes to.
 * Deleting a customer removes that customer's files and entry, then rewrites Customers.xml.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.Utility;
import com.welmeria.license.common.entities.Customer;

import java.awt.CardLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MainPanel extends JPanel implements ListSelectionListener, ActionListener {
	private JSplitPane jSplitPane1 = new JSplitPane();

	/**
	 * Built in jbInit, which passes this panel to it.
	 */
	private CustList custList1 = null;

	private CardLayout cardLayout1 = new CardLayout();
	private EditTabPanel editTabPaneView = new EditTabPanel();
	private EditTabPanel editTabPaneAdd = new EditTabPanel();

	/**
	 * 0 means a save goes to the view tabs and 1 means it goes to the add tabs; only addKey sets
	 * it to 1.
	 */
	private int status = 0;

	private LicenseManagerFrame frame = null;

	/**
	 * Builds no components and leaves frame null; main uses this constructor.
	 */
	public MainPanel() {
	}

	public MainPanel(LicenseManagerFrame frame) {
		try {
			this.frame = frame;
			jbInit();
			// Must follow jbInit, since addKey shows the "add" card, which has to be registered
			// first.
			initPanel();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void initPanel() throws Exception {
		// With no customers saved yet, the panel opens on the add card.
		if (GlobalPara.getInstance().getCustomerSet().getCustomers().size() <= 0) {
			addKey();
		}
	}

	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getActionCommand().equals("view")) {
				if (GlobalPara.getInstance().getCustomerSet().getCustomers().size() <= 0) {
					JOptionPane.showMessageDialog(this, "请先增加一个客户，保存后才能浏览！", "提示",
							JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				status = 0;
				showCard("view");
				// The trees' data is shared with the add card, so the current customer's tabs are
				// shown again before they can be saved.
				editTabPaneView.showTabs(GlobalPara.getInstance().getCustomer());
			} else if (e.getActionCommand().equals("add")) {
				addKey();
			} else if (e.getActionCommand().equals("save")) {
				// In view mode, edits to the current customer are saved through the view tabs.
				if (status == 0) {
					editTabPaneView.save();
				} else {
					// If the add tabs refuse to save, the panel stays on the add card and status
					// stays 1.
					if (!editTabPaneAdd.save()) {
						return;
					}
					// Points the selection index at the new customer, the last row, before the list
					// is reloaded and that row is selected.
					GlobalPara.getInstance().setIndex(GlobalPara.getInstance().getCustomerSet().getCustomers().size() - 1);
					showCard("view");
				}
				// Both save paths reload the list and reselect the index. For example, after a
				// fourth customer is added, row 3 is selected.
				custList1.reflashData();
				custList1.setSelectedRow(GlobalPara.getInstance().getIndex());
				repaint();
				status = 0;
			} else if (e.getActionCommand().equals("delete")) {
				status = 0;
				int option = JOptionPane.showConfirmDialog(this, "您真的要删除该客户吗？" + "\n点“确定”按钮，对该客户的设置将全部丢失。"
						+ "\n点“取消”按钮将保留该客户的设置。", "警告！", JOptionPane.OK_CANCEL_OPTION);
				// Files are removed while getCustomer still returns the customer being deleted.
				// The license file goes before its key directory, because File.delete only removes
				// an empty directory.
				if (option == JOptionPane.OK_OPTION) {
					String fileName = GlobalPara.getKeypath() + GlobalPara.getInstance().getCustomer().getId() + File.separator
							+ GlobalPara.getInstance().getCustomer().getLicense();
					File f = new File(fileName);
					f.delete();
					fileName = GlobalPara.getKeypath() + GlobalPara.getInstance().getCustomer().getId();
					f = new File(fileName);
					f.delete();
					fileName = GlobalPara.getCommandpath() + GlobalPara.getInstance().getCustomer().getCommand();
					f = new File(fileName);
					f.delete();
					fileName = GlobalPara.getMenupath() + GlobalPara.getInstance().getCustomer().getMenuStatus();
					f = new File(fileName);
					f.delete();
					// The entry is removed by the stored index, then the whole set is written back
					// to Customers.xml and the selection is reset to row 0.
					GlobalPara.getInstance().getCustomerSet().getCustomers()
							.remove(GlobalPara.getInstance().getIndex());
					Utility.writeFile(GlobalPara.getInstance().getCustomerSet().toXML(),
							GlobalPara.getCustpath() + "Customers.xml");
					GlobalPara.getInstance().setIndex(0);
					custList1.reflashData();
					custList1.setSelectedRow(GlobalPara.getInstance().getIndex());
					// Deleting the last customer switches straight to the add card.
					if (GlobalPara.getInstance().getCustomerSet().getCustomers().size() <= 0) {
						addKey();
					}
				}
			}
		} catch (Exception exe) {
			// Any failure in a command is printed and shown in an error dialog.
			exe.printStackTrace();
			JOptionPane.showMessageDialog(this, "操作失败：" + exe, "错误", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void addKey() throws Exception {
		// Status is set before the card is shown, so a later save goes to the add tabs.
		status = 1;
		showCard("add");
		editTabPaneAdd.initAdd();
	}

	public void valueChanged(ListSelectionEvent e) {
		try {
			// A mouse click sends an adjusting event before the final one; only the final one counts.
			if (e.getValueIsAdjusting()) {
				return;
			}
			// Returns null when no row is selected, and the tabs are then left unchanged.
			Customer customer = custList1.getSelectedCustomer();
			if (customer != null) {
				GlobalPara.getInstance().setCustomer(customer);
				editTabPaneView.showTabs(customer);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private void showCard(String strCardName) throws Exception {
		cardLayout1.show(this, strCardName);
		// On the add card no saved customer is shown, so delete is disabled.
		if (strCardName.equals("add")) {
			frame.getJbDelete().setEnabled(false);
		} else {
			frame.getJbDelete().setEnabled(true);
		}

		this.repaint();
	}

	// Component initialization
	private void jbInit() throws Exception {
		this.setSize(800, 500);
		this.setLayout(cardLayout1);
		custList1 = new CustList(this);
		custList1.initSelectedRow();
		jSplitPane1.add(custList1, JSplitPane.LEFT);
		jSplitPane1.add(editTabPaneView, JSplitPane.RIGHT);
		jSplitPane1.setOneTouchExpandable(true);
		jSplitPane1.setBounds(new Rectangle(0, 0, 800, 500));
		jSplitPane1.setName("view");

		editTabPaneAdd.setName("add");
		editTabPaneAdd.setBounds(new Rectangle(0, 0, 800, 500));

		// The card names are the component names, and the strings passed to showCard must match
		// them.
		this.add(editTabPaneAdd, editTabPaneAdd.getName());
		this.add(jSplitPane1, jSplitPane1.getName());

		// Starts on the view card; initPanel may switch to the add card afterwards.
		showCard("view");
	}

	/**
	 * A stand-alone preview using the no-argument constructor. The panel is never built or sized,
	 * so the frame gets a zero size.
	 */
	public static void main(String args[]) {
		try {
			JFrame frame = new JFrame();
			MainPanel mainPanel = new MainPanel();
			frame.getContentPane().add("Center", mainPanel);
			frame.setSize(mainPanel.getSize());
			frame.setVisible(true);

		} catch (Throwable exception) {
			exception.printStackTrace(System.out);
		}
	}

}
