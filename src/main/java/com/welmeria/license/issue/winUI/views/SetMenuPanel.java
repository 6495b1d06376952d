package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.issue.winUI.model.setmenupanel.DefaultActionListener;
import com.welmeria.license.issue.winUI.model.setmenupanel.InitPanelListener;
import com.welmeria.license.issue.winUI.model.setmenupanel.SetMenuPanelListenerImpl;
import com.welmeria.license.issue.winUI.model.setmenupanel.StatusChangeListener;
import com.welmeria.license.issue.winUI.model.setmenupanel.TreeValueChangeListener;

import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * 菜单设置界面
 * @see javax.swing.JFrame
 * @see javax.swing.JScrollPane
 * @see javax.swing.JTree
 * @see javax.swing.JRadioButton
 * @see javax.swing.ButtonGroup 多个Radio按钮只选择一个
 * @see javax.swing.JButton
 * @see javax.swing.event.TreeSelectionListener 树节点变化监听
 * @see com.welmeria.license.issue.winUI.model.setmenupanel.InitPanelListener
 * @see com.welmeria.license.issue.winUI.model.setmenupanel.SetMenuPanelListenerImpl
 */
public class SetMenuPanel extends JPanel {
	private JScrollPane jScrollPane1 = new JScrollPane();

	private JTree jTree1 = new JTree();

	private ButtonGroup bgView = new ButtonGroup();

	private JRadioButton jrView = new JRadioButton();

	private JRadioButton jrNotView = new JRadioButton();

	private ButtonGroup bgEnable = new ButtonGroup();

	private JRadioButton jrUnEnable = new JRadioButton();

	private JRadioButton jrEnable = new JRadioButton();

	private JButton jbDefault = new JButton();

	/**
	 * Fields initialize in declaration order, so the components above exist when this receives
	 * "this", but jbInit has not yet configured them.
	 */
	private SetMenuPanelListenerImpl setMenuPanelListenerImpl = new SetMenuPanelListenerImpl(
			this);

	public SetMenuPanel() {
		// jbInit must run before InitPanelListener so that it sees the configured components and
		// the registered listeners.
		try {
			jbInit();
			new InitPanelListener(this);
		} catch (Exception ex) {
			// Exceptions are only printed, so construction can finish with a partly built panel.
			ex.printStackTrace();
		}
	}

	/**
	 * 添加
	 * @throws Exception
	 */
	public void initAdd() throws Exception {
		// This and the next two methods only delegate to the listener implementation, which holds
		// the menu data.
		setMenuPanelListenerImpl.initAdd();
	}

	/**
	 * 展示菜单
	 * @throws Exception
	 */
	public void showMenu() throws Exception {
		setMenuPanelListenerImpl.showMenu();
	}

	/**
	 * 保存
	 * @throws Exception
	 */
	public String save() throws Exception {
		return setMenuPanelListenerImpl.save();
	}

