/*
 * Carries the paging input from a request together with the paged result sent back: page number,
 * page size, total count, page count, payload and response routing fields. The constructors clamp
 * the page to at least 1 and the size to a positive default. setTotal then derives the page count
 * and pulls the page back into range. After that, getFirstResult, isFirstPage, isLastPage and
 * toPageable read the adjusted values. The plain page and rows setters do no clamping.
 */
package com.ralvalor.common.base;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/**
 * 分页查询时用户输入参数，
 * 返回ajax时都通过此数据进行返回，
 * 以满足页面的需求
 */
public class PageBean {
    
    public static int DEFAULT_PAGE_INDEX = 1;
    public static int DEFAULT_PAGE_SIZE = 10;//默认每页数量
    public static String RESPOSE_TYPE_JSON = "json";
    public static String RESPOSE_TYPE_HTML = "html";
    public static String RESPOSE_TYPE_TEXT = "text";
    public static String RESPOSE_TYPE_JSONP = "jsonp";
    public static String RESPOSE_TYPE_DEFAULT = RESPOSE_TYPE_HTML;
    public static String RESPOSE_URL_DEFAULT = "index";
    public static String RESPOSE_STATE_SUCCESS = "1";
    public static String RESPOSE_STATE_ERROR = "0";
    public static String RESPOSE_STATE_DEFAULT = RESPOSE_STATE_ERROR;//状态默认
    private String type;//返回值类型：html  json jsonp
    private String qUrl;//json值返回时的页面跳转参数,qUrl为当前页请求地址
    private String qId;//json值返回时的页面元素ＩＤ，通常为选择器(如：".test","#id")或元素ID(如:“table”,"div"等)
    private String pUrl;//跳转页面地址
    private String state = RESPOSE_STATE_DEFAULT;//返回状态
    protected int page;  //第几页
    protected int rows;  //每页数据多少条
    private int total;  //总条数
    private int pageCount;//共多少页
    private Object data;//返回数据

    public PageBean() {
        this(DEFAULT_PAGE_INDEX);
    }

    public PageBean(int pageIndex) {
        this(pageIndex, DEFAULT_PAGE_SIZE);
    }

    public PageBean(int page, int rows) {
        // Any page below 1, including 0 and negatives, becomes 1; a size of 0 or less becomes the
        // default size.
        this.page = (page > DEFAULT_PAGE_INDEX) ? page : DEFAULT_PAGE_INDEX;
        this.rows = (rows > 0) ? rows : DEFAULT_PAGE_SIZE;
    }

    public PageBean(String pageIndexStr, String pageSizeStr) {
        int pageIndex;  //第几页
        int pageSize;//每页数据多少条
        try {
            // A null, blank or non-numeric string makes parseInt throw, so the default page is
            // used; the size below falls back the same way.
            pageIndex = Integer.parseInt(pageIndexStr);
        } catch (Exception e) {
            pageIndex = DEFAULT_PAGE_INDEX;
        }
        this.page = (pageIndex > DEFAULT_PAGE_INDEX) ? pageIndex : DEFAULT_PAGE_INDEX;

        try {
            pageSize = Integer.parseInt(pageSizeStr);
        } catch (Exception e) {
            pageSize = DEFAULT_PAGE_SIZE;
        }
        this.rows = (pageSize > 0) ? pageSize : DEFAULT_PAGE_SIZE;
    }

    public String getType() {
        // A null or empty type is replaced by the default response type and stored, so this getter
        // changes the field.
        if (type == null || "".equals(type)) {
            type = RESPOSE_TYPE_DEFAULT;
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getqUrl() {
        return qUrl;
    }

    public void setqUrl(String qUrl) {
        this.qUrl = qUrl;
    }

    public String getpUrl() {
        return pUrl;
    }

    public void setpUrl(String pUrl) {
        this.pUrl = pUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        int totalCount = (total > 0) ? total : 0;
        // Setters can leave page or rows at 0, so both are re-clamped here before rows is used as
        // a divisor below.
        if (rows == 0 || page == 0) {
            this.page = (page > DEFAULT_PAGE_INDEX) ? page : DEFAULT_PAGE_INDEX;
            this.rows = (rows > 0) ? rows : DEFAULT_PAGE_SIZE;
        }
        this.total = totalCount;
        // Rounds up: 25 items at 10 per page give 2 + 1 = 3 pages, while 20 items give exactly 2.
        this.pageCount = totalCount / rows + (totalCount % rows == 0 ? 0 : 1);
        // With no items the page falls back to the first; otherwise a page past the end, such as 5
        // of 3, is cut back to 3.
        if (totalCount == 0) {
            page = DEFAULT_PAGE_INDEX;
        } else if (page > pageCount) {
            page = pageCount;
        }
    }

    public boolean isEmpty() {
        return total == 0;
    }

    public int getFirstResult() {
        // Zero-based row offset: page 3 with 10 rows starts at row 20.
        return (page - 1) * rows;
    }

    public boolean isLastPage() {
        // Before setTotal runs, or when there are no items, pageCount is 0 and the current page
        // counts as the last.
        if (getPageCount() == 0) {
            return true;
        }
        return page == getPageCount();
    }

    public boolean isFirstPage() {
        return page <= 1;
    }

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }


    public Pageable toPageable() {
        // Converts the one-based page to Spring's zero-based index; a page of 0 or below is passed
        // as it is.
        return new PageRequest(page > 0 ? page - 1 : page, rows);
    }

    @Override
    public String toString() {
        return "PageBean{" +
                "type='" + type + '\'' +
                ", qUrl='" + qUrl + '\'' +
                ", qId='" + qId + '\'' +
                ", pUrl='" + pUrl + '\'' +
                ", state='" + state + '\'' +
                ", page=" + page +
                ", rows=" + rows +
                ", total=" + total +
                ", pageCount=" + pageCount +
                ", data=" + data +
                '}';
    }
}
