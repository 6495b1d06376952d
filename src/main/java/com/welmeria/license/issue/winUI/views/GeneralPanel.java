/*
 * Swing form that edits one customer's licence fields, fills the hardware field from an encrypted
 * application file, and builds the string to be licensed from the form. The constructor lays out
 * fixed-position widgets and then adds the file button. status starts at 0, so until initAdd runs,
 * save edits the customer held in GlobalPara; after initAdd it creates and registers a new one.
 * Reading a file decrypts and deserializes a ClientInfo, puts its digest into the read-only
 * hardware field and passes the object to every registered ClientInfoChangedHandler, for example
 * JPnlClientInfo.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.entities.ClientInfo;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.scrt.LCphW;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class GeneralPanel extends JPanel
{
    private  JLabel jLabel1 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JTextField jtLinkMan = new JTextField();
    private JTextField jtId = new JTextField();
    private JLabel jLabel2 = new JLabel();
    private JTextField jtUnitName = new JTextField();
    private JLabel jLabel4 = new JLabel();
    private JTextField jtTelePhone = new JTextField();
    private JLabel jLabel5 = new JLabel();
    private JTextField jtVersion = new JTextField();
    private JLabel jLabel6 = new JLabel();
    private JTextField jtLimitClientCount = new JTextField();
    private JLabel jLabel7 = new JLabel();
    private JTextArea jtaRemark = new JTextArea();
    private int status = 0;  // 1=增加新记录；其他为修改
    private JTextField jtEndDate = new JTextField();
    private JLabel jLabel9 = new JLabel();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JTextField jtHardInfo = new JTextField();
    private JLabel jLabel8 = new JLabel();
    private JLabel versionLabel = new JLabel();
    /**
     * Holds the three version radio buttons, so selecting one clears the others; jbInit selects
     * normal at start.
     */
    private ButtonGroup versionGroup = new ButtonGroup();
    private  JRadioButton normal = new JRadioButton();
    private JRadioButton historyQuery = new JRadioButton();
    private JRadioButton trial = new JRadioButton();
    /**
     * jbInit adds jtHardInfo without bounds, so patchReadFile must run after it to position that
     * field, make it read-only and add the file button. Any exception is only printed, which can
     * leave the panel partly built.
     */
    public GeneralPanel()
    {
        try
        {
            jbInit();
            patchReadFile();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Clears every field and enables the id field so a new id can be typed; status 1 makes the
     * next save create a new Customer. The version radio selection is left as it was.
     */
    public void initAdd()
    {
        status = 1;
        jtHardInfo.setText("");
        jtLinkMan.setText("");
        jtId.setText("");
        jtUnitName.setText("");
        jtTelePhone.setText("");
        jtVersion.setText("");
        jtLimitClientCount.setText("");
        jtEndDate.setText("");
        jtaRemark.setText("");
        jtId.setEnabled(true);
    }

    /**
     * save later writes into GlobalPara's current customer, not into the object passed here. The
     * id field is locked because save derives the menu and command file names from it. A version
     * type matching none of the three constants leaves the previous radio selection unchanged.
     */
    public void showData(Customer customer) throws Exception
    {
       status = 0;
        jtId.setEnabled(false);
      jtHardInfo.setText(customer.getHardInfo());
      jtLinkMan.setText(customer.getLinkman());
      jtId.setText(customer.getId());
      jtUnitName.setText(customer.getUnitName());
      jtTelePhone.setText(customer.getTelephone());
      jtVersion.setText(customer.getVersion());
      jtLimitClientCount.setText(customer.getLimitClient());
      jtEndDate.setText(customer.getEndDate());
      jtaRemark.setText(customer.getRemark());
      if(customer.getVersionType()==Customer.GODEYES_TYPE_NORMAL)
      {
          normal.setSelected(true);
          historyQuery.setSelected(false);
          trial.setSelected(false);
      }
      if(customer.getVersionType()==Customer.GODEYES_TYPE_HISTORYQUERY)
      {
          normal.setSelected(false);
          historyQuery.setSelected(true);
          trial.setSelected(false);
      }
      if(customer.getVersionType()==Customer.GODEYES_TYPE_TRIAL)
      {
          normal.setSelected(false);
          historyQuery.setSelected(false);
          trial.setSelected(true);
      }

    }


    /**
     * Returns null after a notice when the trimmed id is empty. Otherwise it copies every field
     * into the chosen Customer, turning null text into an empty string, and returns
     * hardInfo-limit-endDate-versionType-id joined by hyphens. For example, hardware H1, limit 5,
     * end date D and id C01 give H1-5-D-<versionType>-C01. Only the id is trimmed.
     */
    public String save() throws Exception
    {
        String strId = jtId.getText();
        if(strId==null||strId.trim().length()==0)
        {
        JOptionPane.showMessageDialog(this,"客户编号必须输入！","提示",JOptionPane.INFORMATION_MESSAGE);
        return null;
      }
        Customer customer = null;
        if(status == 0)
        {
            customer = GlobalPara.getInstance().getCustomer();
        }
        else
        {
            // The new record becomes GlobalPara's current customer and joins the customer set
            // before its fields are filled.
            customer = new Customer();
            GlobalPara.getInstance().setCustomer(customer);
            GlobalPara.getInstance().getCustomerSet().addCustomer(customer);
        }
        strId = strId.trim();
        customer.setId(strId);
        String strUnitName = jtUnitName.getText()==null?"":jtUnitName.getText();
        customer.setUnitName(strUnitName);
        String strLinkMan = jtLinkMan.getText()==null?"":jtLinkMan.getText();
        customer.setLinkman(strLinkMan);
        String strTelePhone = jtTelePhone.getText() == null ? "" : jtTelePhone.getText();
        customer.setTelephone(strTelePhone);
        String strVersion = jtVersion.getText() == null ? "" : jtVersion.getText();
        customer.setVersion(strVersion);
        String strLimitClientCount = jtLimitClientCount.getText() == null ? "" : jtLimitClientCount.getText();
        customer.setLimitClient(strLimitClientCount);
        String strEndDate = jtEndDate.getText() == null ? "" : jtEndDate.getText();
        customer.setEndDate(strEndDate);
        String strHardInfo = jtHardInfo.getText() == null ? "" : jtHardInfo.getText();
        customer.setHardInfo(strHardInfo);
        String strRemark = jtaRemark.getText() == null ? "" : jtaRemark.getText();
        customer.setRemark(strRemark);
        // 设置版本
        int versionType = Customer.GODEYES_TYPE_NORMAL;
        // Starts from normal in case no button is selected; because the buttons share one group,
        // at most one check below matches.
        if(normal.isSelected())
        {
            versionType = Customer.GODEYES_TYPE_NORMAL;
        }
        if(historyQuery.isSelected())
        {
            versionType = Customer.GODEYES_TYPE_HISTORYQUERY;
        }
        if(trial.isSelected())
        {
            versionType = Customer.GODEYES_TYPE_TRIAL;
        }
        customer.setVersionType(versionType);

        // Both file names come from the id, so id C01 gives C01.xml; the licence file name is
        // fixed.
        customer.setMenuStatus(strId+".xml");
        customer.setCommand(strId+".xml");
        customer.setLicense("reg.key");
        return strHardInfo+"-"+strLimitClientCount+"-"+strEndDate+"-"+versionType+"-"+strId;
    }

    /**
     * Uses a null layout, so every component keeps the absolute bounds set here on a 500x500
     * panel. When bounds are set twice, as for jtLinkMan, the later call wins. jtaRemark is added
     * to the panel first and then to the scroll pane's viewport; a component has one parent, so
     * the last add moves it into the scroll pane.
     */
    private void jbInit() throws Exception
    {
        this.setLayout(null);
        this.setSize(500,500);
        jLabel1.setFont(new Font("Dialog", 0, 14));
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("联系人：");
        jLabel1.setBounds(new Rectangle(13, 90, 105, 16));
        jtLinkMan.setBounds(new Rectangle(137, 178, 132, 22));
        jLabel3.setFont(new Font("Dialog", 0, 14));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("备注：");
        jLabel3.setBounds(new Rectangle(13, 335, 105, 16));
        jtLinkMan.setText("");
        jtLinkMan.setBounds(new Rectangle(118, 87, 132, 22));
        jtId.setBounds(new Rectangle(118, 18, 133, 22));
        jLabel2.setFont(new Font("Dialog", 0, 14));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("客户编号：");
        jLabel2.setBounds(new Rectangle(13, 21, 105, 16));
        jtUnitName.setBounds(new Rectangle(118, 51, 297, 22));
        jLabel4.setFont(new Font("Dialog", 0, 14));
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("单位名称：");
        jLabel4.setBounds(new Rectangle(13, 54, 105, 16));
        jLabel5.setFont(new Font("Dialog", 0, 14));
        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText("联系电话：");
        jLabel5.setBounds(new Rectangle(13, 123, 105, 16));
        jtVersion.setBounds(new Rectangle(118, 156, 132, 22));
        jLabel6.setFont(new Font("Dialog", 0, 14));
        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("产品版本号：");
        jLabel6.setBounds(new Rectangle(13, 159, 105, 16));
        jtLimitClientCount.setBounds(new Rectangle(118, 261, 132, 22));
        versionLabel.setText("产品版本：");
        versionLabel.setFont(new Font("Dialog", 0, 14));
        versionLabel.setBounds(new Rectangle(13, 195, 105, 16));
        versionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        add(versionLabel);

        normal.setFont(new Font("Dialog",0,14));
        normal.setText("正式版");
        normal.setBounds(new Rectangle(118,192,70,22));
        normal.setSelected(true);
        versionGroup.add(normal);
        add(normal);

        historyQuery.setFont(new Font("Dialog", 0, 14));
        historyQuery.setText("历史查询版");
        historyQuery.setBounds(new Rectangle(188, 192, 100, 22));
        versionGroup.add(historyQuery);
        add(historyQuery);

        trial.setFont(new Font("Dialog", 0, 14));
        trial.setText("测试版");
        trial.setBounds(new Rectangle(288, 192, 100, 22));
        versionGroup.add(trial);
        add(trial);
        jLabel7.setFont(new Font("Dialog", 0, 14));
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("限制客户端数：");
        jLabel7.setBounds(new Rectangle(13, 266, 105, 16));
        jtTelePhone.setBounds(new Rectangle(118, 120, 272, 22));
        jLabel8.setFont(new Font("Dialog", 0, 14));
        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("硬件信息：");
        jLabel8.setBounds(new Rectangle(13, 297, 105, 16));
        jtHardInfo.setText("");
        jtaRemark.setText("");
        jtaRemark.setBounds(new Rectangle(0, 0, 0, 16));
        jtEndDate.setText("");
        jtEndDate.setBounds(new Rectangle(118, 225, 132, 22));
        jLabel9.setFont(new Font("Dialog", 0, 14));
        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("结束日期：");
        jLabel9.setBounds(new Rectangle(13, 228, 105, 16));
        jScrollPane1.setBounds(new Rectangle(118, 335, 312, 149));
        this.add(jtaRemark, null);
        this.add(jtId, null);
        this.add(jLabel2, null);
        this.add(jtLinkMan, null);
        this.add(jLabel1, null);
        this.add(jtTelePhone, null);
        this.add(jLabel5, null);
        this.add(jtVersion, null);
        this.add(jLabel6, null);
        this.add(jtEndDate, null);
        this.add(jLabel9, null);
        this.add(jtUnitName, null);
        this.add(jLabel4, null);
        this.add(jtHardInfo, null);
        this.add(jLabel8, null);
        this.add(jLabel3, null);
        this.add(jtLimitClientCount, null);
        this.add(jLabel7, null);
        this.add(jScrollPane1, null);
        jScrollPane1.getViewport().add(jtaRemark, null);
    }

    private LCphW lcw = new LCphW();

    private JButton jbtnReadFile;
    /**
     * Adds the button that fills the hardware field from an application file. The field is made
     * read-only, so its value changes only through code, never by typing.
     */
    private void patchReadFile()
    {
        jbtnReadFile = new JButton("读取");
        jbtnReadFile.setBounds(new Rectangle(420, 294, 60, 22));
        jbtnReadFile.addActionListener(new ActionListener()
        {
            // One chooser is created per listener and reused, so later dialogs open in the
            // directory chosen last.
            JFileChooser chooser = new JFileChooser();
            public void actionPerformed(ActionEvent e)
            {
                chooser.setMultiSelectionEnabled(false);
                if(chooser.showOpenDialog(jbtnReadFile)==JFileChooser.APPROVE_OPTION)
                {
                    // Cancelling leaves the field unchanged; a failed read returns an empty string
                    // and so clears it.
                    jtHardInfo.setText(getHardInfo(chooser.getSelectedFile()));
                }
            }
        });
        jtHardInfo.setEditable(false);
        jtHardInfo.setBounds(new Rectangle(118, 294, 290, 22));
        this.add(jbtnReadFile);
    }

    private File backupApplyFile(File source){
    	File bckFile = new File("");
    	
    	return bckFile;
    }
    /**
     * 读取许可申请文件，返回其中的硬件摘要
     */
    private String getHardInfo(File applyFile)
    {
        FileInputStream fis = null;
        String strR = "";
        try
        {
            // Decrypts the file through lcw and drops the first decrypted byte, then deserializes
            // one ClientInfo. Its digest is returned only after the object has been sent to the
            // listeners.
            fis = new FileInputStream(applyFile);
            CipherInputStream cis = this.lcw.getCipherInputStream(Cipher.DECRYPT_MODE, fis);
            // 跳过首字节
            cis.read();
            // resolveClass is overridden so that isAcceptedClass checks every class named in the
            // stream before it is loaded. A rejected name throws InvalidClassException, which ends
            // the read, and every proxy class is refused.
            ObjectInputStream ois = new ObjectInputStream(cis)
            {
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
                {
                    if(!isAcceptedClass(desc.getName()))
                    {
                        throw new InvalidClassException(desc.getName(), "unexpected class in apply file");
                    }
                    return super.resolveClass(desc);
                }

                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
                {
                    throw new InvalidClassException("proxy", "unexpected class in apply file");
                }
            };
            // If the first object is not a ClientInfo, the cast fails and takes the same error
            // path as any other exception.
            ClientInfo clientInfo = (ClientInfo) ois.readObject();
            ois.close();
            strR = clientInfo.getDigest();
            // Handlers run synchronously here, before the digest reaches the field.
            fireClientInfoChanged(clientInfo);
            return strR;
        }
        catch(Exception ex)
        {
            // Any failure (unreadable file, decryption, rejected class or wrong type) is printed;
            // the code then falls through to the error dialog and returns an empty string.
            ex.printStackTrace();
        }
        finally
        {
            // Runs on success too; fis may already be closed through ois.close, and closing a
            // FileInputStream again has no effect.
            if(fis!=null)
            {
                try
                {
                    fis.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the try block did not return a digest.
        JOptionPane.showConfirmDialog(jtHardInfo,
                "选择的文件 "+applyFile.getName()+" 内容错误。",
                "错误",JOptionPane.CLOSED_OPTION,JOptionPane.ERROR_MESSAGE
                );
        return strR;
    }

    /**
     * Array names such as "[[Ljava.util.Date;" are reduced to the element class; "[I" and other
     * primitive arrays pass, while a bare "[" or a multi-letter tail fails. The rest must sit in
     * java.lang, java.math, java.util or com.welmeria.license.common, or a subpackage of the last two.
     */
    private static boolean isAcceptedClass(String name)
    {
        int i = 0;
        while(i < name.length() && name.charAt(i) == '[')
        {
            i++;
        }
        if(i > 0)
        {
            if(i == name.length())
            {
                return false;
            }
            // A primitive element code is one letter, so the name passes only if that letter ends
            // it: "[[I" has i=2 and length 3.
            if(name.charAt(i) != 'L')
            {
                return i == name.length() - 1;
            }
            // Strips the 'L' and the trailing ';', so "[Ljava.lang.String;" becomes
            // "java.lang.String".
            name = name.substring(i + 1, name.length() - 1);
        }
        int dot = name.lastIndexOf('.');
        // A name with no dot gets the empty package and is rejected. java.lang and java.math match
        // only exactly, so java.lang.reflect classes fail while java.util.concurrent classes pass.
        String pkg = dot < 0 ? "" : name.substring(0, dot);
        return pkg.equals("java.lang") || pkg.equals("java.math")
                || pkg.equals("java.util") || pkg.startsWith("java.util.")
                || pkg.equals("com.welmeria.license.common") || pkg.startsWith("com.welmeria.license.common.");
    }

    /**
     * Returns the hardware field text. When it is blank, an error dialog is shown but the blank
     * text is still returned, so callers must check it themselves.
     */
    public String getDgst()
    {
        String strR = jtHardInfo.getText();
        if(strR==null||strR.trim().length()==0)
        {
            JOptionPane.showConfirmDialog(jtHardInfo,
                    "请先选择许可申请文件。",
                    "错误", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE
                    );
        }
        return strR;
    }

    /**
     * The same handler may be added twice and is then called twice per change; remove drops only
     * the first matching entry.
     */
    private ArrayList ciChangeListenerList = new ArrayList();
    public void addClientInfoChangedListener(ClientInfoChangedHandler cich)
    {
        ciChangeListenerList.add(cich);
    }

    public void removeClientInfoChangedListener(ClientInfoChangedHandler cich)
    {
        ciChangeListenerList.remove(cich);
    }

    protected void fireClientInfoChanged(ClientInfo cich)
    {
        // Handlers are called in registration order on the calling thread, which for the file
        // button is the Swing event thread.
        int l = ciChangeListenerList.size();
        for(int i=0;i<l;i++)
        {
            ((ClientInfoChangedHandler)ciChangeListenerList.get(i)).clientInfoChangePerformed(cich);
        }
    }
}
