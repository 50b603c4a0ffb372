// Stand-in for the Umeng SDK (its served jars fail the JVM's bytecode verifier): analytics and push
// are outside services, so this only lets the app's calls run.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
