// Stand-in for the Cuebiq SDK's receiver, which no registry serves: it only logs each broadcast.
package com.cuebiq.cuebiqsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CoverageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CoverageReceiver", "Received " + intent.getAction());
    }
}
