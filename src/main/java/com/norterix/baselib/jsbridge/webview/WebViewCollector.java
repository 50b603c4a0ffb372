/*
 * Exposes methods that page JavaScript calls. Each reported error is stored as an ErrorPipe in the
 * shared ErrorPipe.errorPipes list. Page source code is collected in pieces into the static
 * sourceCode string, which WebViewDialog shows in its Source view.
 */
package com.norterix.baselib.jsbridge.webview;

import android.webkit.JavascriptInterface;

public class WebViewCollector {
    public static String sourceCode = "";

    @JavascriptInterface
    public void addError(String message
                        ,String source
                        ,String lineno
                        ,String colno
                        ,String error) {

        ErrorPipe errorPipe = new ErrorPipe();
        errorPipe.setMessage(message);
        errorPipe.setColno(colno);
        errorPipe.setError(error);
        errorPipe.setLineno(lineno);
        errorPipe.setSource(source);
        ErrorPipe.errorPipes.add(errorPipe);
    }
    @JavascriptInterface
    public void initCode() {
        // Callers must reset here before sending a new page's pieces, or appendCode adds them onto
        // the previous text.
        sourceCode = "";
    }

    @JavascriptInterface
    public void appendCode(String str) {
        // Concatenates each piece in call order, so pieces must arrive in source order.
        sourceCode += str;
    }

}
