/*
 * Reads an XML file from a path and turns it into an entity object through XMLDigester; the type
 * returned depends on the file's root element, so callers cast the result.
 */
package com.welmeria.license.common.xml;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 描述:
 * 试图类XMLDigester的封装，简化直接取对象操作
 */
//**********************************************************************************
public class GetDataFromXML
//**********************************************************************************
{
    /**
     * -- 读取一个XML文件返回对象
     * @param fileName String
     * @return Object
     * @throws Exception
     */
    public static Object getData(String fileName) throws Exception {
        // Declared outside the try so the finally block can close whatever was opened; if the file
        // cannot be opened it stays null and nothing is closed.
        InputStream is = null;
        try {
            is = new FileInputStream(fileName);
            XMLDigester xd = new XMLDigester();
            return xd.parse(is);
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }
}
