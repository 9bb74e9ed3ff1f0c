package app.adapter;

import android.annotation.SuppressLint;
import android.util.Log;

import app.api.model.FavoriteResponse;

import h.c0;
import h.d_2;
import h.f_2;

/**
 * Receives the result of a FavoriteResponse request. The constructor keeps no reference to the
 * adapter.
 */
public class SubmitFavCallback implements f_2<FavoriteResponse> {


    public SubmitFavCallback(TopicAdapter topicAdapter) {

    }

    @Override
    public void a(d_2<FavoriteResponse> apiCall, c0<FavoriteResponse> response) {
        if (!response.a())
            return;
        FavoriteResponse body = response.b;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void b(d_2<FavoriteResponse> apiCall, Throwable throwable) {
        // LongLogTag is suppressed because the tag is longer than 23 characters.
        Log.e("TopicAdapter:SubmitFavApi:SubmitFavApi",
                throwable.toString());
    }
}
