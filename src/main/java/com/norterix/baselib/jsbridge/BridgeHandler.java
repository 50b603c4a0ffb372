package com.norterix.baselib.jsbridge;

import org.json.JSONObject;

/**
 * Handles one named call from the page; data may be null.
 */
public interface BridgeHandler {
    void handler(JSONObject data, CallBackFunction function);
}
