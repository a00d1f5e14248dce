/*
 * Drives the three ad managers through the page bridge under Robolectric, switching the shadow
 * network on and off so that ad loads succeed or fail. Time is moved forward on the paused main
 * looper to check retry and reload delays. Results are read from the content view for the banner,
 * from the latest dialog for full-screen ads, and from PageRecorder's scripts and the AdManager
 * error logs.
 */
package com.norlerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageRecorder.class)
public class AdTest {
    /**
     * callJs with empty String data: JSON.toJSONString("") gives the two quote marks seen here.
     */
    private static final String LOADED_VIDEO = "onNativeMessage(\"videoLoaded\",\"\")";
    private static final String LOADED_INTERSTITIAL = "onNativeMessage(\"interstitialLoaded\",\"\")";

    private MainActivity activity;
    private NetworkInfo network;

    @Before
    public void start() {
        // The list is static and shared by every test, so it is emptied before each launch.
        PageRecorder.scripts.clear();
        activity = StartApp.launch();
        // Kept so that online(true) can put back the very network the fresh activity started with.
        network = connectivity().getActiveNetworkInfo();
    }

    private ConnectivityManager connectivity() {
        return activity.getSystemService(ConnectivityManager.class);
    }

    private void online(boolean online) {
        // With no active network, every ad load fails with the no-network error.
        shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
    }

    private void send(String cmd, String extra) {
        // extra must start with a comma, since it is pasted after adPf inside the object.
        StartApp.send(activity, "{\"cmd\":\"" + cmd + "\",\"adPf\":\"vivo\"" + extra + "}");
    }

    private static void wait(int seconds) {
        // Runs every main-looper task that falls due within these seconds, such as scheduled
        // retries and the video's end timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void close() {
        // Dismisses whichever dialog showed last, the ad, then idles so that callbacks posted by
        // the close run.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Load failures that the ad managers logged, told apart by part of their message. */
    private static int failures(String part) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdManager")) {
            if (item.type == Log.ERROR && item.msg.contains(part)) {
                count++;
            }
        }
        return count;
    }

    private ViewGroup content() {
        // Child 0 is the WebView that MainActivity set as content; a banner, once added, comes
        // after it.
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerShowsFullWidthAtTheBottomOnlyWhileShownAndLoaded() {
        send("showBanner", ",\"show\":true");
        // Showing before anything has loaded adds no view: only the WebView is there.
        assertEquals(1, content().getChildCount());
        send("loadBanner", "");
        View banner = content().getChildAt(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(width, params.width);
        // Height keeps a 6.4:1 ratio; for example, a 320-pixel width gives 50.
        assertEquals(Math.round(width / 6.4f), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);

        send("showBanner", ",\"show\":false");
        assertEquals(View.GONE, banner.getVisibility());
        send("showBanner", ",\"show\":true");
        assertEquals(View.VISIBLE, banner.getVisibility());
        send("loadBanner", "");
        // A second load replaces the banner rather than stacking another, so the count stays at
        // two.
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void bannerRetriesEvery20sUntil10FailuresInARowAndASuccessResetsTheCount() {
        online(false);
        send("loadBanner", "");
        // The first failure is logged during send itself; the retry falls due only at 20 s.
        wait(19);
        assertEquals(1, failures("Banner load fail"));
        wait(1);
        assertEquals(2, failures("Banner load fail"));
        wait(400);
        // 420 s would allow 22 attempts, but they stop at the tenth failure in a row.
        assertEquals(10, failures("Banner load fail"));

        online(true);
        send("showBanner", ",\"show\":true");
        send("loadBanner", "");
        assertEquals(View.VISIBLE, content().getChildAt(1).getVisibility());
        online(false);
        send("loadBanner", "");
        wait(400);
        // The success in between reset the count, so ten more failures run, 20 in all.
        assertEquals(20, failures("Banner load fail"));
    }

    @Test
    public void interstitialIsAnnouncedWhenLoadedAndShownOnlyThen() {
        online(false);
        send("loadInterstitial", "");
        send("showInterstitial", "");
        // Showing with nothing loaded opens no dialog, so the splash is still the latest.
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        online(true);
        send("loadInterstitial", "");
        // Only the successful load is announced; the failed one sent nothing to the page.
        assertEquals(Arrays.asList(LOADED_INTERSTITIAL), PageRecorder.scripts);
        send("showInterstitial", "");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(MainActivity.mSplashDialog, ad);
        assertTrue(ad.isShowing());
    }

    @Test
    public void interstitialRetriesAfter80sAndStopsAfter10FailuresInAll() {
        online(false);
        send("loadInterstitial", "");
        wait(79);
        assertEquals(1, failures("VivoAdError"));
        online(true);
        // The retry at 80 s finds the network back and succeeds.
        wait(1);
        assertEquals(Arrays.asList(LOADED_INTERSTITIAL), PageRecorder.scripts);

        online(false);
        send("loadInterstitial", "");
        wait(80 * 20);
        // Unlike the banner, the success did not reset the count: the one failure before it plus
        // nine after make ten.
        assertEquals(10, failures("VivoAdError"));
    }

    @Test
    public void rewardedVideoEndsWith0WhenWatched2WhenClosedEarlyAnd1WhenNoneIsReady() {
        // Before any load there is no video, so this answers endVideo with 1 at once.
        send("showVideo", "");
        send("loadVideo", "");
        send("showVideo", "");
        // Five seconds is the placeholder video's length, so the reward is earned before the
        // close, giving 0.
        wait(5);
        close();
        // The next video loads 80 s after the close, giving the second videoLoaded.
        wait(80);
        send("showVideo", "");
        // Closed after one second, before the end, so the answer is 2.
        wait(1);
        close();
        assertEquals(Arrays.asList("onNativeMessage(\"endVideo\",\"1\")", LOADED_VIDEO,
                "onNativeMessage(\"endVideo\",\"0\")", LOADED_VIDEO, "onNativeMessage(\"endVideo\",\"2\")"),
                PageRecorder.scripts);
    }

    @Test
    public void rewardedVideoReloads80sAfterCloseAndRetriesFailuresUntil10InAll() {
        send("loadVideo", "");
        send("showVideo", "");
        close();
        // Drops the first load's and the close's messages, so only the reload is checked.
        PageRecorder.scripts.clear();
        wait(79);
        assertEquals(Collections.emptyList(), PageRecorder.scripts);
        wait(1);
        assertEquals(Arrays.asList(LOADED_VIDEO), PageRecorder.scripts);

        online(false);
        send("loadVideo", "");
        wait(79);
        assertEquals(1, failures("VivoAdError"));
        wait(1);
        assertEquals(2, failures("VivoAdError"));
        wait(80 * 20);
        // Attempts at 80-s steps from 0 to 1680 s would be 22, but they stop at ten.
        assertEquals(10, failures("VivoAdError"));
    }
}
