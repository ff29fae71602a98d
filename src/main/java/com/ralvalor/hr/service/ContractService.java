/*
 * Declares paging, lookup, deletion, saving and spreadsheet import of contract records.
 */
package com.ralvalor.hr.service;

import com.ralvalor.hr.bean.ContractBean;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

public interface ContractService {

    Page<ContractBean> findPageByConditions(ContractBean contractBean, Pageable pageable);

    ContractBean findOne(String id);

    void deleteById(String id);

    /**
     * Only importData declares Exception, so only it forces callers to handle checked failures.
     */
    void importData(MultipartFile file) throws Exception;

    void saveOne(ContractBean contractBean);
}
