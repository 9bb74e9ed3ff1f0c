/*
 * Handles the connection callback by branching on the result code: 0 shows "Connection OK" and
 * goes on, and any other code is shown in an error toast. For "inapp" it passes any returned
 * entries to the activity's consumePurchases, or else sends a query for "one_price" whose answer
 * goes to PriceListListener. For "subs" it hides the product list and hands each entry to
 * handlePurchase, or else hides premiumText, shows the list and sends a query for "remove_ads"
 * whose answer goes to ProductsLoadedListener. In each query, the ready-check failure, the
 * empty-type failure and a null return from e all report to that same listener, so the listener
 * also sees these failures.
 */
package app.billing.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import c.a.a.a.c0;
import c.a.a.a.e0;
import c.a.a.a.x;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

public class BillingConnectionHandler implements c.a.a.a.e_2 {
    public final SubscriptionsActivity activity;

    public BillingConnectionHandler(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult) {
        if (billingResult.a == 0) {
            Toast.makeText(activity, "Connection OK", Toast.LENGTH_SHORT).show();

            // The "inapp" branch runs to its end before the "subs" list is read, both inside this
            // one callback.
            List<c.a.a.a.j> result = activity.billingClient.c("inapp").a;
            if (result.size() > 0) {
                activity.consumePurchases(result);
            } else {
                // Nothing to consume: look up the price of the one-time product
                if (activity.billingClient.a()) {
                    String ProductType = "inapp";
                    List<String> products = Arrays.asList("one_price");
                    ArrayList<String> productList = new ArrayList<>(products);

                    // The cast assumes billingClient holds a c.a.a.a.d_2; any other type throws
                    // ClassCastException here.
                    c.a.a.a.d_2 billingImpl = (c.a.a.a.d_2) activity.billingClient;
                    c.a.a.a.m listener = new PriceListListener(activity);
                    if (!billingImpl.a()) {
                        // Failure paths call the listener with a null list; PriceListListener
                        // reads the list only when the result code is 0.
                        listener.a(x.l, null);
                    } else if (TextUtils.isEmpty(ProductType)) {
                        c.f.b.d.i.l.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        listener.a(x.g, null);
                    } else if ((Future) billingImpl.e(new c0(billingImpl, ProductType, productList, null, listener), 30000L, new e0(listener)) == null) {
                        listener.a(billingImpl.g(), null);
                    }
                }

            }

            List<c.a.a.a.j> result2 = activity.billingClient.c("subs").a;
            if (result2.size() > 0) {
                // Existing entries hide the product list; premiumText is not changed in this
                // branch.
                activity.productList.setVisibility(View.GONE);
                for (c.a.a.a.j purchase : result2) {
                    activity.handlePurchase(purchase);
                }
            } else {
                // The list is made visible before products arrive and stays without a new adapter
                // until ProductsLoadedListener sets one.
                activity.premiumText.setVisibility(View.GONE);
                activity.productList.setVisibility(View.VISIBLE);
                // No subscription yet: load the subscription products into the list
                if (activity.billingClient.a()) {
                    String ProductType = "subs";
                    List<String> products = Arrays.asList("remove_ads");
                    ArrayList<String> productList = new ArrayList<>(products);

                    c.a.a.a.d_2 billingImpl = (c.a.a.a.d_2) activity.billingClient;
                    c.a.a.a.m listener = new ProductsLoadedListener(activity);
                    if (!billingImpl.a()) {
                        listener.a(x.l, null);
                    } else if (TextUtils.isEmpty(ProductType)) {
                        c.f.b.d.i.l.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        listener.a(x.g, null);
                    } else if ((Future) billingImpl.e(new c0(billingImpl, ProductType, productList, null, listener), 30000L, new e0(listener)) == null) {
                        listener.a(billingImpl.g(), null);
                    }
                }
                    else {
                    // Only the "subs" branch reports a client that fails the a() check; the
                    // "inapp" branch skips it without a message.
                    Toast.makeText(activity, "BillingClient not ready", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // For example, a code of 3 shows "Error Code3", with no separator.
            Toast.makeText(activity, new StringBuilder().append("Error Code").append(billingResult.a).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
