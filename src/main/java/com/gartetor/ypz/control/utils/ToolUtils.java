/*
 * Converts between date strings and epoch milliseconds in the device's default time zone. Parse
 * failures and null input become a fallback value instead of an exception.
 */
package com.gartetor.ypz.control.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 数字与时间格式转换；时间按本机时区
 */
public class ToolUtils {

    /**保留两位小数*/
    public static final DecimalFormat DF_DOUBLE_2 = new DecimalFormat("0.00");

    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD     = "yyyy-MM-dd";

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 "yyyy-MM-dd"；不是这种格式时原样返回
     */
    public static String time_strType_longToShort_Format(String time) {
        try {
            // New formatters are made on each call, so no SimpleDateFormat instance is shared;
            // "2026-01-02 10:00:00" becomes "2026-01-02", while a date-only string fails to parse
            // and comes back unchanged.
            return new SimpleDateFormat(YMD, Locale.CHINA).format(new SimpleDateFormat(YMD_HMS, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒；无法解析时为0
     */
    public static long time_longType_yMdHms_str2Long_Format(String time) {
        return str2Long(time, YMD_HMS);
    }

    /**
     * "yyyy-MM-dd" 转毫秒；无法解析时为0
     */
    public static long time_longType_yMd_str2Long_Format(String time) {
        return str2Long(time, YMD);
    }

    /**
     * 毫秒转 "yyyy-MM-dd"
     */
    public static String time_strType_yMd_long2Str_Format(long time) {
        return new SimpleDateFormat(YMD, Locale.CHINA).format(new Date(time));
    }

    private static long str2Long(String time, String pattern) {
        try {
            // A null string throws NullPointerException inside parse, and it is caught the same
            // way as an unparseable one.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // Zero doubles as the failure value, so callers cannot tell a bad string from the
            // epoch instant itself.
            return 0;
        }
    }
}
