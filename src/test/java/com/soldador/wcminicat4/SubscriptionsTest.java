/*
 * Robolectric tests of billing in SubscriptionsActivity. installStore registers an
 * InAppBillingService object so that the Play Store's bind intent resolves and bindService returns
 * that object. Tests fill it with products or purchases before the activity opens. Without
 * installStore nothing resolves, which gives the unavailable case. Billing replies arrive after
 * setup, so tests wait on activity fields such as the list adapter, purchaseListener or the
 * client's connection, and then read the outcome from toasts and view visibility.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SubscriptionsTest extends AppTestBase {

    /** The Play Store's billing service on this device: the store stand-in. */
    private InAppBillingService installStore() {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        // The package and class set here must match the ComponentName given to
        // setComponentNameAndServiceForBindService. Otherwise the bind intent would resolve, but
        // binding would not return this store object.
        resolveInfo.serviceInfo.packageName = "com.android.vending";
        resolveInfo.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // The resolve info is added only for this exact action and package, so the activity's bind
        // intent has to use both.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);
        InAppBillingService store = new InAppBillingService();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
        return store;
    }

    private void addProducts(InAppBillingService store) throws Exception {
        // One product is "inapp" and one is "subs". The tests expect the "inapp" price to show on
        // the buy button and only the "subs" product to appear in the list.
        store.addProduct("{\"productId\":\"one_price\",\"type\":\"inapp\",\"title\":\"Full access\",\"price\":\"$1.99\"}");
        store.addProduct("{\"productId\":\"remove_ads\",\"type\":\"subs\",\"title\":\"Remove ads\",\"price\":\"$4.99\"}");
    }

    private SubscriptionsActivity open() {
        return Robolectric.buildActivity(SubscriptionsActivity.class).setup().get();
    }

    @Test
    public void withoutAStoreBillingIsUnavailable() {
        open();
        // With no billing service resolving, setup ends with response code 3, the billing
        // library's BILLING_UNAVAILABLE, shown in a toast.
        assertEquals("Error Code3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoresProductsShowWithTheirPrices() throws Exception {
        addProducts(installStore());
        SubscriptionsActivity activity = open();
        waitFor(() -> activity.productList.getAdapter() != null && activity.purchaseListener != null);
        layout(activity.productList);

        // The button text is a fixed prefix followed by the "inapp" product's price.
        assertEquals("شراء الخدمة : $1.99", activity.button.getText().toString());
        // Two products are added, but the list holds one row: the "subs" product.
        assertEquals(1, activity.productList.getAdapter().getItemCount());
        View row = activity.productList.getChildAt(0);
        assertEquals("Remove ads", ((TextView) row.findViewById(R.id.txt_product)).getText().toString());
        assertEquals("$4.99", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());
        // No purchases are held, so the premium text stays hidden.
        assertEquals(View.GONE, activity.premiumText.getVisibility());
    }

    @Test
    public void purchasesAreConsumedOrAcknowledged() throws Exception {
        InAppBillingService store = installStore();
        // The "inapp" purchase is already acknowledged and the "subs" one is not. The test expects
        // the first to be consumed and the second to be acknowledged.
        store.addPurchase("inapp", "{\"productId\":\"one_price\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}");
        store.addPurchase("subs", "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t2\",\"purchaseState\":1,\"acknowledged\":false}");
        SubscriptionsActivity activity = open();
        // Consuming removes the "inapp" purchase from the store, and the premium text turns
        // visible. The test waits for both.
        waitFor(() -> activity.premiumText.getVisibility() == View.VISIBLE && store.getPurchases("inapp").isEmpty());
        // Running pending main-looper tasks lets the consume result post its toast before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("Consume OK"));
        assertTrue(store.getPurchases("subs").get(0).c.optBoolean("acknowledged"));
        // Once a purchase is found, the product list is hidden.
        assertEquals(View.GONE, activity.productList.getVisibility());
    }

    @Test
    public void theBuyButtonsFlowIsCancelled() throws Exception {
        addProducts(installStore());
        SubscriptionsActivity activity = open();
        waitFor(() -> activity.purchaseListener != null);

        // After the price has loaded, a tap starts the store's billing flow. The test expects that
        // flow to end cancelled and the activity to report it in a toast.
        activity.button.performClick();

        waitFor(() -> "User has been canceled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBuyButtonBeforeThePriceIsADeveloperError() {
        installStore();
        SubscriptionsActivity activity = open();
        // Only the client's connection is awaited here, not purchaseListener, and no products were
        // added. The tap therefore comes before any price is known.
        waitFor(() -> activity.billingClient.a());

        activity.button.performClick();

        // The toast is checked right after the click with no wait, so the developer_error is
        // expected to come back within the click itself.
        assertEquals("developer_error", ShadowToast.getTextOfLatestToast());
    }
}
