package cn.dorsavex.platform.common.biz.app_update.dialog;

public interface AppUpdateDialogClickListener {
    /** The download was started; forceUpdate tells whether the update is forced. */
    void afterClickDownload(boolean forceUpdate);

    void afterClickClose();
}
