package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.SubwayPassenger;

/**
 *
 * @ClassName: SubwayPassengerBean
 * @Description: 地铁者信息
 *
 */
public class SubwayPassengerBean extends SubwayPassenger {

}
