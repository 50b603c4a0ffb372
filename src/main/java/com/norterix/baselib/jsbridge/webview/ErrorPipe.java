/*
 * Holds the fields of one reported script error as strings, set one by one through setters, plus
 * the time of day the object was built. Reports are collected in the static errorPipes list for
 * the whole process.
 */
package com.norterix.baselib.jsbridge.webview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One script error a page reported (WebViewCollector.addError). The static list is shared, and WebViewDialog reads
 * and clears it.
 */
public class ErrorPipe {
    /**
     * A plain ArrayList shared by every caller with no locking, and entries stay until someone
     * clears it.
     */
    public static List<ErrorPipe> errorPipes = new ArrayList<>();

    private String message;
    private String source;
    private String lineno;
    private String colno;
    private String error;
    /** when it was reported, HH:mm:ss */
    private final String date = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()));

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLineno() {
        return lineno;
    }

    public void setLineno(String lineno) {
        this.lineno = lineno;
    }

    public String getColno() {
        return colno;
    }

    public void setColno(String colno) {
        this.colno = colno;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Time of day only, in the device's default time zone, so errors from different days carry no
     * day and cannot be told apart by date.
     */
    public String getDate() {
        return date;
    }
}
