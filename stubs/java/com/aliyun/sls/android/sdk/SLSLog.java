// Stand-in for the Aliyun log service SDK: its own logging switch.
package com.aliyun.sls.android.sdk;

public class SLSLog {
    static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }
}
