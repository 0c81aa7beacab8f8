/*
 * Shows an app-update prompt built from an AppVersionInfo, taking its layout, view ids, title,
 * width and click listener from an AppUpdateDialogConfig. initView fills the title and HTML
 * release notes, wires the download and close buttons, and hides the close button for forced
 * updates. A download click goes through downLoadApk, which on Android 8.0 (API 26) and later
 * first makes sure the app may request package installs. If it may not, it opens the system
 * settings and retries when the result comes back. Once allowed, startDownLoad hands the APK URL
 * to DownloadService, dismisses the dialog and notifies the listener.
 */
package cn.dorsavex.platform.common.biz.app_update.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.dorsavex.platform.common.biz.app_update.bean.AppVersionInfo;
import cn.dorsavex.platform.common.biz.app_update.util.FileHelper;
import cn.dorsavex.platform.library.base.network.dowload.DownloadService;
import cn.dorsavex.platform.library.util.util.ToastUtils;
import cn.dorsavex.platform.library.widget.dialog.BaseDialog;

public class AppUpdateDialog extends BaseDialog {
    private final AppVersionInfo mAppVersion;
    private final AppUpdateDialogConfig mDialogConfig;
    private final AppUpdateDialogClickListener mDialogClickListener;

    /**
     * The listener is read once from the config and may be null; both click paths check it before
     * calling.
     */
    public AppUpdateDialog(Context context, AppVersionInfo appVersion, AppUpdateDialogConfig dialogConfig) {
        this.mContext = context;
        this.mAppVersion = appVersion;
        this.mDialogConfig = dialogConfig;
        this.mDialogClickListener = dialogConfig.dialogClickListener();
        setSize(dialogConfig.dialogWidth(), -2);
    }

    private int provideLayoutId() {
        return this.mDialogConfig.dialogLayoutId();
    }

    private int provideDownloadButtonViewId() {
        return this.mDialogConfig.downloadButtonViewId();
    }

    private int provideDialogTitleViewId() {
        return this.mDialogConfig.dialogTitleViewId();
    }

    private int provideDialogContentViewId() {
        return this.mDialogConfig.dialogContentViewId();
    }

    private int provideCloseButtonViewId() {
        return this.mDialogConfig.closeButtonViewId();
    }

    private String provideDialogTitle() {
        return this.mDialogConfig.dialogTitle();
    }

    @Override // cn.dorsavex.platform.library.widget.dialog.BaseDialog
    public final int getLayoutId() {
        return provideLayoutId();
    }

    @Override // cn.dorsavex.platform.library.widget.dialog.BaseDialog
    public void initView(View view) {
        View downloadButton = view.findViewById(provideDownloadButtonViewId());
        View closeButton = view.findViewById(provideCloseButtonViewId());
        View dialogTitle = view.findViewById(provideDialogTitleViewId());
        View dialogContent = view.findViewById(provideDialogContentViewId());
        // The config title is used only when the layout's title text is empty, so text set in the
        // layout wins. The instanceof check also skips a missing view.
        if (dialogTitle instanceof TextView) {
            TextView title = (TextView) dialogTitle;
            if (TextUtils.isEmpty(title.getText())) {
                title.setText(provideDialogTitle());
            }
        }
        if (dialogContent != null && (dialogContent instanceof TextView)) {
            ((TextView) dialogContent).setText(Html.fromHtml(this.mAppVersion.getUpdateAt()));
        }
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    AppUpdateDialog.this.downLoadApk();
                }
            });
        }
        if (closeButton != null) {
            // A forced update hides the close button (8 is View.GONE, 0 is View.VISIBLE). With
            // setCancelable(false) below, downloading is then the only way out of the dialog.
            closeButton.setVisibility(this.mAppVersion.getForce() ? 8 : 0);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    AppUpdateDialog.this.dismiss();
                    if (AppUpdateDialog.this.mDialogClickListener != null) {
                        AppUpdateDialog.this.mDialogClickListener.afterClickClose();
                    }
                }
            });
        }
        setCancelable(false);
    }

    /**
     * Without install permission on API 26+, this shows a toast and opens settings instead of
     * downloading. onActivityResult later calls back into this method, so the permission is
     * checked again rather than assumed.
     */
    private void downLoadApk() {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasInstallPermission = getContext().getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                ToastUtils.showShort("请点击允许安装应用");
                startInstallPermissionSettingActivity();
                return;
            }
        }
        startDownLoad();
    }

    private void startDownLoad() {
        String fileName = FileHelper.getFileNameFromBaiDuUrl(this.mAppVersion.getInternalAndroidUrl());
        // An empty name from the URL falls back to "app.apk", so the download always has a target
        // file.
        String filePath = FileHelper.getDownloadFile(TextUtils.isEmpty(fileName) ? "app.apk" : fileName).getAbsolutePath();
        DownloadService.startDownload(this.mAppVersion.getInternalAndroidUrl(), filePath, "TYPE_APK");
        ToastUtils.showShort("正在下载，下载完毕后将会自动安装");
        // The dialog is dismissed before the listener runs, and the listener receives the force
        // flag so the caller can react to a forced update.
        dismiss();
        AppUpdateDialogClickListener appUpdateDialogClickListener = this.mDialogClickListener;
        if (appUpdateDialogClickListener != null) {
            appUpdateDialogClickListener.afterClickDownload(this.mAppVersion.getForce());
        }
    }

    private void startInstallPermissionSettingActivity() {
        // Opens the per-app "install unknown apps" settings page for this package. The result
        // arrives in onActivityResult.
        Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        startActivityForResult(intent, 1);
    }

    @Override // cn.dorsavex.platform.library.widget.dialog.BaseDialog
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any request code that returns OK restarts the download flow
        // through downLoadApk.
        if (resultCode == -1) {
            downLoadApk();
        }
    }
}
