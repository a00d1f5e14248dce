/*
 * Shows the splash, makes a JavaScript-enabled WebView the whole screen, joins it through a
 * MessageManager to the login and three ad handlers, then loads the bundled page.
 */
package com.norlerio.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the splash, loads the game page into a WebView and joins the page to the handlers.
 */
public class MainActivity extends Activity {
    /**
     * A login message from the page dismisses this splash.
     */
    static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);

        MessageManager messageManager = new MessageManager(webView);
        messageManager.addHandler(new LoginManager(this));
        messageManager.addHandler(new BannerAdManager(this));
        messageManager.addHandler(new InterstitialAdManager(this));
        messageManager.addHandler(new RewardedAdManager(this));
        // Loaded last, so the NativeBridge object added before it is there from the page's first
        // script.
        webView.loadUrl("file:///android_asset/index.html");
    }
}
