/*
 * Sends messages to the Android info log under one fixed tag.
 */
package Logics;

import android.util.Log;

public class LOG {
    public static void logSimple(String message) {
        Log.i("WaypointGRC", message);
    }
}
