/*
 * Models one logged web request with its URL, message, result code and a creation time stamp.
 * Entries live in the shared static map requestPipe under string keys. getList returns them as a
 * sorted list, which WebViewDialog reads to render its Requests view and clears from its Clear
 * button.
 */
package com.norterix.baselib.jsbridge.webview;

import androidx.collection.ArrayMap;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestPipe {
    /**
     * Formats times as hour:minute:second only, for example "09:05:30", with no date part.
     */
    static final SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss");
    /**
     * Shared by every caller. Reusing a key replaces the earlier entry, so each key holds at most
     * one request.
     */
    public static ArrayMap<String,RequestPipe> requestPipe =new ArrayMap<>();
    public static void updateStatus(String url
            , String message, String resultCode
                                    ){
    }
    /**
     * Copies the map's values into a new list before sorting with RequestComparator, so sorting or
     * editing the result leaves the map untouched.
     */
    public static List<RequestPipe> getList(){
        List<RequestPipe> requestPipes = new ArrayList<>();
        requestPipes.addAll(requestPipe.values());
        Collections.sort(requestPipes,new RequestComparator());
        return requestPipes ;
    }

    private String requestUrl;
    private String requestTime;
    private String requestMessage;
    private String resultCode;

    /**
     * Stamps the request with the current time when the object is created. setRequestTime can
     * overwrite it later.
     */
    public RequestPipe(){
        Date date = new Date (System.currentTimeMillis ());
        requestTime = formatter.format (date);
    }
    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public void setRequestMessage(String requestMessage) {
        this.requestMessage = requestMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
