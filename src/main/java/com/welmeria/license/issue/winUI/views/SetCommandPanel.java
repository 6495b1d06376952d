package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.issue.winUI.model.setcommandpanel.DefaultActionListener;
import com.welmeria.license.issue.winUI.model.setcommandpanel.InitPanelListener;
import com.welmeria.license.issue.winUI.model.setcommandpanel.SetCommandPanelListenerImpl;
import com.welmeria.license.issue.winUI.model.setcommandpanel.StatusChangeListener;
import com.welmeria.license.issue.winUI.model.setcommandpanel.TreeValueChangeListener;

import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * 命令设置界面
 * @see javax.swing.JFrame
 * @see javax.swing.JScrollPane
 * @see javax.swing.JTree
 * @see javax.swing.JRadioButton
 * @see javax.swing.ButtonGroup 多个Radio按钮只选择一个
 * @see javax.swing.JButton
 * @see javax.swing.event.TreeSelectionListener 树节点变化监听
 * @see com.welmeria.license.issue.winUI.model.setcommandpanel.InitPanelListener
 * @see com.welmeria.license.issue.winUI.model.setcommandpanel.SetCommandPanelListenerImpl
 */
public class SetCommandPanel extends JPanel {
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
	 * Fields initialize in declaration order, so every component above already exists when this
	 * receives "this", but jbInit has not run yet and they are still unconfigured.
	 */
	private SetCommandPanelListenerImpl setCommandPanelListenerImpl = new SetCommandPanelListenerImpl(
			this);

	/**
	 * 构造
	 */
	public SetCommandPanel() {
		// jbInit must run before InitPanelListener so that it sees the laid-out components and the
		// registered listeners.
		try {
			jbInit();
			new InitPanelListener(this);
		} catch (Exception ex) {
			// Failures are only printed, so a panel that failed part-way through setup is still
			// returned to the caller.
			ex.printStackTrace();
		}
	}

	/**
	 * 添加命令
	 * @throws Exception
	 */
	public void initAdd() throws Exception {
		// This and the next two methods only delegate to the listener implementation, which holds
		// the command data.
		setCommandPanelListenerImpl.initAdd();
	}

	/**
	 * 展示命令
	 * @throws Exception
	 */
	public void showCommand() throws Exception {
		setCommandPanelListenerImpl.showCommand();
	}

	/**
	 * 保存
	 * @throws Exception
	 */
	public String save() throws Exception {
		return setCommandPanelListenerImpl.save();
	}

	/**
	 * Component initialization
	 * 
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception {
		// this.
		this.setLayout(null);
		// The null layout makes every setBounds call below absolute. This 500x500 size is also
		// what main uses to size its frame.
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
		// The enabled button sits above the disabled one (y 133 vs 162), even though it is
		// configured second.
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

		// The tree goes into the viewport so that it scrolls inside the 300x395 area set above.
		jScrollPane1.getViewport().add(jTree1);

		// Each ButtonGroup keeps its pair mutually exclusive: shown/hidden and enabled/disabled.
		bgView.add(jrView);
		bgView.add(jrNotView);

		bgEnable.add(jrUnEnable);
		bgEnable.add(jrEnable);

		// The defaults are set before any listener is attached, and setSelected fires no action
		// event, so StatusChangeListener is not called for them.
		jrView.setSelected(true);
		jrEnable.setSelected(true);

		// 添加监听
		// 命令节点改变监听
		jTree1.addTreeSelectionListener(new TreeValueChangeListener(this));
		// 恢复默认按钮监听
		jbDefault.setActionCommand("defaultCommand");
		// The action command string is the only thing set here that tells the buttons apart. The
		// listeners share the same constructor argument.
		jbDefault.addActionListener(new DefaultActionListener(this));
		// 命令显示属性改变监听
		jrView.setActionCommand("jrView");
		// Each radio button gets its own StatusChangeListener instance, all bound to this panel.
		jrView.addActionListener(new StatusChangeListener(this));
		jrNotView.setActionCommand("jrNotView");
		jrNotView.addActionListener(new StatusChangeListener(this));
		// 命令有效属性改变监听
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
			SetCommandPanel setCommandPanel = new SetCommandPanel();
			// "Center" is the string form of BorderLayout.CENTER.
			frame.getContentPane().add("Center", setCommandPanel);
			// The frame takes the panel's full 500x500, so the title bar and borders take space
			// from the content area.
			frame.setSize(setCommandPanel.getSize());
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
		// Replacing a component here does not remove the old one from the panel, add the new one,
		// or move its listeners. This applies to all the setters below.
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
