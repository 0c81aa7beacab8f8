// Stand-in for com.coder.zzq.smartshow.snackbar.SmartSnackbar: only its global setting is used,
// which keeps the background colour and the dismiss-on-leave choice.
package com.coder.zzq.smartshow.snackbar;

public final class SmartSnackbar {
    private static final Setting SETTING = new Setting();

    private SmartSnackbar() {
    }

    public static Setting setting() {
        return SETTING;
    }

    public static final class Setting {
        int backgroundColorRes;
        boolean dismissOnLeave;

        public Setting backgroundColorRes(int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        public Setting dismissOnLeave(boolean dismiss) {
            dismissOnLeave = dismiss;
            return this;
        }
    }
}
