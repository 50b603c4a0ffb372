package com.norterix.baselib.jsbridge;

import android.app.Activity;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Chrome client bound to the activity that shows its dialogs.
 */
public class BaseWebChromeClient extends WebChromeClient {
    protected Activity mActivity;

    public BaseWebChromeClient(Activity activity) {
        mActivity = activity;
    }
}
