/*
 * Pairs the integer codes used for users, payments, IOUs, extensions, sorting, freezes and credit
 * reporting with their Chinese display labels. Each group has a constants interface and a private
 * label array, plus converters built from chained ternaries or a lookup loop. Most converters send
 * any value they do not list to a fixed fallback, usually the last label.
 */
package com.gartetor.ypz.control.utils;

public class EnumUtil {

    /**
     * Codes 0 to 2 are also the indexes into mUserSex.
     */
    public interface UserSex {
        int Unknown = 0;//未知
        int Male = 1;//男
        int Female = 2;//女
    }

    /**
     * 用户信息
     **/
    private static String[] mUserSex = new String[]{
            "未知", "男", "女"
    };

    public static String sex2Str(int sex) {
        // Anything other than 0 or 1 maps to the female label; for example, 7 gives "女".
        return sex == UserSex.Unknown ? mUserSex[UserSex.Unknown] : (sex == UserSex.Male ? mUserSex[UserSex.Male] : mUserSex[UserSex.Female]);
    }

    /**
     * 充值渠道
     **/
    private static String[] mPayChannel = new String[]{
            "余额支付", "支付宝支付", "支付宝免密支付", "支付宝wap支付", "支付宝APP支付", "微信支付", "微信免密支付", "微信wap支付", "微信APP支付"
    };

    /**
     * The codes are not contiguous: 0, 10 to 13 and 20 to 23. They map in order onto indexes 0 to
     * 8 of mPayChannel.
     */
    public interface PayChannel {
        int Balance = 0;//余额
        int Alipay = 10;//支付宝
        int AlipayNonPassword = 11;//支付宝免密
        int AlipayWap = 12;//支付宝wap
        int AlipayAPP = 13;//支付宝APP
        int Wxpay = 20;//微信支付
        int WxpayPasswordFree = 21;//微信免密
        int WxpayWap = 22;//微信Wap
        int WxpayAPP = 23;//微信APP
    }

    /**
     * Walks the codes in order; for example, 21 (WxpayPasswordFree) gives index 6. Any code not
     * listed falls through to index 8, the WeChat APP label.
     */
    public static String payChannel2Str(int payChannel) {
        return payChannel == PayChannel.Balance ? mPayChannel[0] :
                (payChannel == PayChannel.Alipay ? mPayChannel[1] :
                        (payChannel == PayChannel.AlipayNonPassword ? mPayChannel[2] :
                                (payChannel == PayChannel.AlipayWap ? mPayChannel[3] :
                                        (payChannel == PayChannel.AlipayAPP ? mPayChannel[4] :
                                                (payChannel == PayChannel.Wxpay ? mPayChannel[5] :
                                                        (payChannel == PayChannel.WxpayPasswordFree ? mPayChannel[6] :
                                                                (payChannel == PayChannel.WxpayWap ? mPayChannel[7] : mPayChannel[8]
                                                                )))))));
    }

    /**
     * 借款用途
     **/
    private static String[] mIOUUse = new String[]{
            "周转", "日常消费", "医疗", "租房", "旅游", "买手机", "创业", "装修", "教育"
    };

    /**
     * mIOUUse has nine labels, but there are only eight constants here; index 8, "教育", has no
     * named code.
     */
    public interface IOUUse {
        int Turnover = 0;//周转
        int Consumption = 1;//消费
        int MedicalCare = 2;//医疗
        int Rental = 3;//租房
        int Tourism = 4;//旅游
        int BuyCellPhone = 5;//买手机
        int Entrepreneurship = 6;//创业
        int Decoration = 7;//装修
    }

    /**
     * Calls equals on use, so a null argument throws NullPointerException. "教育" and any unlisted
     * text both return 8.
     */
    public static int iouUse2int(String use) {
        return use.equals("周转") ? IOUUse.Turnover : (use.equals("日常消费") ? IOUUse.Consumption : (use.equals("医疗") ? IOUUse.MedicalCare : (use.equals("租房") ? IOUUse.Rental : (use.equals("旅游") ? IOUUse.Tourism :
                (use.equals("买手机") ? IOUUse.BuyCellPhone : (use.equals("创业") ? IOUUse.Entrepreneurship : (use.equals("装修") ? IOUUse.Decoration : 8)))))));
    }

