/*
 * Sends a GET to a URL on a fresh thread through HttpURLConnection, reads the whole body into
 * memory and reports the outcome to the ContentHandler from that thread. The method, headers and
 * handler must all be set before enqueue, because the thread reads them only when it runs.
 */
package com.elbelor.sdk.server;

import com.elbelor.sdk.ErrorInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP request, sent on a thread of its own.
 */
public class ContentRequest {

    public enum Method { GET }

    public static final String[] DEFAULT_HEADER_CACHE = {"Cache-Control", "no-cache"};

    private final String url;
    private final List<String[]> headers = new ArrayList<>();
    /**
     * Null until setMethod is called; enqueue calls method.name() on the worker thread.
     */
    private Method method;
    private ContentHandler handler;

    public ContentRequest(String url) {
        this.url = url;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void addHeader(String[] header) {
        headers.add(header);
    }

    public void setContentHandler(ContentHandler handler) {
        this.handler = handler;
    }

    public void enqueue() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method.name());
                for (String[] header : headers) {
                    // setRequestProperty overwrites, so a later pair with the same name wins.
                    connection.setRequestProperty(header[0], header[1]);
                }
                int status = connection.getResponseCode();
                // Integer division keeps only the status class: 204 gives 2 and succeeds, while
                // 304 gives 3 and fails.
                if (status / 100 != 2) {
                    handler.onContentRequestFailed(this, new ErrorInfo("HTTP " + status));
                    return;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
                // Decoded as UTF-8 whatever charset the server declares.
                handler.onContentRequestDone(this, new Response(body.toString("UTF-8")));
            } catch (IOException e) {
                handler.onContentRequestFailed(this, new ErrorInfo(e.toString()));
            }
        }).start();
    }
}
