/*
 * App-wide compile-time constants: placeholder SDK credentials, storage paths, a cookie key, the
 * Handler message code for toasts, request codes for each HTTP POST, server result codes, dialog
 * tags, paging defaults, request parameter keys, and tip tags for the loan-note creation flow. The
 * three path strings are built once, when the class is initialized, and each extends the one
 * before it. For example, if the external storage directory is /storage/emulated/0, then PATH_ROOT
 * is /storage/emulated/0/ypz/, PATH_PIC is /storage/emulated/0/ypz/pic/, and IMG_PATH is
 * /storage/emulated/0/ypz/pic/sign_img.jpg. Because they are static finals, they keep the storage
 * directory seen at first use for the life of the process.
 */
package com.gartetor.ypz.control;

import android.os.Environment;

/**
 * Holds only static fields and is never instantiated in the code shown. HANDLER_MSG_TOAST (10000)
 * is the what value that Toaster.makeTxt sets and that MyApp's toast handler checks, so those two
 * must agree. LOAN_LIST_DEFAULT_PAGE and LOAN_LIST_DEFAULT_SIZE give a first page of 1 with 20
 * items per page. The DIALOG tags run 0 to 2 and the INPUT_PW tip tags run 1 to 10.
 */
public class Constants {

    /**是否是发布渠道包:true*/
    public final static boolean    IS_RELEASE           = true;

    /**设置分享基本信息*/
    public final static String     APP_ID_CODE          = "YOUR_APP_ID";
    public final static String     APP_SECRET_CODE      = "YOUR_APP_SECRET";
    /**用于提交md5*/
    public final static String     KEY_CODE             = "YOUR_KEY_CODE";

    /**根目录 /ypz/*/
    public final static String     PATH_ROOT            = new StringBuffer().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/ypz/").toString();
    /**存放图片目录 /ypz/pic*/
    public final static String     PATH_PIC             = new StringBuffer().append(PATH_ROOT).append("pic/").toString();
    /**签名的file路径*/
    public final static String     IMG_PATH             = new StringBuffer().append(PATH_PIC).append("sign_img.jpg").toString();

    /**SPF名称*/
    public static final String     SPF_NAME             = "YPZ_spf_name";

    /**网络用
     * cookie中的键值对的key*/
    public final static String     COOKIE_KEY           = "AUTH.YM.YPZ.MOBILE";

    /**Toast 提示*/
    public final static int        HANDLER_MSG_TOAST    = 10000;


    /**
     * The request codes run from 0 to 24 with no gaps or repeats; 0 is the initial value below
     * every numbered request. They share numbers with the RESULT_CODE values below (5, 6, 10 and
     * 11 appear in both), so a request code and a server result code are separate numbering spaces
     * and must not be compared with each other.
     */
    public static final int        HTTP_POST_INIT_CODE                                       = 0;
    /**1. 获取验证码*/
    public static final int        HTTP_POST_REQUEST_VERIFICATION_NUMBER_CODE                = 1;
    /**2. 校验手机号码*/
    public static final int        HTTP_POST_VERIFY_CELL_PHONE_CODE                          = 2;
    /**3. 授权验签及注册*/
    public static final int        HTTP_POST_AUTHORIZATION_AND_REGISTRATION_CODE             = 3;
    /**4. 金融数据*/
    public static final int        HTTP_POST_FINANCE_INFO_CODE                               = 4;
    /**5. 获取个人信息*/
    public static final int        HTTP_POST_CUSTOMER_INFO_CODE                              = 5;
    /**6. 更新用户信息*/
    public static final int        HTTP_POST_CUSTOMER_UPDATE_INFO_CODE                       = 6;
    /**7. 个人信息实名认证*/
    public static final int        HTTP_POST_CUSTOMER_UPDATE_AUTHENTICATE_CODE               = 7;
    /**8. 修改头像*/
    public static final int        HTTP_POST_UPDATE_HEAD_ICON_CODE                           = 8;
    /**9. 更新密码*/
    public static final int        HTTP_POST_UPDATE_PASSWORD_CODE                            = 9;
    /**10. 判定密码是否有效*/
    public static final int        HTTP_POST_CHECK_PASSWORD_CODE                             = 10;
    /**11. 更新个性签名*/
    public static final int        HTTP_POST_UPDATE_SIGN_CODE                                = 11;
    /**12. 获取此用户待确认*/
    public static final int        HTTP_POST_IOU_LIST_PENDING_CODE                           = 12;
    /**13. 获取此用户生效中*/
    public static final int        HTTP_POST_IOU_LIST_EFFECTING_CODE                         = 13;
    /**14. 获取此用户已结束*/
    public static final int        HTTP_POST_IOU_LIST_SELECTED_CODE                          = 14;
    /**15. 获取此用户所有历史记录*/
    public static final int        HTTP_POST_IOU_MORE_LIST_SELECTED_CODE                     = 15;
    /**16. 查询借款详情*/
    public static final int        HTTP_POST_IOU_INFO_CODE                                   = 16;
    /**17. 更新借条状态*/
    public static final int        HTTP_POST_UPDATE_IOU_STATUS_CODE                          = 17;
    /**18. 创建借条*/
    public static final int        HTTP_POST_CREATE_IOU_INFO_CODE                            = 18;
    /**19. 审核成功后创建借条*/
    public static final int        HTTP_POST_CREATE_IOU_CODE                                 = 19;
    /**20. 接受、拒绝延期*/
    public static final int        HTTP_POST_UPDATE_EXTEN_STATUS_CODE                        = 20;
    /**21. 申请延期信息*/
    public static final int        HTTP_POST_CREATE_EXTEN_INFO_CODE                          = 21;
    /**22. 申请延期*/
    public static final int        HTTP_POST_CREATE_EXTEN_CODE                               = 22;
    /**23.  查询还款状态*/
    public static final int        HTTP_POST_REQUEST_PAY_STATUS_CODE                         = 23;
    /**24. 上传、更新文件*/
    public static final int        HTTP_POST_UPLOAD_CONTENT_CODE                             = 24;


