/*
 * Holds a fully read response body; only this package can create one.
 */
package com.elbelor.sdk.server;

public class Response {

    private final String body;

    Response(String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }
}
