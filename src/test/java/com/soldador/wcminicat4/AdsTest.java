/*
 * Robolectric tests for the ad paths, each run on a fresh application from AppTestBase. They cover
 * crash reporting, the rewarded and full-screen ad services, opening a topic after a full-screen
 * ad, the offline toast, native ad batches, banners and native templates. Ad settings are seeded
 * with adPosition and userPrefs before the code under test reads them. idle() drains the main
 * looper so that posted work has run before the asserts.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.NativeAdController;
import app.util.CrashHandler;
import app.util.FullScreenAdManager;
import c.f.b.d.a.b0.a_2;
import c.f.b.d.a.i;
import c.f.b.d.a.w.k;
import c.f.d.m.e_2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.soldador.wcminicat4.Activitys.MainActivity;
import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.Services.ServiceAd;
import com.soldador.wcminicat4.Services.ServiceFullScreenArticleAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTestBase {

    /**
     * Runs the tasks the main looper has due, so callbacks posted by the code under test finish
     * before the asserts.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity start recorded on the application, so each call consumes one start.
     * With no start recorded, next is null and getComponent fails the test.
     */
    private void assertTopicOpened(int topicId) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicDetialsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(topicId, next.getIntExtra("TopicId", 0));
    }

    @Test
    public void theApplicationReportsCrashesAndPassesThemOn() {
        // The application installs a CrashHandler as the default handler, and it is put back
        // afterwards so later tests keep it.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        List<Throwable> passedOn = new ArrayList<>();
        // A new CrashHandler captures whatever default is set when it is built, so this recording
        // lambda becomes its previousHandler.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
        RuntimeException crash = new RuntimeException("crash");

        new CrashHandler(app).uncaughtException(Thread.currentThread(), crash);
        Thread.setDefaultUncaughtExceptionHandler(installed);

        assertTrue(e_2.a().recorded.contains(crash));
        // The crash must be passed on exactly once.
        assertEquals(List.of(crash), passedOn);
    }

    @Test
    public void theRewardedAdReachesMainActivity() {
        // Seeds the settings the service reads: position 1 of FavoriteTopicFragment shown,
        // ShowInFirstOpen true, zero requests so far, and ads after every 1.
        adPosition("FavoriteTopicFragment", 1, true);
        userPrefs(true, 0, 1);
        ServiceController<ServiceAd> service = Robolectric.buildService(ServiceAd.class).create();
        // Idling between create and startCommand lets work posted in onCreate finish first.
        idle();
        service.startCommand(0, 1);

        assertNotNull(MainActivity.rewardedAd);
        assertSame(ServiceAd.rewardedAd, MainActivity.rewardedAd);
    }

    @Test
    public void noRewardedAdForASubscriber() {
        adPosition("FavoriteTopicFragment", 1, true);
        userPrefs(true, 0, 1);
        // Same setup as above but with isSub true, which alone must keep both references null.
        app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putBoolean("isSub", true).commit();
        ServiceController<ServiceAd> service = Robolectric.buildService(ServiceAd.class).create();
        idle();
        service.startCommand(0, 1);

        assertNull(ServiceAd.rewardedAd);
        assertNull(MainActivity.rewardedAd);
    }

    @Test
    public void theFullScreenServiceKeepsAnAdOrStopsItself() {
        adPosition("TopicDetialsActivity", 3, true);
        userPrefs(true, 0, 1);
        // Create and startCommand run in one chain, then idle lets the load finish before the
        // shared manager is checked.
        ServiceController<ServiceFullScreenArticleAd> on = Robolectric.buildService(ServiceFullScreenArticleAd.class).create().startCommand(0, 1);
        idle();
        assertNotNull(FullScreenAdManager.getInstance(app).interstitialAd);
        assertTrue(!shadowOf(on.get()).isStoppedBySelf());

        // With ShowInFirstOpen false, a second instance stops itself inside startCommand, so no
        // idle is needed.
        userPrefs(false, 0, 1);
        ServiceController<ServiceFullScreenArticleAd> off = Robolectric.buildService(ServiceFullScreenArticleAd.class).create().startCommand(0, 2);
        assertTrue(shadowOf(off.get()).isStoppedBySelf());
    }

    @Test
    public void theTopicOpensAfterTheFullScreenAdOrWithoutOne() {
        FullScreenAdManager manager = FullScreenAdManager.getInstance(app);
        // With an ad, the topic opens only after idle lets the callback passed to ad.c run. With
        // null, continueWithoutAd opens it synchronously.
        manager.showInterstitialAd(new a_2("full-screen"), 5);
        idle();
        assertTopicOpened(5);

        manager.showInterstitialAd(null, 6);
        assertTopicOpened(6);
    }

    @Test
    public void offlineTheTapOnlyShowsTheToast() {
        adPosition("TopicDetialsActivity", 3, true);
        userPrefs(true, 0, 1);
        // A null active network makes loadTopicDetailAds show its toast and start no activity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        new NativeAdController().loadTopicDetailAds(app, 4);
        idle();

        assertEquals("الرجاء فحص الاتصال بالانترنت", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theLoadedAdsAreShownWhenTheLastOneFails() {
        List<List<k>> shown = new ArrayList<>();
        NativeAdController controller = new NativeAdController(shown::add);
        controller.nativeAds = new ArrayList<>();
        // The batch size is 2, and one ad loads during the single task run. Failing the other ad
        // must still deliver the batch with just the first ad.
        controller.adRequestCount = 2;
        controller.loadNativeAds(app);
        shadowOf(Looper.getMainLooper()).runOneTask();

        // the second ad of the batch fails instead of loading
        controller.adLoader.b.loading = false;
        controller.adLoader.b.adListener.listener.s(3);

        assertEquals(1, shown.size());
        assertEquals("Test ad 1", shown.get(0).get(0).d());
    }

    @Test
    public void theBannerShowsWhenItsPositionIsOnAndHidesWhenOff() {
        // The activity is built but never created; it is only passed as the last argument.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        adPosition("TopicDetialsActivity", 1, true);
        adPosition("TopicDetialsActivity", 2, false);
        userPrefs(true, 0, 1);
        NativeAdController controller = new NativeAdController();
        FrameLayout frame = new FrameLayout(app);
        // Presetting bannerView lets the asserts check that this same view is put in the frame and
        // later hidden.
        controller.bannerView = new i(app);

        // Position 1 is on, so the banner becomes the frame's only child. Position 2 is off, so
        // the same view is set to GONE.
        controller.loadBannerAd(app, frame, "TopicDetialsActivity", 1, "banner", activity);
        assertEquals(1, frame.getChildCount());
        assertSame(controller.bannerView, frame.getChildAt(0));

        controller.loadBannerAd(app, frame, "TopicDetialsActivity", 2, "banner", activity);
        assertEquals(View.GONE, controller.bannerView.getVisibility());
    }

    @Test
    public void theNativeTemplateIsFilledWhenItsPositionIsOn() {
        adPosition("TopicDetialsActivity", 4, true);
        userPrefs(true, 0, 1);
        TemplateView template = new TemplateView(app, null);
        // The template starts GONE so the assert shows that loading made it visible. The TextView
        // is expected to be hidden in turn.
        template.setVisibility(View.GONE);
        TextView text = new TextView(app);

        new NativeAdController().loadNativeTemplate(app, template, text, "TopicDetialsActivity", 4);
        idle();

        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals("Test ad 1", template.headlineView.getText().toString());
    }
}
