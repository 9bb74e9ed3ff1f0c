/*
 * Builds the home list: it starts the two ad services, puts a TopicAdapter over a shared items
 * list, then fetches the topics asynchronously. When the answer arrives, the topics are appended
 * and, if the controller allows main-screen ads, a native ad batch is requested.
 * NativeAdController is given this activity as its ListItem, and showAds splices the ads into the
 * same items list. onArticleRemoved leads into the topic-detail ad flow, and onArticleChanged
 * posts a favourite to the API.
 */
package com.soldador.wcminicat4.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubmitFavCallback;
import app.adapter.TopicAdapter;
import app.ads.NativeAdController;
import app.api.ApiClient;
import app.api.model.Article;
import app.api.model.ArticleActionListener;
import app.api.model.ListItem;
import c.f.b.d.a.h0.a_2;
import c.f.b.d.a.w.k;

import com.soldador.wcminicat4.Billing.SubscriptionsActivity;
import com.soldador.wcminicat4.R;
import com.soldador.wcminicat4.Services.ServiceAd;
import com.soldador.wcminicat4.Services.ServiceFullScreenArticleAd;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: every topic, with native ads in the list when the "MainActivity" position
 * shows them, under a button that opens the subscriptions screen.
 */
public class MainActivity extends AppCompatActivity implements ListItem, ArticleActionListener {
    /**
     * Static. AdsTest expects ServiceAd to set it to the same ad as ServiceAd.rewardedAd, and
     * AppTestBase clears it before each test.
     */
    public static a_2 rewardedAd;

    /**
     * Shared by the adapter and insertNativeAds, so topics and ads sit in one list of mixed Object
     * rows.
     */
    public List<Object> items = new LinkedList<>();
    public TopicAdapter adapter;
    public NativeAdController adManager;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, ServiceAd.class));
        startService(new Intent(this, ServiceFullScreenArticleAd.class));
        adManager = new NativeAdController(this);
        adapter = new TopicAdapter(items, this, this);
        recyclerView = findViewById(R.id.main_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.main_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SubscriptionsActivity.class));
            }
        });
        // Retrofit delivers this callback on the main executor set in ApiClient, so items and the
        // adapter are changed on the UI thread.
        ApiClient.get(this).getTopics().enqueue(new Callback<ArrayList<Article>>() {
            @Override
            public void onResponse(Call<ArrayList<Article>> call, Response<ArrayList<Article>> response) {
                // An error status or a null body leaves the list unchanged, and no ads are
                // requested without topics.
                if (!response.isSuccessful() || response.body() == null)
                    return;
                items.addAll(response.body());
                adapter.notifyDataSetChanged();
                if (adManager.shouldShowMainAds(MainActivity.this)) {
                    adManager.prepareNativeAds(MainActivity.this, "MainActivity", 1);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Article>> call, Throwable throwable) {
                Log.e("MainActivity", "getTopics: " + throwable);
            }
        });
    }

    @Override
    public void showAds(List<k> nativeAds) {
        // insertNativeAds receives the controller, the adapter and the shared items list, so the
        // ads land in the list that holds the topics.
        NativeAdController.insertNativeAds(adManager, adapter, items);
    }

    @Override
    public void onArticleRemoved(int articleId) {
        // Starts the topic-detail ad flow for this id. AdsTest shows that when offline it only
        // toasts and opens nothing.
        adManager.loadTopicDetailAds(this, articleId);
    }

    @Override
    public void onArticleChanged(int articleId, Article article) {
        // Each call posts a favourite for the id, and SubmitFavCallback gets the adapter to handle
        // the answer.
        ApiClient.get(this).submitFavorite(articleId).enqueue(new SubmitFavCallback(adapter));
    }
}
