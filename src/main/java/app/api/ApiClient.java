package app.api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.soldador.wcminicat4.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once, on the base URL of the api_base_url setting. Answers come on the
 * main thread.
 */
public class ApiClient {
    public static ApiService service;

    public static synchronized ApiService get(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context.getApplicationContext()))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
