/*
 * A singleton, created on first use, that holds the currently selected customer, its index and the
 * customer set, next to static directory paths built from the working directory. getInstance is
 * synchronized, so concurrent first calls share one instance. The getters and setters are not
 * synchronized, so the shared selection state is read and written without locking.
 */
package com.welmeria.license.common.util;

import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.entities.CustomerSet;

public class GlobalPara {
	private static GlobalPara instance = null;
	
	@SuppressWarnings("unused")
	private GlobalPara(){
	}
	
	public static synchronized GlobalPara getInstance(){
		if ( instance == null ) instance = new GlobalPara();
		return instance;
	}
	
	
	
	/**
	 * Every path starts from the user.dir system property and uses backslash separators, so for a
	 * working directory C:\app the key path is C:\app\data\keys\.
	 */
	private static final String userPath = System.getProperties().getProperty("user.dir");
	private static final String configPath = userPath + "\\config\\";
	private static final String custPath = userPath + "\\data\\";
	private static final String commandPath = userPath + "\\data\\command\\";
	private static final String menuPath = userPath + "\\data\\menu\\";
	private static final String keyPath = userPath + "\\data\\keys\\";
	private CustomerSet customerSet = null;
	/**
	 * The index starts at zero, and nothing ties it to customerSet, so callers must keep the two
	 * consistent.
	 */
	private int index = 0;
	private Customer customer = null;
	
	/**
	 * @return the user path
	 */
	public static String getUserpath() {
		return userPath;
	}

	/**
	 * @return the config path
	 */
	public static String getConfigpath() {
		return configPath;
	}
	
	/**
	 * @return the customer data path
	 */
	public static String getCustpath() {
		return custPath;
	}
	
	/**
	 * 
	 * @return the command path
	 */
	public static String getCommandpath() {
		return commandPath;
	}
	
	/**
	 * 
	 * @return the menu path
	 */
	public static String getMenupath() {
		return menuPath;
	}
	
	/**
	 * 
	 * @return the key path
	 */
	public static String getKeypath() {
		return keyPath;
	}

	public CustomerSet getCustomerSet() {
		return customerSet;
	}

	public void setCustomerSet(CustomerSet customerSet) {
		this.customerSet = customerSet;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

}
