/*
 * Maps a back-office account in T_ADMIN_USER to its login name, stored password value, role and a
 * generated key.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;
import com.ralvalor.hr.constants.AdminRole;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 后台用户
 * Kept in the HttpSession after login, hence Serializable.
 */
@Entity
@Table(name = "T_ADMIN_USER")
@HrAnnotation(desc = "后台用户")
public class AdminUser implements Serializable {

	/**
	 * Kept fixed so that a serialized instance can still be read back after compatible changes to
	 * the fields.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	@Column(name="ADMIN_NAME")
	@HrAnnotation(desc = "用户名")
	private String adminName;//用户名
	/**
	 * Stored as Tools.md5Password(adminName, password), never in plain text.
	 */
	@Column(name="ADMIN_PASS")
	@HrAnnotation(desc = "密码")
	private String adminPass;//密码
	/**
	 * Stored by constant name, so renaming an AdminRole constant leaves existing rows unreadable,
	 * while reordering the constants is harmless.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="ADMIN_ROLE")
	@HrAnnotation(desc = "角色")
	private AdminRole adminRole;//角色

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public String getAdminPass() {
		return adminPass;
	}
	public void setAdminPass(String adminPass) {
		this.adminPass = adminPass;
	}
	public AdminRole getAdminRole() {
		return adminRole;
	}
	public void setAdminRole(AdminRole adminRole) {
		this.adminRole = adminRole;
	}
}
