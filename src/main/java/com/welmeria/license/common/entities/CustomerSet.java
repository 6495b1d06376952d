/*
 * Collects Customer objects and writes them as one GB2312-declared XML document, with each
 * customer's Customer element inside CustomerSet.
 */
package com.welmeria.license.common.entities;

import java.util.ArrayList;
import java.util.List;

public class CustomerSet {
   
    private ArrayList customers = new ArrayList();
    
    public CustomerSet() {
    }
    
    public void addCustomer(Customer cust){
        customers.add(cust);
    }
    
    public List getCustomers(){
        return customers;
    }
    
    /**
     * An empty set still gives the declaration and an empty CustomerSet element.
     */
    public String toXML(){
	    String str = "<?xml version=\"1.0\" encoding=\"GB2312\"?>\n";
	    str+="<CustomerSet>\n";
	    int l = customers.size();
	    for (int i = 0;i<l;i++){
	        Customer cust = (Customer)customers.get(i);
	        str+=cust.toXML();
	    }
	    str+="</CustomerSet>\n";
	    return str;
	}
}
