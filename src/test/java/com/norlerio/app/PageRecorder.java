package com.norlerio.app;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page's side of the bridge under Robolectric: records every script that the app runs in the
 * WebView, in order.
 */
@Implements(WebView.class)
public class PageRecorder extends ShadowWebView {
    static final List<String> scripts = new ArrayList<String>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        scripts.add(script);
    }
}
