/*
 * Thin static wrappers over VivoUnionSDK: start it with the app id from Config, register the
 * missed-order handler, and report orders as complete.
 */
package com.norlerio.util;

import android.content.Context;

import com.norlerio.Config;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

/**
 * The app's calls into the union SDK.
 */
public class VivoUnionHelper {
    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, Config.APP_ID, debug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    /**
     * Reports the given orders as complete, all in one call.
     */
    public static void reportOrderComplete(List<String> transNos) {
        VivoUnionSDK.reportOrderComplete(transNos, true);
    }

    /**
     * Wraps the one id in a single-element list; unlike the list form, which always passes true,
     * the complete flag is the caller's.
     */
    public static void reportOrderComplete(String transNo, boolean complete) {
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), complete);
    }
}
