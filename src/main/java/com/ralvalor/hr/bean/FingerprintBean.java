package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.FingerprintRecord;

/**
 *
 * @ClassName: FingerprintBean
 * @Description: 指纹信息
 *
 */
public class FingerprintBean extends FingerprintRecord {

}
