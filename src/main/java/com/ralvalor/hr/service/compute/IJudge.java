package com.ralvalor.hr.service.compute;

import com.ralvalor.hr.bean.ValidFingerprintData;
import com.ralvalor.hr.bean.WorkTimeScheduleBean;
import com.ralvalor.hr.entity.DayComputeRecord;
import com.ralvalor.hr.entity.Employee;

/**
 * One implementation each for rest and work days; the caller may later override subsidy and
 * revised fields.
 */
public interface IJudge {
    /**
     * 自动判定每天的状态
     * @param employee 员工
     * @param validData 有效数据
     * @return 判定的每天考勤记录
     */
    DayComputeRecord judge(Employee employee, ValidFingerprintData validData, WorkTimeScheduleBean workTimeSchedule);
}
