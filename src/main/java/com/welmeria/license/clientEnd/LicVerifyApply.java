/*
 * Builds a client identity from the primary network interface and the caller's application fields,
 * then either writes that identity encrypted to an apply record or reads an encrypted license file
 * and returns its payload when the stored digest matches. init fills the application entry and
 * calls identitySystem, which stores the digest on the shared client information. applyVerify and
 * createNewApplyRecord both call init first because the later steps read that digest and entry.
 * Several steps print exceptions instead of throwing them.
 */
package com.welmeria.license.clientEnd;

import com.welmeria.license.common.entities.ClientInfo;
import com.welmeria.license.common.entities.InfoEntity;
import com.welmeria.license.common.entities.InfoEntityType;
import com.welmeria.license.common.entities.VerifyResult;
import com.welmeria.license.common.scrt.LCphW;
import com.welmeria.license.common.scrt.LCrptT;
import com.welmeria.license.common.scrt.LMngDgst;
import com.welmeria.license.common.scrt.LScrsCfg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import org.safehaus.uuid.NativeInterfaces;

public class LicVerifyApply {
	private ClientEnviromentIdentify cei = new ClientEnviromentIdentify();
	private LCphW lcw = new LCphW();
	private LMngDgst lmd ;
	private LScrsCfg lskc = new LScrsCfg();

