package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Driver;

/**
 *
 * @ClassName: DriverBean
 * @Description: 行政管理-驾驶费记录 driver
 *
 */
public class DriverBean extends Driver {

}
