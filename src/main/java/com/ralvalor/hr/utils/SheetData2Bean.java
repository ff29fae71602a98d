/*
 * Turns the string grids read from spreadsheet sheets into lists of HR record beans, one static
 * method per record kind. Each method takes a list of sheets, where every sheet is a String[][] of
 * rows and cells. It reads the sheet at index 0 (the insurance method reads indexes 0 to 3), skips
 * each sheet's first row, and builds one new bean per remaining row from fixed column positions.
 * Except in the archive method, column 0 of a row is the key looked up in the caller's employee
 * map, amount cells go through Double.valueOf and date cells through FreeworkDateEditor.parseDate.
 * The methods share no state, so they can be called in any order.
 */
package com.ralvalor.hr.utils;

import com.google.common.collect.Lists;
import com.ralvalor.hr.bean.AccumulationFundBean;
import com.ralvalor.hr.bean.ArchiveBean;
import com.ralvalor.hr.bean.CommunicationBean;
import com.ralvalor.hr.bean.ContractBean;
import com.ralvalor.hr.bean.DriverBean;
import com.ralvalor.hr.bean.InsuranceBean;
import com.ralvalor.hr.bean.MealAllowanceBean;
import com.ralvalor.hr.bean.NotePadBean;
import com.ralvalor.hr.bean.SubwayPassengerBean;
import com.ralvalor.hr.bean.TrafficSubsidyBean;
import com.ralvalor.hr.bean.VacationBean;
import com.ralvalor.hr.bean.WagesBean;
import com.ralvalor.hr.entity.Employee;

import java.util.List;
import java.util.Map;

/**
 * EXCEL读出的数据转换对应bean对象
 */
public class SheetData2Bean {
  /**
   * Maps cells to text fields without parsing, reading columns 1 to 44, so a row needs at least 45
   * cells or the access throws ArrayIndexOutOfBoundsException. Column 0 is never read and no
   * employee lookup is done.
   */
  public static List<ArchiveBean> sheetData2ArchiveBean(
      List<String[][]> sheetDataList) throws Exception {
    List<ArchiveBean> archiveBeanList = Lists.newArrayList();
    // The variable is reused across iterations, but a new bean is assigned on each row, so every
    // list element is a distinct object.
    ArchiveBean archiveBean = null;
    int i = 0;
    // sheetDataList.get(0) throws IndexOutOfBoundsException when the list holds no sheet.
    for (String[] cellDataArr : sheetDataList.get(0)) {
      // The counter skips only the header row: the first pass tests 0 and then increments, so that
      // row is skipped, and later rows test 1, 2 and so on. A sheet of 3 rows gives 2 beans, and a
      // sheet with only a header, or no rows, gives an empty list.
      if(i++ != 0) {
        archiveBean = new ArchiveBean();
        archiveBean.setDepartment(cellDataArr[1]);
        archiveBean.setEmployeeName(cellDataArr[2]);
        archiveBean.setEmployeeNo(cellDataArr[3]);
        archiveBean.setOldEmployeeNo(cellDataArr[4]);
        archiveBean.setTitle(cellDataArr[5]);
        archiveBean.setPosition(cellDataArr[6]);
        archiveBean.setEntryDate(cellDataArr[7]);
        archiveBean.setProbationPeriod(cellDataArr[8]);
        archiveBean.setOfficialDate(cellDataArr[9]);
        archiveBean.setEmployeeNature(cellDataArr[10]);
        archiveBean.setTransferType(cellDataArr[11]);
        archiveBean.setTransferTime(cellDataArr[12]);
        archiveBean.setTransferPosition(cellDataArr[13]);
        archiveBean.setPromotionTime(cellDataArr[14]);
        archiveBean.setPromotionPosition(cellDataArr[15]);
        archiveBean.setGender(cellDataArr[16]);
        archiveBean.setNation(cellDataArr[17]);
        archiveBean.setHeight(cellDataArr[18]);
        archiveBean.setPolitics(cellDataArr[19]);
        archiveBean.setCivilState(cellDataArr[20]);
        archiveBean.setContact(cellDataArr[21]);
        archiveBean.setEmergencyContact(cellDataArr[22]);
        archiveBean.setMail(cellDataArr[23]);
        archiveBean.setHighestEducation(cellDataArr[24]);
        archiveBean.setSpecialty(cellDataArr[25]);
        archiveBean.setEducationNo(cellDataArr[26]);
        archiveBean.setGraduationSchool(cellDataArr[27]);
        archiveBean.setGraduationDate(cellDataArr[28]);
        archiveBean.setForeignLanguage(cellDataArr[29]);
        archiveBean.setCredentials(cellDataArr[30]);
        archiveBean.setCredentialsNo(cellDataArr[31]);
        archiveBean.setIdCardNo(cellDataArr[32]);
        archiveBean.setBirthday(cellDataArr[33]);
        archiveBean.setAge(cellDataArr[34]);
        archiveBean.setFavorites(cellDataArr[35]);
        archiveBean.setCurrentAddress(cellDataArr[36]);
        archiveBean.setNativePlace(cellDataArr[37]);
        archiveBean.setHouseholdProvince(cellDataArr[38]);
        archiveBean.setHouseholdCity(cellDataArr[39]);
        archiveBean.setHouseholdAddress(cellDataArr[40]);
        archiveBean.setLatestWorkExp(cellDataArr[41]);
        archiveBean.setEntryProcedure(cellDataArr[42]);
        archiveBean.setUnfilledCredentials(cellDataArr[43]);
        archiveBean.setRemark(cellDataArr[44]);
        archiveBeanList.add(archiveBean);
      }
    }
    return archiveBeanList;
  }
  
