package com.norterix.baselib.widget.autolayout.config;

/**
 * 使得当前界面在横屏时也使用AutoLayout的配置
 */
public interface UseLandscape {
}
