package com.ralvalor.hr.client.bean.response;

/**
 * @Title ：员工信息响应结果
 * @Description : 封装员工信息响应结果
 */
public class Resp_EmployeeInfo {
    //头像
    private String headPortrait;
    //姓名
    private String employeeName;
    //编号
    private String employeeNo;
    //折算费用截至月份
    private long eatAssistMonth;
    //折算费用
    private String eatAssistMoney;
    //剩余年假
    private String remainVacation;
    //部门
    private String department;
    //手机号
    private String phone;
    //邮箱
    private String mail;
    //职务
    private String title;
    //职位
    private String position;
    //入职日期
    private String entryDate;
    //试用期
    private String probationPeriod;
    //转正日期
    private String officialDate;
    //合同开始日期
    private String contractBeginDate;
    //合同结束日期
    private String contractEndDate;
    //员工类型
    private String employeeType;
    //最高学历
    private String highestEducation;
    //专业
    private String specialty;
    //教育编号
    private String educationNo;
    //毕业院校
    private String graduationSchool;
    //毕业日期
    private String graduationDate;
    //外语
    private String foreignLanguage;
    //证书
    private String credentials;
    //证书编号
    private String credentialsNo;
    //性别
    private String gender;
    //民族
    private String nation;
    //身高
    private String height;
    //政治面貌
    private String politics;
    //婚姻状态
    private String civilState;
    //紧急联系人
    private String emergencyContact;
    //身份证号码
    private String idCardNo;
    //出生日期
    private String birthday;
    //年龄
    private String age;
    //兴趣爱好
    private String favorites;
    //现居住地址
    private String currentAddress;
    //籍贯
    private String nativeAddress;
    //户籍地址
    private String householdAddress;
    //备注
    private String remark;
    //最近一次申请加班的公交路线
    private String latestOvertimeBusLine;
    //最近一次申请加班的上班所在地
    private String latestOvertimeAddress;
    //今日是否已经申请加班
    private int todayApplyOvertimeState;
    //今日申请加班类型
    private int todayApplyOvertimeType;

    /**
     * 头像
     * @param headPortrait 头像
     * @return 返回本身
     */
    public Resp_EmployeeInfo setHeadPortrait(String headPortrait) {
        // Every setter in this class returns this so the profile can be filled in one chain. None
        // of them checks its argument.
        this.headPortrait = headPortrait;
        return this;
    }

    public String getHeadPortrait() {
        // Returns whatever was last set, or null if nothing was. The same holds for every String
        // getter here.
        return headPortrait;
    }


    /**
     * 姓名
     * @param employeeName 姓名
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEmployeeName(String employeeName) {
        // Name and number are separate fields, and nothing here keeps them in step.
        this.employeeName = employeeName;
        return this;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * 员工编号
     * @param employeeNo 员工编号
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
        return this;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    /**
     * 折算费用截至月份
     * @param eatAssistMonth 折算费用截至月份
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEatAssistMonth(long eatAssistMonth) {
        // The other date fields are String, but this month is a long and reads 0 when unset.
        this.eatAssistMonth = eatAssistMonth;
        return this;
    }

    public long getEatAssistMonth() {
        return eatAssistMonth;
    }

    /**
     * 生活补助折算费用
     * @param eatAssistMoney 生活补助折算费用
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEatAssistMoney(String eatAssistMoney) {
        // The amount is text, so parse it before doing arithmetic. Expect null when the field was
        // never filled.
        this.eatAssistMoney = eatAssistMoney;
        return this;
    }

    public String getEatAssistMoney() {
        return eatAssistMoney;
    }

    /**
     * 剩余年假
     * @param remainVacation 剩余年假
     * @return 返回本身
     */
    public Resp_EmployeeInfo setRemainVacation(String remainVacation) {
        // Remaining leave is held as text, so it cannot be compared numerically without parsing.
        this.remainVacation = remainVacation;
        return this;
    }

    public String getRemainVacation() {
        return remainVacation;
    }

