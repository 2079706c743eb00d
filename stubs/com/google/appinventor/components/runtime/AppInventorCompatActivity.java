// Stand-in for the blocks app runtime's AppInventorCompatActivity (see README): the activity base.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /** Classic mode only changes the look; this host keeps its default theme. */
    public static void setClassicModeFromYail(boolean classic) {}
}
