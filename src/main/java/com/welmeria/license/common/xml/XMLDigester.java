/*
 * Maps the application's XML files onto entity objects with Apache Commons Digester rules. The
 * root element decides which object is built: ModuleSet, CustomerSet, root (a ResourcesRoot) or
 * CommandSet, each with its own rule set, so one instance can parse any of these files.
 * Object-create rules push a new object when an element opens, set-next rules hand a finished
 * child to its parent's add method, and call-method rules pass an element's text to a setter.
 * parse registers the rules on first use and then returns the object built for the root element.
 */
package com.welmeria.license.common.xml;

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

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

/**
 * 描述:
 * XML所有对象的定义（采用Digester库）
 */
//**********************************************************************************
public class XMLDigester extends Digester
//**********************************************************************************
{
    /**
     * Set once the rules are registered, so repeated parse calls on the same instance do not
     * register every rule again, which would make each setter and add method fire twice per
     * element.
     */
    private boolean configured = false;
    
    /**
     * Registers all pattern rules; later calls return at once because of the configured flag.
     * Patterns are matched against the element path from the document root, so a Module element
     * only counts inside a ModuleSet root.
     */
    protected void configure()
    {
        if (configured) {
            return;
        }
        
        // init module xml file
        addObjectCreate("ModuleSet", ModuleSet.class.getName());
        // Each Module element becomes a Module pushed on top of the ModuleSet; when the element
        // closes, the set-next rule passes it to ModuleSet.addModule.
        addObjectCreate("ModuleSet/Module", Module.class.getName());
        addSetNext("ModuleSet/Module", "addModule", Module.class.getName());
        
        // A parameter count of 0 makes Digester call the setter with the element's body text, so
        // each setter must take one String, e.g. <id>3</id> calls setId("3").
        addCallMethod("ModuleSet/Module/id", "setId", 0);
        addCallMethod("ModuleSet/Module/enName", "setEnName", 0);
        addCallMethod("ModuleSet/Module/chName", "setChName", 0);
        
        // for license config file
        addObjectCreate("CustomerSet", CustomerSet.class.getName());
        addObjectCreate("CustomerSet/Customer", Customer.class.getName());
        addSetNext("CustomerSet/Customer", "addCustomer", Customer.class.getName());

        // Each customer field, from id to versionType, is taken as element text; a field whose
        // element is absent is never set, and elements without a rule are ignored.
        addCallMethod("CustomerSet/Customer/id", "setId", 0);
        addCallMethod("CustomerSet/Customer/unitName", "setUnitName", 0);
        addCallMethod("CustomerSet/Customer/linkman", "setLinkman", 0);
        addCallMethod("CustomerSet/Customer/telephone", "setTelephone", 0);
        addCallMethod("CustomerSet/Customer/version", "setVersion", 0);
        addCallMethod("CustomerSet/Customer/hardInfo", "setHardInfo", 0);
        addCallMethod("CustomerSet/Customer/selectedModules", "setSelectedModules", 0);
        addCallMethod("CustomerSet/Customer/limitClient", "setLimitClient", 0);
        addCallMethod("CustomerSet/Customer/endDate", "setEndDate", 0);
        addCallMethod("CustomerSet/Customer/license", "setLicense", 0);
        addCallMethod("CustomerSet/Customer/remark", "setRemark", 0);
        addCallMethod("CustomerSet/Customer/menuStatus", "setMenuStatus", 0);
        addCallMethod("CustomerSet/Customer/command", "setCommand", 0);
        addCallMethod("CustomerSet/Customer/versionType", "setVersionType", 0);
        
        // menu xml file
        addObjectCreate("root", ResourcesRoot.class.getName());
        addCallMethod("root/id", "setId", 0);
        addCallMethod("root/shortDesc", "setShortDesc", 0);
        addCallMethod("root/longDesc", "setLongDesc", 0);
        addCallMethod("root/className", "setClassName", 0);
        addCallMethod("root/isView", "setView", 0);
        addCallMethod("root/isValid", "setValid", 0);
        
        // category
        addObjectCreate("root/category", Category.class.getName());
        addSetNext("root/category", "addCategory", Category.class.getName());
        addCallMethod("root/category/id", "setId", 0);
        addCallMethod("root/category/shortDesc", "setShortDesc", 0);
        addCallMethod("root/category/longDesc", "setLongDesc", 0);
        addCallMethod("root/category/className", "setClassName", 0);
        addCallMethod("root/category/role", "setRole", 0);
        addCallMethod("root/category/isView", "setView", 0);
        addCallMethod("root/category/isValid", "setValid", 0);
        
        // resource
        addObjectCreate("root/category/resource", Resource.class.getName());
        addSetNext("root/category/resource", "addResource", Resource.class.getName());
        addCallMethod("root/category/resource/id", "setId", 0);
        addCallMethod("root/category/resource/shortDesc", "setShortDesc", 0);
        addCallMethod("root/category/resource/longDesc", "setLongDesc", 0);
        addCallMethod("root/category/resource/className", "setClassName", 0);
        addCallMethod("root/category/resource/role", "setRole", 0);
        addCallMethod("root/category/resource/isView", "setView", 0);
        addCallMethod("root/category/resource/isValid", "setValid", 0);
        
        // subresource
        addObjectCreate("root/category/resource/subresource", SubResource.class.getName());
        addSetNext("root/category/resource/subresource", "addSubResources", SubResource.class.getName());
        addCallMethod("root/category/resource/subresource/id", "setId", 0);
        addCallMethod("root/category/resource/subresource/shortDesc", "setShortDesc", 0);
        addCallMethod("root/category/resource/subresource/longDesc", "setLongDesc", 0);
        addCallMethod("root/category/resource/subresource/className", "setClassName", 0);
        addCallMethod("root/category/resource/subresource/role", "setRole", 0);
        addCallMethod("root/category/resource/subresource/isView", "setView", 0);
        addCallMethod("root/category/resource/subresource/isValid", "setValid", 0);
        
        // command xml file
        addObjectCreate("CommandSet", CommandSet.class.getName());
        addCallMethod("CommandSet/commandId", "setCommandId", 0);
        addCallMethod("CommandSet/commandDefine", "setCommandDefine", 0);
        addCallMethod("CommandSet/disposeModule", "setDisposeModule", 0);
        addCallMethod("CommandSet/description", "setDescription", 0);
        addCallMethod("CommandSet/commandDesc", "setCommandDesc", 0);
        addCallMethod("CommandSet/returnFormat", "setReturnFormat", 0);
        addCallMethod("CommandSet/commandDisposeModule", "setCommandDisposeModule", 0);
        addCallMethod("CommandSet/isView", "setView", 0);
        addCallMethod("CommandSet/isValid", "setValid", 0);
        
        // Each command child becomes a Command added through addCommand; its field patterns repeat
        // the CommandSet ones one level deeper, so a commandId directly under CommandSet sets the
        // set's own id and one inside command sets that command's.
        addObjectCreate("CommandSet/command", Command.class.getName());
        addSetNext("CommandSet/command", "addCommand", Command.class.getName());
        addCallMethod("CommandSet/command/commandId", "setCommandId", 0);
        addCallMethod("CommandSet/command/commandDefine", "setCommandDefine", 0);
        addCallMethod("CommandSet/command/disposeModule", "setDisposeModule", 0);
        addCallMethod("CommandSet/command/description", "setDescription", 0);
        addCallMethod("CommandSet/command/commandDesc", "setCommandDesc", 0);
        addCallMethod("CommandSet/command/returnFormat", "setReturnFormat", 0);
        addCallMethod("CommandSet/command/commandDisposeModule", "setCommandDisposeModule", 0);
        addCallMethod("CommandSet/command/isView", "setView", 0);
        addCallMethod("CommandSet/command/isValid", "setValid", 0);
        
        // Set only after all rules are in, so the flag means the rule set is complete.
        configured = true;
    }
    
    //****************************************************************
    // override
    //****************************************************************
    public Object parse(InputStream input) throws IOException, SAXException
    {
        // Rules must exist before super.parse starts reading, since Digester applies them while it
        // streams the document; the result is the object created for the root element, or null if
        // no create rule matched it.
        configure();
        return super.parse(input);
    }
}
