/*
 * Checks how MyFirebaseMessagingService reacts to data messages: a message of type open_url that
 * carries an address should start a view activity for that address in a new task, while a wrong
 * type, a missing address or an empty message starts nothing.
 */
package com.elvator.cell2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /**
     * Adds the arguments as alternating key and value pairs, so an odd count throws
     * ArrayIndexOutOfBoundsException. It returns the next recorded activity start, or null when
     * there is none.
     */
    private Intent deliver(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        service.onMessageReceived(message.build());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openUrlOpensTheAddress() {
        Intent opened = deliver("type", "open_url", "address", "https://example.com/page");

        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/page", opened.getDataString());
        // The NEW_TASK flag is required because the activity is started from a service context
        // rather than an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void otherMessagesOpenNothing() {
        // Each call consumes at most one recorded start, so every null shows that this particular
        // message started nothing.
        assertNull(deliver("type", "news", "address", "https://example.com/page"));
        assertNull(deliver("type", "open_url"));
        assertNull(deliver());
    }
}
