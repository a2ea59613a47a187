// Stand-in for the OneSignal push SDK: keeps the app id and answers from Android's own notification setting.
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class OneSignal {
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static Notifications getNotifications() {
        return new Notifications();
    }

    public static final class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            // Never prompts, unlike OneSignal, which asks for permission.
            continuation.resume(NotificationManagerCompat.from(appContext).areNotificationsEnabled());
        }
    }
}
