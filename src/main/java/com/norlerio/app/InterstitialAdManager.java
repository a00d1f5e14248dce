/*
 * Loads and shows a single interstitial ad on JSON commands that arrive through handle. loadAd
 * clears the loaded flag and starts a new request, and the ready callback sets the flag and sends
 * an interstitialLoaded message to the JavaScript side through MessageManager. showAd shows only a
 * loaded ad and then clears the flag, so each load allows one display. Failed loads are retried
 * after a delay, up to a cap.
 */
package com.norlerio.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norlerio.base.IHandler;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialAdManager implements IHandler {
    static String TAG = "AdManager";
    private UnifiedVivoInterstitialAd vivoInterstitialAd;//插屏广告

    private AdParams imageAdParams;

    /////////////
    // 广告所需参数
    /////////////
    String posId = "YOUR_INTERSTITIAL_POS_ID";

    Boolean isLoaded = false;
    /**
     * Counts failures over the object's whole lifetime, because adLoadSuccess does not reset it,
     * so ten failures in total end all automatic retries.
     */
    int adFailNum = 0;
    int maxTryNum = 10;



    Context ctx;
    public InterstitialAdManager(Context context) {
        this.ctx = context;
        initAdParams();
    }

    //    插屏广告回调
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean canCallShow) {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            adLoadSuccess();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            showTip("onAdFailed" + vivoAdError.toString());
            adLoadFail(vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
        }
    };

    protected void initAdParams() {
        AdParams.Builder imageAdParamsBuilder = new AdParams.Builder(posId);
        // 透传信息
        imageAdParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        imageAdParams = imageAdParamsBuilder.build();
    }

    private void showTip(String tip) {
        Log.d(TAG, tip);
    }

    public void adLoadSuccess() {
        Log.e(TAG, "interstitial ad load success");
        isLoaded = true;
        MessageManager.instance.callJs("interstitialLoaded", "");
    }


    /**
     * Waits 80 seconds before reloading; the no-argument Handler needs a Looper on the calling
     * thread.
     */
    public void delayLoadAd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 80000);
    }

    public void adLoadFail(String msg) {
        // The count is logged before it is incremented, so the first failure is reported as number
        // 0.
        Log.e(TAG, "第" + adFailNum + "次插屏加载失败:" + msg);
        adFailNum++;
        if (adFailNum < maxTryNum) {
            delayLoadAd();
        }
    }

    public void loadAd() {
        // Clearing the flag first means showAd does nothing until onAdReady fires for the new
        // request.
        isLoaded = false;
        vivoInterstitialAd = new UnifiedVivoInterstitialAd((Activity) ctx, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
        Log.e(TAG, "开始加载插屏广告");
    }


    public void showAd() {
        if (!isLoaded) {
            showTip("调用展示插屏广告，但广告未加载");

        }
        if (null != vivoInterstitialAd && isLoaded) {
            vivoInterstitialAd.showAd();
            // Clearing the flag means another loadInterstitial command is needed before the next
            // display.
            isLoaded = false;
        }
    }

    @Override
    public void handle(JSONObject jsonObject) {
//        判断命令字
        String cmd = jsonObject.getString("cmd");
        // Unknown commands are ignored; a missing cmd makes the switch on a null String throw
        // NullPointerException.
        switch (cmd) {
            case "loadInterstitial":
                loadAd();
                break;
            case "showInterstitial":
                showAd();
                break;
        }
    }
}
