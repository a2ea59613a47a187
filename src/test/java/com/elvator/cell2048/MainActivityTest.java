/*
 * Robolectric tests for the launch path: creating MainActivity must request MyForegroundService,
 * and that service, once started, must show a foreground notification on a high-importance channel
 * that reopens MainActivity, then start MyFirebaseMessagingService.
 */
package com.elvator.cell2048;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The shadow of this application records started services in order, and getNextStartedService
     * hands back the oldest one not yet read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchStartsTheForegroundService() {
        // The setup call drives the activity through create, start and resume, so onCreate runs
        // and records the service start.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(MyForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void foregroundServiceShowsTheAppNotificationAndStartsPushMessages() {
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class).create().get();

        // The test calls onStartCommand itself because create only runs onCreate, and the result
        // must be START_NOT_STICKY so the system does not restart a killed service.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
        String title = app.getString(R.string.title);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("keylid_baazigooshi", notification.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("keylid_baazigooshi");
        // The channel name is the title string plus a space and a fixed suffix, so changing
        // R.string.title changes both texts.
        assertEquals(title + " کانال", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // Each test gets a fresh application, so the first recorded service start here comes from
        // MyForegroundService itself.
        assertEquals(MyFirebaseMessagingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
