/*
 * Manages one bottom banner ad driven by JSON commands that arrive through handle. Each load
 * replaces the banner object, and its ready callback attaches the returned view to the activity
 * and marks the ad loaded. controlBanner is the single place that decides visibility: it shows the
 * view only when the game has asked for it and an ad is loaded, so show and load commands may come
 * in either order. Failed loads are retried on a timer up to a cap.
 */
package com.norlerio.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.norlerio.base.IHandler;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerAdManager implements IHandler {
    static String TAG = "AdManager";
    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;//banner广告


    /////////////
    // 广告所需参数
    /////////////
    String posId = "YOUR_BANNER_POS_ID";

    /////////////
    // 控制是否展示广告的标志
    /////////////
    boolean bannerShow = false;
    boolean bannerLoaded = false;
    /**
     * Counts consecutive failures; it is reset to zero on success and checked against maxTryNum
     * before each retry.
     */
    int adFailNum = 0;
    int maxTryNum = 10;

    private View bannerView;

    Context ctx;
    /**
     * The context is cast to Activity for loading and to MainActivity for attaching, so it must be
     * a MainActivity.
     */
    public BannerAdManager(Context context) {
        this.ctx = context;
        initAdParams();
    }

    //    banner广告回调
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
            showTip("onAdFailed");
            adLoadFail();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            bannerView = view;
            addBanner(bannerView);
            adLoadSuccess();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
        }


    };


    private void addBanner(View view) {
        Point outSize = new Point();
        Display display = ((Activity)ctx).getWindowManager().getDefaultDisplay();
        display.getSize(outSize);
        int screenWidth = outSize.x;

        //设置宽高比 6.4:1
        int bHeight = Math.round(screenWidth/6.4f);
        //banner宽度与屏幕同宽
        int bWidth = screenWidth;
        // A display 1080 pixels wide gives a height of round(1080/6.4) = round(168.75) = 169, and
        // the banner spans the full width.
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(bWidth,bHeight);
        //将bannerParams的底边设为父容器的底边
        bannerParams.gravity = Gravity.BOTTOM| Gravity.CENTER;
        ((MainActivity)ctx).addContentView(bannerView,bannerParams);

        // On the first load bannerLoaded is still false here, so the view stays hidden until
        // adLoadSuccess calls controlBanner again.
        controlBanner();
    }

    private void showTip(String tip) {
        Log.d(TAG, tip);
    }

    void adLoadSuccess() {
        adFailNum = 0;
        bannerLoaded = true;
        controlBanner();
    }

    void adLoadFail() {
        Log.e(TAG, "Banner load fail");
        // With maxTryNum at 10, failures 1 to 9 each schedule another load 20 seconds later, and
        // the tenth failure stops retrying, giving ten attempts in all.
        adFailNum++;
        if (adFailNum < maxTryNum) {
            // The no-argument Handler posts to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            }, 20000);
        }
    }


    public void loadBanner() {
//        若已加载则销毁
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd((Activity) ctx, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }


    private void initAdParams() {
        AdParams.Builder builder = new AdParams.Builder(posId);
        // 自动刷新间隔，单位：秒
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    void toggleBanner(boolean isShow) {
        bannerShow = isShow;
//        判断是否展示与是否加载
        controlBanner();
    }


    //    控制banner展示隐藏的逻辑
    void controlBanner() {
        Log.e(TAG, "bannerShow & bannerLoaded：" + bannerShow + bannerLoaded);
        // Any combination other than both flags true hides the view, and neither branch does
        // anything before a view exists.
        if (bannerShow && bannerLoaded) {
            showBanner();
        } else {
            hideBanner();
        }
    }

    void showBanner() {
        if (null != bannerView) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    void hideBanner() {
        if (null != bannerView) {
            bannerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void handle(JSONObject jsonObject) {
//        判断命令字
        String cmd = jsonObject.getString("cmd");
        // showBanner reads its show field, and fastjson returns false when that field is absent;
        // unrecognized commands fall through and are ignored.
        switch (cmd) {
            case "showBanner":
                toggleBanner(jsonObject.getBooleanValue("show"));
                break;
            case "loadBanner":
                loadBanner();
                break;
        }
    }
}
