package com.ralvalor.hr.bean;

import com.ralvalor.common.sysconfig.entity.SystemConfig;

/**
 *
 * @ClassName: SystemConfigBean
 * @Description: 系统配置信息
 *
 */
public class SystemConfigBean extends SystemConfig{

}
