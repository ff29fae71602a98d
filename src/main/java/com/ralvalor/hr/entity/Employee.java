/*
 * Maps one employee's archive record to a table keyed by the employee number. Dates, height and
 * age are kept as text, just as they appear in the archive, so nothing here parses or checks them.
 * Identity rests only on employeeNo: equals and hashCode both read it, so instances from different
 * loads, or built with only the three-field constructor, still match in sets and maps. Other
 * entities reach an employee through the EMPLOYEE_NO join column, so this key ties every
 * attendance, contract and revision row back to one archive entry.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 员工档案
 * Every field is a String and the fields are declared in the column order of the archive sheet,
 * which is also the column order of the export.
 */
@Entity
@Table(name = "T_EMPLOYEE")
@HrAnnotation(desc = "员工档案")
public class Employee {

	/**
	 * Only department, employeeName and employeeNo can be set through the short constructor. Every
	 * other field starts as null.
	 */
	@Column(name="DEPARTMENT")
	@HrAnnotation(desc = "部门")
	private String department;//部门
	@Column(name="EMPLOYEE_NAME")
	@HrAnnotation(desc = "姓名")
	private String employeeName;//姓名
	/**
	 * Assigned by the application, never generated. Every EMPLOYEE_NO join column of the other
	 * entities refers to it.
	 */
	@Id
	@Column(name="EMPLOYEE_NO")
	@HrAnnotation(desc = "员工号")
	private String employeeNo;//员工号
	/**
	 * A free-text field with no link to employeeNo. Equality and lookups never read it.
	 */
	@Column(name="OLD_EMPLOYEE_NO")
	@HrAnnotation(desc = "原员工号")
	private String oldEmployeeNo;//原员工号
	@Column(name="TITLE")
	@HrAnnotation(desc = "职称")
	private String title;//职称
	@Column(name="POSITION")
	@HrAnnotation(desc = "职位")
	private String position;//职位
	/**
	 * Text, not a Date, so the format is whatever was imported. Comparing two values orders them
	 * by characters, not by time.
	 */
	@Column(name="ENTRY_DATE")
	@HrAnnotation(desc = "入职日期")
	private String entryDate;//入职日期
	@Column(name="PROBATION_PERIOD")
	@HrAnnotation(desc = "试用期")
	private String probationPeriod;//试用期
	/**
	 * Also text. Nothing checks it against entryDate or probationPeriod.
	 */
	@Column(name="OFFICIAL_DATE")
	@HrAnnotation(desc = "转正日期")
	private String officialDate;//转正日期
	@Column(name="EMPLOYEE_NATURE")
	@HrAnnotation(desc = "员工性质")
	private String employeeNature;//员工性质
	@Column(name="TRANSFER_TYPE")
	@HrAnnotation(desc = "调动类型")
	private String transferType;//调动类型
	@Column(name="TRANSFER_TIME")
	@HrAnnotation(desc = "调动时间")
	private String transferTime;//调动时间
	@Column(name="TRANSFER_POSITION")
	@HrAnnotation(desc = "调动职位")
	private String transferPosition;//调动职位
	@Column(name="PROMOTION_TIME")
	@HrAnnotation(desc = "晋升时间")
	private String promotionTime;//晋升时间
	@Column(name="PROMOTION_POSITION")
	@HrAnnotation(desc = "晋升职位")
	private String promotionPosition;//晋升职位
	@Column(name="GENDER")
	@HrAnnotation(desc = "性别")
	private String gender;//性别
	@Column(name="NATION")
	@HrAnnotation(desc = "民族")
	private String nation;//民族
	/**
	 * Text, so a value with a unit and one without can both be stored.
	 */
	@Column(name="HEIGHT")
	@HrAnnotation(desc = "身高")
	private String height;//身高
	@Column(name="POLITICS")
	@HrAnnotation(desc = "政治面貌")
	private String politics;//政治面貌
	@Column(name="CIVIL_STATE")
	@HrAnnotation(desc = "婚姻状况")
	private String civilState;//婚姻状况
	@Column(name="CONTACT")
	@HrAnnotation(desc = "联系电话")
	private String contact;//联系电话
	@Column(name="EMERGENCY_CONTACT")
	@HrAnnotation(desc = "紧急联系人")
	private String emergencyContact;//紧急联系人
	@Column(name="MAIL")
	@HrAnnotation(desc = "邮箱")
	private String mail;//邮箱
	@Column(name="HIGHEST_EDUCATION")
	@HrAnnotation(desc = "最高学历")
	private String highestEducation;//最高学历
	@Column(name="SPECIALTY")
	@HrAnnotation(desc = "专业")
	private String specialty;//专业
	@Column(name="EDUCATION_NO")
	@HrAnnotation(desc = "学历证书编号")
	private String educationNo;//学历证书编号
	@Column(name="GRADUATION_SCHOOL")
	@HrAnnotation(desc = "毕业学校")
	private String graduationSchool;//毕业学校
	@Column(name="GRADUATION_DATE")
	@HrAnnotation(desc = "毕业时间")
	private String graduationDate;//毕业时间
	@Column(name="FOREIGN_LANGUAGE")
	@HrAnnotation(desc = "外语水平")
	private String foreignLanguage;//外语水平
	@Column(name="CREDENTIALS")
	@HrAnnotation(desc = "资格证书")
	private String credentials;//资格证书
	@Column(name="CREDENTIALS_NO")
	@HrAnnotation(desc = "资格证书编号")
	private String credentialsNo;//资格证书编号
	/**
	 * Plain text, with no format check here.
	 */
	@Column(name="ID_CARD_NO")
	@HrAnnotation(desc = "身份证号")
	private String idCardNo;//身份证号
	/**
	 * Text. Nothing derives age from it, so the two can disagree.
	 */
	@Column(name="BIRTHDAY")
	@HrAnnotation(desc = "出生日期")
	private String birthday;//出生日期
	/**
	 * Stored as text, not computed, so it keeps whatever value was imported until someone sets it
	 * again.
	 */
	@Column(name="AGE")
	@HrAnnotation(desc = "年龄")
	private String age;//年龄
	@Column(name="FAVORITES")
	@HrAnnotation(desc = "爱好")
	private String favorites;//爱好
	@Column(name="CURRENT_ADDRESS")
	@HrAnnotation(desc = "现住址")
	private String currentAddress;//现住址
	@Column(name="NATIVE_PLACE")
	@HrAnnotation(desc = "籍贯")
	private String nativePlace;//籍贯
	@Column(name="HOUSEHOLD_PROVINCE")
	@HrAnnotation(desc = "户籍所在省")
	private String householdProvince;//户籍所在省
	@Column(name="HOUSEHOLD_CITY")
	@HrAnnotation(desc = "户籍所在市")
	private String householdCity;//户籍所在市
	@Column(name="HOUSEHOLD_ADDRESS")
	@HrAnnotation(desc = "户籍地址")
	private String householdAddress;//户籍地址
	@Column(name="LATEST_WORK_EXP")
	@HrAnnotation(desc = "最近工作经历")
	private String latestWorkExp;//最近工作经历
	@Column(name="ENTRY_PROCEDURE")
	@HrAnnotation(desc = "入职手续")
	private String entryProcedure;//入职手续
	@Column(name="UNFILLED_CREDENTIALS")
	@HrAnnotation(desc = "未交证件")
	private String unfilledCredentials;//未交证件
	@Column(name="REMARK")
	@HrAnnotation(desc = "备注")
	private String remark;//备注

