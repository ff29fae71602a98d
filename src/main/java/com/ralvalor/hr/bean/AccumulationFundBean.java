package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.AccumulationFund;

/**
 *
 * @ClassName: AccumulationFundBean
 * @Description: 公积金bean
 *
 */
public class AccumulationFundBean extends AccumulationFund {

}
