package com.ralvalor.hr.constants;

import com.ralvalor.common.sysconfig.bean.SystemConfigCode;

/**
 * 系统配置项
 * 
 */
public final class SysConfigCodes {


    /** 加班相关配置项 （每日报加班截止时间） **/
    public final static SystemConfigCode APPLY_OVERTIME_LIMIT_TIME = new SystemConfigCode("APPLY_OVERTIME_LIMIT_TIME", "每日报加班截止时间");
}
