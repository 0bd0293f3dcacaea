/*
 * Checks EnumUtil's conversions between numeric codes and the Chinese labels the app shows, in
 * both directions. The first test feeds codes to each *2Str or *ToStr method and the second feeds
 * labels to each *2int or *2Int method. Both run under plain JUnit and only compare returned
 * values.
 */
package com.gartetor.ypz.control.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EnumUtilTest {

    @Test
    public void codesBecomeLabelsAndUnknownCodesFallBack() {
        // Larger and negative codes such as 5, 20, 42 and -10 are pinned next to the small ones,
        // so changing the label any of them yields breaks this test.
        assertEquals("未知", EnumUtil.sex2Str(0));
        assertEquals("男", EnumUtil.sex2Str(1));
        assertEquals("女", EnumUtil.sex2Str(5));
        assertEquals("余额支付", EnumUtil.payChannel2Str(0));
        assertEquals("支付宝wap支付", EnumUtil.payChannel2Str(12));
        assertEquals("微信支付", EnumUtil.payChannel2Str(20));
        assertEquals("微信APP支付", EnumUtil.payChannel2Str(14));
        assertEquals("租房", EnumUtil.iouUse2Str(3));
        assertEquals("教育", EnumUtil.iouUse2Str(42));
        assertEquals("已拒绝", EnumUtil.iouStatus2Str(-10));
        assertEquals("已冻结", EnumUtil.iouStatus2Str(11));
        assertEquals("已撕毁", EnumUtil.iouStatus2Str(5));
        assertEquals("已取消", EnumUtil.delayStatus2Str(-1));
        assertEquals("已生效", EnumUtil.delayStatus2Str(3));
        assertEquals("借款金额从小到大", EnumUtil.iouSort2Str(10));
        assertEquals("借款金额从大到小", EnumUtil.iouSort2Str(2));
        assertEquals("已还款，出借人未撕毁", EnumUtil.frozenStatus2Str(3));
        assertEquals("被投诉异常", EnumUtil.frozenStatus2Str(9));
        assertEquals("前海征信", EnumUtil.creditChannelToStr(0));
        assertEquals("中智诚征信", EnumUtil.creditChannelToStr(7));
        assertEquals("待上传", EnumUtil.creditUpLoadStatusToStr(0));
        assertEquals("已上传", EnumUtil.creditUpLoadStatusToStr(2));
    }

    @Test
    public void labelsBecomeCodesAndUnknownLabelsFallBack() {
        // Each method has its own table. "其他" gives 8 from iouUse2int but 11 from iouSort2Int.
        // "已生效" and "已生效(逾期)" both give 10 from iouStatus2int, so a reverse lookup cannot assume
        // one label per code.
        assertEquals(7, EnumUtil.iouUse2int("装修"));
        assertEquals(8, EnumUtil.iouUse2int("其他"));
        assertEquals(0, EnumUtil.iouStatus2int("待确认"));
        assertEquals(10, EnumUtil.iouStatus2int("已生效(逾期)"));
        assertEquals(20, EnumUtil.iouStatus2int("已撕毁(未逾期)"));
        assertEquals(-1, EnumUtil.iouStatus2int("已删除"));
        assertEquals(10, EnumUtil.iouStatus2int("已生效"));
        assertEquals(1, EnumUtil.iouSort2Int("还款日期从晚到早"));
        assertEquals(11, EnumUtil.iouSort2Int("其他"));
    }
}
