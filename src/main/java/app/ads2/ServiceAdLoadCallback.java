package app.ads2;

import c.f.b.d.a.h0.d_2;

import com.soldador.wcminicat4.Services.ServiceAd;

/**
 * Marks the service's rewarded ad as ready once it has loaded.
 */
public class ServiceAdLoadCallback extends d_2 {
    public final ServiceAd service;

    public ServiceAdLoadCallback(ServiceAd service) {
        this.service = service;
    }

    @Override
    public void a() {
        ServiceAd.rewardedReady = true;
    }
}
