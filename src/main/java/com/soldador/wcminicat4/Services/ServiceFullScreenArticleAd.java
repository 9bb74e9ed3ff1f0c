/*
 * On every start command, decides whether to load a full-screen ad. It uses the database row for
 * "TopicDetialsActivity" with argument 3 and the same "User" preference checks as the rewarded
 * service. When that is allowed, it passes the shared FullScreenAdManager's context and an
 * InitializationListener to sp2.f().c, builds a request configuration copy, and asks the manager
 * to load the full-screen unit with a FullScreenAdLoadCallback on this service. When it is not
 * allowed, the service stops itself. Nothing is kept between starts except the fields, which each
 * start overwrites.
 */
package com.soldador.wcminicat4.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import app.ads2.FullScreenAdLoadCallback;
import app.topic.data.AdPosition;
import app.util.FullScreenAdManager;
import app.util.InitializationListener;
import c.f.b.b.j.v.b_2;
import c.f.b.d.a.b0.a_2;
import c.f.b.d.a.r;
import c.f.b.d.i.a.sp2;
import c.f.d.m.e_2;

import com.soldador.wcminicat4.Database.TablesRoomDatabase;
import com.soldador.wcminicat4.R;

import java.util.List;

public class ServiceFullScreenArticleAd extends Service {

    public SharedPreferences preferences;
    public TablesRoomDatabase database;

    public FullScreenAdManager adLoader;
    public a_2 fullScreenAd;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // False unless both the database row and the preferences allow it; an exception leaves it
        // false, so the service stops.
        boolean fullscreenAdsIsShow=false;

        try{
            database= TablesRoomDatabase.getInstance(getApplicationContext());
            preferences=getSharedPreferences("User",MODE_PRIVATE);
            AdPosition adPosition=database.getTablesDao().getAdPosition("TopicDetialsActivity",3);
                if (adPosition!=null && adPosition.isShow) {
                    fullscreenAdsIsShow = preferences.getBoolean("ShowInFirstOpen", false) && !preferences.getBoolean("isSub",false);
                }
        }catch (Exception exception){
            e_2.a().b(exception);
            Log.d("ServiceFullScreenArticleAd", "rewardedAdsIsShow: "+exception);
        }

        if (fullscreenAdsIsShow) {
            adLoader = FullScreenAdManager.getInstance(getApplicationContext());
            // The manager's own context, not this service, is what gets passed on.
            Context context = adLoader.context;
            InitializationListener initializationListener = new InitializationListener(adLoader);
            sp2.f().c(context, null, initializationListener);

            // Copy of the current request configuration with the PG content rating; it is not applied
            r requestConfiguration = sp2.f().g;
            r.a_2 configurationBuilder = new r.a_2();
            int childDirectedTreatment = requestConfiguration.a;
            // Only -1, 0 and 1 are copied; any other value, such as 2, is logged and the builder
            // keeps its default.
            if (childDirectedTreatment != -1 && childDirectedTreatment != 0 && childDirectedTreatment != 1) {
                b_2.k2("Invalid value passed to setTagForChildDirectedTreatment: " + childDirectedTreatment);
            } else {
                configurationBuilder.a = childDirectedTreatment;
            }
            int underAgeOfConsent = requestConfiguration.b;
            // Same rule as above: values outside -1..1 are logged and not copied.
            if (underAgeOfConsent != -1 && underAgeOfConsent != 0 && underAgeOfConsent != 1) {
                b_2.k2("Invalid value passed to setTagForUnderAgeOfConsent: " + underAgeOfConsent);
            } else {
                configurationBuilder.b = underAgeOfConsent;
            }
            configurationBuilder.a(requestConfiguration.c_4);
            List<String> testDeviceIds = requestConfiguration.d;
            // Cleared first so the builder holds exactly the current list; a null list leaves it
            // empty.
            configurationBuilder.d.clear();
            if (testDeviceIds != null) {
                configurationBuilder.d.addAll(testDeviceIds);
            }
            configurationBuilder.a("PG");

            try {
                FullScreenAdLoadCallback adLoadCallback = new FullScreenAdLoadCallback(this);
                adLoader.loadAd(getResources().getString(R.string.ad_unit_id_full_screen_topic_detials), adLoadCallback);
            } catch (Exception exception) {
                e_2.a().b(exception);
                exception.printStackTrace();
            }
        }
        else {
            // With no ad to load, the service ends instead of idling.
            stopSelf();
        }

        // Returns the base Service default, which is START_STICKY on current platforms.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