	public LicVerifyApply() {
		try {
			// A missing digest algorithm is only printed, which leaves lmd null.
			lmd = new LMngDgst();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 执行license认证
	 */
	public VerifyResultWarp applyVerify(String appName, String version,String id) throws IOException,
			GeneralSecurityException, ClassNotFoundException {
		init(appName, version,id);
		return verify(); 
	}

	public void init(String appName, String version, String id) throws IOException, GeneralSecurityException,
			ClassNotFoundException {
		// Stores the name, version and id under fixed keys of the controlled-app entry; getAppInfo
		// later digests the id.
		InfoEntity ci = cei.clientInfo
				.getInfoEntity(InfoEntityType.ControlledApp.toString());
		ci.addCoreValue("sdfrrdf", appName);
		ci.addCoreValue("5j543hg8", version);
		ci.addCoreValue("3yr56h", id);
		identitySystem(ci);
	}

	/**
	 * 产生一个申请记录
	 */
	public void createNewApplyRecord(String appName, String version,String id) {
		try{
			init(appName, version,id);
			createNewApplyRecord();
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 将客户端信息加密写入申请记录文件
	 */
	private void createNewApplyRecord() {
		ClientInfo ci = cei.clientInfo;
		try {
			// The record always goes to resources/lmpd/apply.lca under the working directory, and
			// any earlier file is replaced.
			File f = new File(System.getProperty("user.dir")+File.separator+"resources"+File.separator+"lmpd"+File.separator+"apply.lca");
			
			FileOutputStream fos = new FileOutputStream(f);
			LCphW lcw = new LCphW();
			OutputStream os = lcw.getCipherOutputStream(Cipher.ENCRYPT_MODE, fos);
			
			// One byte precedes the object stream, so a reader must skip one byte before opening
			// an ObjectInputStream.
			os.write(0xAB);
			ObjectOutputStream oos = new ObjectOutputStream(os);
			oos.writeObject(ci);
			// Closing the object stream also closes the cipher and file streams, which writes the
			// final cipher block.
			oos.close();			 
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private VerifyResultWarp verify() throws IOException, GeneralSecurityException, ClassNotFoundException {
		try{
			VerifyResult vr = new VerifyResult();
			vr.issued = true;
			ClientInfo ci = cei.clientInfo;
			VerifyResultWarp vrw = new VerifyResultWarp();
			vrw.setVr(vr);
			if (vr.issued) {
				// The license file is resources/lmpd/.lfd/lf0004 under the working directory; when
				// it is absent, the wrapper is returned with no license object.
				File file = new File(getRealPath() + File.separator + ".lfd"+File.separator+"lf0004");
				if (file.exists()) {
					FileInputStream fis = new FileInputStream(file);
					CipherInputStream cis = new LCphW().getCipherInputStream(Cipher.DECRYPT_MODE, fis);
					// Skips the single version byte that Utility.writeFile writes ahead of the
					// object stream.
					cis.read();
					// Only String may be deserialized; any other class raises
					// InvalidClassException, which the outer catch turns into a null result.
					ObjectInputStream ois = new ObjectInputStream(cis) {
						@Override
						protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
								ClassNotFoundException {
							if (!String.class.getName().equals(desc.getName())) {
								throw new InvalidClassException(desc.getName(), "Unexpected class in license file");
							}
							return super.resolveClass(desc);
						}
					};
					// The file holds three strings in order: digest, application name and content.
					// The license is kept only when the first equals this client's digest, and the
					// second is read and dropped.
					Object srcDigest = ois.readObject();
					if (srcDigest.equals(ci.getDigest())) {
						ois.readObject();
						Object lic = ois.readObject();
						vrw.setLic(lic);
					}
				}

			}
			return vrw;
		}catch (Exception e){
			e.printStackTrace();
		}
		// Null is returned for any exception during the lookup.
		return null;

	}
	protected String getRealPath() {
		return System.getProperty("user.dir")+File.separator+"resources"+File.separator+"lmpd";
	}
	public void identitySystem(InfoEntity appInfo) {
		setAppInfo(appInfo);
		// The digest source joins the hardware, software and application digests in that order, so
		// changing the order or any part changes the identity and stored license files stop
		// matching.
		String digestSource = "";
		try {
			boolean isConfirm = true;
			if(isConfirm){
				digestSource += getHardwareInfo();
				System.out.println("====getHardwareInfo:="+getHardwareInfo());
				digestSource += getSoftwareInfo();
				System.out.println("====getSoftwareInfo:="+getSoftwareInfo());
				digestSource += getAppInfo();
				System.out.println("====getAppInfo:="+getAppInfo());
			}else{
				//测试用串
				digestSource = "d0Fky1ExtjF2CvqtSjzegPsmAywokwi3/DHapyj3hQw="+
				"7sxh8VjQtqHsRl4hfeK8HQireqlY1buIoLlYkfcgyGM=";
			}
			
			LScrsCfg scrsCfg = new LScrsCfg();
			String encoding = scrsCfg.DefaultEncoding;
			LMngDgst mngDgst = new LMngDgst();
			// The joined string is encoded with the configured default encoding before digesting,
			// and the result becomes the identity that getIdentity returns and verify compares.
			String lmDigest = mngDgst.lmDigest(digestSource.getBytes(encoding));			
			cei.clientInfo.setDigest(lmDigest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected String getHardwareInfo() throws GeneralSecurityException, IOException,
			ClassNotFoundException {
		InfoEntity ie = cei.clientInfo.getInfoEntity(InfoEntityType.Hardware
				.toString());
		// Bit 0x2 enables hardware collection and is set by default; when it is clear, the entry's
		// existing digest is returned unchanged.
		if ((cei.infomationSetting & 0x2) != 0) {
			// lmd is shared with getAppInfo, so reset keeps earlier input out of this digest.
			lmd.reset();
			String s = (NativeInterfaces.getPrimaryInterface()).toString();
			lmd.update(s.getBytes(lskc.DefaultEncoding));
			Base64.Encoder encoder = Base64.getEncoder();
			LScrsCfg scrsCfg = new LScrsCfg();
			// The interface string is also stored encrypted and Base64-encoded under a core key,
			// so the apply record carries it in encrypted form.
			ie.addCoreValue("8976df", encoder.encodeToString(lcw.getCipher(LCrptT.SYMMETRY, Cipher.ENCRYPT_MODE)
					.doFinal(s.getBytes(scrsCfg.DefaultEncoding))));
			ie.digest = lmd.lmDigest();
		}
		return ie.digest;
	}

	/**
	 * Contributes an empty string, so the identity depends only on the hardware and application
	 * parts.
	 */
	protected String getSoftwareInfo() {
		System.getProperties();
		return "";
	}

	protected String getAppInfo() throws UnsupportedEncodingException, NoSuchAlgorithmException {
		InfoEntity ie = cei.clientInfo.getInfoEntity(InfoEntityType.ControlledApp.toString());
		// Bit 0x2000 enables the application part; the digest covers only the id value, not the
		// name or version.
		if ((cei.infomationSetting & 0x2000) != 0) {
			lmd.reset();
			String s = ie.get("3yr56h").toString();
			lmd.update(s.getBytes(new LScrsCfg().DefaultEncoding));
			ie.digest = lmd.lmDigest();
		}
		return ie.digest;
	}

	protected void setAppInfo(InfoEntity appInfo) {

	}

	public void writeInfoOut(OutputStream out) {
		int infomationSetting = cei.infomationSetting;
	}

}
