/*
 * Collects the program's fixed values as public static final fields in a final class with no
 * methods. They fall into groups: request, session and config attribute keys, context-relative
 * redirect paths, charset names and date patterns, file extensions, full-text index columns, and
 * the string or number codes for dictionary, review, publishing, download and banner states. Codes
 * repeat across groups, so a value like 1 only has meaning together with the group it is checked
 * against.
 */
package com.ralvalor.common.base;

import java.util.Locale;

/**
 * 系统静态常量
 */
@SuppressWarnings("all")
public final class XdjaAppConst {
	/** 系统定义的标识共通常量 */
	public static final String SYSTEM_CODE = "MDP";//模块标示

	/** 系统定义的属性共通常量 */
	//系统版权信息
	public static final String COMMON_COPYRIGHT_INFO = "copyrightInfo";
	//系统版本号
	public static final String COMMON_SYSTEM_VERSION = "version";
	//系统名称
    public static final String COMMON_SYSTEM_NAME = "systemName";
	//系统上下文路径
	public static final String CONTEXT_PATH = "path";
	/**
	 * A second context-path key, distinct from CONTEXT_PATH.
	 */
	public static final String PRS_CONTEXT_PATH = "prsPath";
	//系统默认语言选择
	public static final Locale LOCALE = Locale.CHINA;
	//系统默认字符编码
	public static final String FONTSET_UTF8 = "utf-8";
	/**
	 * Both are valid names for Charset.forName and String.getBytes; charset lookup ignores case,
	 * so the lower-case utf-8 resolves to UTF-8.
	 */
	public static final String FONTSET_ISO8859_1 = "ISO-8859-1";
	//获取国际化信息错误
	public static final String RESOURCEMESSAGE_ERROR_GETMESSAGE = "获取国际化信息出现未知异常。";

	/**系统管理员*/
	public static final String SYSMANAGER = "admin";

	/** 文件类型 */
	public static final String FILE_TYPE_TXT = ".txt";
	/**
	 * Extensions carry their leading dot, so appending one to a base name needs no separator, and
	 * endsWith matches only a real suffix: report.docx ends with .docx but not with .doc.
	 */
	public static final String FILE_TYPE_DOC = ".doc";
	public static final String FILE_TYPE_DOCX = ".docx";
	public static final String FILE_TYPE_APK = ".apk";
	// 图片类型
	public static final String PICTURE_TYPE_PNG =".png";
	/**
	 * All lower-case, so a name such as PHOTO.JPG only matches after being lower-cased.
	 */
	public static final String PICTURE_TYPE_JPG =".jpg";
	public static final String PICTURE_TYPE_GIF =".gif";
	public static final String PICTURE_TYPE_BMP =".bmp";

	/**特殊符号*/
	public static final String SPECIAL_SYMBOL_1 = ":";
	public static final String SPECIAL_SYMBOL_2 = ",";
	/**
	 * String.split reads its argument as a regular expression, where a dot matches any character,
	 * so quote or escape this one before splitting on it.
	 */
	public static final String SPECIAL_SYMBOL_3 = ".";
	public static final String SPECIAL_SYMBOL_4 = "/";
	public static final String SPECIAL_SYMBOL_5 = "x";
	public static final String SPECIAL_SYMBOL_6 = "y";
	public static final String SPECIAL_SYMBOL_7 = "&";
	public static final String SPECIAL_SYMBOL_9 = "";
	public static final String SPECIAL_UNDERLINE = "_";

	/**系统登录常量*/
	public static final String SYSTEM_SESSION_USER = "sys_session_user";
	public static final String SYSTEM_USER_NAME = "userName";
	public static final String SYSCONF_LOGOUT_URL = "logoutUrl";
	/**
	 * The paths here are relative to the web context, begin with a slash and do not include the
	 * context path itself.
	 */
	public static final String SAFEFILTER_INFO_LOGOUTURL = "/index/loginOut.do";
	public static final String SYSTEM_ERROR_URL_INDEX = "/index/index.do";
	public static final String SYSTEM_ERROR_URL_CHECK_LOGIN = "/sso/index/checkLogin.do";
	/**
	 * The three error targets all load /index/index.do and pass the view in pUrl, the same name as
	 * PageBean's page-address field, e.g. pUrl=error/noPower.
	 */
	public static final String SYSTEM_ERROR_URL_SESSION_TIMEOUT = "/index/index.do?pUrl=error/timeOut";
	public static final String SYSTEM_ERROR_URL_NO_POWER = "/index/index.do?pUrl=error/noPower";
	public static final String SYSTEM_ERROR_URL_NO_POWER_RES = "/index/index.do?pUrl=error/noPowerRes";

