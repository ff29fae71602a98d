package com.ralvalor.hr.utils;

import java.beans.PropertyEditorSupport;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.ss.usermodel.DateUtil;
import org.springframework.util.StringUtils;

/**
 * Date editor for request binding, plus the date parsing and formatting helpers used by the
 * imports and exports. One INSTANCE is shared by every binder, so the edited value is kept per
 * thread.
 */
public class FreeworkDateEditor extends PropertyEditorSupport {

    public static final FreeworkDateEditor INSTANCE = new FreeworkDateEditor();

    private static final String[] PATTERNS = {"yyyy-MM", "yyyy-MM-dd", "HH:mm", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"};

    // ExcelUtils gives numeric cells as Double text, e.g. "43101.0"
    private static final Pattern EXCEL_NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private final ThreadLocal<Object> value = new ThreadLocal<Object>();

    @Override
    public void setValue(Object value) {
        this.value.set(value);
    }

    @Override
    public Object getValue() {
        return value.get();
    }

    @Override
    public void setAsText(String text) {
        setValue(parseDate(text));
    }

    /**
     * Blank text gives null. Text in none of the known forms throws IllegalArgumentException.
     */
    public static Date parseDate(String text) {
        if (!StringUtils.hasText(text)) {
            return null;
        }
        String str = text.trim();
        if (EXCEL_NUMBER.matcher(str).matches()) {
            return DateUtil.getJavaDate(Double.parseDouble(str));
        }
        try {
            return DateUtils.parseDateStrictly(str, PATTERNS);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Could not parse date: " + text, e);
        }
    }

    public static String formatYYYYMMDD(Object date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String formatHHMM(Object date) {
        return format(date, "HH:mm");
    }

    public static String formatYYYYMMDDHHMMSS(Object date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Object date, String pattern) {
        return date == null ? "" : DateFormatUtils.format((Date) date, pattern);
    }
}
