// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.util;

import android.util.Log;

/**
 * The ad SDK's log, written to android.util.Log only while enabled.
 */
public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
