/*
 * Byte codes marking a record as automatic (2) or manual (3).
 */
package com.ralvalor.hr.utils;

public interface RecordType {
    public static final byte auto = 2;//自动
    public static final byte manual = 3;//人工
}
