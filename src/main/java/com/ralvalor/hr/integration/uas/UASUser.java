package com.ralvalor.hr.integration.uas;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The userInfo node of a checkBill answer. Other fields of the node are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UASUser {

    /**
     * Matched against the employee number.
     */
    private String identifier;

    /**
     * Matched against the employee's contact phone.
     */
    private String code;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
