/*
 * Starts MyForegroundService each time the activity is created; it sets no content view and does
 * nothing else.
 */
package com.elvator.cell2048;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startService(new Intent(this, MyForegroundService.class));
    }
}