    /**
     * 部门
     * @param department 部门
     * @return 返回本身
     */
    public Resp_EmployeeInfo setDepartment(String department) {
        this.department = department;
        return this;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * 电话
     * @param phone 电话
     * @return 返回本身
     */
    public Resp_EmployeeInfo setPhone(String phone) {
        // phone and mail are stored exactly as passed, with no format validation.
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 邮箱
     * @param mail 邮箱
     * @return 返回本身
     */
    public Resp_EmployeeInfo setMail(String mail) {
        this.mail = mail;
        return this;
    }

    public String getMail() {
        return mail;
    }

    /**
     * 职务
     * @param title 职务
     * @return 返回本身
     */
    public Resp_EmployeeInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 职位
     * @param position 职位
     * @return 返回本身
     */
    public Resp_EmployeeInfo setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getPosition() {
        return position;
    }

    /**
     * 入职日期
     * @param entryDate 入职日期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEntryDate(String entryDate) {
        // entryDate, officialDate and the contract dates are plain strings. This class fixes no
        // date format for them.
        this.entryDate = entryDate;
        return this;
    }

    public String getEntryDate() {
        return entryDate;
    }

    /**
     * 试用期
     * @param probationPeriod 试用期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setProbationPeriod(String probationPeriod) {
        // The probation period is text, not a number or a date. Its unit is not fixed here.
        this.probationPeriod = probationPeriod;
        return this;
    }

    public String getProbationPeriod() {
        return probationPeriod;
    }

    /**
     * 转正日期
     * @param officialDate 转正日期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setOfficialDate(String officialDate) {
        this.officialDate = officialDate;
        return this;
    }

    public String getOfficialDate() {
        return officialDate;
    }

    /**
     * 合同开始日期
     * @param contractBeginDate 合同开始日期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setContractBeginDate(String contractBeginDate) {
        this.contractBeginDate = contractBeginDate;
        return this;
    }

    public String getContractBeginDate() {
        return contractBeginDate;
    }

    /**
     * 合同结束日期
     * @param contractEndDate 合同结束日期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
        return this;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    /**
     * 员工类型
     * @param employeeType 员工类型
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEmployeeType(String employeeType) {
        // employeeType is free text, so comparisons against it are string comparisons.
        this.employeeType = employeeType;
        return this;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    /**
     * 最高学历
     * @param highestEducation 最高学历
     * @return 返回本身
     */
    public Resp_EmployeeInfo setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
        return this;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    /**
     * 专业
     * @param specialty 专业
     * @return 返回本身
     */
    public Resp_EmployeeInfo setSpecialty(String specialty) {
        this.specialty = specialty;
        return this;
    }

    public String getSpecialty() {
        return specialty;
    }

    /**
     * 教育编号
     * @param educationNo 教育编号
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEducationNo(String educationNo) {
        this.educationNo = educationNo;
        return this;
    }

    public String getEducationNo() {
        return educationNo;
    }

    /**
     * 毕业院校
     * @param graduationSchool 毕业院校
     * @return 返回本身
     */
    public Resp_EmployeeInfo setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
        return this;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    /**
     * 毕业日期
     * @param graduationDate 毕业日期
     * @return 返回本身
     */
    public Resp_EmployeeInfo setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
        return this;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    /**
     * 外语
     * @param foreignLanguage 外语
     * @return 返回本身
     */
    public Resp_EmployeeInfo setForeignLanguage(String foreignLanguage) {
        this.foreignLanguage = foreignLanguage;
        return this;
    }

    public String getForeignLanguage() {
        return foreignLanguage;
    }

    /**
     * 证书
     * @param credentials 证书
     * @return 返回本身
     */
    public Resp_EmployeeInfo setCredentials(String credentials) {
        // credentials and credentialsNo are independent strings. Nothing ties a number to its
        // certificate.
        this.credentials = credentials;
        return this;
    }

    public String getCredentials() {
        return credentials;
    }

    /**
     * 证书编号
     * @param credentialsNo 证书编号
     * @return 返回本身
     */
    public Resp_EmployeeInfo setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
        return this;
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    /**
     * 性别
     * @param gender 性别
     * @return 返回本身
     */
    public Resp_EmployeeInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getGender() {
        return gender;
    }

    /**
     * 民族
     * @param nation 民族
     * @return 返回本身
     */
    public Resp_EmployeeInfo setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public String getNation() {
        return nation;
    }

    /**
     * 身高
     * @param height 身高
     * @return 返回本身
     */
    public Resp_EmployeeInfo setHeight(String height) {
        // Height is text, and the class sets no unit for it.
        this.height = height;
        return this;
    }

    public String getHeight() {
        return height;
    }

    /**
     * 政治面貌
     * @param politics 政治面貌
     * @return 返回本身
     */
    public Resp_EmployeeInfo setPolitics(String politics) {
        this.politics = politics;
        return this;
    }

    public String getPolitics() {
        return politics;
    }

    /**
     * 婚姻状态
     * @param civilState 婚姻状态
     * @return 返回本身
     */
    public Resp_EmployeeInfo setCivilState(String civilState) {
        this.civilState = civilState;
        return this;
    }

    public String getCivilState() {
        return civilState;
    }

    /**
     * 紧急联系人
     * @param emergencyContact 紧急联系人
     * @return 返回本身
     */
    public Resp_EmployeeInfo setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
        return this;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * 身份证号码
     * @param idCardNo 身份证号码
     * @return 返回本身
     */
    public Resp_EmployeeInfo setIdCardNo(String idCardNo) {
        // The ID number is stored and returned exactly as set. This class neither masks it nor
        // checks its format.
        this.idCardNo = idCardNo;
        return this;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * 出生年月
     * @param birthday 出生年月
     * @return 返回本身
     */
    public Resp_EmployeeInfo setBirthday(String birthday) {
        // birthday and age are set separately, and nothing here keeps them consistent with each
        // other.
        this.birthday = birthday;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * 年龄
     * @param age 年龄
     * @return 返回本身
     */
    public Resp_EmployeeInfo setAge(String age) {
        // age is a String, so sorting by it compares text. For example, "9" sorts after "10".
        this.age = age;
        return this;
    }

    public String getAge() {
        return age;
    }

    /**
     * 兴趣爱好
     * @param favorites 兴趣爱好
     * @return 返回本身
     */
    public Resp_EmployeeInfo setFavorites(String favorites) {
        this.favorites = favorites;
        return this;
    }

    public String getFavorites() {
        return favorites;
    }

    /**
     * 现居住地址
     * @param currentAddress 现居住地址
     * @return 返回本身
     */
    public Resp_EmployeeInfo setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
        return this;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    /**
     * 籍贯
     * @param nativeAddress 籍贯
     * @return 返回本身
     */
    public Resp_EmployeeInfo setNativeAddress(String nativeAddress) {
        this.nativeAddress = nativeAddress;
        return this;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    /**
     * 户籍地址
     * @param householdAddress 户籍地址
     * @return 返回本身
     */
    public Resp_EmployeeInfo setHouseholdAddress(String householdAddress) {
        this.householdAddress = householdAddress;
        return this;
    }

    public String getHouseholdAddress() {
        return householdAddress;
    }

    /**
     * 备注
     * @param remark 备注
     * @return 返回本身
     */
    public Resp_EmployeeInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * 备注
     * @return 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 最近一次申请加班的公交路线
     * @param latestOvertimeBusLine 最近一次申请加班的公交路线
     * @return 返回本身
     */
    public Resp_EmployeeInfo setLatestOvertimeBusLine(String latestOvertimeBusLine) {
        // This pairs with busLine in Req_ApplyOvertime and is null when never set.
        this.latestOvertimeBusLine = latestOvertimeBusLine;
        return this;
    }

    public String getLatestOvertimeBusLine() {
        return latestOvertimeBusLine;
    }

    /**
     * 最近一次申请加班的上班所在地
     * @param latestOvertimeAddress 最近一次申请加班的上班所在地
     * @return 返回本身
     */
    public Resp_EmployeeInfo setLatestOvertimeAddress(String latestOvertimeAddress) {
        // This pairs with address in Req_ApplyOvertime and is null when never set.
        this.latestOvertimeAddress = latestOvertimeAddress;
        return this;
    }

    public String getLatestOvertimeAddress() {
        return latestOvertimeAddress;
    }

    /**
     * 今日申请加班情况
     * @param todayApplyOvertimeState 今日申请加班情况
     * @return 返回本身
     */
    public Resp_EmployeeInfo setTodayApplyOvertimeState(int todayApplyOvertimeState) {
        // state is an int, so a response that never set it looks the same as a stored 0.
        this.todayApplyOvertimeState = todayApplyOvertimeState;
        return this;
    }

    public int getTodayApplyOvertimeState() {
        return todayApplyOvertimeState;
    }

    /**
     * 今日申请加班类型
     * @param todayApplyOvertimeType 今日申请加班类型
     * @return 返回本身
     */
    public Resp_EmployeeInfo setTodayApplyOvertimeType(int todayApplyOvertimeType) {
        // This pairs with the int type sent in Req_ApplyOvertime. It also reads 0 when unset.
        this.todayApplyOvertimeType = todayApplyOvertimeType;
        return this;
    }

    public int getTodayApplyOvertimeType() {
        return todayApplyOvertimeType;
    }
}