	public static final String SYSPOWER_RESINFO_URL = "/sso/resource/getDetailHtml.do";//资源权限获取地址

	/**返回值类型*/
	public static final String RESPOSE_TYPE = "type";
	/**
	 * The keys type and data match the names of PageBean's type and data properties.
	 */
	public static final String RESPOSE_DATA = "data";

	/**系统日期格式*/
	public static final String DATE_FORMAT_YYYYMM = "yyyyMM";
	/**
	 * Pattern letters follow SimpleDateFormat and DateTimeFormatter: MM is month, mm is minute and
	 * HH is the 24-hour clock, so yyyyMMddHHmmss always gives 14 digits and yyyyMM gives 6.
	 */
	public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";
	public static final String DATE_FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
	public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";

	/*字段通用字典*/
	//是
	public static final String DICT_TYPE_IF_TRUE = "1";
	//否
	public static final String DICT_TYPE_IF_FALSE = "0";
	//应用是否是快速发布 字典 是
	public static final String DICT_TYPE_IFQUICKPUBLISH_TRUE = "1";
	//应用是否是快速发布 字典 否
	public static final String DICT_TYPE_IFQUICKPUBLISH_FALSE = "0";
	//应用是否需要申请 字典 1是
	public static final String DICT_TYPE_APPLY_TRUE = "1";
	//应用是否需要申请 字典 0否
	public static final String DICT_TYPE_APPLY_FALSE = "0";
	//发布人类型---个人 类型
	public static final String DICT_TYPE_PUBLISHER_PERSON_TYPE = "0";
	//发布人类型---公司 类型
	public static final String DICT_TYPE_PUBLISHER_COMPANY_TYPE = "1";

	//全文检索 字典列表
	/** 热词统计，尝试search的过于频繁时的等待时长：millisecond */
	public static final int FTR_RESET_HOTWORD_SEARCHTIME = 1000;
	/** 相关结果截取字段时需要分词工具获取的长度范围 */
	public static final int FTR_HIGHLIGHTER_LENGTH = 300;
	/** 热词的默认个数 */
	public static final int FTR_HOTWORD_SIZE = 5;
	//资源服务状态 字典 可用
	public static final String FTR_DOCSTATE_ENABLE = "1";
	//资源服务状态 字典 不可用
	public static final String FTR_DOCSTATE_UNENABLE = "0";

	//全文检索 字段 字典
	//全文检索 DocType列，定义检索内容的类型 4：应用
	public static final String FTR_DOCTYPE_APP = "4";
	//全文检索 DocType列，定义检索内容的类型 3：文档
	public static final String FTR_DOCTYPE_DOCUMENT = "3";
	//全文检索 DocType列，定义检索内容的类型 2：问题
	public static final String FTR_DOCTYPE_FAQ = "2";
	//全文检索 DocType列，定义检索内容的类型 1：资源服务
	public static final String FTR_DOCTYPE_RESOURCE = "1";

	//全文检索 DocTypeName列，定义检索内容的类型名称 4：应用
	public static final String FTR_DOCTYPENAME_APP = "应用";
	//全文检索 DocTypeName列，定义检索内容的类型名称 3：文档
	public static final String FTR_DOCTYPENAME_DOCUMENT = "文档";
	//全文检索 DocTypeName列，定义检索内容的类型名称 2：问题
	public static final String FTR_DOCTYPENAME_FAQ = "问题";
	//全文检索 DocTypeName列，定义检索内容的类型名称 1：资源服务
	public static final String FTR_DOCTYPENAME_RESOURCE = "资源服务";

