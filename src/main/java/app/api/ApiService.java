/*
 * Declares the three Retrofit calls made against the base URL that ApiClient sets: the topic list,
 * the sub-topics of one topic (its id goes into the path), and a POST that favourites a topic.
 */
package app.api;

import app.api.model.Article;
import app.api.model.FavoriteResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The requests that the app sends to its API server.
 */
public interface ApiService {
    @GET("topics")
    Call<ArrayList<Article>> getTopics();

    @GET("topics/{id}/sub-topics")
    Call<ArrayList<Article>> getSubTopics(@Path("id") int topicId);

    @POST("topics/{id}/favorite")
    Call<FavoriteResponse> submitFavorite(@Path("id") int topicId);
}