    /**
     * Codes 0 to 7 index mIOUUse directly; any other code, 8 or otherwise, returns mIOUUse[8].
     */
    public static String iouUse2Str(int use) {
        return use == IOUUse.Turnover ? mIOUUse[IOUUse.Turnover] :
                (use == IOUUse.Consumption ? mIOUUse[IOUUse.Consumption] :
                        (use == IOUUse.MedicalCare ? mIOUUse[IOUUse.MedicalCare] :
                                (use == IOUUse.Rental ? mIOUUse[IOUUse.Rental] :
                                        (use == IOUUse.Tourism ? mIOUUse[IOUUse.Tourism] :
                                                (use == IOUUse.BuyCellPhone ? mIOUUse[IOUUse.BuyCellPhone] :
                                                        (use == IOUUse.Entrepreneurship ? mIOUUse[IOUUse.Entrepreneurship] :
                                                                (use == IOUUse.Decoration ? mIOUUse[IOUUse.Decoration] : mIOUUse[8])))))));
    }

    /**
     * 借款状态
     **/
    private static String[] mIOUStatus = new String[]{
            "已拒绝", "已删除", "待确认", "已生效", "已冻结", "已撕毁"
    };

    /**
     * The values are sparse and include negatives, so they cannot index mIOUStatus directly;
     * iouStatus2Str maps them by position instead.
     */
    public interface IOUStatus {
        int Rejected = -10;// 已拒绝
        int Deleted = -1;//已删除
        int Pending = 0;//待确认
        int Effecting = 10;//已生效
        int Frozen = 11;//已冻结
        int Destroyed = 20;//已撕毁
    }

    /**
     * The overdue and not-overdue variants of a label give the same code, for example both "已生效"
     * forms give 10. Unknown text also gives Effecting, and null throws.
     */
    public static int iouStatus2int(String status) {
        return status.equals("待确认") ? IOUStatus.Pending : (status.equals("已生效(未逾期)") ? IOUStatus.Effecting : (status.equals("已生效(逾期)") ? IOUStatus.Effecting : (status.equals("已冻结") ? IOUStatus.Frozen :
                (status.equals("已撕毁(未逾期)") ? IOUStatus.Destroyed : (status.equals("已撕毁(逾期)") ? IOUStatus.Destroyed : (status.equals("已拒绝") ? IOUStatus.Rejected :
                        (status.equals("已删除") ? IOUStatus.Deleted : IOUStatus.Effecting)))))));
    }

    /**
     * Maps -10, -1, 0, 10 and 11 to indexes 0 to 4. Any other code, 20 or not, gives the "已撕毁"
     * label.
     */
    public static String iouStatus2Str(int status) {
        return status == IOUStatus.Rejected ? mIOUStatus[0] :
                (status == IOUStatus.Deleted ? mIOUStatus[1] :
                        (status == IOUStatus.Pending ? mIOUStatus[2] :
                                (status == IOUStatus.Effecting ? mIOUStatus[3] :
                                        (status == IOUStatus.Frozen ? mIOUStatus[4] : mIOUStatus[5]))));
    }

    /**
     * 延期状态
     **/
    private static String[] mDelayStatus = new String[]{
            "已拒绝", "已取消", "待确认", "已生效"
    };

    public interface ExtenStatus {
        int Rejected = -10;// 已拒绝
        int Cancelled = -1;//已取消
        int Pending = 0;//待确认
        int Effecting = 10;//已生效
    }

    /**
     * Rejected, Cancelled and Pending each have a label; every other code, 10 or not, gives "已生效".
     */
    public static String delayStatus2Str(int status) {
        return status == ExtenStatus.Rejected ? mDelayStatus[0] :
                (status == ExtenStatus.Cancelled ? mDelayStatus[1] :
                        (status == ExtenStatus.Pending ? mDelayStatus[2] : mDelayStatus[3]));
    }

