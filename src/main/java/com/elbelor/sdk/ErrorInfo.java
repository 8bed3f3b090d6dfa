/*
 * Immutable carrier of a failure description passed to ContentHandler.
 */
package com.elbelor.sdk;

public class ErrorInfo {

    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
