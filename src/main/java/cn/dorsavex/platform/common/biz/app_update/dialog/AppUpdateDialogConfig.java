package cn.dorsavex.platform.common.biz.app_update.dialog;

/**
 * How {@link AppUpdateDialog} looks: its layout, the ids of its views in it, its width (dp) and
 * title, and who hears its buttons.
 */
public interface AppUpdateDialogConfig {
    AppUpdateDialogClickListener dialogClickListener();

    int dialogWidth();

    int dialogLayoutId();

    int downloadButtonViewId();

    int dialogTitleViewId();

    int dialogContentViewId();

    int closeButtonViewId();

    String dialogTitle();
}
