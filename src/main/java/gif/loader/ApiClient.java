/*
 * Builds Retrofit service proxies that talk to a fixed base address, parse bodies with Gson and
 * can return RxJava observables. Each createService call makes a new OkHttp client with a logging
 * interceptor, sets it on the shared builder, and builds a fresh Retrofit instance from it.
 */
package gif.loader;

import app.api.LoggingInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final String BASE_URL = "http://203.0.113.10:3000";

    /**
     * Shared static builder; client(...) in createService replaces the client stored here on every
     * call.
     */
    private static Retrofit.Builder retrofit =
            new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    public static <T> T createService(Class<T> serviceClass) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        OkHttpClient client = clientBuilder.addInterceptor(loggingInterceptor).build();
        Retrofit retrofitClient = retrofit.client(client).build();
       return retrofitClient.create(serviceClass);
    }
}
