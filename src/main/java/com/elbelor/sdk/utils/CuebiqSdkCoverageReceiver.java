/*
 * Runs a third-party coverage broadcast only when a remote switch allows it. Each broadcast reads
 * a URL from private preferences and sends a GET request to it. The broadcast is passed to the
 * parent receiver only when the JSON reply has cuebiqSdk.active set to true.
 */
package com.elbelor.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.elbelor.sdk.ErrorInfo;
import com.elbelor.sdk.server.ContentHandler;
import com.elbelor.sdk.server.ContentRequest;
import com.elbelor.sdk.server.Response;
import com.cuebiq.cuebiqsdk.receiver.CoverageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class CuebiqSdkCoverageReceiver extends CoverageReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // goAsync keeps the broadcast pending after onReceive returns, so each callback below must
        // call finish.
        final PendingResult pendingResult = goAsync();
        SharedPreferences preferences = context.getSharedPreferences("ElbelorPrefs", Context.MODE_PRIVATE);
        // If the key is unset, the URL is empty and the request is still sent.
        String url = preferences.getString("urlOneAudienceSdkPermission", "");

        ContentRequest request = new ContentRequest(url);
        request.setMethod(ContentRequest.Method.GET);
        request.addHeader(ContentRequest.DEFAULT_HEADER_CACHE);
        request.setContentHandler(new ContentHandler() {
            @Override
            public void onContentRequestDone(ContentRequest request, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    boolean isActive = jsonObject.getJSONObject("cuebiqSdk").getBoolean("active");

                    if (isActive) {
                        // The qualified super call runs the parent's handling from inside the
                        // callback, with the original context and intent.
                        CuebiqSdkCoverageReceiver.super.onReceive(context, intent);
                        Log.d("CuebiqSdkReceiver", "Permission for CuebiqSdkCoverageReceiver granted");
                    } else {
                        Log.d("CuebiqSdkReceiver", "Permission for CuebiqSdkCoverageReceiver NOT granted");
                    }

                } catch (JSONException e) {
                    // A bad body or a missing key ends up here, so the parent handler is skipped,
                    // but finish below still runs.
                    e.printStackTrace();
                }
                pendingResult.finish();

            }

            @Override
            public void onContentRequestFailed(ContentRequest request, ErrorInfo error) {
                Log.e("oneAudienceSdk", error.getMessage());
                pendingResult.finish();
            }
        });
        request.enqueue();

    }
}