	//全文检索 列名
	public static final String FTR_COLUMN_ID = "id";
	/**
	 * Index field names are lower-case, with underscores between words, as in creator_id and
	 * create_date.
	 */
	public static final String FTR_COLUMN_TITLE = "title";
	public static final String FTR_COLUMN_CONTENT = "content";
	public static final String FTR_COLUMN_STATE = "state";
	public static final String FTR_COLUMN_TYPE = "type";
	public static final String FTR_COLUMN_CREATOR_ID = "creator_id";
	public static final String FTR_COLUMN_CREATE_DATE = "create_date";
	public static final String FTR_COLUMN_NOTE = "note";

	//资源服务信息表 字典
	//资源服务信息表 资源状态字段 0：下架
	public static final String DICT_TYPE_RESOURCE_STATE_DEFAULT = "0";
	// 审核状态（0：待审核，1：已通过，2：未通过）
	//审核状态 0：待审核
	public static final String DICT_TYPE_VERIFY_STATE_DEFAULT = "0";
	//审核状态 1：已通过
	public static final String DICT_TYPE_VERIFY_STATE_PASS = "1";
	//审核状态 2：未通过
	public static final String DICT_TYPE_VERIFY_STATE_REFUSE = "2";

	//boolOn true字符串
	public static final String RES_STRING_TRUE = "true";
	//boolOn false字符串
	public static final String RES_STRING_FALSE = "false";

	/*图片src拼装前缀*/
	public static final String RES_IMG_SRC_DATA = "data:image/png;base64,";

	/*系统管理 共通常量*/
	//系统管理 用户类型 0：YK；1：开发者；2：政务通；3：科室管理员 4 系统管理员
	//YK类型
	public static final String PMAG_SYSROLE_TYPE_YK = "0";
	//开发者类型
	public static final String PMAG_SYSROLE_TYPE_DEVELOPER = "1";
	//政务通类型
	public static final String PMAG_SYSROLE_TYPE_ZYTG = "2";
	//部门管理员类型
    public static final String PMAG_SYSROLE_TYPE_DEPARTMENT_ADMIN = "3";
	//系统管理员类型
	public static final String PMAG_SYSROLE_SYSTEM_ADMIN = "4";

	//用户是否被删除 0表示未被删除
	public static final String PMAG_PERSON_IF_DELETE_FALSE = "0";
	//用户是否被删除 1表示已被删除
	public static final String PMAG_PERSON_IF_DELETE_TRUE = "1";

	//用户所属科室 是否可用 1表示可用
	public static final String PMAG_DEPARTMENT_IF_ENABLE_TRUE = "1";

    //用户是否在线
    public static final String USER_IS_LOGIN="userIsLogin";

	/**
	 * 应用商店共通常量
	 */
	//下载记录类型（1：已下载，2：下载中）
	public static final int DOWNLOAD_RECORD_TYPE_DOWNLOAD_SUCCESS = 1;
	/**
	 * These int codes 1 and 2 repeat as boxed Integer values in
	 * APP_DOWNLOAD_RECORD_TYPE_DOWNLOADED and APP_DOWNLOAD_RECORD_TYPE_DOWNLOADING below.
	 */
	public static final int DOWNLOAD_RECORD_TYPE_DOWNLOAD = 2;

	//评论服务常量 是否已审批
	public static final int APPROVE_FLAG_NULL = 0;
	/**
	 * APPROVE_FLAG_NULL is 0, the default of an int field, so a flag that was never set equals it.
	 */
	public static final int APPROVE_FLAG_SATISFIED = 1;
	public static final int APPROVE_FLAG_UNSATISFIED = 2;

	//应用商店应用中心 审核状态
	public static final int APP_STATUS_NOT_VERIFY = 1; //未审核
	/**
	 * Codes 1 to 4 recur in APP_PACKAGE_STATUS_* and APP_STATUS_1 to 4. Here 3 is publish, while
	 * APP_STATUS_3 is marked not passed and APP_STATUS_4 published, so compare a value only
	 * against its own group.
	 */
	public static final int APP_STATUS_IS_VERIFY = 2;  //审核通过
	public static final int APP_STATUS_PUBLISH = 3;
	public static final int APP_STATUS_NOT_PASS = 4;

