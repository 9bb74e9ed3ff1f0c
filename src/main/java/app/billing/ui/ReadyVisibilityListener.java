/*
 * Callback that makes the activity's premiumText visible when the result code is 0; other codes
 * leave its visibility unchanged.
 */
package app.billing.ui;

import android.view.View;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

public class ReadyVisibilityListener implements c.a.a.a.b_2 {
    public final SubscriptionsActivity activity;

    public ReadyVisibilityListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g_2 billingResult) {
        if (billingResult.a == 0) {
            activity.premiumText.setVisibility(View.VISIBLE);
        }
    }
}
