package com.norterix.baselib.jsbridge.webview;

import java.util.Comparator;

/**
 * Orders logged requests by their time (HH:mm:ss), earliest first.
 */
public class RequestComparator implements Comparator<RequestPipe> {
    @Override
    public int compare(RequestPipe a, RequestPipe b) {
        return a.getRequestTime().compareTo(b.getRequestTime());
    }
}
