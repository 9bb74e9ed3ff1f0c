// Stand-in for the Play Store's billing service, which the billing client binds to. It holds
// only the products and purchases that a test's own calls put there, and never takes payment:
// every purchase flow ends as cancelled by the user.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;

import c.a.a.a.j;
import c.a.a.a.l;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InAppBillingService extends Binder {
    private final List<JSONObject> products = new ArrayList<>();
    private final Map<String, List<JSONObject>> purchases = new HashMap<>();

    /** A product with productId, type ("inapp" or "subs"), title and price. */
    public synchronized void addProduct(String json) throws JSONException {
        products.add(new JSONObject(json));
    }

    /** A purchase of the type with productId, purchaseToken, purchaseState and acknowledged. */
    public synchronized void addPurchase(String type, String json) throws JSONException {
        purchases.computeIfAbsent(type, key -> new ArrayList<>()).add(new JSONObject(json));
    }

    public synchronized List<l> getSkuDetails(String type, List<String> productIds) {
        List<l> found = new ArrayList<>();
        for (JSONObject product : products) {
            if (type.equals(product.optString("type")) && productIds.contains(product.optString("productId"))) {
                found.add(new l(product));
            }
        }
        return found;
    }

    public synchronized List<j> getPurchases(String type) {
        List<j> found = new ArrayList<>();
        for (JSONObject purchase : purchases.getOrDefault(type, new ArrayList<>())) {
            found.add(new j(purchase));
        }
        return found;
    }

    /** Removes the purchase: 0, or 8 (item not owned) for an unknown token. */
    public synchronized int consume(String purchaseToken) {
        for (List<JSONObject> ofType : purchases.values()) {
            for (Iterator<JSONObject> it = ofType.iterator(); it.hasNext(); ) {
                if (purchaseToken.equals(it.next().optString("purchaseToken"))) {
                    it.remove();
                    return 0;
                }
            }
        }
        return 8;
    }

    /** Marks the purchase acknowledged: 0, or 8 (item not owned) for an unknown token. */
    public synchronized int acknowledge(String purchaseToken) throws JSONException {
        for (List<JSONObject> ofType : purchases.values()) {
            for (JSONObject purchase : ofType) {
                if (purchaseToken.equals(purchase.optString("purchaseToken"))) {
                    purchase.put("acknowledged", true);
                    return 0;
                }
            }
        }
        return 8;
    }

    /** The user sees the product and cancels: the purchases-updated broadcast says so (code 1). */
    public void launchBillingFlow(Activity activity, l product) {
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .setPackage(activity.getPackageName())
                .putExtra("RESPONSE_CODE", 1));
    }
}
