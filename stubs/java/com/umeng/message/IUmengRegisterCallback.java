// Stand-in for the Umeng push SDK (its served jar fails the JVM's bytecode verifier).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
