// The licensed product's side of the client end: "apply APP VERSION ID" writes resources/lmpd/apply.lca,
// "verify APP VERSION ID" prints the text of the licence file resources/lmpd/.lfd/lf0004 issued for this machine.
import com.welmeria.license.clientEnd.LicVerifyApply;
import com.welmeria.license.clientEnd.VerifyResultWarp;

import java.io.File;

public class ClientEndExample {
	public static void main(String[] args) throws Exception {
		LicVerifyApply lva = new LicVerifyApply();
		if (args[0].equals("apply")) {
			// The apply file is written under resources/lmpd of the working folder, so that folder
			// must exist first. mkdirs does nothing when it is already there.
			new File(System.getProperty("user.dir"), "resources" + File.separator + "lmpd").mkdirs();
			lva.createNewApplyRecord(args[1], args[2], args[3]);
		} else {
			VerifyResultWarp vrw = lva.applyVerify(args[1], args[2], args[3]);
			// A null result and a result without a licence both print the no-licence message.
			Object lic = vrw == null ? null : vrw.getLic();
			System.out.println(lic == null ? "没有本机的许可" : "许可: " + lic);
		}
	}
}
