package app.util;

import android.util.Log;

import c.f.b.d.a.z.c_2;

/**
 * Hears that the ads SDK has finished initialising for the full-screen ad manager.
 */
public class InitializationListener implements c_2 {
    public final FullScreenAdManager adManager;

    public InitializationListener(FullScreenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
        Log.d("FullScreenAdManager", "Ads initialised for " + adManager.context.getPackageName());
    }
}