  /**
   * Reads four sheets in fixed order: medical at index 0, pension at 1, unemployment at 2 and work
   * injury at 3, so the list must hold at least four sheets. Beans from all four go into one list
   * in that order. Each is tagged with its InsuranceType so the kinds can be told apart after
   * merging.
   */
  public static List<InsuranceBean> sheetData2InsuranceBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<InsuranceBean> insuranceBeanList = Lists.newArrayList();
    InsuranceBean insuranceBean = null;
    int i = 0;
    //医保
    String[][] medicareData = sheetDataList.get(0);
    for (String[] medicareDataArr : medicareData) {
      if (i++ != 0) {
        insuranceBean = new InsuranceBean();
        // Column 0 is the lookup key. A key missing from the map gives a null employee rather than
        // an error, so such rows are still added.
        insuranceBean.setEmployee(employeeMap.get(medicareDataArr[0]));
        insuranceBean.setPaymentMonth(FreeworkDateEditor
            .parseDate(medicareDataArr[2]));
        // Double.valueOf throws NumberFormatException on a blank or non-numeric cell and
        // NullPointerException on a null cell. That ends the whole import, and no partial list is
        // returned.
        insuranceBean.setPaymentRadix(Double.valueOf(medicareDataArr[3]));
        insuranceBean.setPaymentDept(Double.valueOf(medicareDataArr[4]));
        insuranceBean.setMaternityInsurance(Double.valueOf(medicareDataArr[5]));
        insuranceBean.setPaymentPer(Double.valueOf(medicareDataArr[6]));
        insuranceBean
            .setCommercialInsurance(Double.valueOf(medicareDataArr[7]));
        insuranceBean.setTotalToPay(Double.valueOf(medicareDataArr[8]));
        insuranceBean.setMedicalCardDeposit(Double.valueOf(medicareDataArr[9]));
        insuranceBean.setNote(medicareDataArr[10]);
        insuranceBean.setType(InsuranceType.medical);
        insuranceBeanList.add(insuranceBean);
      }
    }
    // The counter must be reset before each sheet. Otherwise the next sheet's header row would be
    // converted like a data row.
    i = 0;
    //养老
    String[][] endowmentData = sheetDataList.get(1);
    for (String[] endowmentDataArr : endowmentData) {
      if (i++ != 0) {
        insuranceBean = new InsuranceBean();
        insuranceBean.setEmployee(employeeMap.get(endowmentDataArr[0]));
        insuranceBean.setPaymentMonth(FreeworkDateEditor
            .parseDate(endowmentDataArr[2]));
        insuranceBean.setPaymentRadix(Double.valueOf(endowmentDataArr[3]));
        insuranceBean.setPaymentDept(Double.valueOf(endowmentDataArr[4]));
        insuranceBean.setPaymentPer(Double.valueOf(endowmentDataArr[5]));
        insuranceBean.setTotalToPay(Double.valueOf(endowmentDataArr[6]));
        insuranceBean.setNote(endowmentDataArr[7]);
        insuranceBean.setType(InsuranceType.pension);
        insuranceBeanList.add(insuranceBean);
      }
    }
    i = 0;
    //失业
    String[][] joblessData = sheetDataList.get(2);
    for (String[] joblessDataArr : joblessData) {
      if (i++ != 0) {
        insuranceBean = new InsuranceBean();
        insuranceBean.setEmployee(employeeMap.get(joblessDataArr[0]));
        insuranceBean.setPaymentMonth(FreeworkDateEditor
            .parseDate(joblessDataArr[2]));
        insuranceBean.setPaymentRadix(Double.valueOf(joblessDataArr[3]));
        insuranceBean.setPaymentDept(Double.valueOf(joblessDataArr[4]));
        insuranceBean.setPaymentPer(Double.valueOf(joblessDataArr[5]));
        insuranceBean.setTotalToPay(Double.valueOf(joblessDataArr[6]));
        insuranceBean.setNote(joblessDataArr[7]);
        insuranceBean.setType(InsuranceType.idleness);
        insuranceBeanList.add(insuranceBean);
      }
    }
    i = 0;
    //工伤
    String[][] injuryData = sheetDataList.get(3);
    for (String[] injuryDataArr : injuryData) {
      if (i++ != 0) {
        insuranceBean = new InsuranceBean();
        insuranceBean.setEmployee(employeeMap.get(injuryDataArr[0]));
        insuranceBean.setPaymentMonth(FreeworkDateEditor
            .parseDate(injuryDataArr[2]));
        insuranceBean.setPaymentRadix(Double.valueOf(injuryDataArr[3]));
        insuranceBean.setPaymentDept(Double.valueOf(injuryDataArr[4]));
        insuranceBean.setTotalToPay(Double.valueOf(injuryDataArr[5]));
        insuranceBean.setNote(injuryDataArr[6]);
        insuranceBean.setType(InsuranceType.injury);
        insuranceBeanList.add(insuranceBean);
      }
    }
    return insuranceBeanList;
  }
  
  /**
   * Expects columns 0 to 7: key, unread column 1, computeMonth date at 2, four amounts at 3 to 6
   * and a remark at 7.
   */
  public static List<AccumulationFundBean> sheetData2AccumulationFundBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<AccumulationFundBean> accumulationFundBeanList = Lists.newArrayList();
    AccumulationFundBean accumulationFundBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        accumulationFundBean = new AccumulationFundBean();
        accumulationFundBean.setEmployee(employeeMap.get(cellDataArr[0]));
        accumulationFundBean.setComputeMonth(FreeworkDateEditor.parseDate(cellDataArr[2]));
        accumulationFundBean.setAccumulationFundBase(Double.valueOf(cellDataArr[3]));
        accumulationFundBean.setAccumulationFundCompany(Double.valueOf(cellDataArr[4]));
        accumulationFundBean.setAccumulationFundPersonal(Double.valueOf(cellDataArr[5]));
        accumulationFundBean.setAccumulationFundAmount(Double.valueOf(cellDataArr[6]));
        accumulationFundBean.setRemark(cellDataArr[7]);
        accumulationFundBeanList.add(accumulationFundBean);
      }
    }
    return accumulationFundBeanList;
  }
  
  /**
   * Unlike the other employee-keyed methods, the month is in column 1 rather than 2, and amounts
   * fill columns 2 to 16, so a row needs 17 cells. The totals are copied from the sheet, not
   * recomputed from their parts.
   */
  public static List<WagesBean> sheetData2WagesBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<WagesBean> wagesBeanList = Lists.newArrayList();
    WagesBean wagesBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        wagesBean = new WagesBean();
        wagesBean.setEmployee(employeeMap.get(cellDataArr[0]));
        wagesBean.setCurrentMonth(FreeworkDateEditor.parseDate(cellDataArr[1]));
        wagesBean.setBaseSalary(Double.valueOf(cellDataArr[2]));
        wagesBean.setSkillSalary(Double.valueOf(cellDataArr[3]));
        wagesBean.setAllowance(Double.valueOf(cellDataArr[4]));
        wagesBean.setRegionalSubsidy(Double.valueOf(cellDataArr[5]));
        wagesBean.setAbsenteeismDeduction(Double.valueOf(cellDataArr[6]));
        wagesBean.setAssessmentBonus(Double.valueOf(cellDataArr[7]));
        wagesBean.setSundrySubsidy(Double.valueOf(cellDataArr[8]));
        wagesBean.setTotalToPaySupposed(Double.valueOf(cellDataArr[9]));
        wagesBean.setEndowmentInsurance(Double.valueOf(cellDataArr[10]));
        wagesBean.setJoblessInsurance(Double.valueOf(cellDataArr[11]));
        wagesBean.setMedicare(Double.valueOf(cellDataArr[12]));
        wagesBean.setCpf(Double.valueOf(cellDataArr[13]));
        wagesBean.setTotalBeforeTax(Double.valueOf(cellDataArr[14]));
        wagesBean.setWithholdingTax(Double.valueOf(cellDataArr[15]));
        wagesBean.setActuallyPay(Double.valueOf(cellDataArr[16]));
        wagesBeanList.add(wagesBean);
      }
    }
    return wagesBeanList;
  }
  
  /**
   * Reads the subsidy month from column 2 and six amounts from columns 3 to 8. The total is copied
   * from column 8, not summed from columns 3 to 7.
   */
  public static List<DriverBean> sheetData2DriverBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<DriverBean> driverBeanList = Lists.newArrayList();
    DriverBean driverBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        driverBean = new DriverBean();
        driverBean.setEmployee(employeeMap.get(cellDataArr[0]));
        driverBean.setSubsidyMonth(FreeworkDateEditor.parseDate(cellDataArr[2]));
        driverBean.setDrivinSituation(Double.valueOf(cellDataArr[3]));
        driverBean.setOvertimeNight(Double.valueOf(cellDataArr[4]));
        driverBean.setOutBusiness(Double.valueOf(cellDataArr[5]));
        driverBean.setOvertimeDay(Double.valueOf(cellDataArr[6]));
        driverBean.setSafetyAward(Double.valueOf(cellDataArr[7]));
        driverBean.setTotalSubsidy(Double.valueOf(cellDataArr[8]));
        driverBeanList.add(driverBean);
      }
    }
    return driverBeanList;
  }
  
  /**
   * Start date is at column 2 and end date at column 3, followed by the monthly and total amounts
   * and a note. The dates are not compared, so an end before the start is accepted.
   */
  public static List<NotePadBean> sheetData2NotePadBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<NotePadBean> notePadBeanList = Lists.newArrayList();
    NotePadBean notePadBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        notePadBean = new NotePadBean();
        notePadBean.setEmployee(employeeMap.get(cellDataArr[0]));
        notePadBean.setSubsidyStartDate(FreeworkDateEditor.parseDate(cellDataArr[2]));
        notePadBean.setSubsidyEndDate(FreeworkDateEditor.parseDate(cellDataArr[3]));
        notePadBean.setSubsidyPerMonth(Double.valueOf(cellDataArr[4]));
        notePadBean.setTotalSubsidy(Double.valueOf(cellDataArr[5]));
        notePadBean.setNote(cellDataArr[6]);
        notePadBeanList.add(notePadBean);
      }
    }
    return notePadBeanList;
  }
  
  /**
   * The numbers at columns 4 and 6 are kept as text, while the amount after each, at 5 and 7, is
   * parsed. A row needs ten cells, columns 0 to 9.
   */
  public static List<CommunicationBean> sheetData2CommunicationBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<CommunicationBean> communicationBeanList = Lists.newArrayList();
    CommunicationBean communicationBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        communicationBean = new CommunicationBean();
        communicationBean.setEmployee(employeeMap.get(cellDataArr[0]));
        communicationBean.setSubsidyMonth(FreeworkDateEditor.parseDate(cellDataArr[2]));
        communicationBean.setSubsidyPerMonth(Double.valueOf(cellDataArr[3]));
        communicationBean.setChinaMobileNo(cellDataArr[4]);
        communicationBean.setMoneyChinaMobile(Double.valueOf(cellDataArr[5]));
        communicationBean.setChinaUnicomNo(cellDataArr[6]);
        communicationBean.setMoneyChinaUnicom(Double.valueOf(cellDataArr[7]));
        communicationBean.setWithWages(Double.valueOf(cellDataArr[8]));
        communicationBean.setTotalSubsidy(Double.valueOf(cellDataArr[9]));
        communicationBeanList.add(communicationBean);
      }
    }
    return communicationBeanList;
  }
  
  /**
   * The balance inquiry date is at column 2, then five amounts at columns 3 to 7. Current and
   * total balance are read as given, not derived from the charges.
   */
  public static List<MealAllowanceBean> sheetData2MealAllowanceBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<MealAllowanceBean> mealAllowanceBeanList = Lists.newArrayList();
    MealAllowanceBean mealAllowanceBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        mealAllowanceBean = new MealAllowanceBean();
        mealAllowanceBean.setEmployee(employeeMap.get(cellDataArr[0]));
        mealAllowanceBean.setBalanceInquiryDate(FreeworkDateEditor
            .parseDate(cellDataArr[2]));
        mealAllowanceBean.setBalance(Double.valueOf(cellDataArr[3]));
        mealAllowanceBean.setNeedToCharge(Double.valueOf(cellDataArr[4]));
        mealAllowanceBean.setFactCharge(Double.valueOf(cellDataArr[5]));
        mealAllowanceBean.setCurrentBalance(Double.valueOf(cellDataArr[6]));
        mealAllowanceBean.setTotalBalance(Double.valueOf(cellDataArr[7]));
        mealAllowanceBeanList.add(mealAllowanceBean);
      }
    }
    return mealAllowanceBeanList;
  }
  
  /**
   * Month is at column 2, then ride count, daily money and amount at 3 to 5, and a remark at 6.
   * Amount is copied from the sheet rather than computed as ride count times daily money.
   */
  public static List<TrafficSubsidyBean> sheetData2TrafficSubsidyBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) throws Exception {
    List<TrafficSubsidyBean> trafficSubsidyBeanList = Lists.newArrayList();
    TrafficSubsidyBean trafficSubsidyBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if(i++ != 0) {
        trafficSubsidyBean = new TrafficSubsidyBean();
        trafficSubsidyBean.setEmployee(employeeMap.get(cellDataArr[0]));
        trafficSubsidyBean.setComputeMonth(FreeworkDateEditor.parseDate(cellDataArr[2]));
        trafficSubsidyBean.setRideCount(Double.valueOf(cellDataArr[3]));
        trafficSubsidyBean.setDailyMoney(Double.valueOf(cellDataArr[4]));
        trafficSubsidyBean.setAmount(Double.valueOf(cellDataArr[5]));
        trafficSubsidyBean.setRemark(cellDataArr[6]);
        trafficSubsidyBeanList.add(trafficSubsidyBean);
      }
    }
    return trafficSubsidyBeanList;
  }

  /**
   * Columns 1 and 2 are not read, and column 3 is stored as time region text without date parsing.
   * The holiday figures at 4 to 6 are parsed independently, so surplus is not checked against
   * total minus used.
   */
  public static List<VacationBean> sheetData2VacationBean(List<String[][]> sheetDataList,
      Map<String, Employee> employeeMap) throws Exception {
    List<VacationBean> vacationBeanList = Lists.newArrayList();
    VacationBean vacationBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if (i++ != 0) {
        vacationBean = new VacationBean();
        vacationBean.setEmployee(employeeMap.get(cellDataArr[0]));
        vacationBean.setTimeRegion(cellDataArr[3]);
        vacationBean.setTotalHoliday(Double.valueOf(cellDataArr[4]));
        vacationBean.setUsedHoliday(Double.valueOf(cellDataArr[5]));
        vacationBean.setSurplusHoliday(Double.valueOf(cellDataArr[6]));
        vacationBean.setNote(cellDataArr[7]);
        vacationBeanList.add(vacationBean);
      }
    }
    return vacationBeanList;
  }

  /**
   * Declares no checked exception, so FreeworkDateEditor.parseDate throws none. Start date is at
   * column 3 and end date at column 4, with columns 1 and 2 unread.
   */
  public static List<ContractBean> sheetData2ContractBean(List<String[][]> sheetDataList,
      Map<String, Employee> employeeMap) {
    List<ContractBean> contractBeanList = Lists.newArrayList();
    ContractBean contractBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if (i++ != 0) {
        contractBean = new ContractBean();
        contractBean.setEmployee(employeeMap.get(cellDataArr[0]));
        contractBean.setStartDate(FreeworkDateEditor.parseDate(cellDataArr[3]));
        contractBean.setEndDate(FreeworkDateEditor.parseDate(cellDataArr[4]));
        contractBeanList.add(contractBean);
      }
    }
    return contractBeanList;
  }

  /**
   * Uses the same two date columns as the contract import, 3 and 4, plus money at column 5.
   * Double.valueOf can still throw the unchecked NumberFormatException on a bad money cell.
   */
  public static List<SubwayPassengerBean> sheetData2SubwayPassengerBean(
      List<String[][]> sheetDataList, Map<String, Employee> employeeMap) {
    List<SubwayPassengerBean> subwayPassengerBeanList = Lists.newArrayList();
    SubwayPassengerBean subwayPassengerBean = null;
    int i = 0;
    for (String[] cellDataArr : sheetDataList.get(0)) {
      if (i++ != 0) {
        subwayPassengerBean = new SubwayPassengerBean();
        subwayPassengerBean.setEmployee(employeeMap.get(cellDataArr[0]));
        subwayPassengerBean.setSubsidyStartDate(FreeworkDateEditor.parseDate(cellDataArr[3]));
        subwayPassengerBean.setSubsidyEndDate(FreeworkDateEditor.parseDate(cellDataArr[4]));
        subwayPassengerBean.setSubsidyMoney(Double.valueOf(cellDataArr[5]));
        subwayPassengerBeanList.add(subwayPassengerBean);
      }
    }
    return subwayPassengerBeanList;
  }

}
