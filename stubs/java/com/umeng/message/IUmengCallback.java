// Stand-in for the Umeng push SDK (its served jar fails the JVM's bytecode verifier).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
