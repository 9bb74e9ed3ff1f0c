/*
 * Receives the result of an article-list request for TopicDetialsActivity and writes everything it
 * builds into that activity's public fields. When a response succeeds and has a non-null body,
 * onResponse copies the articles into activity.items, wraps that list in a SubTopicAdapter, and
 * attaches the adapter to the activity's RecyclerView. It then gives activity.adManager a
 * database, the "User" preferences and an empty ad list, and requests list ads only if stored
 * settings allow it. onFailure logs the throwable and shows a short Toast, while an unsuccessful
 * status or a null body returns without doing anything.
 */
package app.activity.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.NativeAdController;
import app.adapter.SubTopicAdapter;
import app.api.model.Article;
import app.api.model.ArticleActionListener;
import app.topic.data.AdPosition;

import common.logging.ErrorLogger;

import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.Database.TablesRoomDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Handles the result of a request for an ArrayList of Article. onResponse builds the list screen
 * and may add ads; onFailure only reports the failure.
 */
public class TopicListCallback implements Callback<ArrayList<Article>> {
    /**
     * The activity's items, adapter, recyclerView, adManager and context fields are read or
     * replaced here, so recyclerView, adManager and context must already be set before a response
     * arrives.
     */
    public final TopicDetialsActivity activity;

    public TopicListCallback(TopicDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Article>> apiCall, Response<ArrayList<Article>> response) {
        // A non-2xx status returns silently, with no log and no Toast, which differs from
        // onFailure.
        if (!response.isSuccessful())
            return;
        if (response.body() != null) {
            // The body goes through toArray into a new LinkedList, so the adapter, the ad loader
            // and the activity all share this one mutable list instead of the response's list.
            activity.items = new LinkedList(Arrays.asList(response.body().toArray()));
            // A removal event asks adManager to load detail ads for that article id and then
            // finishes the activity. onArticleChanged has an empty body, so that event has no
            // effect on this screen.
            activity.adapter = new SubTopicAdapter(activity.items, new ArticleActionListener() {
                @Override
                public void onArticleRemoved(int articleId) {
                    activity.adManager.loadTopicDetailAds(activity.context,articleId);
                    activity.finish();
                }

                @Override
                public void onArticleChanged(int articleId, Article article) {

                }
            }, activity.context);
            activity.recyclerView.setNestedScrollingEnabled(false);
            activity.recyclerView.setHasFixedSize(false);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
            activity.recyclerView.setAdapter(activity.adapter);

            // These locals are read after the adapter is attached, so the ad setup below gets the
            // same adapter and list that the RecyclerView now shows.
            NativeAdController adManager = activity.adManager;
            Context context = activity.context;
            SubTopicAdapter adapter = activity.adapter;
            List<Object> items = activity.items;
            // Any exception from the database, the preferences or ad loading is caught and logged
            // here. The list built above therefore stays on screen even if ad setup fails.
            try {
                adManager.database = TablesRoomDatabase.getInstance(context);
                adManager.prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
                adManager.nativeAds = new LinkedList<>();
                // at most 5 ad requests
                if ((adManager.adRequestCount = adManager.prefs.getInt("NoOfAdRequest", 0)) > 5) {
                    // Only stored values above 5 reach this line. For example, a stored 8 becomes
                    // 5, while a stored 3 or the default 0 stays as it is.
                    adManager.adRequestCount = 5;
                }
                // Ads load only if three things hold: a position row exists for this screen and
                // slot 2, the "ShowInFirstOpen" flag is true, and the row is shown. The null
                // check comes first so that reading isShow cannot throw.
                AdPosition adPosition = adManager.database.getTablesDao().getAdPosition("TopicDetialsActivity", 2);
                if (adPosition != null && adManager.prefs.getBoolean("ShowInFirstOpen", false) && adPosition.isShow) {
                    // Receives the live list and adapter attached above rather than copies of
                    // them.
                    adManager.loadNativeAdsForList(context, adapter, items);
                }
            } catch (Exception e) {
                // The exception is logged with the message prefix "getNativeAds: " and the tag
                // "LoadBannerAd", and it is not rethrown.
                ErrorLogger.log(e, ErrorLogger.buildMessage(e, "getNativeAds: "), "LoadBannerAd");
            }
        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFailure(Call<ArrayList<Article>> apiCall, Throwable throwable) {
        // Logs only the throwable's toString at debug level and then shows a short Toast. Nothing
        // is retried, and no activity field is changed.
        Log.d("TopicDetialsActivity:getTopicToList",
                throwable.toString());
        Toast.makeText(activity.context,
                "فشل في الاتصال رجاء التاكد من الاتصال في الأنترنت ثم حاول مرة اخرى",
                Toast.LENGTH_SHORT).show();
    }
}
