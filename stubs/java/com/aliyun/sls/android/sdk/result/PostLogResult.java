// Stand-in for the Aliyun log service SDK: a post's answer (its HTTP status).
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
    public final int statusCode;

    public PostLogResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
