/*
 * Supplies the X5 WebView chrome client that turns page-side alert, confirm and prompt calls into
 * native AlertDialogs built on the base class's mActivity. Each JS dialog method returns true,
 * which tells the WebView the call is handled here, so the matching JsResult or JsPromptResult
 * must be settled by this code. The result is settled immediately for an alert, or by the dialog's
 * buttons and cancel listener for confirm and prompt. Every dialog installs a key listener that
 * consumes all keys. All other overrides only forward to BaseWebChromeClient.
 */
package com.norterix.baselib.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public class MyWebClient extends BaseWebChromeClient {
    public MyWebClient(Activity activity) {
        super(activity);
    }

    /**
     * Delegates unchanged to BaseWebChromeClient, so window handling matches the base class.
     */
    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
        return super.onCreateWindow(webView, b, b1, message);
    }

    /**
     * Shows the page message with a single button that has no listener. The JsResult is confirmed
     * right after show(), so the page's script resumes without waiting for the user to close the
     * dialog.
     */
    @Override
    public boolean onJsAlert(WebView webView, String s, String message, final JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("对话框").setMessage(message).setPositiveButton(
                "确定", null);
        // Returning true for every key means the back key never reaches the dialog, so it cannot
        // be dismissed that way.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                Log.v("onJsAlert", "keyCode==" + i + "event=" + keyEvent);
                return true;
            }
        });

        // Together with the key listener, this leaves the positive button as the only way to close
        // the alert.
        builder.setCancelable(false);
        builder.create().show();
        // 确定按钮没有回调，直接confirm
        jsResult.confirm();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsBeforeUnload(webView, s, s1, jsResult);
    }

    /**
     * Maps the positive button to confirm() and both the neutral button and a cancel to cancel().
     * A button click dismisses rather than cancels, so each exit path settles jsResult once.
     */
    @Override
    public boolean onJsConfirm(WebView webView, String s, String message, final JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("对话框").setMessage(message).setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    // 确定按钮的响应事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        jsResult.confirm();
                    }
                }).setNeutralButton("取消",
                new DialogInterface.OnClickListener() {
                    // 取消按钮的响应事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        jsResult.cancel();
                    }
                });
        // 对话框的取消事件监听
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                jsResult.cancel();
            }
        });
        // Consuming every key keeps the back key from cancelling, so the cancel listener is not
        // reached through that key.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                Log.v("onJsConfirm", "keyCode==" + i + "event=" + keyEvent);
                return true;
            }
        });
        // 展示对话框
        builder.create().show();
        return true;
    }

    /**
     * 由android端向网页传递数据
     */
    @Override
    public boolean onJsPrompt(WebView webView, String s, String message, String s2, JsPromptResult jsPromptResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("对话框").setMessage(message);
        // The single-line field is prefilled with the prompt's default value s2, so confirming
        // without editing returns that default.
        final EditText et = new EditText(webView.getContext());
        et.setSingleLine();
        et.setText(s2);
        builder.setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            // 确定按钮的响应事件
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Returns whatever is in the field at click time, which is an empty string if the
                // user cleared it.
                jsPromptResult.confirm(et.getText().toString());
            }
        }).setNeutralButton("取消",
                new DialogInterface.OnClickListener() {
                    // 取消按钮的响应事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        jsPromptResult.cancel();
                    }
                });
        // 对话框的取消事件监听
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                jsPromptResult.cancel();
            }
        });
        // As in onJsConfirm, all keys are swallowed, so the back key cannot cancel the prompt.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                Log.v("onJsPrompt", "keyCode==" + i + "event=" + keyEvent);
                return true;
            }
        });
        // 展示对话框
        builder.create().show();
        return true;
    }

    /**
     * Like the window callbacks above, these overrides only forward to the base class.
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
    }

    @Override
    public void onRequestFocus(WebView webView) {
        super.onRequestFocus(webView);
    }
}
