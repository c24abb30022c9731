package com.jalrorex.fasting.ui.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtils {

    public static class NotificationHandler {
        /**
         * The same channel the fasting reminders of CompleteFastingWorker use.
         */
        private static final String CHANNEL_ID = "1123";
        /**
         * Each notification gets its own id, so a new one does not replace one still shown. The
         * ids start well above the fixed ids of the ongoing fasting notifications.
         */
        private static final AtomicInteger nextId = new AtomicInteger(1000);

        /**
         * Posts a one-off fasting reminder with the given text, unless the user has turned
         * reminders off ("fasting_reminders"). Tapping it opens the app at MainActivity.
         */
        public static void raiseNotification(Context context, String message) {
            if (!Prefs.getBoolean("fasting_reminders", true)) {
                return;
            }
            postNotification(context, message);
        }

        /**
         * Posts the notification whatever "fasting_reminders" says: water reminders have their
         * own switch ("water_reminder").
         */
        public static void postNotification(Context context, String message) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.fasti_circle)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            // Without the notification permission (Android 13 and later) the system drops it.
            NotificationManagerCompat.from(context).notify(nextId.getAndIncrement(), builder.build());
        }
    }
}
