// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// holds the receiver of purchase updates.
package c.a.a.a;

import android.content.Context;

public class a0 {
    public final Context a;
    public final b0 b;

    public a0(Context context, k listener) {
        this.a = context;
        this.b = new b0(this, listener);
    }
}