	//应用商店应用中心 显示状态
	public static final int APP_SHOW_STATUS_GROUNDING = 1;//上架
	public static final int APP_SHOW_STATUS_OFFSHELF = 2; //下架
	//应用商店应用中心 操作
	public static final int APP_OPERATE_1 = 1;
	/**
	 * Each operation code equals the number in its name, from 1 to 13.
	 */
	public static final int APP_OPERATE_2 = 2;
	public static final int APP_OPERATE_3 = 3;
	public static final int APP_OPERATE_4 = 4;
	public static final int APP_OPERATE_5 = 5;
	public static final int APP_OPERATE_6 = 6;
	public static final int APP_OPERATE_7 = 7;
	public static final int APP_OPERATE_8 = 8;
	public static final int APP_OPERATE_9 = 9;
	public static final int APP_OPERATE_10 = 10;
	public static final int APP_OPERATE_11 = 11;
	public static final int APP_OPERATE_12 = 12;
	public static final int APP_OPERATE_13 = 13;
	//上下架状态
	public static final int APP_SHOW_STATUS_1 = 1;
	/**
	 * Same values as APP_SHOW_STATUS_GROUNDING and APP_SHOW_STATUS_OFFSHELF above: 1 is on shelf
	 * and 2 is off shelf.
	 */
	public static final int APP_SHOW_STATUS_2 = 2;

	//下载中中心 下载记录类型
	public static final Integer APP_DOWNLOAD_RECORD_TYPE_DOWNLOADED = 1;
	/**
	 * These are Integer rather than int: compare with equals or unbox first, since == on two
	 * Integer objects compares references.
	 */
	public static final Integer APP_DOWNLOAD_RECORD_TYPE_DOWNLOADING = 2;


	//应用商店版本库 apk包状态定义
    public static final Integer APP_STATUS_1 = 1; //待审核
    /**
     * Boxed Integer like the download codes above, so the same equals rule applies.
     */
    public static final Integer APP_STATUS_2 = 2; //审核通过
    public static final Integer APP_STATUS_3 = 3; //审核不通过
    public static final Integer APP_STATUS_4 = 4; //已发布



	/**
	 * 应用商店审核共通常量
	 *
	 */
	//是否推荐 1:是 2:否
	public static final int APP_RECOMMEND_YES = 1;
	/**
	 * Here no is 2, not 0, unlike the string DICT_TYPE_IF_* codes, so a false value cannot be
	 * found by testing for zero.
	 */
	public static final int APP_RECOMMEND_NO = 2;

	//审核结果 1:通过 2:不通过
	public static final int APP_AUDIT_RESULT_PASSED = 1;
	/**
	 * Audit result and audit record type reuse the same 1 and 2 pair with unrelated meanings.
	 */
	public static final int APP_AUDIT_RESULT_NOPASSED = 2;

	//审核记录类型 1:发布 2:更新
	public static final int APP_AUDIT_TYPE_PUBLISH = 1;
	public static final int APP_AUDIT_TYPE_UPDATE = 2;

	//apk包审核状态 1:待审核 2:审核通过
	public static final int APP_PACKAGE_STATUS_NOT_VERIFY = 1;
	/**
	 * Same four numbers, in the same order, as APP_STATUS_NOT_VERIFY through APP_STATUS_NOT_PASS.
	 */
	public static final int APP_PACKAGE_STATUS_IS_VERIFY = 2;
	public static final int APP_PACKAGE_STATUS_PUBLISH = 3;
	public static final int APP_PACKAGE_STATUS_NOT_PASS = 4;


	/**
	 * apk静态字段
	 */
	//banner图的type
	public static final String APP_BANNER_L = "L";
	/**
	 * Banner size letters; only L and M have a width constant below, 600 and 1000.
	 */
	public static final String APP_BANNER_M = "M";
	public static final String APP_BANNER_H = "H";
	//banner图的宽
	public static final int APP_BANNER_L_WIDTH = 600;
	public static final int APP_BANNER_M_WIDTH = 1000;
	//apk检测工具决定路径及压缩包名称
	public static final String APP_APK_TOOL_PATH = "apk-tools";


}
