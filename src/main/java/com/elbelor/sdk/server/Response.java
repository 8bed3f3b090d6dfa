package com.elbelor.sdk.server;

/**
 * The answer to a {@link ContentRequest}.
 */
public class Response {

    private final String body;

    Response(String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }
}
