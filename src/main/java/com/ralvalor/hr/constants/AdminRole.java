/*
 * Lists the two roles a back-office login user can hold.
 */
package com.ralvalor.hr.constants;

/**
 * 后台登陆用户的角色
 * 
 */
public enum AdminRole {
    Root,BusManager
}
