/*
 * Builds Retrofit proxies for the WeChat SNS API, whose base can be overridden by the
 * safe.wechat.url system property. Each call makes a new OkHttp client with LoggingInterceptor,
 * shorter timeouts than ApiClient2, and Gson and RxJava support, so separately created proxies
 * share no client.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 微信接口
 */

public class WechatApiClient {
    private static final String wechatBaseUrl = "https://api.weixin.qq.com/sns/";
    private static final String wechatBaseUrlBackup = "https://api.weixin.qq.com/sns/";
    private static OkHttpClient.Builder httpClientBuilder = null;
    private static Retrofit.Builder retrofitBuilder = null;

    public static<S> S createService(Class<S> serviceClass) {

        httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new LoggingInterceptor());
        // These are in milliseconds: 15000, 5000 and 15000 ms, that is 15 s, 5 s and 15 s.
        httpClientBuilder.writeTimeout(15000, TimeUnit.MILLISECONDS);
        httpClientBuilder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(15000, TimeUnit.MILLISECONDS);

        // The default ends in '/', which Retrofit requires of a base URL, so an override must keep
        // it for relative endpoint paths to resolve under sns/.
        retrofitBuilder = new Retrofit.Builder().baseUrl(System.getProperty("safe.wechat.url", wechatBaseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        OkHttpClient client = httpClientBuilder.build();
        Retrofit retrofit = retrofitBuilder.client(client).build();

        return retrofit.create(serviceClass);
    }
}
