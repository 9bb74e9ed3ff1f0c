// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the receiver of the purchase updates that the store broadcasts; it tells the purchases listener.
// The store stand-in never pays, so an update carries no purchases.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class b0 extends BroadcastReceiver {
    /** Registered. */
    public boolean b;
    public final a0 c_4;
    public final k listener;

    public b0(a0 owner, k listener) {
        this.c_4 = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.z(new g_2(intent.getIntExtra("RESPONSE_CODE", 6)), null);
    }
}
