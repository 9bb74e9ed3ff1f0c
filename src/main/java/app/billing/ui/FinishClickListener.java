/*
 * Click handler that closes the held SubscriptionsActivity by calling finish(), whatever view was
 * clicked.
 */
package app.billing.ui;

import android.view.View;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

public class FinishClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public FinishClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
