/*
 * Button that drops repeat clicks: performClick runs normal click handling only when more than
 * divTime milliseconds have passed since the last accepted click.
 */
package com.norterix.baselib.widget.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 防三击Button
 */
@SuppressLint("AppCompatCustomView")
public class ThreeClickButton extends Button {
    private long lastClickTime = 0l;
    private String notice = "提交处理中，请稍后再试";
    private int divTime = 3 * 1000;

    public ThreeClickButton(Context context) {
        super(context);
    }

    public ThreeClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setDivTime(int divTime) {
        this.divTime = divTime;
    }

    @Override
    public boolean performClick() {
        // With the default 3000 ms, a click at t=1000 after one accepted at t=0 is dropped, while
        // a click at t=3001 passes; lastClickTime starts at 0, so the first click passes.
        if ((System.currentTimeMillis() - lastClickTime) > divTime) {
            // Only accepted clicks move the timestamp, so rejected clicks do not extend the wait.
            lastClickTime = System.currentTimeMillis();
            return super.performClick();
        }
        // Returning false reports that no click was handled, and no listener runs.
        return false;
    }
}
