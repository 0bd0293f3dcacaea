/*
 * stubs/: a plain stand-in for the JShare SDK (a share service that no registry serves; there is
 * no WeChat here), with only the members that this app calls.
 */
package cn.jiguang.share.android.api;

/** The platform a share went to. */
public class Platform {

    private final String mName;

    Platform(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
