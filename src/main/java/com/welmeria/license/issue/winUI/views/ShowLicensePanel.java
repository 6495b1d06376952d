package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.GlobalPara;
import com.welmeria.license.common.entities.Customer;
import com.welmeria.license.common.scrt.LCphW;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * show a given license
 * @see javax.swing.JPanel
 * @see javax.swing.JScrollPane
 * @see javax.swing.JTextArea
 * @see java.awt.BorderLayout
 * @see com.welmeria.license.common.entities.Customer 客户
 */
public class ShowLicensePanel extends JPanel {
	private JScrollPane jScrollPane1 = new JScrollPane();

	private JTextArea jtaLicense = new JTextArea();

	/**
	 * 1 after initAdd and 0 after showLicense. Nothing else in this class reads it.
	 */
	private int status = 0;

	/**
	 * 构造
	 */
	public ShowLicensePanel() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void initAdd() {
		status = 1;
		jtaLicense.setText("");
	}

	/**
	 * 展示指定客户的指定license
	 * @param cust 客户信息
	 * @throws Exception
	 */
	public void showLicense(Customer cust) throws Exception {
		status = 0;
		jtaLicense.setText(readKey(cust));
	}

	/**
	 * 读取key文件
	 * @param cust 客户信息
	 * @return 返回读取结果
	 * @throws Exception
	 */
	private String readKey(Customer cust) throws Exception {
		// GlobalPara.getKeypath() must end with a separator. The path is keypath + id + separator +
		// license.
		String keyFile = GlobalPara.getKeypath() + cust.getId() + File.separator
				+ cust.getLicense();
		File f = new File(keyFile);
		// A missing file yields a message string that is shown in the text area, rather than an
		// exception.
		if (!f.exists()) {
			System.out.println("要读取的Key文件不存在!");
			return "要读取的Key文件不存在!";
		}
		FileInputStream fis = new FileInputStream(f);
		try {
			LCphW cphW = new LCphW();

			CipherInputStream cis = cphW.getCipherInputStream(Cipher.DECRYPT_MODE,
					fis);
			// 跳过开头的一个字节
			cis.read();
			ObjectInputStream ois = new ObjectInputStream(cis);
			// 读取第一个对象，无需理会
			ois.readObject();
			// 读取第二个对象，无需理会
			ois.readObject();
			// 读取第三个对象，作为License内容返回
			return ois.readObject().toString();
		} finally {
			// The file is closed even when decryption or deserialization throws.
			fis.close();
		}
	}

	

	/**
	 * Component initialization
	 * 
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception {
		this.setLayout(new BorderLayout());
		this.setSize(500, 500);
		jtaLicense.setText("");

		this.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jtaLicense);
		// Line wrapping keeps long license text inside the scroll pane's width.
		jtaLicense.setLineWrap(true);
	}
}
