// Stand-in for com.coder.zzq.smartshow.toast.SmartToast: shows the message with android.widget.Toast
// on the main thread, using the running application as the context.
package com.coder.zzq.smartshow.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class SmartToast {
    private static Toast last;

    private SmartToast() {
    }

    public static void show(CharSequence message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context app = application();
            if (app == null) return;
            if (last != null) last.cancel();
            last = Toast.makeText(app, message, Toast.LENGTH_SHORT);
            last.show();
        });
    }

    /** The running application, as the framework's ActivityThread knows it. */
    static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
