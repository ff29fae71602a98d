package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Communication;

/**
 *
 * @ClassName: CommunicationBean
 * @Description: 通信费bean
 *
 */
public class CommunicationBean extends Communication {

}
