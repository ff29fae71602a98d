/*
 * Extends the paging bean with an optional list of sort columns and a direction flag, and turns
 * both into a Spring Data page request. Each constructor only forwards to the parent, which clamps
 * the page number and page size.
 */
package com.ralvalor.common.base;

import java.util.Arrays;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 用于创建Page,可以在Pagebean的基础上增加属性
 * mysql: new PageRequest(pageBean.getPage() - 1, pageBean.getRows())
 */
public class Page2Bean extends PageBean {
	private String[] sortCols; //排序字段
	private int sortType; //-1:desc, 其他:asc
	
	public Page2Bean() {
		super(DEFAULT_PAGE_INDEX);
	}

	public Page2Bean(int pageIndex) {
		super(pageIndex, DEFAULT_PAGE_SIZE);
	}

	public Page2Bean(int page, int rows) {
		super(page, rows);
	}

	public Page2Bean(String pageIndexStr, String pageSizeStr) {
		super(pageIndexStr, pageSizeStr);
	}

	@Override
	public Pageable toPageable() {
		if (sortCols != null && sortCols.length > 0) {
			
			// The one-based page becomes the zero-based index PageRequest expects, so page 3 gives
			// index 2. Only -1 sorts descending; any other value, including the default 0, sorts
			// ascending.
			return new PageRequest(page > 0 ? page - 1 : page, rows, sortType == -1 ? Sort.Direction.DESC : Sort.Direction.ASC, sortCols);
		}
		return new PageRequest(page > 0 ? page - 1 : page, rows);
	}

	public String[] getSortCols() {
		return sortCols;
	}

	public void setSortCols(String[] sortCols) {
		this.sortCols = sortCols;
	}

	public int getSortType() {
		return sortType;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	@Override
	public String toString() {
		return "Page2Bean [sortCols=" + Arrays.toString(sortCols) + ", sortType=" + sortType + ", toString()="
				+ super.toString() + "]";
	}
}
