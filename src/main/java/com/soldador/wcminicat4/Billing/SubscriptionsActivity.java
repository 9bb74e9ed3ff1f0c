/*
 * Shows a purchase screen (header image, product list, button, premium text) and connects a
 * billing client to the Play Store billing service. onCreate wires the views and listeners first,
 * then starts the connection inline: a client that is already usable, connecting or closed returns
 * an early result, and any other client registers the purchases-updated receiver and binds the
 * service. Every outcome except a successful bind is handed to the connection handler at the end
 * of onCreate. Purchase results come in through z, which consumes matching purchases and then
 * passes each one to handlePurchase. Both steps use the listener fields that onCreate sets.
 */
package com.soldador.wcminicat4.Billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.a0;
import c.a.a.a.b0;
import c.a.a.a.c_2;
import c.a.a.a.g0;
import c.a.a.a.g_2;
import c.a.a.a.h0;
import c.a.a.a.i0;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.l;
import c.a.a.a.m0;
import c.a.a.a.x;

import app.billing.ui.BillingConnectionHandler;
import app.billing.ui.ConsumeListener;
import app.billing.ui.FinishClickListener;
import app.billing.ui.PurchaseClickListener;
import app.billing.ui.ReadyVisibilityListener;

import com.soldador.wcminicat4.R;

import java.util.List;

/**
 * The activity is passed as `this` to the client constructor in onCreate, so the client holds it
 * as its k implementation.
 */
public class SubscriptionsActivity extends AppCompatActivity implements k {

    public Toolbar toolbar;
    public TextView premiumText;
    public ImageView headerImage;
    public RecyclerView productList;
    public Button button;

    /* Google Play Billing Code*/
    public c_2 billingClient;

    public l purchaseListener;
    /**
     * Set in onCreate. consumePurchases reports each consume outcome to it, either directly or
     * through the started request.
     */
    public c.a.a.a.i consumeListener;
    /**
     * Set in onCreate to a ReadyVisibilityListener. handlePurchase reports each acknowledge
     * outcome to it.
     */
    public c.a.a.a.b_2 acknowledgeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        premiumText = findViewById(R.id.txt_permium);
        productList = findViewById(R.id.recycler_product);
        button = findViewById(R.id.button2);
        headerImage = findViewById(R.id.imageView2);
        headerImage.setOnClickListener(new FinishClickListener(this));

        // The product list lays out vertically, not reversed, with dividers in the same
        // orientation. Its size may change with its content.
        productList.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        productList.setLayoutManager(linearLayoutManager);
        productList.addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        button.setOnClickListener(new PurchaseClickListener(this));
        /* Google Play Billing Code*/

        acknowledgeListener = new ReadyVisibilityListener(SubscriptionsActivity.this);

        consumeListener = new ConsumeListener(SubscriptionsActivity.this);

        // The same instance is stored in billingClient, and consumePurchases and handlePurchase
        // later cast it back to d_2.
        c.a.a.a.d_2 client = new c.a.a.a.d_2(true, this, SubscriptionsActivity.this);
        billingClient = client;
        // On a successful bind the handler is not called directly here. It is wrapped in client.g,
        // the ServiceConnection passed to bindService.
        BillingConnectionHandler connectionHandler = new BillingConnectionHandler(this);

        // Start the connection to the billing service
        g_2 setupResult;
        // Three early outcomes, matching the log texts: a() true gives x.k, state 1 (already
        // connecting) gives x.d, and state 3 (closed) gives x.l. None of them binds again.
        if (client.a()) {
            c.f.b.d.i.l.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = x.k;
        } else {
            int clientState = client.a;
            if (clientState == 1) {
                c.f.b.d.i.l.b_2.h("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                setupResult = x.d;
            } else if (clientState == 3) {
                c.f.b.d.i.l.b_2.h("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = x.l;
            } else {
                // Marks the client as connecting before binding, so a second start during this
                // attempt falls into the state-1 branch. The state is reset to 0 if binding fails.
                client.a = 1;
                a0 broadcastManager = client.d;
                b0 receiverHolder = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiverHolder.b makes sure the purchases-updated receiver is registered at most
                // once per holder.
                if (!receiverHolder.b) {
                    receiverContext.registerReceiver(receiverHolder.c_4.b, filter);
                    receiverHolder.b = true;
                }
                c.f.b.d.i.l.b_2.e("BillingClient", "Starting in-app billing setup.");
                client.g = client.new a_2(connectionHandler, null);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Only the first resolved service is used. It must belong to com.android.vending
                // and have a class name before an explicit intent is built from it.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(serviceIntent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                            // A true return from bindService ends onCreate here. A false return
                            // logs that the connection is blocked and falls through to the failure
                            // path.
                            if (client.e.bindService(explicitIntent, client.g, Context.BIND_AUTO_CREATE)) {
                                c.f.b.d.i.l.b_2.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        c.f.b.d.i.l.b_2.h("BillingClient", message);
                    }
                }
                // Every failed path ends here: no matching service, a null ServiceInfo, the wrong
                // package or a refused bind. The state goes back to 0, so a later start takes the
                // binding branch again, and x.c_4 is reported.
                client.a = 0;
                c.f.b.d.i.l.b_2.e("BillingClient", "Billing service unavailable on device.");
                setupResult = x.c_4;
            }
        }
        connectionHandler.a(setupResult);

    }

