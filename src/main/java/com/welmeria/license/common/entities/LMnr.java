/*
 * A plain holder of an id, name, password and login time, with public fields and no behavior.
 */
package com.welmeria.license.common.entities;

import java.util.Date;

/**
 * 许可管理员
 */
public class LMnr {
    public int id;
    public String name;
    public String passwd;
    public Date loginTime;
}
