/*
 * Loads and shows one rewarded video ad through the vivo unified ad SDK when JS sends "loadVideo"
 * or "showVideo". JS is told "videoLoaded" when an ad is ready and "endVideo" with "0" (reward
 * verified), "2" (closed without verification) or "1" (nothing loaded to show). The ad object is
 * built once in the constructor with both listeners; the callbacks set videoLoaded and adComplete,
 * which showAd and giveReward read. After each close, and after a failed load while under
 * maxTryNum failures, a reload is scheduled 80 seconds later.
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
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardedAdManager implements IHandler
{
    Context ctx;
    static String TAG = "AdManager";
    private UnifiedVivoRewardVideoAd mVivoVideoAd;
    private AdParams adParams;
    String posId = "YOUR_VIVO_AD_POS_ID";
    /**
     * Set only by onRewardVerify and cleared by each showAd, so it tells giveReward whether the ad
     * just closed granted the reward.
     */
    Boolean adComplete = false;
    /**
     * Counts failed loads over the object's whole life; a successful load does not reset it, so
     * once 10 failures have occurred in total, failures no longer schedule retries.
     */
    int videoFailNum = 0;
    int maxTryNum = 10;
    /**
     * True only from onAdReady until the next load, close or failure; showAd refuses to show
     * unless it is set.
     */
    boolean videoLoaded = false;

    public RewardedAdManager(Context ctx){
        this.ctx = ctx;
        init();
    }

    //初始化函数——————————————

    public void init(){
        AdParams.Builder adParamsBuilder = new AdParams.Builder(posId);
        BackUrlInfo backurlInfo = new BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst");
        adParamsBuilder.setBackUrlInfo(backurlInfo);
        adParams = adParamsBuilder.build();

        // 创建激励视频广告
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(ctx, adParams, rewardVideoAdListener);
        // 设置激励视频播放监听
        mVivoVideoAd.setMediaListener(mediaListener);
    }

    //回调函数——————————————

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            String message = "onAdReady";
            Log.d(TAG, message);
            showTip(message);
            // Marks the ad ready and tells JS that showVideo can now succeed.
            mgrOnAdSuccess();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            String message = "onAdFailed: " + vivoAdError.toString();
            Log.d(TAG, message);
            showTip(message);
            mgrOnAdFailed(vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            String message = "onAdClick";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onAdShow() {
            String message = "onAdShow";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onAdClose() {
            String message = "onAdClose";
            Log.d(TAG, message);
            showTip(message);

            // The outcome is reported on close rather than at verification, so JS learns the
            // result only once the player has left the ad.
            giveReward();
        }

        @Override
        public void onRewardVerify() {
            String message = "onRewardVerify";
            Log.d(TAG, message);
            showTip(message);
            adComplete = true;
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            String message = "onVideoStart";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onVideoPause() {
            String message = "onVideoPause";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onVideoPlay() {
            String message = "onVideoPlay";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            String message = "onVideoError: " + vivoAdError.toString();
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onVideoCompletion() {
            String message = "onVideoCompletion";
            Log.d(TAG, message);
            showTip(message);
        }

        @Override
        public void onVideoCached() {
            String message = "onVideoCached";
            Log.d(TAG, message);
            showTip(message);
        }
    };

    //封装的函数————————————

    private void showTip(String tip){
        Log.d(TAG, tip);
    }

    private void giveReward(){
        videoLoaded=false;
        String msg;
        if(adComplete){
            // Example: onRewardVerify followed by onAdClose sends "0"; closing without a verify
            // sends "2".
            msg = "0";
        }else{
            msg = "2";
        }

        MessageManager.instance.callJs("endVideo",msg);

        // new Handler() binds to the calling thread's looper, so the reload runs on the thread
        // that delivered onAdClose; 80000 ms is 80 seconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadAd();
            }
        }, 80000);
    }

    //基本接口—————————————

    public void mgrOnAdSuccess() {
        Log.e(TAG, "video ad load success");
        videoLoaded=true;
        MessageManager.instance.callJs("videoLoaded","");
    }

    public void mgrOnAdFailed(String msg) {
        videoLoaded=false;
        // The count is logged before it is incremented, so the first failure is reported as number
        // 0.
        Log.e(TAG, "第" + videoFailNum + "次视频加载失败:" + msg);
        videoFailNum += 1;
        // With maxTryNum 10, failures 1 to 9 each schedule a retry in 80 s; the 10th raises
        // videoFailNum to 10 and schedules none.
        if (videoFailNum < maxTryNum) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadAd();
                }
            }, 80000);
        }
    }

    public void loadAd(){
        if(mVivoVideoAd!=null){
            // Readiness is cleared before requesting, so showAd cannot show the old ad while a new
            // one loads.
            videoLoaded = false;
            mVivoVideoAd.loadAd();
            Log.e(TAG, "开始加载视频广告");
        }
    }

    public void showAd(){
        if(mVivoVideoAd!=null&&videoLoaded){
            adComplete = false;
            // Resetting here stops a reward from an earlier ad from carrying into this ad's
            // result; the cast needs ctx to be an Activity.
            mVivoVideoAd.showAd((Activity) ctx);
        }else{
            showTip("本地没有广告");
            // Replies at once with "1" so JS is not left waiting for an endVideo that would never
            // come.
            MessageManager.instance.callJs("endVideo","1");
        }
    }
    //接口————————————

    @Override
    public void handle(JSONObject json) {
        // Commands other than the two below fall through the switch and are ignored.
        String cmd = json.getString("cmd");
        switch (cmd){
            case "loadVideo":
                loadAd();
                break;
            case "showVideo":
                showAd();
                break;
        }
    }
}
