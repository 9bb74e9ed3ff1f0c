/*
 * Starts a purchase of the entry held in activity.purchaseListener when the view is clicked. The
 * entry is put in a one-item list and assigned to a new builder's b field, and a()'s result is
 * passed with the activity to billingClient.b. The returned code is shown as a lower-cased toast
 * name for every code from -3 to 8 except 0, which shows nothing.
 */
package app.billing.ui;

import android.view.View;
import android.widget.Toast;

import c.a.a.a.l;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import java.util.ArrayList;

public class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public PurchaseClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        c.a.a.a.f_2.a_2 paramsBuilder = new c.a.a.a.f_2.a_2(null);
        // Filled by PriceListListener when the "one_price" entry arrives; the click uses whatever
        // the field holds at that moment.
        l detailer = activity.purchaseListener;

        ArrayList<l> productDetailsList = new ArrayList<>();
        // The list holds exactly one entry, so each click asks for one product.
        productDetailsList.add(detailer);

        paramsBuilder.b = productDetailsList;
        c.a.a.a.f_2 purchaseParams = paramsBuilder.a();

        c.a.a.a.g_2 billingResult =
                activity.billingClient.b(activity, purchaseParams);

        // Show the billing response code name for known results
        switch (billingResult.a) {
            // Example: a result code of 1 shows "user_canceled"; codes below -3 or above 8 also
            // show nothing.
            case 7:
                Toast.makeText(activity, "ITEM_ALREADY_OWNED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 8:
                Toast.makeText(activity, "ITEM_NOT_OWNED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case -3:
                Toast.makeText(activity, "SERVICE_TIMEOUT".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case -2:
                Toast.makeText(activity, "FEATURE_NOT_SUPPORTED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case -1:
                Toast.makeText(activity, "SERVICE_DISCONNECTED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 1:
                Toast.makeText(activity, "USER_CANCELED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 2:
                Toast.makeText(activity, "SERVICE_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 3:
                Toast.makeText(activity, "BILLING_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 4:
                Toast.makeText(activity, "ITEM_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 5:
                Toast.makeText(activity, "DEVELOPER_ERROR".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            case 6:
                Toast.makeText(activity, "ERROR".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
        }
    }
}