    /**
     * 借款列表排序
     **/
    private static String[] mIOUSort = new String[]{
            "还款日期从早到晚", "还款日期从晚到早", "借款金额从小到大", "借款金额从大到小"
    };

    public interface IOUSort {
        int RepaymentDateAES = 0;//还款日期从早到晚
        int RepaymentDateDESC = 1;//还款日期从晚到早
        int AmountAES = 10;//借款金额从小到大
        int AmountDESC = 11;//借款金额从大到小
    }

    /**
     * Only the first three labels are tested, so any other string, including the fourth label,
     * returns AmountDESC (11). Null throws.
     */
    public static int iouSort2Int(String sort) {
        return sort.equals("还款日期从早到晚") ? IOUSort.RepaymentDateAES : (sort.equals("还款日期从晚到早") ? IOUSort.RepaymentDateDESC :
                (sort.equals("借款金额从小到大") ? IOUSort.AmountAES : IOUSort.AmountDESC));
    }

    /**
     * Codes 0, 1 and 10 map to indexes 0 to 2; anything else, 11 or not, maps to index 3.
     */
    public static String iouSort2Str(int sort) {
        return sort == IOUSort.RepaymentDateAES ? mIOUSort[0] :
                (sort == IOUSort.RepaymentDateDESC ? mIOUSort[1] :
                        (sort == IOUSort.AmountAES ? mIOUSort[2] : mIOUSort[3]));
    }

    /**
     * 冻结原因
     **/
    private static String[] mFrozenReasonStr = new String[]{
            "被投诉异常", "无法联系出借人", "已打凭证，出借人未放款", "已还款，出借人未撕毁"
    };
    /**
     * Runs parallel to mFrozenReasonStr: the code at position i has the label at position i.
     */
    private static int[] mFrozenReasonInt = new int[]{
            0, 1, 2, 3
    };

    public interface FrozenReason {
        int Abnormal = 0;//被投诉异常
        int CanNotContactCreditor = 1;//无法联系出借人
        int CreatedButNotLoan = 2;//已打凭证，出借人未放款
        int RepaidButNotDestroy = 3;//已还款，出借人未撕毁
    }

    /**
     * Starts from the first label and scans every code with no early exit, so a code that is not
     * in the table, such as 9, keeps the "被投诉异常" label.
     */
    public static String frozenStatus2Str(int status) {
        String retStr = mFrozenReasonStr[0];
        for (int i = 0; i < mFrozenReasonInt.length; i++) {
            if (status == mFrozenReasonInt[i]) retStr = mFrozenReasonStr[i];
        }
        return retStr;
    }

    /**
     * 征信渠道
     **/
    private static String[] mCreditChannel = new String[]{
            "前海征信", "中智诚征信"
    };

    public interface CreditChannel {
        int QianHai = 0;//前海征信的值
        int ZhongZhiCheng = 1;//中智诚征信的值
    }

    public static String creditChannelToStr(int creditChannel) {
        // Any value other than 0 gives the second channel's label.
        return creditChannel == CreditChannel.QianHai ? mCreditChannel[CreditChannel.QianHai] : mCreditChannel[CreditChannel.ZhongZhiCheng];
    }

    /**
     * 征信数据上传状态
     **/
    private static String[] mUpLoadStatus = new String[]{
            "待上传", "已上传"
    };

    public interface UpLoadStatus {
        int Pending = 0;//待上传
        int Issued = 1;//已上传
    }

    public static String creditUpLoadStatusToStr(int upLoadStatus) {
        // Any value other than 0 gives the "已上传" label.
        return upLoadStatus == UpLoadStatus.Pending ? mUpLoadStatus[UpLoadStatus.Pending] : mUpLoadStatus[UpLoadStatus.Issued];
    }

    /**
     * 征信数据更新状态
     **/
    private static String[] mUpdateStatus = new String[]{
            "待更新", "已更新"
    };

    /**
     * Its labels sit in mUpdateStatus at the same indexes as these codes.
     */
    public interface UpdateStatus {
        int Pending = 0;//待更新
        int Tracked = 1;//已更新
    }
}
