// Stand-in for Ogury's time-change receiver (com.ogury.analytics.receiver.TimeSetReceiver): receives and ignores.
package com.ogury.analytics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeSetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
