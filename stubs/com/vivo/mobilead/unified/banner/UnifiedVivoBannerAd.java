// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * A placeholder banner: one solid colour with the word "Ad".
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private TextView view;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Reports on the main looper, unless destroyed by then.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                VivoAdError error = VivoAdError.noNetwork(activity);
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                view = new TextView(activity);
                view.setText("Ad");
                view.setTextColor(Color.BLACK);
                view.setBackgroundColor(Color.rgb(0xF3, 0x9C, 0x12));
                view.setGravity(Gravity.CENTER);
                listener.onAdReady(view);
            }
        });
    }

    /**
     * Takes the banner off the screen, so that a reload leaves one.
     */
    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
