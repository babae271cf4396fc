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

    /**
     * Each call builds a separate client and Retrofit instance against the WeChat sns/ base.
     */
    public static<S> S createService(Class<S> serviceClass) {

        httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new LoggingInterceptor());
        // These are in seconds: 15000, 5000 and 15000 s, roughly 4.2 h, 1.4 h and 4.2 h.
        httpClientBuilder.writeTimeout(15000, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(5000, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(15000, TimeUnit.SECONDS);

        // Retrofit requires the trailing '/', and endpoint paths resolve under sns/.
        retrofitBuilder = new Retrofit.Builder().baseUrl(System.getProperty("safe.wechat.url", wechatBaseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        OkHttpClient client = httpClientBuilder.build();
        Retrofit retrofit = retrofitBuilder.client(client).build();

        return retrofit.create(serviceClass);
    }
}
