package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.Contract;

/**
 *
 * @ClassName: ContractBean
 * @Description: 劳动合同bean
 *
 */
public class ContractBean extends Contract {
	
}
