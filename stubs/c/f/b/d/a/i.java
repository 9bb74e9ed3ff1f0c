// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the banner view; a load shows a made-up ad in it.
package c.f.b.d.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        TextView ad = new TextView(getContext());
        ad.setText("Test ad");
        removeAllViews();
        addView(ad);
    }
}
