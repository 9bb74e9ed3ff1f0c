/*
 * Receives the price query answer: on code 0 it finds the "one_price" entry, puts its price after
 * a fixed label in the activity's button and stores the entry in purchaseListener for
 * PurchaseClickListener to use; other codes show an error toast.
 */
package app.billing.ui;

import android.widget.Toast;

import c.a.a.a.l;
import c.a.a.a.m;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import java.util.List;

public class PriceListListener implements m {
    public final SubscriptionsActivity activity;

    public PriceListListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<l> priceList) {
        if (billingResult.a == 0) {
            for (l value : priceList) {
                if (value.a().equals("one_price")) {
                    activity.button.setText(new StringBuilder().append("شراء الخدمة : ").append(value.b.optString("price")).toString());
                    // If several entries match, the last one wins; if none match, purchaseListener
                    // keeps its earlier value.
                    activity.purchaseListener = value;
                }
            }
        } else {
            Toast.makeText(activity, new StringBuilder().append("Error Code").append(billingResult.a).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
