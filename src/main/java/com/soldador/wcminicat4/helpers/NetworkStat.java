/*
 * Application subclass that, on start, installs CrashHandler as the default uncaught-exception
 * handler, calls sp2.f().c with this application, and stores itself in the static instance that
 * isNetworkAvailable reads.
 */
package com.soldador.wcminicat4.helpers;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.CrashHandler;
import androidx.multidex.MultiDex;

import c.f.b.d.i.a.sp2;

public class NetworkStat extends Application {
    public static NetworkStat instance;
    /**
     * Needs onCreate to have run, since it dereferences instance. Returns true while a network is
     * connected or connecting.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return ((activeNetwork != null) && activeNetwork.isConnectedOrConnecting());
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
        sp2.f().c(this, null, null);
        // Only the first instance is kept.
        if (instance == null) {
            instance = this;
        }
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext, before onCreate, lets classes in secondary dex files
        // load before any app code uses them.
        MultiDex.install(this);
    }
}
