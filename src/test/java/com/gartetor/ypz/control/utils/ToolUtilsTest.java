/*
 * Checks ToolUtils' date parsing and formatting round trips and its two-decimal number format, and
 * EncryptUtil's MD5 and Base64 helpers, under Robolectric.
 */
package com.gartetor.ypz.control.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The date rules the IOU rows count days with, and the sign and data rules of the replies. */
@RunWith(RobolectricTestRunner.class)
public class ToolUtilsTest {

    @Test
    public void datesConvertBothWaysToTheSameMilliseconds() {
        // 86399999 ms is one day less one millisecond, so the last instant of 2026-12-17 still
        // formats as that date. The next date parses to exactly 86400000 ms later in the test's
        // default time zone.
        long day = ToolUtils.time_longType_yMd_str2Long_Format("2026-12-17");
        assertEquals(day, ToolUtils.time_longType_yMdHms_str2Long_Format("2026-12-17 00:00:00"));
        assertEquals("2026-12-17", ToolUtils.time_strType_yMd_long2Str_Format(day + 86399999L));
        assertEquals(86400000L, ToolUtils.time_longType_yMd_str2Long_Format("2026-12-18") - day);
        assertEquals("2026-12-17", ToolUtils.time_strType_longToShort_Format("2026-12-17 18:30:00"));
        assertEquals("2026-12-17", ToolUtils.time_strType_longToShort_Format("2026-12-17"));
        // A null string parses to 0 rather than throwing. 1234.5 formats as "1234.50", with two
        // fixed decimals and no grouping.
        assertEquals(0, ToolUtils.time_longType_yMdHms_str2Long_Format(null));
        assertEquals("1234.50", ToolUtils.DF_DOUBLE_2.format(1234.5));
    }

    @Test
    public void md5IsLowerCaseHexAndBase64DecodesUtf8() {
        // The expected values are the standard MD5 digests of "abc" and of the empty string,
        // written as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtil.MD5Encrypt("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", EncryptUtil.MD5Encrypt(""));
        assertEquals("借条", EncryptUtil.BASE64Decrypt("5YCf5p2h"));
    }
}
