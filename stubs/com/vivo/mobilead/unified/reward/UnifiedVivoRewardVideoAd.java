// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdDialog;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A placeholder rewarded video: it "plays" for VIDEO_MILLIS, then earns the reward; closing it
 * before then earns none.
 */
public class UnifiedVivoRewardVideoAd {
    static final long VIDEO_MILLIS = 5000;

    private final Context context;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.noNetwork(context);
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                listener.onAdReady();
                mediaListener.onVideoCached();
            }
        });
    }

    public void showAd(Activity activity) {
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                mediaListener.onVideoCompletion();
                listener.onRewardVerify();
            }
        };
        new AdDialog(activity, "Video", Color.rgb(0x5B, 0x2C, 0x83), new Runnable() {
            @Override
            public void run() {
                mainHandler.removeCallbacks(end);
                listener.onAdClose();
            }
        }).show();
        listener.onAdShow();
        mediaListener.onVideoStart();
        // This stub earns the reward on a fixed five-second timer after show; the vendor SDK
        // reports completion when the real video ends.
        mainHandler.postDelayed(end, VIDEO_MILLIS);
    }
}
