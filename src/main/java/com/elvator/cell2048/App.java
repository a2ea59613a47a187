package com.elvator.cell2048;

import android.app.Application;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

/**
 * Initializes OneSignal once per process, before any activity or service starts, so they can use
 * it.
 */
public class App extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // requestPermission will show the native Android notification permission prompt.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }
}
