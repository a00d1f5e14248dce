// Stand-in for the vendor's union SDK (sign-in and orders), which can't be had here. It is no
// billing service: it has no paid orders, so the missed-order handler is never called.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.List;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk: appId=" + appId + ", debug=" + debug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
    }

    public static void reportOrderComplete(List<String> transNos, boolean complete) {
        Log.i(TAG, "reportOrderComplete: " + transNos + ", complete=" + complete);
    }

    /**
     * Asks whether to leave the game: Exit calls onExitConfirm, Cancel calls onExitCancel.
     */
    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
