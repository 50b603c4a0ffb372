/*
 * Native-to-page messages go through dispatch. It queues them in startupMessages while a page
 * loads, and otherwise runs _handleMessageFromNative through loadUrl. Page-to-native messages
 * arrive on the NativeReceiver interface, are posted to the main thread, and onMessageFromPage
 * routes each to a waiting callback or to a registered handler. BridgeClient drives the queue:
 * onPageStarted opens it, and onPageFinished injects BRIDGE_JS and flushes it. Native callbacks
 * wait in callbacks, keyed by the id sent with the call, until the page answers.
 */
package com.norterix.baselib.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An X5 WebView with a two-way bridge to its page. The page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callback) for the native handlers registered
 * here, and registers its own handlers with registerHandler(name, fn) for callHandler from native.
 * Messages are JSON {handlerName, data, callbackId} one way and {responseId, responseData} back.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    public interface OnWebViewScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnWebViewClientListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onReceiveHttpError(WebView view, WebResourceRequest request, WebResourceResponse response);
    }

    public interface IPageState {
        void start(String url);

        void end();
    }

    /**
     * BRIDGE_JS calls NATIVE_NAME.send, so the interface must be registered under exactly this
     * name.
     */
    static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    /**
     * Injected after each page load. The early return stops a second injection from replacing the
     * handlers and callbacks the page already holds, and the script dispatches
     * WebViewJavascriptBridgeReady on document once installed.
     */
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(uid++);callbacks[id]=cb;m.callbackId=id;}"
            + NATIVE_NAME + ".send(JSON.stringify(m));},"
            + "send:function(d,cb){this.callHandler('',d,cb);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c)c(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)" + NATIVE_NAME
            + ".send(JSON.stringify({responseId:m.callbackId,responseData:r}));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    /**
     * Native handlers by name. A repeated name replaces the earlier entry, and a name with no
     * entry falls to defaultHandler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Callbacks awaiting a page reply, keyed by the native_ id sent as callbackId. Each is removed
     * when its reply arrives and stays if the page never answers.
     */
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * JavascriptInterface calls arrive off the main thread, so NativeReceiver posts through this
     * handler to move message handling onto the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while no page has finished loading, and messages are queued here during that time.
     * It starts as a list, so calls made before the first load wait for the bridge script.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private OnWebViewScrollChanged scrollListener;
    private OnWebViewClientListener clientListener;
    private IPageState pageState;
    /**
     * Counter for native callback ids. It is pre-incremented, so the first id is native_1.
     */
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        // JavaScript must be on for BRIDGE_JS to run, and the interface must be added before a
        // page loads for that page to see it.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeReceiver(), NATIVE_NAME);
        setWebViewClient(new BridgeClient());
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, so this method cannot unregister a name.
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler handlerName with data; its reply reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        // data goes in as a String, so the page handler receives text rather than parsed JSON. A
        // null data leaves the key out, because JSONObject.put with null removes the entry.
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                // Only calls with a callback get an id. For example, the third such call registers
                // native_3.
                String id = "native_" + (++uniqueId);
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        // An empty handler name reaches the page's handlers entry for the empty string, like any
        // other name.
        callHandler("", data, responseCallback);
    }

    private void dispatch(JSONObject message) {
        // While a page is loading, messages wait here and are replayed after the bridge script is
        // injected.
        if (startupMessages != null) {
            startupMessages.add(message);
            return;
        }
        // quote turns the JSON text into one escaped string literal, which the page passes to
        // JSON.parse.
        String quoted = JSONObject.quote(message.toString());
        // The && guard makes the call do nothing when the script is not installed, so the message
        // is lost instead of raising a page error.
        loadUrl("javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + quoted + ");");
    }

    /** A message from the page: an answer to a native call, or a call of a native handler. */
    void onMessageFromPage(JSONObject message) {
        // A responseId marks the page answering an earlier callHandler. The callback is removed
        // before it runs, so a second reply with the same id is dropped.
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) callBack.onCallBack(message.opt("responseData"));
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        // reply is null when the page sent no callbackId, so the handler cannot answer. Otherwise
        // the answer goes back through dispatch with the page's id as responseId.
        CallBackFunction reply = callbackId == null ? null : data -> {
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            dispatch(response);
        };
        // A missing handlerName looks up the empty name, and an unknown name falls back to
        // defaultHandler. If defaultHandler was set to null, the message is dropped.
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) handler = defaultHandler;
        // Handlers receive only a JSONObject or null. Object data passes as is, and a string is
        // parsed. A string that is not a JSON object, a number, an array or absent data all arrive
        // as null. For example, data {"a":1} arrives as an object and data abc as null.
        Object data = message.opt("data");
        JSONObject json = null;
        if (data instanceof JSONObject) {
            json = (JSONObject) data;
        } else if (data instanceof String) {
            try {
                json = new JSONObject((String) data);
            } catch (JSONException e) {
                json = null;
            }
        }
        if (handler != null) handler.handler(json, reply);
    }

    private class NativeReceiver {
        @JavascriptInterface
        public void send(String text) {
            // Posted, so onMessageFromPage and the maps it uses run on the main thread. Text that
            // is not a JSON object is ignored.
            mainHandler.post(() -> {
                try {
                    onMessageFromPage(new JSONObject(text));
                } catch (JSONException e) {
                    // not a bridge message
                }
            });
        }
    }

    public void setOnWebViewScrollChangedListener(OnWebViewScrollChanged listener) {
        scrollListener = listener;
    }

    public void setOnWebViewClientListener(OnWebViewClientListener listener) {
        clientListener = listener;
    }

    public void setPageState(IPageState state) {
        pageState = state;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after the view has applied the scroll, so the listener sees the new offsets in l
        // and t.
        if (scrollListener != null) scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    private class BridgeClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Without a listener every URL loads in this view, and a listener that returns true
            // keeps the view from loading it.
            return clientListener != null && clientListener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new load reopens the queue, so messages sent before this page finishes wait for
            // its fresh bridge script.
            if (startupMessages == null) startupMessages = new ArrayList<>();
            if (pageState != null) pageState.start(url);
            if (clientListener != null) clientListener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script is loaded before the queue is replayed, so each replayed message finds
            // _handleMessageFromNative. startupMessages is nulled before the loop so that dispatch
            // sends each message instead of queuing it again.
            loadUrl(BRIDGE_JS);
            List<JSONObject> pending = startupMessages;
            startupMessages = null;
            if (pending != null) {
                for (JSONObject m : pending) dispatch(m);
            }
            if (clientListener != null) clientListener.onPageFinished(view, url);
            if (pageState != null) pageState.end();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (clientListener != null) clientListener.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            if (clientListener != null) clientListener.onReceiveHttpError(view, request, response);
        }
    }
}
