package app.util;

import android.content.Context;
import android.content.Intent;

import app.ads2.FullScreenAdLoadCallback;
import c.f.b.d.a.b0.a_2;
import c.f.b.d.a.f_2;

import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;

/**
 * Keeps the loaded full-screen ad of the topic details position and opens a topic after it.
 */
public class FullScreenAdManager {
    public static FullScreenAdManager instance;

    public Context context;
    public a_2 interstitialAd;

    public FullScreenAdManager(Context context) {
        this.context = context;
    }

    public static synchronized FullScreenAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new FullScreenAdManager(context.getApplicationContext());
        }
        return instance;
    }

    public void loadAd(String adUnitId, FullScreenAdLoadCallback adLoadCallback) {
        a_2.a(context, adUnitId, new f_2(new f_2.a_2()), adLoadCallback);
    }

    /** Shows the ad and opens the topic once it is closed; without an ad the topic opens at once. */
    public void showInterstitialAd(a_2 ad, int topicId) {
        if (ad == null) {
            continueWithoutAd(topicId);
            return;
        }
        ad.c(() -> continueWithoutAd(topicId));
        ad.b(context);
    }

    public void continueWithoutAd(int topicId) {
        Intent intent = new Intent(context, TopicDetialsActivity.class);
        intent.putExtra("TopicId", topicId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
