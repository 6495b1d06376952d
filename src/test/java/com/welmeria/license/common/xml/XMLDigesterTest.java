/*
 * Feeds XML to XMLDigester.parse and casts the result to the type of the root element. The
 * ModuleSet document is written by hand. The CustomerSet, ResourcesRoot and CommandSet documents
 * are produced by each object's own toXML or toXMLString, so those tests are write-then-read round
 * trips that check the fields survive.
 */
package com.welmeria.license.common.xml;

import static org.junit.Assert.assertEquals;

import com.welmeria.license.common.entities.Category;
import com.welmeria.license.common.entities.Command;
import com.welmeria.license.common.entities.CommandSet;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.CustomerSet;
import com.welmeria.license.common.entities.Module;
import com.welmeria.license.common.entities.ModuleSet;
import com.welmeria.license.common.entities.Resource;
import com.welmeria.license.common.entities.ResourcesRoot;
import com.welmeria.license.common.entities.SubResource;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class XMLDigesterTest {
	private Object parse(String xml) throws Exception {
		// The text is encoded as GBK. The hand-written document declares GB2312, and the Chinese
		// characters used here have the same bytes in both encodings.
		return new XMLDigester().parse(new ByteArrayInputStream(xml.getBytes("GBK")));
	}

	@Test
	public void readsModuleSet() throws Exception {
		ModuleSet ms = (ModuleSet) parse("<?xml version=\"1.0\" encoding=\"GB2312\"?><ModuleSet>"
				+ "<Module><id>1</id><enName>query</enName><chName>查询</chName></Module>"
				+ "<Module><id>2</id><enName>report</enName><chName>报表</chName></Module></ModuleSet>");
		assertEquals(2, ms.getModules().size());
		// Index 1 is the second Module, which checks that document order is kept.
		Module m = (Module) ms.getModules().get(1);
		assertEquals("2", m.getId());
		// toString puts the Chinese name first and the English name in parentheses, so 报表 and
		// report give 报表(report).
		assertEquals("报表(report)", m.toString());
	}

	@Test
	public void readsBackCustomerSet() throws Exception {
		CustomerSet cs = new CustomerSet();
		Customer c = new Customer();
		c.setId("C001");
		c.setUnitName("测试单位");
		c.setVersionType(Customer.GODEYES_TYPE_TRIAL);
		c.setMenuStatus("C001.xml");
		c.setLicense("reg.key");
		cs.addCustomer(c);
		// An empty Customer is added second; the count of 2 after parsing shows that a customer
		// with no fields set is not dropped.
		cs.addCustomer(new Customer());
		CustomerSet back = (CustomerSet) parse(cs.toXML());
		assertEquals(2, back.getCustomers().size());
		Customer b = (Customer) back.getCustomers().get(0);
		assertEquals("C001", b.getId());
		assertEquals("测试单位", b.getUnitName());
		assertEquals(Customer.GODEYES_TYPE_TRIAL, b.getVersionType());
		assertEquals("C001.xml", b.getMenuStatus());
		assertEquals("reg.key", b.getLicense());
	}

	@Test
	public void readsBackMenuTree() throws Exception {
		ResourcesRoot root = new ResourcesRoot();
		root.setId("0");
		root.setView("1");
		// The root's view and valid hold different values, so a swap of the two fields would fail
		// the checks below.
		root.setValid("0");
		Category cat = new Category();
		cat.setId("1");
		cat.setShortDesc("系统");
		Resource res = new Resource();
		res.setId("11");
		res.setView("0");
		SubResource sub = new SubResource();
		sub.setId("111");
		sub.setValid("1");
		res.addSubResources(sub);
		cat.addResource(res);
		root.addCategory(cat);
		// The tree has four levels (root, category, resource, sub resource), and a field from each
		// level is checked after the read.
		ResourcesRoot back = (ResourcesRoot) parse(root.toXMLString());
		assertEquals("1", back.getView());
		assertEquals("0", back.getValid());
		Category c = (Category) back.getCategories().get(0);
		assertEquals("系统", c.getShortDesc());
		Resource r = (Resource) c.getResources().get(0);
		assertEquals("0", r.getView());
		SubResource s = (SubResource) r.getSubResources().get(0);
		assertEquals("111", s.getId());
		assertEquals("1", s.getValid());
	}

	@Test
	public void readsBackCommandSet() throws Exception {
		CommandSet set = new CommandSet();
		set.setDescription("命令");
		set.setView("1");
		Command cmd = new Command();
		cmd.setCommandId("7");
		cmd.setDescription("重启");
		// The Command's valid "0" differs from the set's view "1", so values cannot leak between
		// the levels.
		cmd.setValid("0");
		set.addCommand(cmd);
		CommandSet back = (CommandSet) parse(set.toXML());
		assertEquals("命令", back.getDescription());
		assertEquals("1", back.getView());
		Command c = (Command) back.getCommands().get(0);
		assertEquals("7", c.getCommandId());
		assertEquals("重启", c.getDescription());
		assertEquals("0", c.getValid());
	}
}
