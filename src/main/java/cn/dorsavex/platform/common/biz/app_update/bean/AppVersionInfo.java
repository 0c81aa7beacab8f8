package cn.dorsavex.platform.common.biz.app_update.bean;

/**
 * The newest version of the app, as the server gives it: its code and name, what changed
 * (updateAt, HTML), whether the update is forced, and where the APK is.
 */
public class AppVersionInfo {
    private int versionCode;
    private String versionName;
    private String updateAt;
    private boolean force;
    private String internalAndroidUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateAt() {
        return updateAt == null ? "" : updateAt;
    }

    public boolean getForce() {
        return force;
    }

    public String getInternalAndroidUrl() {
        return internalAndroidUrl;
    }
}
