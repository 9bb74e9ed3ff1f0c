/*
 * Decides once, when the service is created, whether to request a rewarded ad. It asks only if
 * three things hold: the database row for "FavoriteTopicFragment" with argument 1 is marked shown,
 * the "User" preferences have "ShowInFirstOpen" set, and "isSub" is unset. The request carries a
 * registered test device and goes to the ad object together with a ServiceAdLoadCallback built on
 * this service. Each later start command copies the static rewardedAd into
 * MainActivity.rewardedAd, but only while the static rewardedReady flag is true.
 */
package com.soldador.wcminicat4.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.ads2.ServiceAdLoadCallback;
import app.topic.data.AdPosition;
import c.f.b.b.j.v.b_2;
import c.f.b.d.a.h0.a_2;
import c.f.b.d.i.a.cj;
import c.f.b.d.i.a.cm2;
import c.f.b.d.i.a.fj;
import c.f.b.d.i.a.op2;
import c.f.b.d.i.a.pp2;
import c.f.d.m.e_2;

import com.soldador.wcminicat4.Activitys.MainActivity;
import com.soldador.wcminicat4.Database.TablesRoomDatabase;
import com.soldador.wcminicat4.R;

public class ServiceAd extends Service {

    /**
     * Starts false and is only read in this class, never set, so MainActivity gets the ad only
     * after other code flips it.
     */
    public static boolean rewardedReady=false;

    public static a_2 rewardedAd;

    public SharedPreferences preferences;
    public TablesRoomDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays false if the lookup throws, so any database or preference failure means no ad
        // request.
        boolean rewardedAdsIsShow=false;

        try{
            database= TablesRoomDatabase.getInstance(getApplicationContext());
            preferences=getSharedPreferences("User",MODE_PRIVATE);
            AdPosition adPosition=database.getTablesDao().getAdPosition("FavoriteTopicFragment",1);
                if (adPosition!=null && adPosition.isShow) {
                    // Both parts must hold: ShowInFirstOpen true with isSub true gives false.
                    rewardedAdsIsShow = preferences.getBoolean("ShowInFirstOpen", false) && !preferences.getBoolean("isSub",false);

                }
        }catch (Exception exception){
            e_2.a().b(exception);
            Log.d("ServiceAd", "rewardedAdsIsShow: "+exception);
        }

        if (rewardedAdsIsShow) {
            rewardedAd = new a_2(this, getResources().getString(R.string.ad_unit_id_rewarded_favorite));
            ServiceAdLoadCallback adLoadCallback = new ServiceAdLoadCallback(this);
            // Ad request with a registered test device
            op2 requestBuilder = new op2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            pp2 adRequest = new pp2(requestBuilder);
            cj rewardedAdImpl = rewardedAd.a;
            // With a null field a, no request is sent, yet rewardedAd stays assigned.
            if (rewardedAdImpl != null) {
                try {
                    rewardedAdImpl.b.Y3(cm2.a(rewardedAdImpl.c_4, adRequest), new fj(adLoadCallback, rewardedAdImpl));
                } catch (RemoteException exception) {
                    // The failure is only logged; rewardedAd keeps the unrequested object.
                    b_2.e2("#007 Could not call remote method.", exception);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding is not supported.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        if (rewardedReady) {
            MainActivity.rewardedAd = rewardedAd;
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and its ad check again.
        return START_STICKY;
    }

}