	/**
	 * Component initialization
	 * 
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception {
		// this.
		this.setLayout(null);
		// The null layout makes the setBounds calls below absolute positions. main reuses this
		// 500x500 size for its frame.
		this.setSize(500, 500);
		// jScrollPane1
		jScrollPane1.setBounds(new Rectangle(24, 22, 300, 395));
		// jrView
		jrView.setFont(new java.awt.Font("Dialog", 0, 14));
		jrView.setText("显示");
		jrView.setBounds(new Rectangle(363, 31, 91, 25));
		// jrNotView
		jrNotView.setFont(new java.awt.Font("Dialog", 0, 14));
		jrNotView.setText("不显示");
		jrNotView.setBounds(new Rectangle(363, 66, 91, 25));
		// jrUnEnable
		jrUnEnable.setFont(new java.awt.Font("Dialog", 0, 14));
		jrUnEnable.setText("无效");
		jrUnEnable.setBounds(new Rectangle(363, 162, 91, 25));
		// jrEnable
		jrEnable.setFont(new java.awt.Font("Dialog", 0, 14));
		jrEnable.setText("有效");
		// The enabled button is drawn above the disabled one (y 133 vs 162).
		jrEnable.setBounds(new Rectangle(363, 133, 91, 25));
		// jbDefault
		jbDefault.setBounds(new Rectangle(360, 280, 92, 25));
		jbDefault.setFont(new java.awt.Font("Dialog", 0, 14));
		jbDefault.setText("恢复默认");

		this.add(jScrollPane1);
		this.add(jrView);
		this.add(jrEnable);
		this.add(jrUnEnable);
		this.add(jbDefault);
		this.add(jrNotView);

		// The tree is placed in the viewport so that it scrolls within the 300x395 bounds.
		jScrollPane1.getViewport().add(jTree1);

		// The groups make each pair exclusive: shown/hidden and enabled/disabled.
		bgView.add(jrView);
		bgView.add(jrNotView);

		bgEnable.add(jrUnEnable);
		bgEnable.add(jrEnable);

		// The defaults are chosen before the listeners are added, and setSelected raises no action
		// event, so no status change runs for them.
		jrView.setSelected(true);
		jrEnable.setSelected(true);

		// 添加监听
		// 菜单节点改变监听
		jTree1.addTreeSelectionListener(new TreeValueChangeListener(this));
		// 恢复默认按钮监听
		jbDefault.setActionCommand("defaultCommand");
		// The action command strings are the only thing that tells these sources apart. Every
		// listener receives the same panel.
		jbDefault.addActionListener(new DefaultActionListener(this));
		// 菜单显示属性改变监听
		jrView.setActionCommand("jrView");
		// Each radio button is given a separate StatusChangeListener instance.
		jrView.addActionListener(new StatusChangeListener(this));
		jrNotView.setActionCommand("jrNotView");
		jrNotView.addActionListener(new StatusChangeListener(this));
		// 菜单有效属性改变监听
		jrEnable.setActionCommand("jrEnable");
		jrEnable.addActionListener(new StatusChangeListener(this));
		jrUnEnable.setActionCommand("jrUnEnable");
		jrUnEnable.addActionListener(new StatusChangeListener(this));

	}

	/**
	 * 方法用途: 内部测试方法
	 * 
	 * @param args
	 *            命令行参数
	 */
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			SetMenuPanel setMenuPanel = new SetMenuPanel();
			frame.getContentPane().add("Center", setMenuPanel);
			// The frame is sized to exactly 500x500, so its decorations reduce the visible panel
			// area.
			frame.setSize(setMenuPanel.getSize());
			frame.setVisible(true);

		} catch (Throwable exception) {
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * @return the jScrollPane1
	 */
	public JScrollPane getjScrollPane1() {
		return jScrollPane1;
	}

	/**
	 * @param jScrollPane1
	 *            the jScrollPane1 to set
	 */
	public void setjScrollPane1(JScrollPane jScrollPane1) {
		// Assigning a new component does not re-add it to the panel or re-register its listeners.
		// The same holds for the other setters.
		this.jScrollPane1 = jScrollPane1;
	}

	/**
	 * @return the jTree1
	 */
	public JTree getjTree1() {
		return jTree1;
	}

	/**
	 * @param jTree1
	 *            the jTree1 to set
	 */
	public void setjTree1(JTree jTree1) {
		this.jTree1 = jTree1;
	}

	/**
	 * @return the bgView
	 */
	public ButtonGroup getBgView() {
		return bgView;
	}

	/**
	 * @param bgView
	 *            the bgView to set
	 */
	public void setBgView(ButtonGroup bgView) {
		this.bgView = bgView;
	}

	/**
	 * @return the jrView
	 */
	public JRadioButton getJrView() {
		return jrView;
	}

	/**
	 * @param jrView
	 *            the jrView to set
	 */
	public void setJrView(JRadioButton jrView) {
		this.jrView = jrView;
	}

	/**
	 * @return the jrNotView
	 */
	public JRadioButton getJrNotView() {
		return jrNotView;
	}

	/**
	 * @param jrNotView
	 *            the jrNotView to set
	 */
	public void setJrNotView(JRadioButton jrNotView) {
		this.jrNotView = jrNotView;
	}

	/**
	 * @return the bgEnable
	 */
	public ButtonGroup getBgEnable() {
		return bgEnable;
	}

	/**
	 * @param bgEnable
	 *            the bgEnable to set
	 */
	public void setBgEnable(ButtonGroup bgEnable) {
		this.bgEnable = bgEnable;
	}

	/**
	 * @return the jrUnEnable
	 */
	public JRadioButton getJrUnEnable() {
		return jrUnEnable;
	}

	/**
	 * @param jrUnEnable
	 *            the jrUnEnable to set
	 */
	public void setJrUnEnable(JRadioButton jrUnEnable) {
		this.jrUnEnable = jrUnEnable;
	}

	/**
	 * @return the jrEnable
	 */
	public JRadioButton getJrEnable() {
		return jrEnable;
	}

	/**
	 * @param jrEnable
	 *            the jrEnable to set
	 */
	public void setJrEnable(JRadioButton jrEnable) {
		this.jrEnable = jrEnable;
	}

	/**
	 * @return the jbDefault
	 */
	public JButton getJbDefault() {
		return jbDefault;
	}

	/**
	 * @param jbDefault
	 *            the jbDefault to set
	 */
	public void setJbDefault(JButton jbDefault) {
		this.jbDefault = jbDefault;
	}

}
