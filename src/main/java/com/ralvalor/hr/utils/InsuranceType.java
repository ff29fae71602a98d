/*
 * Four insurance kinds, each carrying a numeric id that also serves as its text form.
 */
package com.ralvalor.hr.utils;

public enum InsuranceType {

    /**
     * 保险类型
     */
    medical(1), //医疗保险
    pension(2),//养老保险
    idleness(3),//失业保险
    injury(4);//工伤保险

    private int typeId;

    public int getTypeId() {
        return typeId;
    }

    /**
     * Each constant is a single shared instance, so changing its id here affects every use of that
     * constant.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    InsuranceType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns the id, not the constant name, so printing shows 1 to 4 and main prints lines such
     * as "1 : 1".
     */
    @Override
    public String toString() {
        return String.valueOf(getTypeId());
    }

    public static void main(String[] args) {
        for (InsuranceType it : InsuranceType.values()) {
            System.out.println(it + " : " + it.getTypeId());
        }
    }

}
