/*
 * Requests the sub-topics of the topic id in its intent and hands the answer to TopicListCallback,
 * which receives this activity. onCreate leaves items and the adapter unset and gives the list no
 * layout manager.
 */
package com.soldador.wcminicat4.Activitys;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.TopicListCallback;
import app.adapter.SubTopicAdapter;
import app.ads.NativeAdController;
import app.api.ApiClient;

import com.soldador.wcminicat4.R;

import java.util.List;

/**
 * Lists the sub-topics of the topic in the "TopicId" extra.
 */
public class TopicDetialsActivity extends AppCompatActivity {
    public List<Object> items;
    public SubTopicAdapter adapter;
    public NativeAdController adManager;
    public Context context;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detials);
        context = this;
        recyclerView = findViewById(R.id.topic_detials_recycler);
        adManager = new NativeAdController();
        // The id is 0 when the TopicId extra is absent, as in ComponentsTest, which opens the
        // screen with no extras.
        ApiClient.get(this).getSubTopics(getIntent().getIntExtra("TopicId", 0)).enqueue(new TopicListCallback(this));
    }
}
