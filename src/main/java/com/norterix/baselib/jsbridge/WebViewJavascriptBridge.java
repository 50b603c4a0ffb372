/*
 * Declares two send overloads for string data, one also taking a response callback.
 */
package com.norterix.baselib.jsbridge;

public interface WebViewJavascriptBridge {
    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
