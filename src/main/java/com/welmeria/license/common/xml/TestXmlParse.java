/*
 * Command-line check of the module mapping: builds the path data/init/modules.xml under the
 * working directory, parses it with XMLDigester and prints the id of each module found.
 */
package com.welmeria.license.common.xml;

import com.welmeria.license.common.entities.Module;
import com.welmeria.license.common.entities.ModuleSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

//**********************************************************************************
public class TestXmlParse
//**********************************************************************************
{
    public TestXmlParse() {
    }
    
    /**
     * @param args String[]
     */
    public static void main(String[] args) {
        try {
            TestXmlParse testxmlparse = new TestXmlParse();
            // Any failure, including a missing file, is only printed and not rethrown.
            testxmlparse.begin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * @throws Exception
     */
    public void begin() throws Exception {
        InputStream is = null;
        try {
            // The user.dir system property is the directory the JVM was started from, so the run
            // location decides which file is read.
            String strToolProperties = System.getProperties().getProperty("user.dir");                        
            strToolProperties += File.separator + "data" + File.separator + "init" + File.separator;
            String fileName = strToolProperties + "modules.xml";
            System.out.println("strToolProperties="+fileName);
            
            is = new FileInputStream(fileName);
            XMLDigester xd = new XMLDigester();
            // The cast assumes the file's root element is ModuleSet; another root yields a
            // different object and a ClassCastException.
            ModuleSet ms = (ModuleSet)xd.parse(is);
            
            List modules = ms.getModules();
            for (int i = 0; i < modules.size(); i++) {
                Module m = (Module)modules.get(i);
                System.out.println("m.getChName()="+m.getId());
            }            
        } finally {
            // Closes the stream whether parsing succeeded or threw.
            if (is != null) {
                is.close();
            }
        }        
    }
}
