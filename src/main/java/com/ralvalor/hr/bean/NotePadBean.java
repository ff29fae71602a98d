package com.ralvalor.hr.bean;

import com.ralvalor.hr.entity.NotePad;

/**
 * @ClassName: NotePadBean
 * @Description: 记事本bean
 */
public class NotePadBean extends NotePad {
}
