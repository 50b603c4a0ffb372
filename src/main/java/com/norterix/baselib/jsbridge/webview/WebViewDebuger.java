/*
 * Holds a static initDebug hook that receives a WebView and returns without touching it.
 */
package com.norterix.baselib.jsbridge.webview;

import com.tencent.smtt.sdk.WebView;

public class WebViewDebuger {
    public static void initDebug(WebView webView){
    }
}
