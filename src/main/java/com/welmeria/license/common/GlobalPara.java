/*
 * Builds the config, data, command, menu and keys paths under the working directory on first use
 * and creates any that are missing, then serves them through static getters. The same instance
 * also holds the current customer set, customer and index as shared state that callers set and
 * read.
 */
package com.welmeria.license.common;

import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.CustomerSet;

import java.io.File;

/**
 * Lazily created singleton of paths under the working directory. The paths use the platform's
 * separator.
 */
public class GlobalPara {
	private final String userPath = System.getProperties()
	.getProperty("user.dir");
	/**
	 * Every path ends with a separator, so callers append a file name directly, for example the
	 * keys path plus a key file name.
	 */
	private final String configPath = userPath + File.separator + "config" + File.separator;
	private final String custPath = userPath + File.separator + "data" + File.separator;
	private final String commandPath = custPath + "command" + File.separator;
	private final String menuPath = custPath + "menu" + File.separator;	
	private final String keyPath = custPath + "keys" + File.separator;
	
	private static GlobalPara instance = null;
	private GlobalPara(){
		checkDir(new File(configPath));
		// mkdirs on the command path also creates the data directory above it, so that parent
		// needs no separate check.
		checkDir(new File(commandPath));
		checkDir(new File(menuPath));
		checkDir(new File(keyPath));
	}
	private void checkDir(File dir){
		if(!dir.exists())
			dir.mkdirs();
	}
	/**
	 * Synchronized so that two first callers cannot construct the instance twice and repeat the
	 * directory checks.
	 */
	public static synchronized GlobalPara getInstance(){
		if(instance==null)
			instance = new GlobalPara();
		return instance;
	}
	
	
	public static String getUserpath() {
		return getInstance().userPath;
	}
	public static String getConfigpath() {
		return getInstance().configPath;
	}
	public static String getCustpath() {
		return getInstance().custPath;
	}
	public static String getCommandpath() {
		return getInstance().commandPath;
	}
	public static String getMenupath() {
		return getInstance().menuPath;
	}
	public static String getKeypath() {
		return getInstance().keyPath;
	}
	/**
	 * Starts null and is returned as set by callers; nothing here loads it.
	 */
	private CustomerSet customerSet = null;
	public CustomerSet getCustomerSet() {
		return customerSet;
	}
	public void setCustomerSet(CustomerSet customerSet) {
		this.customerSet = customerSet;
	}
	
	/**
	 * Starts at zero and holds whatever a caller last stored.
	 */
	private int index = 0;
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	private Customer customer = null;
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}	
}
