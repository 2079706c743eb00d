// Stand-in for the blocks app runtime's util.RetValManager (see README): the channel back to the live
// blocks editor is not here, so errors meant for it go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", "error for the blocks editor: " + error);
    }
}
