package com.norterix.baselib.jsbridge;

import org.json.JSONObject;

/**
 * Answers calls for handler names that nobody registered.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(JSONObject data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
