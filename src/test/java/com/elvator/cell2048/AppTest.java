/*
 * Checks under Robolectric that the running application is the App class and that OneSignal
 * already reports the expected app id once that application exists.
 */
package com.elvator.cell2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startHandsTheAppIdToOneSignal() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The getAppId call returns whatever id was last passed to initWithContext, so this fails
        // with null if nothing initialised OneSignal during application startup.
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.getAppId());
    }
}
