/*
 * Spring Data JPA repository for DayStateRecord rows that adds a bulk delete by parent compute
 * record.
 */
package com.ralvalor.hr.repository;

import com.ralvalor.hr.domain.integration.DayStateRecord;

import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

public interface DayStateRecordRepository extends JpaRepository<DayStateRecord, Long> {

	/**
	 * Runs a single JPQL delete in its own transaction without loading entities, so DayStateRecord
	 * objects already loaded are not updated.
	 */
	@Transactional
	@Modifying
	@Query("delete from #{#entityName} u where  u.dayComputeRecord.id in (?1)")
	void deleteByDayComputeRecordIdIn(Set<Long> dayComputeRecordIds);

}
