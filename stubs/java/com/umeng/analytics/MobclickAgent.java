// Stand-in for the Umeng SDK (its served jars fail the JVM's bytecode verifier): page analytics, not recorded here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
