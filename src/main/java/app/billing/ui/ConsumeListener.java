/*
 * Consumption callback that shows "Consume OK" only when the result code is 0; any other code and
 * the purchase token are ignored.
 */
package app.billing.ui;

import android.widget.Toast;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

public class ConsumeListener implements c.a.a.a.i {
    public final SubscriptionsActivity activity;

    public ConsumeListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g_2 result, String purchaseToken) {
        if (result.a == 0) {
            Toast.makeText(activity, "Consume OK", Toast.LENGTH_SHORT).show();
        }
    }
}
