/*
 * Decides from a stored AdPosition row and the "User" preferences whether a screen position should
 * show ads, then loads a banner, a single native template, a batch of native ads, or an
 * interstitial. Every loader looks up the position by screen name and number and also needs the
 * ShowInFirstOpen preference, and all but loadAdWithNetworkCheck also need the row's isShow flag.
 * For batches, prepareNativeAds resets nativeAds and caps adRequestCount. loadNativeAds then
 * passes the collected ads to the ListItem callback, while loadNativeAdsForList splices them into
 * a RecyclerView's backing list through insertNativeAds. State passes between calls through the
 * public fields, and each method body except the constructors and listener callbacks catches
 * Exception and logs it instead of throwing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import common.logging.ErrorLogger;
import c.f.b.b.j.v.b_2;
import c.f.b.d.a.c_2;
import c.f.b.d.a.e_2;
import c.f.b.d.a.f_2;
import c.f.b.d.a.g_2;
import c.f.b.d.a.i;
import c.f.b.d.a.w.k;
import c.f.b.d.i.a.cm2;
import c.f.b.d.i.a.kb;
import c.f.b.d.i.a.om2;
import c.f.b.d.i.a.op2;
import c.f.b.d.i.a.pn2;
import c.f.b.d.i.a.pp2;
import c.f.b.d.i.a.um2;
import c.f.b.d.i.a.vl2;
import c.f.b.d.i.a.w5;
import c.f.b.d.i.a.zm2;
import app.topic.data.AdPosition;
import app.api.model.ListItem;
import app.util.FullScreenAdManager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.soldador.wcminicat4.Database.TablesRoomDatabase;
import com.soldador.wcminicat4.R;
import com.soldador.wcminicat4.helpers.NetworkStat;

import java.util.LinkedList;
import java.util.List;

public class NativeAdController {

    public TablesRoomDatabase database;
    public SharedPreferences prefs;
    /**
     * Replaced with an empty LinkedList by prepareNativeAds and filled by the load listeners. It
     * stays null until then, so insertNativeAds and the batch loaders depend on prepareNativeAds
     * running first.
     */
    public List<k> nativeAds;
    /**
     * Assigned before each batch request is sent, because the listener callbacks read this field
     * rather than a local.
     */
    public e_2 adLoader;
    public i bannerView;
    /**
     * Read from "NoOfAdRequest". prepareNativeAds caps it at 5, but shouldShowMainAds stores the
     * raw value; the batch loaders do nothing when it is zero or less.
     */
    public int adRequestCount;
    /**
     * The no-arg constructor leaves this null; loadNativeAds reads it when a batch settles, while
     * loadNativeAdsForList never does.
     */
    public ListItem callback;
    /**
     * Survives across insertNativeAds calls and always stays below nativeAds.size() after each
     * insertion.
     */
    public int nextAdIndex = 0;

    public NativeAdController(ListItem callback) {
        this.callback = callback;
    }

    public NativeAdController() {
    }

    /** Inserts the loaded native ads into the list after every "ListAdShowAfterCount" items. */
    public static void insertNativeAds(NativeAdController adController, RecyclerView.Adapter adapter, List list) {
        try {
            // Lists with fewer than 8 items get no ads, and neither does an empty ad batch.
            if (adController.nativeAds.size() <= 0 || list.isEmpty() || list.size() < 8) {
                return;
            }
            int size = list.size();
            int adsInsertedCount = 1;
            // The loop walks the original item count in steps of ListAdShowAfterCount, starting at
            // that count minus one. Because it uses the original size, the items already inserted
            // don't shift the count.
            for (int i = adController.prefs.getInt("ListAdShowAfterCount", 1) - 1; i < size; i += adController.prefs.getInt("ListAdShowAfterCount", 1)) {
                // Worked example with a step of 3 and 10 items: ads go in at index 3, then 7, then
                // 11, so each one lands after 3 more original items. With 9 items the third target
                // (11) equals the list size, so no ad is appended at the very end.
                if ((i + adsInsertedCount) < list.size()) {
                    // nextAdIndex is kept across calls, so ads rotate round-robin and wrap to 0
                    // when they run out; a smaller later batch starts over within its own ads.
                    list.add(i + adsInsertedCount, adController.nativeAds.get(adController.nextAdIndex % adController.nativeAds.size()));
                    Log.e("TAG", "insertAdsInMenuItems: " + (i + adsInsertedCount));
                    adController.nextAdIndex++;
                    if (adController.nextAdIndex >= adController.nativeAds.size()) {
                        adController.nextAdIndex = 0;
                    }
                    // Runs a full refresh after every single insertion, not once per batch.
                    adapter.notifyDataSetChanged();
                    // Each earlier insertion shifts later original items right by one, so this
                    // offset keeps the targets spaced by original items.
                    adsInsertedCount++;
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ErrorLogger.buildMessage(ex, "insertAdsInMenuItems: "), "LoadBannerAd");
        }
    }

    public boolean shouldShowMainAds(Context context) {
        try {
            database = TablesRoomDatabase.getInstance(context);
            prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
            // The raw stored value is kept here, with no cap of 5, and overwrites whatever
            // prepareNativeAds set.
            adRequestCount = prefs.getInt("NoOfAdRequest", 0);
            AdPosition adPosition = database.getTablesDao().getAdPosition("MainActivity", 1);
            // True only when a MainActivity position 1 row exists, both flags are on, and at least
            // one ad request is configured.
            return adPosition != null && prefs.getBoolean("ShowInFirstOpen", false) && adPosition.isShow
                    && adRequestCount > 0;
        } catch (Exception ex) {
            ErrorLogger.log(ex, ErrorLogger.buildMessage(ex, "IsShowNativeAdsMainActivity: "), "LoadBannerAd");
        }
        return false;
    }

    public void loadBannerAd(Context context, FrameLayout frameLayout, String activityName, int positionNo, String bannerUnitId
            , Activity activity) {
        if (context != null) {
            try {
                database = TablesRoomDatabase.getInstance(context);
                prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
                AdPosition adPosition = database.getTablesDao().getAdPosition(activityName, positionNo);
                // When the position row or any argument is missing, nothing happens and the view
                // is left untouched.
                if (adPosition != null && bannerView != null && bannerUnitId != null && activity != null && frameLayout != null) {
                    // When either flag is off, the existing bannerView is hidden instead of
                    // loading.
                    if (prefs.getBoolean("ShowInFirstOpen", false) && adPosition.isShow) {
                        bannerView = new i(context);
                        bannerView.setAdUnitId(bannerUnitId);
                        frameLayout.addView(bannerView);
                        f_2.a_2 builder = new f_2.a_2();
                        f_2 adRequest = new f_2(builder);

                        // The ad width is derived in density-independent units. For example, 1080
                        // px at density 2.75 gives 392.7, which truncates to 392.
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;
                        int adWidth = (int) (widthPixels / density);
                        bannerView.setAdSize(g_2.a(activity, adWidth));
                        bannerView.a(adRequest);
                    } else {
                        bannerView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ErrorLogger.buildMessage(ex, "getBannerAds: "), "LoadBannerAd");
            }
        }

    }

    public void loadAdWithNetworkCheck(Context context,String activityName, int positionNo, int topicId){

        try {
            database = TablesRoomDatabase.getInstance(context);
            prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
            AdPosition adPosition = database.getTablesDao().getAdPosition(activityName,positionNo);
            FullScreenAdManager adsManager = FullScreenAdManager.getInstance(context);
            // With no stored position or with ShowInFirstOpen false, the topic opens without an ad.
            if (adPosition != null && prefs.getBoolean("ShowInFirstOpen", false)) {
                boolean isShow = adPosition.isShow;
                try {
                    // With no network and isShow on, only the toast is shown and continueWithoutAd
                    // is not called, so the topic is not opened by this method.
                    if (isShow && NetworkStat.isNetworkAvailable()) {
                        adsManager.showInterstitialAd(adsManager.interstitialAd, topicId);
                    } else if (!NetworkStat.isNetworkAvailable() && isShow) {
                        // "Please check the internet connection"
                        Toast.makeText(adsManager.context,
                                "\u0627\u0644\u0631\u062c\u0627\u0621 \u0641\u062d\u0635 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        adsManager.continueWithoutAd(topicId);
                    }
                } catch (Exception e) {
                    // Failures from the ad manager go to c.f.d.m.e_2.a().b and the stack trace,
                    // never to ErrorLogger.
                    c.f.d.m.e_2.a().b(e);
                    e.printStackTrace();
                }
            } else {
                adsManager.continueWithoutAd(topicId);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex,ErrorLogger.buildMessage(ex, "onCreate: "),"LoadBannerAd");
        }
    }

    public void prepareNativeAds(Context context,String activityName, int positionNo) {
        try {
            database = TablesRoomDatabase.getInstance(context);
            prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
            // Any ads from an earlier batch are discarded before each preparation, even when no
            // new load follows.
            nativeAds = new LinkedList<>();
            adRequestCount = prefs.getInt("NoOfAdRequest", 0);
            // A stored value of 8 becomes 5 here, while 0 stays 0 and makes loadNativeAds return
            // without a request.
            if (adRequestCount > 5) {
                adRequestCount = 5;
            }
            AdPosition adPosition = database.getTablesDao().getAdPosition(activityName, positionNo);
            if (adPosition != null && prefs.getBoolean("ShowInFirstOpen", false) && adPosition.isShow) {
                // adRequestCount and nativeAds are set above this call, so the request and the
                // listeners can use them.
                loadNativeAds(context);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ErrorLogger.buildMessage(ex, "getNativeAds: "), "LoadBannerAd");
        }
    }

    public void loadNativeTemplate(Context context,TemplateView templateView, TextView nativeView ,String activityName, int positionNo){
        try {
            database = TablesRoomDatabase.getInstance(context);
            prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
            AdPosition adPosition =database.getTablesDao().getAdPosition(activityName, positionNo);
            // With no position row, neither view's visibility is changed.
            if (adPosition != null) {
                if (prefs.getBoolean("ShowInFirstOpen", false) && adPosition.isShow) {
                    // The text view stays visible while the ad loads and is hidden only when a
                    // native ad arrives in the listener below.
                    nativeView.setVisibility(View.VISIBLE);
                    String adId = context.getResources().getString(R.string.ad_unit_id_native_topic_detials);
                    b_2.k(context, "context cannot be null");
                    om2 clientFactory = zm2.j.b;
                    kb adapterCreator = new kb();
                    pn2 loaderBuilder = (pn2) new um2(clientFactory, context, adId, adapterCreator).b(context, false);
                    try {
                        loaderBuilder.S6(new w5(new k.a_2() {
                            @Override
                            public void e(k nativeAd) {
                                c.f.b.a.a.a_2 styles =
                                        new c.f.b.a.a.a_2();
                                templateView.setStyles(styles);
                                templateView.setNativeAd(nativeAd);
                                templateView.setVisibility(View.VISIBLE);
                                nativeView.setVisibility(View.GONE);
                            }
                        }));
                    } catch (RemoteException e) {
                        b_2.Z1("Failed to add google native ad listener", e);
                    }

                    // This loader is local and never stored in the field, because this listener
                    // doesn't read it.
                    e_2 adLoader = null;
                    try {
                        // If building throws RemoteException, adLoader stays null and the load
                        // call below throws NullPointerException, which the outer catch logs.
                        adLoader = new e_2(context, loaderBuilder.C5());
                    } catch (RemoteException e) {
                        b_2.W1("Failed to build AdLoader.", e);
                    }
                    op2 builder = new op2();
                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    pp2 adRequest = new pp2(builder);
                    try {
                        adLoader.b.F1(cm2.a(adLoader.a, adRequest));
                    } catch (RemoteException e) {
                        b_2.W1("Failed to load ad.", e);
                    }
                } else {
                    templateView.setVisibility(View.GONE);
                    nativeView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex,ErrorLogger.buildMessage(ex,"getNativeTemplates: "), "LoadBannerAd");
        }

    }

    @SuppressLint("MissingPermission")
    public final void loadNativeAds(Context context) {
        try {
            if (adRequestCount > 0) {
                String adId = context.getString(R.string.ad_unit_id_native_topic_detials);
                b_2.k(context, "context cannot be null");
                om2 clientFactory = zm2.j.b;
                kb adapterCreator = new kb();
                // The same builder setup is repeated in loadNativeTemplate and
                // loadNativeAdsForList, each with the topic-details native ad unit string.
                pn2 loaderBuilder = (pn2) new um2(clientFactory, context, adId, adapterCreator).b(context, false);

                try {
                    loaderBuilder.S6(new w5(new k.a_2() {
                        @Override
                        public void e(k nativeAd) {
                            // adLoader here is the field, since the local declared further down is
                            // not yet in scope; the field is set before the request goes out.
                            nativeAds.add(nativeAd);
                            // Hand the ads over once the whole batch has finished loading
                            if (!adLoader.a()) {
                                callback.showAds(nativeAds);
                            }
                        }
                    }));
                } catch (RemoteException e) {
                    b_2.Z1("Failed to add google native ad listener", e);
                }

                c_2 adListener = new c_2() {
                    @Override
                    public void s(int i) {
                        // The same test as the success path decides whether to hand over the ads
                        // collected so far.
                        Log.e("Ads:Class", "The previous native ad failed to load. Attempting to load another.");
                        // When the last ad of the batch fails, the ads that did load are still
                        // handed over.
                        if (!adLoader.a()) {
                            callback.showAds(nativeAds);
                        }
                    }
                };
                try {
                    loaderBuilder.d1(new vl2(adListener));
                } catch (RemoteException e) {
                    b_2.Z1("Failed to set AdListener.", e);
                }
                e_2 adLoader = null;
                try {
                    adLoader = new e_2(context, loaderBuilder.C5());
                } catch (RemoteException e) {
                    b_2.W1("Failed to build AdLoader.", e);
                }
                // Without this assignment the listeners would test a null or stale loader from an
                // earlier batch.
                this.adLoader = adLoader;
                op2 builder = new op2();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                pp2 adRequest = new pp2(builder);
                try {
                    // adRequestCount goes along with the request, after being capped at 5 by
                    // prepareNativeAds when that ran first.
                    adLoader.b.i3(cm2.a(adLoader.a, adRequest), adRequestCount);
                } catch (RemoteException e) {
                    b_2.W1("Failed to load ads.", e);
                }

            }
        } catch (Exception ex) {
            ErrorLogger.log(ex,ErrorLogger.buildMessage(ex,"loadNativeAds: "), "LoadBannerAd");
        }
    }

    @SuppressLint("MissingPermission")
    public final void loadNativeAdsForList(Context context, RecyclerView.Adapter adapter, List<Object> menuItems) {
        try {
            // adRequestCount and nativeAds must already be set, normally by prepareNativeAds; this
            // method never resets them.
            if (adRequestCount > 0) {
                String adId = context.getString(R.string.ad_unit_id_native_topic_detials);
                b_2.k(context, "context cannot be null");
                om2 clientFactory = zm2.j.b;
                kb adapterCreator = new kb();
                pn2 loaderBuilder = (pn2) new um2(clientFactory, context, adId, adapterCreator).b(context, false);
                try {
                    loaderBuilder.S6(new w5(new k.a_2() {
                        @Override
                        public void e(k nativeAd) {
                            nativeAds.add(nativeAd);
                            // insertNativeAds receives the whole collected batch and the same
                            // menuItems list the adapter displays.
                            if (!adLoader.a()) {
                                insertNativeAds(NativeAdController.this, adapter, menuItems);
                            }
                        }
                    }));
                } catch (RemoteException e) {
                    b_2.Z1("Failed to add google native ad listener", e);
                }

                c_2 adListener = new c_2() {
                    @Override
                    public void s(int i) {
                        Log.e("Ads:Class", "The previous native ad failed to load. Attempting to load another.");

                        // Whatever did load is still spliced into the list when the last request
                        // fails.
                        if (!adLoader.a()) {
                            insertNativeAds(NativeAdController.this, adapter, menuItems);
                        }
                    }
                };
                try {
                    loaderBuilder.d1(new vl2(adListener));
                } catch (RemoteException e) {
                    b_2.Z1("Failed to set AdListener.", e);
                }
                e_2 adLoader = null;
                try {
                    adLoader = new e_2(context, loaderBuilder.C5());
                } catch (RemoteException e) {
                    b_2.W1("Failed to build AdLoader.", e);
                }
                // As in loadNativeAds, the listeners read this field, so it must be set before i3
                // is called.
                this.adLoader = adLoader;
                op2 builder = new op2();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                pp2 adRequest = new pp2(builder);
                try {
                    adLoader.b.i3(cm2.a(adLoader.a, adRequest), adRequestCount);
                } catch (RemoteException e) {
                    b_2.W1("Failed to load ads.", e);
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex,ErrorLogger.buildMessage(ex,"loadNativeAds: "), "LoadBannerAd");
        }
    }

    public void loadTopicDetailAds(Context context,int topicId) {
        try {
            // The screen name and position number are fixed here, so only the TopicDetialsActivity
            // position 3 row controls topic-detail interstitials.
            loadAdWithNetworkCheck(context,"TopicDetialsActivity", 3, topicId);
        } catch (Exception ex) {
            ErrorLogger.log(ex,ErrorLogger.buildMessage(ex,"onClickCount: "), "LoadBannerAd");
        }
    }
}
