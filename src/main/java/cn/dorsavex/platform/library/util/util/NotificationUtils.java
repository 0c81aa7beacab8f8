/*
 * Posts and cancels app notifications through NotificationManagerCompat. Posting first registers
 * the caller's channel on Android O and later. It then builds the notification against that
 * channel's id, lets a consumer fill it in, and posts it under an integer id that cancel later
 * takes. ChannelConfig carries the channel's id, name and importance and makes the platform
 * channel from them.
 */
package cn.dorsavex.platform.library.util.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts notifications on a channel that is created when first needed.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** Creates the channel, lets consumer fill in the builder, and posts the result under id. */
    public static void notify(int id, ChannelConfig channelConfig, Utils.Consumer<NotificationCompat.Builder> consumer) {
        Context context = Utils.getApp();
        // Channels exist only from Android O, so older versions skip registration and the channel
        // id is used only by the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(channelConfig.getNotificationChannel());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelConfig.getId());
        // A null consumer posts the builder exactly as created, with nothing filled in.
        if (consumer != null) {
            consumer.accept(builder);
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    public static void cancel(int id) {
        NotificationManagerCompat.from(Utils.getApp()).cancel(id);
    }

    public static void cancelAll() {
        NotificationManagerCompat.from(Utils.getApp()).cancelAll();
    }

    /** A notification channel: its id, user-visible name and importance. */
    public static class ChannelConfig {
        private final String id;
        private final CharSequence name;
        private final int importance;

        public ChannelConfig(String id, CharSequence name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        public String getId() {
            return id;
        }

        /**
         * Only called on Android O and later, where NotificationChannel exists.
         */
        NotificationChannel getNotificationChannel() {
            return new NotificationChannel(id, name, importance);
        }
    }
}
