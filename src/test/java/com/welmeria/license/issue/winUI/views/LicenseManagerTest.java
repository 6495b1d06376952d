/*
 * Each test opens a new frame over a data folder that holds only the shipped Customers.xml. It
 * drives the frame through private fields read by reflection and through events run on the Swing
 * event thread, then checks Customers.xml and the menu, command and key files under GlobalPara's
 * paths. A single apply file, written once per class by LicVerifyApply, serves every customer that
 * fill adds. click queues a button press with invokeLater and answers each dialog the press opens,
 * which waitFor finds by polling the showing windows; onEdt runs code on the event thread and
 * rethrows its failure on the caller's thread.
 */
package com.welmeria.license.issue.winUI.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welmeria.license.clientEnd.LicVerifyApply;
import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.entities.Category;
import com.welmeria.license.common.entities.ClientInfo;
import com.welmeria.license.common.entities.Command;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.CustomerSet;
import com.welmeria.license.common.entities.ResourcesRoot;
import com.welmeria.license.common.entities.SubResource;
import com.welmeria.license.common.util.Revert;
import com.welmeria.license.common.xml.GetDataFromXML;
import com.welmeria.license.issue.winUI.model.Encrypt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the real frame, started by LicenseManager.main, in a temporary working folder that holds the
 * shipped config/ and data/; dialogs are answered from the test thread.
 */
public class LicenseManagerTest {
	/**
	 * Passed to click as a dialog answer; setValue with it closes the option pane as if OK were
	 * pressed.
	 */
	private static final Integer OK = JOptionPane.OK_OPTION;
	/**
	 * Set at class load, before workInTemporaryFolder changes user.dir, so the shipped config/ and
	 * data/ are still copied from the project folder.
	 */
	private static File project = new File("").getAbsoluteFile();
	private static File dir;
	/**
	 * Written once for the whole class, then read by every fill.
	 */
	private static File applyFile;
	private LicenseManagerFrame frame;

	@BeforeClass
	public static void workInTemporaryFolder() throws Exception {
		dir = Files.createTempDirectory("lm").toFile();
		// user.dir is set before anything else, so createNewApplyRecord below writes under the
		// temporary folder; the assertion on applyFile checks this.
		System.setProperty("user.dir", dir.getPath());
		copy(new File(project, "config"), new File(dir, "config"));
		// The folder must exist before createNewApplyRecord runs.
		new File(dir, "resources/lmpd").mkdirs();
		// Application GodEyes, version 3, id C1: the verify test later passes the same values and
		// expects a match, and passes C2 and expects none.
		new LicVerifyApply().createNewApplyRecord("GodEyes", "3", "C1");
		applyFile = new File(dir, "resources/lmpd/apply.lca");
		assertTrue(applyFile.isFile());
	}