	/**
	 * JPA needs a public or protected constructor with no arguments to create instances when
	 * loading rows.
	 */
	public Employee() {
	}

	/**
	 * Builds a light employee with only its key, name and department. That is enough for equals
	 * and hashCode, and so enough to pass as a query parameter matching by employee.
	 */
	public Employee(String employeeNo, String employeeName, String department) {
		this.employeeNo = employeeNo;
		this.employeeName = employeeName;
		this.department = department;
	}

	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	public String getEmployeeNo() {
		return employeeNo;
	}
	/**
	 * employeeNo is both the primary key and the only input to equals and hashCode. Changing it on
	 * an instance held in a HashSet or used as a HashMap key strands that entry in the wrong
	 * bucket. On a managed entity, changing it means changing the identifier.
	 */
	public void setEmployeeNo(String employeeNo) {
		this.employeeNo = employeeNo;
	}
	public String getOldEmployeeNo() {
		return oldEmployeeNo;
	}
	public void setOldEmployeeNo(String oldEmployeeNo) {
		this.oldEmployeeNo = oldEmployeeNo;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}
	public String getProbationPeriod() {
		return probationPeriod;
	}
	public void setProbationPeriod(String probationPeriod) {
		this.probationPeriod = probationPeriod;
	}
	public String getOfficialDate() {
		return officialDate;
	}
	public void setOfficialDate(String officialDate) {
		this.officialDate = officialDate;
	}
	public String getEmployeeNature() {
		return employeeNature;
	}
	public void setEmployeeNature(String employeeNature) {
		this.employeeNature = employeeNature;
	}
	public String getTransferType() {
		return transferType;
	}
	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}
	public String getTransferTime() {
		return transferTime;
	}
	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}
	public String getTransferPosition() {
		return transferPosition;
	}
	public void setTransferPosition(String transferPosition) {
		this.transferPosition = transferPosition;
	}
	public String getPromotionTime() {
		return promotionTime;
	}
	public void setPromotionTime(String promotionTime) {
		this.promotionTime = promotionTime;
	}
	public String getPromotionPosition() {
		return promotionPosition;
	}
	public void setPromotionPosition(String promotionPosition) {
		this.promotionPosition = promotionPosition;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getNation() {
		return nation;
	}
	public void setNation(String nation) {
		this.nation = nation;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getPolitics() {
		return politics;
	}
	public void setPolitics(String politics) {
		this.politics = politics;
	}
	public String getCivilState() {
		return civilState;
	}
	public void setCivilState(String civilState) {
		this.civilState = civilState;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getEmergencyContact() {
		return emergencyContact;
	}
	public void setEmergencyContact(String emergencyContact) {
		this.emergencyContact = emergencyContact;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getHighestEducation() {
		return highestEducation;
	}
	public void setHighestEducation(String highestEducation) {
		this.highestEducation = highestEducation;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public String getEducationNo() {
		return educationNo;
	}
	public void setEducationNo(String educationNo) {
		this.educationNo = educationNo;
	}
	public String getGraduationSchool() {
		return graduationSchool;
	}
	public void setGraduationSchool(String graduationSchool) {
		this.graduationSchool = graduationSchool;
	}
	public String getGraduationDate() {
		return graduationDate;
	}
	public void setGraduationDate(String graduationDate) {
		this.graduationDate = graduationDate;
	}
	public String getForeignLanguage() {
		return foreignLanguage;
	}
	public void setForeignLanguage(String foreignLanguage) {
		this.foreignLanguage = foreignLanguage;
	}
	public String getCredentials() {
		return credentials;
	}
	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}
	public String getCredentialsNo() {
		return credentialsNo;
	}
	public void setCredentialsNo(String credentialsNo) {
		this.credentialsNo = credentialsNo;
	}
	public String getIdCardNo() {
		return idCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getFavorites() {
		return favorites;
	}
	public void setFavorites(String favorites) {
		this.favorites = favorites;
	}
	public String getCurrentAddress() {
		return currentAddress;
	}
	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}
	public String getNativePlace() {
		return nativePlace;
	}
	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}
	public String getHouseholdProvince() {
		return householdProvince;
	}
	public void setHouseholdProvince(String householdProvince) {
		this.householdProvince = householdProvince;
	}
	public String getHouseholdCity() {
		return householdCity;
	}
	public void setHouseholdCity(String householdCity) {
		this.householdCity = householdCity;
	}
	public String getHouseholdAddress() {
		return householdAddress;
	}
	public void setHouseholdAddress(String householdAddress) {
		this.householdAddress = householdAddress;
	}
	public String getLatestWorkExp() {
		return latestWorkExp;
	}
	public void setLatestWorkExp(String latestWorkExp) {
		this.latestWorkExp = latestWorkExp;
	}
	public String getEntryProcedure() {
		return entryProcedure;
	}
	public void setEntryProcedure(String entryProcedure) {
		this.entryProcedure = entryProcedure;
	}
	public String getUnfilledCredentials() {
		return unfilledCredentials;
	}
	public void setUnfilledCredentials(String unfilledCredentials) {
		this.unfilledCredentials = unfilledCredentials;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Two employees are equal when their employee numbers are equal, whatever the other fields hold.
	 */
	@Override
	public boolean equals(Object obj) {
		// Short cut for the same reference. It also makes an instance equal to itself even when
		// employeeNo is null.
		if (this == obj) {
			return true;
		}
		// instanceof excludes null and accepts subclasses, so a subclass instance with the same
		// number still counts as equal.
		if (!(obj instanceof Employee)) {
			return false;
		}
		// Reads the other side through its getter, not its field, so the other side's
		// getEmployeeNo decides the value compared.
		String other = ((Employee) obj).getEmployeeNo();
		// Null-safe: two employees both lacking a number are equal, and a null number never equals
		// a set one. For example, "E01" against "E01" is true, and "E01" against null is false.
		return employeeNo == null ? other == null : employeeNo.equals(other);
	}

	@Override
	public int hashCode() {
		// Matches equals: equal numbers give equal hashes, and every employee without a number
		// hashes to 0.
		return employeeNo == null ? 0 : employeeNo.hashCode();
	}
}
