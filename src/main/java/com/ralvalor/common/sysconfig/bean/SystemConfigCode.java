/*
 * Immutable holder pairing a system configuration code with its description, both fixed by the
 * constructor.
 */
package com.ralvalor.common.sysconfig.bean;

public class SystemConfigCode {

    /**
     * 系統配置code
     */
    public final String code;

    /**
     * 系統配置描述
     */
    public final String desc;


    public SystemConfigCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
