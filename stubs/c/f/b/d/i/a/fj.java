// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the wrapped load callback of a rewarded ad.
package c.f.b.d.i.a;

import c.f.b.d.a.h0.d_2;

public class fj {
    public final d_2 callback;
    public final cj rewardedAd;

    public fj(d_2 callback, cj rewardedAd) {
        this.callback = callback;
        this.rewardedAd = rewardedAd;
    }
}
