/*
 * Keeps user and device state (authorization, identity, contact details, signature flags) in one
 * private SharedPreferences file named by Constants.SPF_NAME, shared through a lazily created
 * singleton. Each value has a setter and getter pair bound to a fixed string key. Setters write at
 * once with commit(). Getters return a fixed default when the key was never written, so callers
 * should check for null, empty or the sentinel before using a value.
 */
package com.gartetor.ypz.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartetor.ypz.control.Constants;

public class SPFUtil {

    /**
     * The single preferences handle that every accessor reads and writes; it is set once in the
     * constructor.
     */
    private SharedPreferences mSharePerferences;
    private static SPFUtil mSPFUtil;

    /**
     * Private so that instances come only from getInstance.
     */
    private SPFUtil(Context ctx){
        if(mSharePerferences ==null){
            mSharePerferences = ctx.getSharedPreferences(Constants.SPF_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Only the Context passed on the first call opens the preferences file; later calls return the
     * same instance and ignore their argument.
     */
    public static SPFUtil getInstance(Context ctx){
        if(mSPFUtil==null){
            mSPFUtil = new SPFUtil(ctx);
        }
        return mSPFUtil;
    }

    /**
     * 是否已显示过提醒
     * @param isShowed
     */
    public void setBool_ISSHOWED(boolean isShowed){
        // commit() writes to storage on the calling thread before it returns, so the flag is
        // persisted by the time this method ends.
        mSharePerferences.edit().putBoolean("IS_SHOWED",isShowed).commit();
    }
    public boolean getBool_ISSHOWED(){
        return mSharePerferences.getBoolean("IS_SHOWED",false);
    }

    /**
     * 授权返回的Id
     * @param id
     */
    public void setAuthId(String id){
        mSharePerferences.edit().putString("AuthId",id).commit();
    }
    public String getAuthId(){
        // Returns null until setAuthId has stored a value.
        return mSharePerferences.getString("AuthId",null);
    }

    /**
     * 设备Id
     * @param id
     */
    public void setDeviceId(String id){
        mSharePerferences.edit().putString("DeviceId",id).commit();
    }
    public String getDeviceId(){
        return mSharePerferences.getString("DeviceId",null);
    }

    /**
     * 设备的极光RegistrationId
     * @param id
     */
    public void setJPushRegistrationId(String id){
        mSharePerferences.edit().putString("JiguangRegistrationId",id).commit();
    }
    public String getJPushRegistrationId(){
        return mSharePerferences.getString("JiguangRegistrationId",null);
    }

    /**
     * 是否已认证
     * @param isAuth
     */
    public void setBool_IsAuthenticated(boolean isAuth){
        // Stored under "IsAuthenticated", a different key from the "Is_Signed" flag below, so the
        // two flags change independently.
        mSharePerferences.edit().putBoolean("IsAuthenticated",isAuth).commit();
    }
    public boolean getBool_IsAuthenticated(){
        return mSharePerferences.getBoolean("IsAuthenticated",false);
    }

    /**
     * 用户头像的Url地址
     * @param url
     */
    public void setHeadImgUrl(String url){
        mSharePerferences.edit().putString("HeadImgUrl",url).commit();
    }
    public String getHeadImgUrl(){
        return mSharePerferences.getString("HeadImgUrl",null);
    }

    /**
     * 用户姓名
     * @param name
     */
    public void setName(String name){
        mSharePerferences.edit().putString("Name",name).commit();
    }
    public String getName(){
        return mSharePerferences.getString("Name",null);
    }

    /**
     * 用户Id
     * @param id
     */
    public void setCustomerId(int id){
        mSharePerferences.edit().putInt("CustomerId",id).commit();
    }
    public int getCustomerId(){
        // The default -200 is returned when no id was ever stored. A caller can tell "never set"
        // apart from a real id only if -200 is never saved as one.
        return mSharePerferences.getInt("CustomerId",-200);
    }

    /**
     * 授权地址
     * @param url
     */
    public void setAuthorizeUrl(String url){
        mSharePerferences.edit().putString("AuthorizeUrl",url).commit();
    }
    public String getAuthorizeUrl(){
        return mSharePerferences.getString("AuthorizeUrl",null);
    }

    /**
     * 是否已签名
     * @param isSigne
     */
    public void setBool_isSigned(boolean isSigne){
        mSharePerferences.edit().putBoolean("Is_Signed",isSigne).commit();
    }
    public boolean getBool_isSigned(){
       return mSharePerferences.getBoolean("Is_Signed",false);
    }

    /**
     * 用户Email
     * @param email
     */
    public void setEmail(String email){
        mSharePerferences.edit().putString("Email",email).commit();
    }
    public String getEmail(){
        // Unlike the other string getters, this one and the QQ and WeChat getters return "" rather
        // than null when the key is missing, so their results can be used directly as text.
        return mSharePerferences.getString("Email","");
    }

    /**
     * 用户QQ号码
     * @param number
     */
    public void setQQNumber(String number){
        mSharePerferences.edit().putString("QQNumber",number).commit();
    }
    public String getQQNumber(){
        return mSharePerferences.getString("QQNumber","");
    }

    /**
     * 用户微信Number
     * @param number
     */
    public void setWeChatNumber(String number){
        mSharePerferences.edit().putString("WeChatNumber",number).commit();
    }
    public String getWeChatNumber(){
        return mSharePerferences.getString("WeChatNumber","");
    }

    /**
     * 设置签名图Url
     */
    public void setSignatureImageUrl(String url){
        mSharePerferences.edit().putString("SignatureImageUrl",url).commit();
    }
    public String getSignatureImageUrl(){
        return mSharePerferences.getString("SignatureImageUrl",null);
    }

    /**
     * 签名图是否已经保存
     * @param b
     */
    public void setBool_isBmSaved(boolean b){
        // Uses the key "SignBmIsSaved", which is separate from "SignatureImageUrl", so a stored
        // URL does not mean this flag is true.
        mSharePerferences.edit().putBoolean("SignBmIsSaved",b).commit();
    }

    public boolean getBool_isBmSaved(){
        return mSharePerferences.getBoolean("SignBmIsSaved",false);
    }
}
