/*
 * Opens a web address when a Firebase Cloud Messaging data payload asks for it; other messages are
 * ignored.
 */
package com.elvator.cell2048;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Handle data payload of FCM messages.
        System.out.println("------------------------------------------------------");
        if (!remoteMessage.getData().isEmpty()) {
            // The type field must equal open_url exactly; messages with any other type, or none,
            // do nothing.
            if (remoteMessage.getData().containsKey("type") && Objects.equals(remoteMessage.getData().get("type"), "open_url")) {
                if (remoteMessage.getData().containsKey("address")) {
                    // The address value is parsed as a URI and sent to whichever activity handles
                    // ACTION_VIEW for it.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.getData().get("address")));
                    // Started from a service, so the activity needs its own task
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntent);
                }
            }
        }
    }
}
