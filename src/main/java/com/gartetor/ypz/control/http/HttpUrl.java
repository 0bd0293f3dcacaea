/*
 * Holds the server endpoint URLs the app's HTTP calls use, one public constant per action. Each is
 * built once, when the class loads, by joining a base prefix with a path. They are grouped into
 * the home, customer, IOU and extension ("exten") flows.
 */
package com.gartetor.ypz.control.http;

public class HttpUrl {
    /**
     * Ends with a slash, so each path joined to it starts without one; for example HOST +
     * "iou/list" gives the base followed by "app/iou/list".
     */
    private static final String HOST = "https://server.example/app/";
    /**
     * Only VERIFY_CELL_PHONE_ACTION uses this shorter base, so it needs its own "app/" segment.
     */
    private static final String SERVER_URL = "https://server.example/";

    /**
     * Home流程
     **/
    public static final String INIT_ACTION = HOST + "home/init";//初始化
    public static final String AUTHORIZATION_AND_REGISTER_ACTION = HOST + "home/register";//授权+注册
    /**
     * Joins SERVER_URL with "app/home/verify", which gives the same string as HOST +
     * "home/verify". Editing HOST alone will not move this endpoint; SERVER_URL must change too.
     */
    public static final String VERIFY_CELL_PHONE_ACTION = SERVER_URL + "app/home/verify";//验证手机号
    public static final String REQUEST_VERIFICATION_CODE_ACTION = HOST + "home/sendcaptchacode";//请求验证码

    /**
     * Customer流程
     **/
    public static final String QR_CODE_ACTION = HOST + "customer/scanqrcode";//扫描二维码
    public static final String CUSTOMER_INFO_ACTION = HOST + "customer/info";//用户信息
    public static final String CUSTOMER_FINANCE_INFO_ACTION = HOST + "customer/financeinfo";//用户财富信息
    public static final String CUSTOMER_UPDATE_INFO_ACTION = HOST + "customer/updateinfo";//用户信息更新
    public static final String CUSTOMER_UPDATE_HEAD_ICON_ACTION = HOST + "customer/updateheadimage";//用户头像更新

    public static final String CUSTOMER_UPDATE_PASSWORD_ACTION = HOST + "customer/updatepassword";//更新密码
    public static final String CUSTOMER_UPDATE_AUTHENTICATE_ACTION = HOST + "customer/updateauthenticate";//更新验证
    public static final String CUSTOMER_UPDATE_SIGN_ACTION = HOST + "customer/updatesignature";//更新个人签名
    public static final String CUSTOMER_CHECK_PASSWORD_ACTION = HOST + "customer/checkpassword";//检测密码

    /**
     * IOU流程
     **/
    public static final String IOU_CREATE_INFO_ACTION = HOST + "iou/createinfo";//创建借款所需信息
    public static final String IOU_CREATE_ACTION = HOST + "iou/create";//创建借款
    public static final String IOU_INFO_ACTION = HOST + "iou/info";//借款详情
    public static final String IOU_LIST_ACTION = HOST + "iou/list";//借款列表

    public static final String IOU_UPDATE_STATUS_ACTION = HOST + "iou/updatestatus";//借款更改状态行为

    /**
     * EXTEN 延期信息流程
     **/
    public static final String EXTEN_CREATE_INFO_ACTION = HOST + "exten/createinfo";//延期借款所需信息
    public static final String EXTEN_UPDATE_STATUS_ACTION = HOST + "exten/updatestatus";//修改延期状态行为
    public static final String EXTEN_CREATE_ACTION = HOST + "exten/create";//创建延期借款信息

    /**
     * 其他内容
     **/
    public static final String IOU_ISPAID_ACTION = HOST + "iou/ispaid";
}
