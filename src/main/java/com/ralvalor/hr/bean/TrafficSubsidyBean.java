package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.TrafficSubsidy;

/**
 *
 * @ClassName: TrafficSubsidyBean
 * @Description: 交通补助bean
 *
 */
@SuppressWarnings("serial")
public class TrafficSubsidyBean extends TrafficSubsidy {

}
