package com.norlerio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app under Robolectric, its host here, then plays the game page's part: sends each line
 * of the file named by -Dmessages through the bridge and prints what the app sends back. Surefire
 * leaves it out of the tests by its name. Run: mvn -q test -Dtest=StartApp -Dmessages=stubs/messages.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageRecorder.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        MainActivity activity = launch();
        System.out.println("app: " + activity.getApplication().getClass().getSimpleName()
                + ", activity: " + activity.getClass().getSimpleName()
                + ", splash showing: " + MainActivity.mSplashDialog.isShowing());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages", "stubs/messages.txt")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            send(activity, line);
            for (String script : PageRecorder.scripts) {
                System.out.println("< " + script);
            }
            PageRecorder.scripts.clear();
        }
        System.out.println("splash showing: " + MainActivity.mSplashDialog.isShowing());
    }

    /**
     * Starts MainActivity as Android does; Robolectric has made GameApplication from the manifest.
     */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends one message as the page does, through the object that the activity put into its
     * WebView, and lets the main looper run.
     */
    static void send(Activity activity, String message) {
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((MessageManager) shadowOf(webView).getJavascriptInterface("NativeBridge")).postMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
