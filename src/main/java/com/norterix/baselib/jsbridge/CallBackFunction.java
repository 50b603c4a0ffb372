package com.norterix.baselib.jsbridge;

/**
 * Answers one bridge call; the data (a JSONObject or a String) goes back to the page as text.
 */
public interface CallBackFunction {
    void onCallBack(Object data);
}
