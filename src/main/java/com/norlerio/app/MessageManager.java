package com.norlerio.app;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlerio.base.IHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The bridge between the game page and the handlers. The page calls NativeBridge.postMessage with a
 * JSON text; answers go to the page's global function onNativeMessage(name, data).
 */
public class MessageManager {
    public static MessageManager instance;

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IHandler> handlers = new ArrayList<IHandler>();

    public MessageManager(WebView webView) {
        this.webView = webView;
        instance = this;
        webView.addJavascriptInterface(this, "NativeBridge");
    }

    public void addHandler(IHandler handler) {
        handlers.add(handler);
    }

    /**
     * Called by the WebView on its own thread; the handlers run on the main thread, as they make
     * Handlers and views.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        final JSONObject json = JSON.parseObject(message);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IHandler handler : handlers) {
                    handler.handle(json);
                }
            }
        });
    }

    /**
     * data is a String or a JSONObject; either reaches the page as its JSON value.
     */
    public void callJs(String name, Object data) {
        final String script = "onNativeMessage(" + JSON.toJSONString(name) + "," + JSON.toJSONString(data) + ")";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
