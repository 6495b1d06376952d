/*
 * Builds the license manager's main window: a File/Help menu bar, a toolbar of four icon buttons,
 * a status label and a MainPanel in the centre. The toolbar buttons carry the action commands
 * "view", "save", "add" and "delete", and all send their events to the MainPanel, which dispatches
 * on that string. Menu items reach this frame through small adapter classes that call its
 * package-private handlers. MainPanel calls back through the button getters to enable or disable
 * the delete button when it switches cards.
 */
package com.welmeria.license.issue.winUI.views;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class LicenseManagerFrame extends JFrame {
	private JPanel contentPane;
	private BorderLayout borderLayout1 = new BorderLayout();
	private JMenuBar jMenuBar1 = new JMenuBar();
	private JMenu jMenuFile = new JMenu();
	private JMenuItem jMenuFileExit = new JMenuItem();
	private JMenu jMenuHelp = new JMenu();
	private JMenuItem jMenuHelpAbout = new JMenuItem();
	private JToolBar jToolBar = new JToolBar();
	private JButton jbView = new JButton();
	private JButton jbSave = new JButton();
	private JButton jbAdd = new JButton();
	private JButton jbDelete = new JButton();
	/**
	 * Icons are looked up as resources in this class's own package.
	 */
	private ImageIcon imageView = new ImageIcon(LicenseManagerFrame.class.getResource("forward.gif"));
	private ImageIcon imageSave = new ImageIcon(LicenseManagerFrame.class.getResource("save.gif"));
	private ImageIcon imageAdd = new ImageIcon(LicenseManagerFrame.class.getResource("add.gif"));
	private ImageIcon imageDel = new ImageIcon(LicenseManagerFrame.class.getResource("delete.gif"));
	private JLabel statusBar = new JLabel();
	/**
	 * Field initializers run in declaration order, so the buttons above already exist when this
	 * runs. MainPanel's constructor calls getJbDelete on this frame while it switches cards, so
	 * this field must stay below jbDelete.
	 */
	private MainPanel mainPanel1 = new MainPanel(this);

	// Construct the frame
	public LicenseManagerFrame() {
		try {
			// Closing the window ends the JVM, the same as File|Exit.
			setDefaultCloseOperation(EXIT_ON_CLOSE);
			jbInit();
		} catch (Exception exception) {
			// A failure during setup is only printed, and the frame is still returned, possibly
			// partly built.
			exception.printStackTrace();
		}
	}

	// Component initialization
	private void jbInit() throws Exception {
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(borderLayout1);
		this.setSize(new Dimension(850, 650));
		this.setTitle("神目License管理器");
		statusBar.setBackground(Color.lightGray);
		statusBar.setBorder(BorderFactory.createLineBorder(Color.black));
		statusBar.setOpaque(true);
		// BorderLayout stretches a SOUTH component to the full width, so only the 20-pixel height
		// takes effect.
		statusBar.setPreferredSize(new Dimension(3, 20));
		statusBar.setText(" ");
		jMenuFile.setText("File");
		jMenuFileExit.setText("Exit");
		jMenuFileExit.addActionListener(new LicenseManagerFrame_jMenuFileExit_ActionAdapter(this));
		jMenuHelp.setText("Help");
		jMenuHelpAbout.setText("About");
		jMenuHelpAbout.addActionListener(new LicenseManagerFrame_jMenuHelpAbout_ActionAdapter(this));
		mainPanel1.setBorder(BorderFactory.createLoweredBevelBorder());
		jMenuBar1.add(jMenuFile);
		jMenuFile.add(jMenuFileExit);
		jMenuBar1.add(jMenuHelp);
		jMenuHelp.add(jMenuHelpAbout);
		this.setJMenuBar(jMenuBar1);
		jbView.setIcon(imageView);
		jbView.setToolTipText("浏览");
		jbSave.setIcon(imageSave);
		jbSave.setToolTipText("保存");
		jbAdd.setIcon(imageAdd);
		jbAdd.setToolTipText("新增");
		jbDelete.setIcon(imageDel);
		jbDelete.setToolTipText("删除");
		jToolBar.add(jbView);
		jToolBar.add(jbSave);
		jToolBar.add(jbAdd);
		jToolBar.add(jbDelete);
		contentPane.add(mainPanel1, BorderLayout.CENTER);
		contentPane.add(jToolBar, BorderLayout.NORTH);
		contentPane.add(statusBar, BorderLayout.SOUTH);
		// These command strings must match the ones MainPanel.actionPerformed compares against.
		jbView.setActionCommand("view");
		jbView.addActionListener(mainPanel1);
		jbSave.setActionCommand("save");
		jbSave.addActionListener(mainPanel1);
		jbAdd.setActionCommand("add");
		jbAdd.addActionListener(mainPanel1);
		jbDelete.setActionCommand("delete");
		jbDelete.addActionListener(mainPanel1);
	}

	/**
	 * MainPanel.showCard uses this getter to toggle the delete button.
	 */
	public JButton getJbView() {
		return jbView;
	}

	public void setJbView(JButton jbView) {
		this.jbView = jbView;
	}

	public JButton getJbSave() {
		return jbSave;
	}

	public void setJbSave(JButton jbSave) {
		this.jbSave = jbSave;
	}

	public JButton getJbAdd() {
		return jbAdd;
	}

	public void setJbAdd(JButton jbAdd) {
		this.jbAdd = jbAdd;
	}

	public JButton getJbDelete() {
		return jbDelete;
	}

	public void setJbDelete(JButton jbDelete) {
		this.jbDelete = jbDelete;
	}

	// File | Exit action performed
	void jMenuFileExit_actionPerformed(ActionEvent actionEvent) {
		// Exits with status 0 without saving anything first.
		System.exit(0);
	}

	// Help | About action performed
	void jMenuHelpAbout_actionPerformed(ActionEvent actionEvent) {
		LicenseManagerFrame_AboutBox dlg = new LicenseManagerFrame_AboutBox(this);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = getSize();
		Point loc = getLocation();
		// Centres the dialog over the frame. For example, an 850x650 frame at (100,50) and a
		// 400x300 dialog give x = (850-400)/2+100 = 325 and y = (650-300)/2+50 = 225. The
		// preferred size is read before pack.
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		// Because the dialog is modal, show blocks until the dialog is closed.
		dlg.setModal(true);
		dlg.pack();
		dlg.show();
	}

}
