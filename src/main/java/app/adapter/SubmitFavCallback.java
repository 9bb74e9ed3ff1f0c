/*
 * Handles the response to a favorite request. onResponse returns early on an unsuccessful status
 * and otherwise only reads the body. onFailure logs the throwable's text at error level, and
 * nothing is shown to the user in either case.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.util.Log;

import app.api.model.FavoriteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitFavCallback implements Callback<FavoriteResponse> {


    public SubmitFavCallback(TopicAdapter topicAdapter) {

    }

    @Override
    public void onResponse(Call<FavoriteResponse> apiCall, Response<FavoriteResponse> response) {
        if (!response.isSuccessful())
            return;
        FavoriteResponse body = response.body();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFailure(Call<FavoriteResponse> apiCall, Throwable throwable) {
        Log.e("TopicAdapter:SubmitFavApi:SubmitFavApi",
                throwable.toString());
    }
}
