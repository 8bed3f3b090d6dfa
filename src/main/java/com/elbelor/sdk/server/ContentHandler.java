/*
 * Callback for an enqueued ContentRequest: onContentRequestDone gets 2xx responses,
 * onContentRequestFailed gets other statuses and I/O errors.
 */
package com.elbelor.sdk.server;

import com.elbelor.sdk.ErrorInfo;

/**
 * Gets a {@link ContentRequest}'s outcome, on its thread.
 */
public interface ContentHandler {

    void onContentRequestDone(ContentRequest request, Response response);

    void onContentRequestFailed(ContentRequest request, ErrorInfo error);
}
