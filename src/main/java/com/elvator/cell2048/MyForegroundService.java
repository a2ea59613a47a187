/*
 * Keeps the app running as a foreground service with a notification that reopens MainActivity when
 * tapped, then starts the Firebase messaging service. On Android 8.0 and later the channel is
 * created before startForeground runs.
 */
package com.elvator.cell2048;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class MyForegroundService extends Service {

    private static final int NOTIFICATION_ID = 1;
    /**
     * The builder and the channel must share this ID for the notification to appear on Android 8.0
     * and later.
     */
    private static final String CHANNEL_ID = "keylid_baazigooshi";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE stops receivers from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(this.getString(R.string.title))
                .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Create a notification channel for Android 8.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    this.getString(R.string.title) + " کانال",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Start foreground service
        startForeground(NOTIFICATION_ID, notificationBuilder.build());

        Intent intentFCM = new Intent(this, MyFirebaseMessagingService.class);
        startService(intentFCM);

        // If the system kills the service, it will not be recreated automatically.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }
}
