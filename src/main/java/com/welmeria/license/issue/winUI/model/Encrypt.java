/*
 * Turns a string into a digit string: each character is written as zero-padded three-digit byte
 * values, then runs of equal digits are compressed into a two-digit count followed by the digit.
 */
package com.welmeria.license.issue.winUI.model;

/**
 * 描述:
 * 加密算法
 *
 */
//**********************************************************************************
public class Encrypt
//**********************************************************************************
{
    /**
     * Masks and shifts for the four bytes of an int, lowest first; a char is only 16 bits wide, so
     * the third and fourth groups always come out as 000.
     */
    private static int[] xFFs = {0xff,0xff00,0xff0000,0xff000000};
    private static int[] moveLength = {0,8,16,24};
    
    /**
     * -- 加密算法
     * @param pws String
     * @return String
     * @throws Exception
     */
    public static String convert(String pws) throws Exception {
        // Null or empty input returns an empty string, which also keeps substring(0,1) below from
        // running on an empty buffer.
        if (pws == null || pws.equals("")) {
            return "";
        }
        
        char[] chars = pws.toCharArray();
        StringBuffer pw = new StringBuffer();
        
        for (int i=0; i< chars.length; i++) {
            char ch = chars[i];
            
            int code = 0;
            String codeStr = null;
            for (int j=0; j<4; j++) {
                code = (ch & xFFs[j]) >> moveLength[j];
                codeStr = String.valueOf(code);
                // Pads each byte value (0 to 255) to three digits, e.g. 65 becomes 065 and 0
                // becomes 000.
                if (code < 10) {
                    pw.append("00");
                } else if (code < 100) {
                    pw.append("0");
                }
                pw.append(codeStr);
            }
        }
        
        // run-length encode the digit string: two-digit count followed by the digit
        StringBuffer newpw = new StringBuffer();
        // Example: "A" (65) gives 065000000000, which encodes as 010016015090: one 0, one 6, one
        // 5, then nine 0s.
        int num = 1;
        String same = pw.substring(0,1);
        for (int i = 1; i < pw.length(); i++) {
            if (pw.substring(i,i+1).equals(same)) {
                num++;
            } else {
                if (num <10) {
                    newpw.append("0");
                }
                newpw.append(String.valueOf(num));
                newpw.append(same);
                
                num =1;
                same=pw.substring(i,i+1);
            }
        }
        
        if (num <10) {
            newpw.append("0");
        }
        newpw.append(String.valueOf(num));
        newpw.append(same);
        
        return newpw.toString();
    }
}