    /**
     * Only purchases whose productId is one_price are consumed. A null token throws
     * IllegalArgumentException and stops the loop, so later purchases are not processed. If a() is
     * false, the listener gets x.l at once. Otherwise client.e starts the request with a 30000 ms
     * timeout, and a null return reports client.g() to the listener instead.
     */
    public final void consumePurchases(List<j> purchases) {
        for (j purchase : purchases) {
            // optString gives an empty string when productId is missing, so such a purchase is
            // skipped rather than failing.
            if (purchase.c.optString("productId").equals("one_price")) {
                String purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                c.a.a.a.h_2 consumeParams = new c.a.a.a.h_2(null);
                consumeParams.a = purchaseToken;

                c.a.a.a.d_2 client = (c.a.a.a.d_2) billingClient;
                g_2 result;
                if (!client.a()) {
                    result = x.l;
                } else {
                    // A started request reports its result to the listener itself
                    if (client.e(new h0(client, consumeParams, consumeListener), 30000L,
                            new g0(consumeListener, consumeParams)) != null) {
                        continue;
                    }
                    result = client.g();
                }
                // The listener gets the result together with the token that was consumed.
                consumeListener.a(result, consumeParams.a);
            }
        }
    }

    /**
     * Example: a raw purchaseState of 4 maps to 2, and nothing happens. A state of 0, or a missing
     * field (default 1), maps to 1. A completed purchase with acknowledged false is acknowledged.
     * If acknowledged is true or absent, the premium text is shown instead.
     */
    public final void handlePurchase(j purchase) {
        // A raw state of 4 means pending, anything else counts as purchased
        int purchaseState = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2);

        // Only handle completed purchases
        if (purchaseState == 1) {

            // Acknowledge the purchase if that hasn't happened yet
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2(null);
                acknowledgePurchaseParams.a = purchaseToken;

                c.a.a.a.d_2 client = (c.a.a.a.d_2) billingClient;
                g_2 result;
                // The checks run in this order: a() false gives x.l, an empty token logs and gives
                // x.i, a false client.l gives x.b, and only then is the request started.
                if (!client.a()) {
                    result = x.l;
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                    c.f.b.d.i.l.b_2.h("BillingClient", "Please provide a valid purchase token.");
                    result = x.i;
                } else if (!client.l) {
                    result = x.b;
                } else {
                    // A started request reports its result to the listener itself
                    if (client.e(new i0(client, acknowledgePurchaseParams, acknowledgeListener), 30000L,
                            new m0(acknowledgeListener)) != null) {
                        return;
                    }
                    result = client.g();
                }
                acknowledgeListener.a(result);


            } else {

                // Reached only for completed purchases that are already acknowledged. The
                // acknowledge path leaves the text unchanged.
                premiumText.setVisibility(View.VISIBLE);
                premiumText.setText("You are Premium");

            }
        }
    }

    /**
     * Branches on responseCode.a. A code of 0 with a non-null list consumes and then handles the
     * purchases, 1 shows a cancellation toast, and 6 shows an error toast with the code. Any other
     * code, or 0 with a null list, does nothing.
     */
    public void z(g_2 responseCode, List<j> purchases) {

        if (responseCode.a == 0 && purchases != null) {
            // The whole list is consumed first. Then each purchase goes through handlePurchase in
            // list order.
            consumePurchases(purchases);

            for (j purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (responseCode.a == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(this, "User has been canceled", Toast.LENGTH_LONG).show();

        } else if (responseCode.a == 6) {
            // Handle a general error.
            Toast.makeText(this, "Error: " + responseCode.a, Toast.LENGTH_LONG).show();

        }
    }


}
