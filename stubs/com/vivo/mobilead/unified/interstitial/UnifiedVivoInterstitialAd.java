// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdDialog;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;

    /**
     * adParams is ignored in this stub, which gives every placement the same ad; the vendor SDK
     * requests the ad that its params name.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.noNetwork(activity);
                if (error != null) {
                    listener.onAdFailed(error);
                } else {
                    listener.onAdReady(true);
                }
            }
        });
    }

    public void showAd() {
        new AdDialog(activity, "Ad", Color.rgb(0x1E, 0x6B, 0x3A), new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        }).show();
        listener.onAdShow();
    }
}
