// Stand-in for the Aliyun log service SDK: the access key pair. This stand-in posts through the service's
// web-tracking route, which signs nothing, so the pair is only kept.
package com.aliyun.sls.android.sdk.core.auth;

public class PlainTextAKSKCredentialProvider {
    final String accessKeyId;
    final String accessKeySecret;

    public PlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
