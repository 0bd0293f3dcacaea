/*
 * stubs/: a plain stand-in for the JShare SDK (a share service that no registry serves; there is
 * no WeChat here), with only the members that this app calls.
 */
package cn.jiguang.share.android.api;

public class ShareParams {

    /** The share type of a web page. */
    static final int SHARE_WEBPAGE = 3;

    private String mTitle;
    private String mText;
    private int mShareType;
    private String mUrl;
    private String mImagePath;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    int getShareType() {
        return mShareType;
    }

    String getUrl() {
        return mUrl;
    }
}
