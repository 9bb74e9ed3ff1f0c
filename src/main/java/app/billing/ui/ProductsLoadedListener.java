/*
 * Receives the subscription product query answer: on code 0 it wraps the returned list in a new
 * ProductAdapter that shares the activity's billingClient and installs it on productList;
 * otherwise it shows a long "Error : " toast with the code.
 */
package app.billing.ui;

import android.widget.Toast;

import c.a.a.a.l;
import c.a.a.a.m;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import java.util.List;

public class ProductsLoadedListener implements m {
    public final SubscriptionsActivity activity;

    public ProductsLoadedListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult, List<l> products) {
        if (billingResult.a == 0) {
            ProductAdapter adapter = new ProductAdapter(activity, products, activity.billingClient);
            activity.productList.setAdapter(adapter);
        } else {
            Toast.makeText(activity, new StringBuilder().append("Error : ").append(billingResult.a).toString(), Toast.LENGTH_LONG).show();
        }
    }
}
