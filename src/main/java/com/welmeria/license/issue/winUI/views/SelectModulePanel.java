/*
 * Shows one checkbox per module listed in modules.xml, which is read once when the panel is built.
 * It converts between those checkboxes and a customer's comma-separated list of module English
 * names. showData ticks boxes from that list, initAdd clears them all, and save writes the ticked
 * names back to GlobalPara's current customer.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.Module;
import com.welmeria.license.common.entities.ModuleSet;
import com.welmeria.license.common.xml.GetDataFromXML;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SelectModulePanel extends JPanel {
	private List checkBoxList = null;
	private GridLayout gridLayout1 = new GridLayout();
	/**
	 * Set to 0 by showData and to 1 by initAdd.
	 */
	private int status = 0;

	public SelectModulePanel() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void initPanel() throws Exception {
		checkBoxList = new ArrayList();
		// The file path is the config directory followed directly by "modules.xml".
		ModuleSet ms = (ModuleSet) GetDataFromXML.getData(GlobalPara.getConfigpath() + "modules.xml");
		List modules = ms.getModules();
		Module m = null;
		ModuleCheckBox cb = null;
		for (int i = 0; i < modules.size(); i++) {
			m = (Module) modules.get(i);
			cb = new ModuleCheckBox(m);
			// Style 0 is Font.PLAIN.
			cb.setFont(new Font("Dialog", 0, 14));
			this.add(cb);
			checkBoxList.add(cb);
		}
	}

	public void initAdd() {
		status = 1;
		clearCheckBox();
	}

	public void showData(Customer customer) {
		status = 0;
		clearCheckBox();
		// 设置复选框的状态
		String strModules = customer.getSelectedModules();
		// For example, "crm,,hr" splits into "crm", "" and "hr"; the blank entry is skipped, and
		// so is the single "" that an empty string gives.
		String[] modules = strModules.split(",");
		for (int i = 0; i < modules.length; i++) {
			if (modules[i] != null && modules[i].trim().length() != 0) {
				selectCheckBox(modules[i]);
			}
		}
	}

	private void selectCheckBox(String moduleName) {
		for (int i = 0; i < checkBoxList.size(); i++) {
			ModuleCheckBox mcb = (ModuleCheckBox) checkBoxList.get(i);
			Module module = mcb.getModule();
			String name = module.getEnName();
			// The comparison is exact and case-sensitive and uses the untrimmed entry, so " hr"
			// does not match "hr".
			if (name.equals(moduleName)) {
				mcb.setSelected(true);
				return;
			}
		}
		// An unknown module name is only logged, and no box is ticked for it.
		System.out.println("被选中的模块（" + moduleName + "）在模块列表中没有找到，可能会有错误！");
	}

	/**
	 * 向当前customer中写入被选中的模块信息（modules字符串）
	 * 
	 * @return selectedModule
	 * @throws Exception
	 */
	public String save() throws Exception {
		String selectedModule = "";
		// 选中的模块字符串，带“,”的
		for (int i = 0; i < checkBoxList.size(); i++) {
			ModuleCheckBox mcb = (ModuleCheckBox) checkBoxList.get(i);
			if (mcb.isSelected()) {
				Module module = mcb.getModule();
				selectedModule += module.getEnName() + ",";
			}
		}
		// Removes the trailing comma: A and B ticked gives "A,B," and then "A,B". With none
		// ticked, the result stays "".
		if (selectedModule.length() != 0) {
			selectedModule = selectedModule.substring(0, selectedModule.length() - 1);
		}

		// Writes to whichever customer GlobalPara currently holds, so that customer must be set
		// before calling.
		GlobalPara.getInstance().getCustomer().setSelectedModules(selectedModule);
		return selectedModule;
	}

	private void clearCheckBox() {
		for (int i = 0; i < checkBoxList.size(); i++) {
			ModuleCheckBox mcb = (ModuleCheckBox) checkBoxList.get(i);
			mcb.setSelected(false);
		}
	}

	/**
	 * A stand-alone preview of the panel in a bare frame.
	 */
	public static void main(String args[]) {
		try {
			JFrame frame = new JFrame();
			SelectModulePanel selectmodule = new SelectModulePanel();
			frame.getContentPane().add("Center", selectmodule);
			frame.setSize(selectmodule.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) {
			exception.printStackTrace(System.out);
		}
	}

	// Component initialization
	private void jbInit() throws Exception {
		this.setLayout(gridLayout1);
		this.setSize(500, 300);
		// Because rows is non-zero, GridLayout ignores the column count and adds columns as
		// needed, so more than 20 modules still fit in 5 rows.
		gridLayout1.setRows(5);
		gridLayout1.setColumns(4);
		// Runs after the layout is set, so the checkboxes are added to the grid.
		initPanel();
	}
}
