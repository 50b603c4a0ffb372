// Stand-in for the Umeng push SDK (its served jar fails the JVM's bytecode verifier).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
