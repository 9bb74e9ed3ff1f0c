/*
 * Base for the Robolectric tests. Before each test it clears the static singletons listed in
 * freshApp so no state carries over. After each test it stops the stub server and closes the
 * database. Its helpers seed ad_positions rows and the User preferences, drain the main looper
 * until a condition holds, and lay out a view at a fixed size.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.api.ApiClient;
import app.util.FullScreenAdManager;
import apistub.ApiServer;

import com.soldador.wcminicat4.Activitys.MainActivity;
import com.soldador.wcminicat4.Database.TablesRoomDatabase;
import com.soldador.wcminicat4.Services.ServiceAd;
import com.soldador.wcminicat4.helpers.NetworkStat;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Fresh singletons for each test's application, the stub API server and the ad settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected NetworkStat app;
    protected ApiServer server;

    @Before
    public void freshApp() {
        app = (NetworkStat) RuntimeEnvironment.getApplication();
        // Set to the current application rather than cleared, since Robolectric builds a new
        // application for each test.
        NetworkStat.instance = app;
        // Nulling the instance makes getInstance open the database again for this application.
        TablesRoomDatabase.instance = null;
        FullScreenAdManager.instance = null;
        ApiClient.service = null;
        MainActivity.rewardedAd = null;
        ServiceAd.rewardedAd = null;
        // rewardedReady is reset too, since ServiceAdLoadCallback sets it statically.
        ServiceAd.rewardedReady = false;
    }

    @After
    public void stopServerAndDatabase() {
        if (server != null) {
            server.stop();
        }
        if (TablesRoomDatabase.instance != null) {
            TablesRoomDatabase.instance.close();
        }
    }

    protected void startServer() throws IOException {
        // The stub listens on the port of the api_base_url setting so that ApiClient's requests
        // reach it. A base URL that names no port makes getPort return -1.
        server = new ApiServer(Uri.parse(app.getString(R.string.api_base_url)).getPort());
    }

    /** A row of ad_positions, as the app's settings would hold it. */
    protected void adPosition(String pageName, int positionOrder, boolean isShow) {
        ContentValues row = new ContentValues();
        row.put("page_name", pageName);
        // page_order is set to 0; AppDao's query filters only on page_name and position_order.
        row.put("page_order", 0);
        row.put("position_order", positionOrder);
        row.put("is_show", isShow ? 1 : 0);
        // With CONFLICT_ABORT, a row that breaks a uniqueness constraint fails the insert instead
        // of replacing the earlier row.
        TablesRoomDatabase.getInstance(app).getOpenHelper().getWritableDatabase().insert("ad_positions", SQLiteDatabase.CONFLICT_ABORT, row);
    }

    protected void userPrefs(boolean showInFirstOpen, int adRequests, int adShowAfterCount) {
        // commit writes synchronously, unlike apply, so the prefs are in place before the code
        // under test reads them.
        app.getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                .putBoolean("ShowInFirstOpen", showInFirstOpen)
                .putInt("NoOfAdRequest", adRequests)
                .putInt("ListAdShowAfterCount", adShowAfterCount)
                .commit();
    }

    /** Runs the main thread's tasks until the condition holds (answers come from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time. Each pass drains the looper and then sleeps 10
        // ms so that other threads, such as the stub server's, can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static void layout(View view) {
        // Lays the view out at exactly 1080 by 20000 px. The tall height lets a RecyclerView bind
        // every row of a short list, so findViewHolderForAdapterPosition finds them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }
}