	@Before
	public void start() throws Exception {
		// data/ is wiped before each test so that customers and files from earlier tests do not
		// carry over; config/ and the apply file stay.
		delete(new File(dir, "data"));
		// The menu, command and key folders are recreated empty before the customer list is copied
		// in.
		for (String path : new String[] { GlobalPara.getMenupath(), GlobalPara.getCommandpath(), GlobalPara.getKeypath() })
			new File(path).mkdirs();
		copy(new File(project, "data/Customers.xml"), new File(dir, "data/Customers.xml"));
		// main runs on the event thread, and the showing LicenseManagerFrame is picked from
		// Frame.getFrames; frames disposed by earlier tests are not showing, so they are skipped.
		frame = onEdt(() -> {
			LicenseManager.main(new String[0]);
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f instanceof LicenseManagerFrame)
					return (LicenseManagerFrame) f;
			return null;
		});
	}

	@After
	public void stop() throws Exception {
		// Disposing of the frame on the event thread keeps one test's frame from being found by
		// the next.
		onEdt(() -> { frame.dispose(); return null; });
	}

	@Test
	public void opensCentredOnTheAddCardWithoutCustomers() throws Exception {
		Rectangle screen = frame.getGraphicsConfiguration().getBounds();
		// Only the horizontal position is checked: with a screen 1920 wide at x 0 and a frame 800
		// wide, x must be (1920 - 800) / 2 = 560.
		assertEquals(screen.x + (screen.width - frame.getWidth()) / 2, frame.getX());
		assertTrue(card("add").isShowing());
		// Delete stays disabled while there is no customer.
		assertFalse(frame.getJbDelete().isEnabled());
	}

	@Test
	public void addSavesTheCustomerItsTreesAndItsKey() throws Exception {
		GeneralPanel g = card("add").getGeneralPanel1();
		set(g, "jtId", "C001");
		set(g, "jtUnitName", "测试单位");
		// The File answers the file chooser opened by the read button with the class's apply file.
		click((JButton) field(g, "jbtnReadFile"), applyFile);
		// Reading the apply file puts its digest in the hard info field, and the same digest must
		// be the ClientInfo at the root of the jpci panel.
		String digest = text(g, "jtHardInfo");
		InfoWarp root = (InfoWarp) field(field(card("add"), "jpci"), "iwRoot");
		assertEquals(digest, ((ClientInfo) root.getInfoObj()).getDigest());
		// Ticks the second module check box; the save below is expected to record that module as
		// query.
		onEdt(() -> { ((ModuleCheckBox) ((List) field(card("add").getSelectModulePanel1(), "checkBoxList")).get(1)).setSelected(true); return null; });
		click(frame.getJbSave());

		// Customers are read back from Customers.xml on disk, not from the frame.
		Customer c = (Customer) customers().get(0);
		assertEquals("测试单位", c.getUnitName());
		assertEquals(digest, c.getHardInfo());
		assertEquals("query", c.getSelectedModules());
		assertTrue(new File(GlobalPara.getMenupath() + "C001.xml").isFile());
		assertTrue(new File(GlobalPara.getCommandpath() + "C001.xml").isFile());
		// Each customer's key goes into its own folder under the key path, as reg.key.
		assertTrue(new File(GlobalPara.getKeypath() + "C001" + File.separator + "reg.key").isFile());
		// After a save the frame shows the view card with the new customer loaded.
		assertTrue(card("view").isShowing());
		assertEquals("C001", text(card("view").getGeneralPanel1(), "jtId"));
	}

	@Test
	public void browseByMouseAndKeysShowsTheHighlightedCustomer() throws Exception {
		// The three limits differ (10, 20, 30), so the limit shown identifies which customer the
		// view has loaded.
		addCustomer("C001", "10");
		addCustomer("C002", "20");
		addCustomer("C003", "30");
		JTable table = table();
		// A press and release on row 0 selects the first customer; each down key then moves the
		// selection, and the view card must follow it.
		mouse(table, 0);
		assertEquals("C001", text(card("view").getGeneralPanel1(), "jtId"));
		key(table, KeyEvent.VK_DOWN);
		assertEquals(1, table.getSelectedRow());
		assertEquals("C002", text(card("view").getGeneralPanel1(), "jtId"));
		assertEquals("20", text(card("view").getGeneralPanel1(), "jtLimitClientCount"));
		String key = ((JTextArea) field(card("view").getShowLicensePanel1(), "jtaLicense")).getText();
		// The expected key is Encrypt.convert of a dash-separated string: hard info, limit 20, an
		// empty end date, 0, id C002, an empty field, then the item list as semicolon-ended pairs
		// that begin with an item id.
		assertEquals(Encrypt.convert(text(card("view").getGeneralPanel1(), "jtHardInfo")
				+ "-20--0-C002--0,11;1,11;11,11;111,11;112,11;12,11;2,11;21,11;-1,11;2,11;3,11"), key);
		key(table, KeyEvent.VK_DOWN);
		assertEquals("C003", text(card("view").getGeneralPanel1(), "jtId"));
	}

	@Test
	public void editSavesTheShownCustomer() throws Exception {
		addCustomer("C001", "10");
		GeneralPanel g = card("view").getGeneralPanel1();
		set(g, "jtUnitName", "新名称");
		// Saving from the view card replaces the shown customer instead of adding one, which the
		// count of 1 checks.
		click(frame.getJbSave());
		assertEquals(1, customers().size());
		assertEquals("新名称", ((Customer) customers().get(0)).getUnitName());
		assertEquals("新名称", text(g, "jtUnitName"));
	}

	@Test
	public void deleteRemovesTheHighlightedCustomerAndItsFiles() throws Exception {
		addCustomer("C001", "10");
		addCustomer("C002", "20");
		addCustomer("C003", "30");
		mouse(table(), 0);
		key(table(), KeyEvent.VK_DOWN);
		// After the down key, row 1 (C002) is highlighted; the first delete is cancelled and must
		// change nothing.
		click(frame.getJbDelete(), JOptionPane.CANCEL_OPTION);
		assertEquals(3, customers().size());
		// Confirming removes only C002, together with its menu file, its command file and its key
		// folder, and keeps C001 and C003 in order.
		click(frame.getJbDelete(), OK);
		assertEquals("C001", ((Customer) customers().get(0)).getId());
		assertEquals("C003", ((Customer) customers().get(1)).getId());
		assertEquals(2, customers().size());
		assertFalse(new File(GlobalPara.getMenupath() + "C002.xml").exists());
		assertFalse(new File(GlobalPara.getCommandpath() + "C002.xml").exists());
		assertFalse(new File(GlobalPara.getKeypath() + "C002").exists());
		assertTrue(new File(GlobalPara.getKeypath() + "C003").exists());
	}

	@Test
	public void menuAndCommandItemsAreSavedAndRestoredFromTheTemplate() throws Exception {
		SetMenuPanel menu = card("add").getSetMenuPanel1();
		SetCommandPanel command = card("add").getSetCommandPanel1();
		// Row 2, once row 1 is expanded, is a menu item; the two radio buttons then set its view
		// and valid to 0.
		SubResource item = (SubResource) select(menu.getjTree1(), 2);
		click(menu.getJrNotView());
		click(menu.getJrUnEnable());
		// Row 1 of the command tree is the restart command, whose view is turned off.
		Command cmd = (Command) select(command.getjTree1(), 1);
		click(command.getJrNotView());
		assertEquals("重新启动", cmd.getDescription());
		// The trees are changed before fill, because fill only sets the fields and reads the apply
		// file.
		fill("C001", "10");
		click(frame.getJbSave());

		// The saved menu file must carry the changed item with view and valid both at 0.
		ResourcesRoot saved = (ResourcesRoot) GetDataFromXML.getData(GlobalPara.getMenupath() + "C001.xml");
		SubResource back = (SubResource) ((Category) saved.getCategories().get(0)).getResources().get(0);
		assertEquals(item.getShortDesc(), back.getShortDesc());
		assertEquals("0", back.getView());
		assertEquals("0", back.getValid());
		// The command file is read as GBK text, and the checks depend on its exact tabs and line
		// breaks.
		String commands = new String(Files.readAllBytes(new File(GlobalPara.getCommandpath() + "C001.xml").toPath()), "GBK");
		assertTrue(commands.contains("<commandId>1</commandId>\n\t\t<commandDefine>1</commandDefine>"));
		assertTrue(commands.contains("<isView>0</isView>\n\t\t<isValid>1</isValid>"));

		menu = card("view").getSetMenuPanel1();
		assertEquals("0", ((SubResource) select(menu.getjTree1(), 2)).getView());
		// The default button asks for confirmation; after OK the item is back at the template's
		// view of 1, and the view radio button is selected.
		click(menu.getJbDefault(), OK);
		assertEquals("1", ((SubResource) select(menu.getjTree1(), 2)).getView());
		assertTrue(menu.getJrView().isSelected());
	}

	@Test
	public void aboutShowsTheProgramNameAndExitEndsIt() throws Exception {
		// Menu 1, item 0 opens the about box; the latch opens only once the menu action has
		// returned.
		CountDownLatch done = later(frame.getJMenuBar().getMenu(1).getItem(0));
		LicenseManagerFrame_AboutBox about = waitFor(LicenseManagerFrame_AboutBox.class);
		assertEquals(frame.getTitle(), find(about, JLabel.class).getText());
		// Pressing OK disposes of the box, which must then no longer be showing.
		click(find(about, JButton.class));
		assertTrue(done.await(20, TimeUnit.SECONDS));
		assertFalse(about.isShowing());

		final List<Integer> exits = new ArrayList<Integer>();
		// This manager allows everything but exit: it records the status and throws, so the Exit
		// item (menu 0, item 0) cannot end the test JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit");
			}
		});
		try {
			later(frame.getJMenuBar().getMenu(0).getItem(0)).await(20, TimeUnit.SECONDS);
		} finally {
			// Removed in finally so that later tests run without it.
			System.setSecurityManager(null);
		}
		// Exactly one exit, with status 0.
		assertEquals("[0]", exits.toString());
	}

	@Test
	public void afterAnAddTheNewCustomerIsSelectedAndViewShowsTheCurrentCustomersTrees() throws Exception {
		addCustomer("C001", "10");
		addCustomer("C002", "20");
		// C001 is selected, its menu item is hidden and saved; then Add, View and Save run in
		// turn.
		mouse(table(), 0);
		SetMenuPanel menu = card("view").getSetMenuPanel1();
		select(menu.getjTree1(), 2);
		click(menu.getJrNotView());
		click(frame.getJbSave());
		click(frame.getJbAdd());
		click(frame.getJbView());
		click(frame.getJbSave());
		// The second save must still carry C001's own trees, so the item stays at view 0.
		ResourcesRoot saved = (ResourcesRoot) GetDataFromXML.getData(GlobalPara.getMenupath() + "C001.xml");
		assertEquals("0", ((SubResource) ((Category) saved.getCategories().get(0)).getResources().get(0)).getView());

		addCustomer("C003", "30");
		// After an add, the new customer's row (index 2) is selected and shown.
		assertEquals(2, table().getSelectedRow());
		assertEquals("C003", text(card("view").getGeneralPanel1(), "jtId"));
	}

	@Test
	public void issuedKeyVerifiesOnTheApplyingMachineAndRevertsToTheSavedFields() throws Exception {
		fill("C001", "10");
		set(card("add").getGeneralPanel1(), "jtEndDate", "2027年12月31日");
		click(frame.getJbSave());
		String digest = text(card("view").getGeneralPanel1(), "jtHardInfo");
		String key = ((JTextArea) field(card("view").getShowLicensePanel1(), "jtaLicense")).getText();
		// LicVerifyApply reads the machine's licence from this path, so the saved reg.key is
		// copied there for the check.
		File lf = new File(dir, "resources/lmpd/.lfd/lf0004");
		lf.getParentFile().mkdirs();
		Files.copy(new File(GlobalPara.getKeypath() + "C001" + File.separator + "reg.key").toPath(), lf.toPath());
		try {
			// The apply file was made for C1, so C1 gets back the issued key and C2 gets null.
			assertEquals(key, new LicVerifyApply().applyVerify("GodEyes", "3", "C1").getLic());
			assertEquals(null, new LicVerifyApply().applyVerify("GodEyes", "3", "C2").getLic());
		} finally {
			// Deleted in finally so that no other test finds a licence there.
			lf.delete();
		}
		// Revert.revert turns the key back into the plain field string, which begins with the
		// digest, limit 10 and the end date as entered.
		assertTrue(Revert.revert(key).startsWith(digest + "-10-2027年12月31日-0-C001--0,11;1,11;"));
	}

	@Test
	public void incompleteInputIsRefusedWithAMessage() throws Exception {
		// View with no customers shows this message; click returns the messages of the option
		// panes in the order they appeared.
		assertEquals("[请先增加一个客户，保存后才能浏览！]", click(frame.getJbView(), OK).toString());
		GeneralPanel g = card("add").getGeneralPanel1();
		set(g, "jtId", "C001");
		// Saving without a read apply file is refused and writes neither the customer nor its key
		// folder.
		assertEquals("[请先选择许可申请文件。]", click(frame.getJbSave(), OK).toString());
		assertEquals(0, customers().size());
		assertFalse(new File(GlobalPara.getKeypath() + "C001").exists());

		File bad = new File(dir, "config/modules.xml");
		// A file that is not an apply file is refused by name, and the hard info field stays
		// empty.
		assertEquals("[选择的文件 modules.xml 内容错误。]", click((JButton) field(g, "jbtnReadFile"), bad, OK).toString());
		assertEquals("", text(g, "jtHardInfo"));

		click((JButton) field(g, "jbtnReadFile"), applyFile);
		set(g, "jtId", " ");
		// An id of a single space counts as missing.
		assertEquals("[客户编号必须输入！]", click(frame.getJbSave(), OK).toString());
		assertEquals(0, customers().size());

		addCustomer("C001", "10");
		// The key file is removed after the save, so the view shows the missing-file message in
		// place of a key.
		new File(GlobalPara.getKeypath() + "C001" + File.separator + "reg.key").delete();
		click(frame.getJbView());
		assertEquals("要读取的Key文件不存在!", ((JTextArea) field(card("view").getShowLicensePanel1(), "jtaLicense")).getText());
	}

	// Adds a customer through the toolbar with the apply file read by 读取.
	private void addCustomer(String id, String limitClient) throws Exception {
		click(frame.getJbAdd());
		fill(id, limitClient);
		click(frame.getJbSave());
	}

	/**
	 * Fills the add card: id and limit first, then the apply file is read through the chooser.
	 */
	private void fill(String id, String limitClient) throws Exception {
		GeneralPanel g = card("add").getGeneralPanel1();
		set(g, "jtId", id);
		set(g, "jtLimitClientCount", limitClient);
		click((JButton) field(g, "jbtnReadFile"), applyFile);
	}

	private EditTabPanel card(String name) throws Exception {
		// "add" selects the add card; any other name selects the view card.
		return (EditTabPanel) field(field(frame, "mainPanel1"), name.equals("add") ? "editTabPaneAdd" : "editTabPaneView");
	}

	private JTable table() throws Exception {
		return ((CustList) field(field(frame, "mainPanel1"), "custList1")).getJtCustTable();
	}

	private static List customers() throws Exception {
		return ((CustomerSet) GetDataFromXML.getData(GlobalPara.getCustpath() + "Customers.xml")).getCustomers();
	}

	/**
	 * expandRow(1) opens the first node under the root, so that deeper rows can be selected by
	 * index; the selected node's user object is returned.
	 */
	private static Object select(JTree tree, int row) throws Exception {
		return onEdt(() -> {
			tree.expandRow(1);
			tree.setSelectionRow(row);
			return ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()).getUserObject();
		});
	}

	/**
	 * Clicks on the event thread and answers, in order, the dialogs the click opens: a File for a file
	 * chooser, an option for a JOptionPane. Returns the messages of the option panes.
	 */
	private static List<String> click(AbstractButton b, Object... answers) throws Exception {
		// The press is queued rather than run through onEdt: a modal dialog opened by the click
		// would block invokeAndWait until it was answered.
		CountDownLatch done = later(b);
		List<String> messages = new ArrayList<String>();
		for (Object answer : answers) {
			if (answer instanceof File) {
				// Each answer waits for its own dialog, in the order given.
				JFileChooser chooser = waitFor(JFileChooser.class);
				onEdt(() -> { chooser.setSelectedFile((File) answer); chooser.approveSelection(); return null; });
			} else {
				JOptionPane pane = waitFor(JOptionPane.class);
				messages.add(String.valueOf(pane.getMessage()));
				// Setting the value closes the pane with that option.
				onEdt(() -> { pane.setValue(answer); return null; });
			}
		}
		// The click must finish within 20 seconds of the last answer; a dialog left unanswered
		// fails here.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		return messages;
	}

	private static CountDownLatch later(AbstractButton b) {
		CountDownLatch done = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> {
			try {
				b.doClick(0);
			} finally {
				// The count-down is in finally, so an exception thrown by the click, such as the
				// exit SecurityException, still releases the waiting thread.
				done.countDown();
			}
		});
		return done;
	}

	private static void mouse(JTable t, int row) throws Exception {
		// The press and release land 2 pixels inside the top-left corner of the cell, with the
		// left button and a click count of 1.
		Rectangle r = t.getCellRect(row, 0, true);
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
			onEdt(() -> { t.dispatchEvent(new MouseEvent(t, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
					r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1)); return null; });
	}

	private static void key(Component c, int code) throws Exception {
		// Only KEY_PRESSED is sent, which is enough for the table's down-arrow binding.
		onEdt(() -> { c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)); return null; });
	}

	private static void set(Object panel, String name, String text) throws Exception {
		JTextField f = (JTextField) field(panel, name);
		onEdt(() -> { f.setText(text); return null; });
	}

	private static String text(Object panel, String name) throws Exception {
		return ((JTextField) field(panel, name)).getText();
	}

	/**
	 * getDeclaredField looks only in the runtime class itself, so the name must be declared there
	 * and not in a superclass.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static <T> T waitFor(Class<T> type) throws Exception {
		// Polls up to 400 times with 50 ms sleeps, about 20 seconds, before failing.
		for (int i = 0; i < 400; i++) {
			// The windows are searched on the event thread, so the component tree is not read
			// while Swing is changing it.
			T found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					T t = find(w, type);
					if (t != null)
						return t;
				}
				return null;
			});
			if (found != null)
				return found;
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " opened");
	}

	private static <T> T find(Component c, Class<T> type) {
		// Only showing components count, so a disposed or hidden dialog from an earlier step is
		// not found.
		if (type.isInstance(c) && c.isShowing())
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T t = find(child, type);
				if (t != null)
					return t;
			}
		return null;
	}

	/**
	 * Must not be called from the event thread itself, because invokeAndWait throws there.
	 */
	private static <T> T onEdt(Callable<T> task) throws Exception {
		List<T> result = new ArrayList<T>();
		List<Exception> failure = new ArrayList<Exception>();
		// The lists hold the result or the exception, which the lambda cannot assign to locals; a
		// null result is also returned through the list.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.add(task.call());
			} catch (Exception e) {
				failure.add(e);
			}
		});
		if (!failure.isEmpty())
			throw failure.get(0);
		return result.get(0);
	}

	private static void copy(File from, File to) throws Exception {
		// Copies recursively; Files.copy fails if the target already exists.
		if (from.isDirectory()) {
			for (File f : from.listFiles())
				copy(f, new File(to, f.getName()));
		} else {
			to.getParentFile().mkdirs();
			Files.copy(from.toPath(), to.toPath());
		}
	}

	private static void delete(File f) {
		if (f.isDirectory())
			for (File child : f.listFiles())
				delete(child);
		// Children are deleted first, because File.delete does not remove a directory that still
		// has entries; failures are ignored.
		f.delete();
	}
}
