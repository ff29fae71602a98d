/*
 * Maps one row of T_SYSTEM_CONFIG: a setting found by its code, with a display name, a value kept
 * as text and an optional link to another row of the same table, so settings can form a tree. The
 * class is plain data; it does no parsing or checking of the value.
 */
package com.ralvalor.common.sysconfig.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ralvalor.common.tools.HrAnnotation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 系统配置
 */
@Entity
@Table(name = "T_SYSTEM_CONFIG")
@HrAnnotation(desc = "系统配置")
public class SystemConfig {

    /**
     * Hibernate's uuid strategy assigns a generated hex string when the entity is persisted, so a
     * new instance has a null key until it is saved.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "CONFIG_ID")
    private String configId;//主键id

    /**
     * Looked up by SysConfigCodes, e.g. APPLY_OVERTIME_LIMIT_TIME.
     */
    @Column(name = "CODE")
    @HrAnnotation(desc = "配置编码")
    private String code;//配置编码

    @Column(name = "CONFIG_NAME")
    @HrAnnotation(desc = "配置名称")
    private String configName;//配置名称

    /**
     * Always a string, whatever the setting means, so a number or time stored here has to be
     * parsed by the reader. The column name differs from the field name.
     */
    @Column(name = "CONFIG_VALUE")
    @HrAnnotation(desc = "配置值")
    private String value;//配置值

    /**
     * Null for a top-level config. Left out of JSON, because the settings grid sends the
     * entities as they are.
     */
    @ManyToOne
    @JoinColumn(name = "PARENT_CONFIG_ID")
    @JsonIgnore
    @HrAnnotation(desc = "上级配置")
    private SystemConfig parentConfig;//上级配置

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SystemConfig getParentConfig() {
        return parentConfig;
    }

    public void setParentConfig(SystemConfig parentConfig) {
        this.parentConfig = parentConfig;
    }
}
