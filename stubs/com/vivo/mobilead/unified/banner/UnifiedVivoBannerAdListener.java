// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady(View view);

    void onAdClick();

    void onAdClose();
}