    //网络请求返回的code
    /**无效参数*/
    public static final int        RESULT_CODE_INVALID_PARAMETER               = 5;

    /**验证码错误*/
    public static final int        RESULT_CODE_VERIFICATION_CODE_INCORRECT     = 6;

    /**请求过于频繁*/
    public static final int        RESULT_CODE_ALL_TOO_OFTEN                   = 10;

    /**发送验证码失败*/
    public static final int        RESULT_CODE_FAIL_IN_SEND                    = 11;

    /**该手机号已注册*/
    public static final int        RESULT_CODE_PHONE_HAS_BEEN_REGISTERED       = 3001;

    /**该身份证号已注册*/
    public static final int        RESULT_CODE_ID_HAS_BEEN_REGISTERED          = 3002;

    //DIALOG文本提示Tag
    /**展示 - No Dialog - 没有任何对话数据要显示*/
    public static final int        DIALOG_NOT_SHOW_TAG                         = 0;
    /**展示 - Only Progress - 只显示progress*/
    public static final int        DIALOG_LOADING_TAG                          = 1;
    /**展示 - Up Data - 带有版本更新的dialog*/
    public static final int        DIALOG_UP_DATA_TAG                          = 2;


    /**借条列表的默认获取页*/
    public static final int        LOAN_LIST_DEFAULT_PAGE                      = 1;
    /**借条列表的默认一页显示多少条数据*/
    public static final int        LOAN_LIST_DEFAULT_SIZE                      = 20;


    //请求参数的key
    public static final String     HTTP_MODEL                                  = "model";
    /**
     * Key names under which the auth id, app id, token and signature are put into request
     * parameters, next to the "model" key above.
     */
    public static final String     HTTP_AUTHID                                 = "authid";
    public static final String     HTTP_APP_ID                                 = "appid";
    public static final String     HTTP_TOKEN                                  = "token";
    public static final String     HTTP_SIGN                                   = "sign";

    /**手机号码部分联标识*/
    public static final int        HTTP_MOBILE_LABEL                           = 1;


    //创建借条时的提示Tag
    /**1、出借人信息UI*/
    public static final int        INPUT_PW_TIP1_TAG                           = 1;
    /**2、完善银行卡信息UI*/
    public static final int        INPUT_PW_TIP2_TAG                           = 2;
    /**3、使用短信验证码进行手机验证*/
    public static final int        INPUT_PW_TIP3_TAG                           = 3;
    /**4、需要使用手机上的短信验证码进行手机验证，同样输入下最后一位短信验证码，切勿过期~*/
    public static final int        INPUT_PW_TIP4_TAG                           = 4;
    /**5、需要借款人完成手机验证，请稍后~~~*/
    public static final int        INPUT_PW_TIP5_TAG                           = 5;
    /**6、需要短信验证码@@立即输入*/
    public static final int        INPUT_PW_TIP6_TAG                           = 6;
    /**7、借条已成功创建，请稍后签收文件到您的公证邮箱*/
    public static final int        INPUT_PW_TIP7_TAG                           = 7;
    /**8、棒~借条已成功创建，约束尚在~*/
    public static final int        INPUT_PW_TIP8_TAG                           = 8;
    /**9、借条已成功创建*/
    public static final int        INPUT_PW_TIP9_TAG                           = 9;
    /**10、需要获取短信验证码@@立即获取*/
    public static final int        INPUT_PW_TIP10_TAG                          = 10;
}
