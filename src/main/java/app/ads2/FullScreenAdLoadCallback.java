/*
 * Stores the ad passed to a(...) in two places on the service, its fullScreenAd field and the
 * interstitialAd of its adLoader, so both point at the same object.
 */
package app.ads2;

import c.f.b.d.a.b0.a_2;
import c.f.b.d.a.b0.b_2;

import com.soldador.wcminicat4.Services.ServiceFullScreenArticleAd;

/**
 * Keeps a loaded full-screen ad in the service's FullScreenAdManager.
 */
public class FullScreenAdLoadCallback extends b_2 {
    public final ServiceFullScreenArticleAd service;

    public FullScreenAdLoadCallback(ServiceFullScreenArticleAd service) {
        this.service = service;
    }

    @Override
    public void a(a_2 ad) {
        service.fullScreenAd = ad;
        service.adLoader.interstitialAd = ad;
    }
}
