// Stand-in for the Aliyun log service SDK (not served): posts each log of a group to
// https://<project>.<endpoint>/logstores/<logstore>/track as the service's web-tracking GET, on its own thread,
// retrying up to maxErrorRetry times.
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LOGClient {
    private final String endpoint;
    private final ClientConfiguration conf;
    private final ExecutorService executor;

    public LOGClient(Context context, String endpoint, PlainTextAKSKCredentialProvider credentials, ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.conf = conf;
        this.executor = Executors.newFixedThreadPool(Math.max(1, conf.getMaxConcurrentRequest()));
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        executor.execute(() -> {
            try {
                int status = 200;
                // Each log of the group goes out as its own request, and only the last status is
                // passed on, where the SDK posts the whole group in one request; a group with no
                // logs reports 200 without sending anything.
                for (Log log : request.logGroup.logs) status = send(request, log);
                callback.onSuccess(request, new PostLogResult(status));
            } catch (IOException e) {
                callback.onFailure(request, new LogException(e.getMessage(), e));
            }
        });
    }

    private int send(PostLogRequest request, Log log) throws IOException {
        StringBuilder query = new StringBuilder("APIVersion=0.6.0&__topic__=" + encode(request.logGroup.topic)
                + "&__source__=" + encode(request.logGroup.source));
        for (Map.Entry<String, String> content : log.getContent().entrySet()) {
            query.append('&').append(encode(content.getKey())).append('=').append(encode(content.getValue()));
        }
        // The route carries no signature, so the context and the key pair given to the constructor
        // are never used here.
        URL url = new URL("https://" + request.project + "." + endpoint + "/logstores/" + request.logStore + "/track?" + query);
        IOException last = null;
        for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(conf.getConnectionTimeout());
            connection.setReadTimeout(conf.getSocketTimeout());
            try {
                int status = connection.getResponseCode();
                if (status / 100 == 2) return status;
                last = new IOException("log service answered " + status);
            } catch (IOException e) {
                last = e;
            } finally {
                connection.disconnect();
            }
        }
        throw last;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text == null ? "" : text, StandardCharsets.UTF_8);
    }
}
