/* Stand-in for the market's billing client (see ir.tapsell.plus.Vc): its broadcast receiver. */
package ir.myket.billingclient.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.tapsell.plus.D3;

import java.util.ArrayList;
import java.util.List;

/** Receives the market's broadcasts, declared in the manifest, and hands each to the listeners. */
public class IABReceiver extends BroadcastReceiver {
    /** Held for every use of b. */
    public static final Object a = new Object();
    public static final List<D3> b = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (a) {
            for (D3 listener : b) {
                listener.a(intent);
            }
        }
    }
}
