/*
 * Checks startup and the non-ad page commands end to end under Robolectric. Each test launches a
 * fresh activity and sends JSON through the NativeBridge object as the page would. It then
 * inspects what came back through PageRecorder, the shadow log, shared preferences, started
 * intents and dialogs. Covered are login, keepLogin, trace, goStore, initNativeEnv and sdkExit,
 * plus the application's reporting of missed orders.
 */
package com.norlerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vivo.unionsdk.open.OrderResultInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageRecorder.class)
public class AppTest {
    private MainActivity activity;

    @Before
    public void start() {
        PageRecorder.scripts.clear();
        activity = StartApp.launch();
    }

    /**
     * Returns the messages logged under tag in order, so a test can look for one exact line.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsTheSplashAndLoadsTheGamePage() {
        assertTrue(activity.getApplication() instanceof GameApplication);
        // The SDK's init is checked by its log line, which holds the app id and the debug flag
        // passed by VivoUnionHelper.initSdk.
        assertTrue(logs("VivoUnionSDK").contains("initSdk: appId=YOUR_APP_ID, debug=false"));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // Child 0 of the content view is the WebView that MainActivity set.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void missedOrdersAreReportedInOneCallWithDuplicates() {
        GameApplication app = (GameApplication) activity.getApplication();
        // Null and an empty list must report nothing; only the third call yields a report.
        app.checkOrder(null);
        app.checkOrder(new ArrayList<OrderResultInfo>());
        app.checkOrder(Arrays.asList(new OrderResultInfo("T1"), new OrderResultInfo("T2"), new OrderResultInfo("T1")));
        List<String> reports = new ArrayList<String>();
        for (String message : logs("VivoUnionSDK")) {
            if (message.startsWith("reportOrderComplete")) {
                reports.add(message);
            }
        }
        // One call for all three, with the duplicate T1 kept and complete=true from the list form
        // of reportOrderComplete.
        assertEquals(Arrays.asList("reportOrderComplete: [T1, T2, T1], complete=true"), reports);
    }

    @Test
    public void loginDismissesTheSplashAndAnswersNullBeforeAnythingIsKept() {
        StartApp.send(activity, "{\"cmd\":\"login\"}");
        assertFalse(MainActivity.mSplashDialog.isShowing());
        // The answer is openId and openKey joined by a comma; with nothing kept, both read as
        // null.
        assertEquals(Arrays.asList("onNativeMessage(\"login\",\"null,null\")"), PageRecorder.scripts);
    }

    @Test
    public void keepLoginStoresTheIdsAndDropsDataThatIsNoObject() {
        StartApp.send(activity, "{\"cmd\":\"keepLogin\",\"data\":{\"openId\":\"id-1\",\"openKey\":\"key-1\"}}");
        // A string in data is dropped: the first pair stays, both in preferences and in the login
        // answer.
        StartApp.send(activity, "{\"cmd\":\"keepLogin\",\"data\":\"id-2\"}");
        assertEquals("id-1", activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("openId", null));
        StartApp.send(activity, "{\"cmd\":\"login\"}");
        assertEquals(Arrays.asList("onNativeMessage(\"login\",\"id-1,key-1\")"), PageRecorder.scripts);
    }

    @Test
    public void traceIsLogged() {
        StartApp.send(activity, "{\"cmd\":\"trace\",\"data\":\"level 3 started\"}");
        // Logged under the tag Login, with the text prefixed by "Login:".
        assertTrue(logs("Login").contains("Login:level 3 started"));
    }

    @Test
    public void goStoreOpensThePlayStoreAppElseItsWebPageWhereSomethingCanOpenIt() {
        String goStore = "{\"cmd\":\"goStore\",\"data\":\"com.example.game\"}";
        StartApp.send(activity, goStore);
        // With no app able to open either link, nothing is started and the send does not throw.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, opener("com.android.chrome"));
        StartApp.send(activity, goStore);
        // Only the web page resolves, so the browser link is used.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.game")).setPackage("com.android.vending");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, opener("com.android.vending"));
        // Now both resolve, and the market link aimed at the Play Store package wins.
        StartApp.send(activity, goStore);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(store.getData(), started.getData());
        assertEquals("com.android.vending", started.getPackage());
    }

    /**
     * Minimal match for the shadow package manager: an activity with a package and class name is
     * enough for the intent to count as resolvable.
     */
    private static ResolveInfo opener(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    @Test
    public void initNativeEnvAnswersWithTheEnvironment() {
        StartApp.send(activity, "{\"cmd\":\"initNativeEnv\"}");
        String script = PageRecorder.scripts.get(0);
        String prefix = "onNativeMessage(\"initNativeEnv\",";
        assertTrue(script.startsWith(prefix));
        // Cuts off the prefix and the closing parenthesis, leaving the env object's JSON.
        JSONObject env = JSON.parseObject(script.substring(prefix.length(), script.length() - 1));
        assertEquals(Build.MODEL, env.getString("model"));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, env.getIntValue("screenWidth"));
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, env.getIntValue("screenHeight"));
        assertEquals("vvapk", env.getString("pf"));
        assertEquals("zh_CN", env.getString("lang"));
        assertTrue(env.getBooleanValue("canToStore") && env.getBooleanValue("supportAd"));
    }

    @Test
    public void sdkExitConfirmFinishesTheGameAndCancelKeepsIt() {
        StartApp.send(activity, "{\"cmd\":\"sdkExit\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel first; idling runs anything the click posted before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        StartApp.send(activity, "{\"cmd\":\"sdkExit\"}");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
