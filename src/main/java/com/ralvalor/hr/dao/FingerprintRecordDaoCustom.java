package com.ralvalor.hr.dao;

import com.ralvalor.hr.bean.AttendanceBean;
import com.ralvalor.hr.entity.FingerprintRecord;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface FingerprintRecordDaoCustom {
    /**
     * recordType (RecordType.auto or RecordType.manual) is passed next to the bean's filters.
     */
    Page<FingerprintRecord> findByConditions(AttendanceBean attendanceBean, Pageable pageable, byte recordType);
}
