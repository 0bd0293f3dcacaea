/*
 * stubs/: a plain stand-in for the JShare SDK (a share service that no registry serves; there is
 * no WeChat here), with only the members that this app calls.
 */
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
