/*
 * Holds fixed addresses of the server's web pages and builds Retrofit proxies for the main API.
 * createService assembles a fresh OkHttp client with LoggingInterceptor and equal timeouts. It
 * wraps that client in a Retrofit instance that parses bodies with Gson and returns RxJava types,
 * then gives back a proxy for the requested interface. Each call overwrites the two static builder
 * fields, so they hold only the most recent builders and nothing is reused between calls. A caller
 * that wants one shared proxy must keep the returned object itself.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {
    /**
     * The text after '#' is a URL fragment, which is not sent to the server. So each '#/...'
     * constant loads index.html from its folder and leaves the page's script to read the fragment
     * and choose what to show.
     */
    public static final String aboutUsUrl = "https://portal.example/main-service/userWeb/index.html?#/basics-about-us";
    public static final String aboutBloodFatUrl = "https://portal.example/main-service/userWeb/index.html#/about-blood-fat";
    public static final String aboutBreathFrequencyUrl = "https://portal.example/main-service/userWeb/index.html#/about-breathefrequency";
    public static final String aboutBreathPauseUrl = "https://portal.example/main-service/userWeb/index.html#/about-breathepause";
    public static final String aboutHemoglobinUrl = "https://portal.example/main-service/userWeb/index.html#/about-hemoglobin";
    public static final String aboutScopeUrl = "https://portal.example/main-service/userWeb/index.html#/about-scope";
    public static final String aboutSleepUrl = "https://portal.example/main-service/userWeb/index.html#/about-sleep";
    public static final String aboutUricAcidUrl = "https://portal.example/main-service/userWeb/index.html#/about-uric-acid";
    /**
     * Served from the dist folder rather than userWeb, as are serviceAgreementAfterUrl and
     * serviceAgreementDistUrl, so a change to the base path has to cover both groups.
     */
    public static final String bindDetailsUrl = "https://portal.example/main-service/dist/index.html#/aboutBindDetails";
    /**
     * Not final, unlike most constants here, so any code can reassign it at run time. The same
     * holds for registerProtocolUrl, serviceAgreementAfterUrl, serviceAgreementDistUrl,
     * desiredUseUrl, imageUrl and serviceAgreementUrl.
     */
    public static String clientUsageUrl = "https://portal.example/main-service/html/clientusageinstructions.html";
    public static final String dailyUrl = "https://portal.example/main-service/userWeb/index.html#/daily";
    public static final String dataBloodFatUrl = "https://portal.example/main-service/userWeb/index.html#/data-blood-fat";
    public static final String dataUricAcidUrl = "https://portal.example/main-service/userWeb/index.html#/data-uric-acid";
    public static final String gravidaUrl = "https://portal.example/main-service/userWeb/index.html#/gravida";
    public static final String healthRankUrl = "https://portal.example/main-service/userWeb/index.html#/health-rank";
    /**
     * Shared prefix of the static .html pages: appending a file name reproduces them, e.g.
     * htmlBaseUrl + "img.html" equals imageUrl.
     */
    public static final String htmlBaseUrl = "https://portal.example/main-service/html/";
    public static final String integralNewRuleUrl = "https://portal.example/main-service/userWeb/index.html#/integral-newrule";
    public static final String integralShopUrl = "https://portal.example/main-service/userWeb/index.html#/integral-shop";
    public static String registerProtocolUrl = "https://portal.example/main-service/html/registersprotocol.html";
    public static String serviceAgreementAfterUrl = "https://portal.example/main-service/dist/index.html#/serviceAgreementAfter";
    public static String serviceAgreementDistUrl = "https://portal.example/main-service/dist/index.html#/serviceAgreement";
    public static String desiredUseUrl = "https://portal.example/main-service/html/descriptionofdesireduse.html";
    public static String imageUrl = "https://portal.example/main-service/html/img.html";
    public static String serviceAgreementUrl = "https://portal.example/main-service/html/serviceagreement.html";
    /**
     * Holds the same string as the default base URL written inline in createService, so changing
     * the API host means updating both places.
     */
    private static final String systemUrl = "https://portal.example/main-service/";
    private static final String systemUrlBackup = "https://portal.example/main-service/";
    public static final String treatyPrivateUrl = "https://portal.example/main-service/userWeb/index.html?#/basics-treaty-private";
    public static final String treatyUserUrl = "https://portal.example/main-service/userWeb/index.html?#/basics-treaty-user";
    public static final String nonDiagnoseUrl = "https://portal.example/main-service/userWeb/index.html?#/report-nonediagnose";
    public static final String medalListUrl = "https://portal.example/main-service/userWeb/index.html#/medalList";
    public static final String medalShareUrl = "https://portal.example/main-service/userWeb/index.html#/medalShare";
    public static final String medalDetailsUrl = "https://portal.example/main-service/userWeb/index.html#/medalDetails";
    public static final String moxibustionUrl = "https://portal.example/main-service/userWeb/index.html#/moxibustion";
    public static final String pregnancyAnalysisUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-analysis";
    public static final String pregnancyDailyUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-daily";
    public static final String pregnancyFetalHeartUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-fetal-heart";
    public static final String pregnancyLeucorrheaTipsUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-leucorrhea-tips";
    public static final String pregnancyLeucorrheaUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-leucorrhea";
    public static final String pregnancyLiverKidneyUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-liver-kidney";
    public static final String pregnancyNounExplanationUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-noun-explanation";
    public static final String pregnancyNounPeriodUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-noun-period";
    public static final String pregnancyOvulateUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-ovulate";
    public static final String pregnancyPlaceUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-place";
    public static final String pregnancyRankUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-rank";
    public static final String pregnancyStateUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-state";
    public static final String pregnancySymptomUrl = "https://portal.example/main-service/userWeb/index.html#/pregnancy-symptom";
    public static final String psychologicalUrl = "https://portal.example/main-service/userWeb/index.html#/psychological";
    public static final String rankAwardUrl = "https://portal.example/main-service/userWeb/index.html#/rank-award";
    /**
     * Unlike the neighbouring page addresses, this one has no index.html or fragment and names a
     * path under wearActivity directly.
     */
    public static final String rankQrCodeUrl = "https://portal.example/main-service/wearActivity/rankQrCode";
    /**
     * Null until the first createService call and replaced by a new builder on every later call;
     * retrofitBuilder follows the same pattern.
     */
    private static OkHttpClient.Builder httpClientBuilder = null;
    private static Retrofit.Builder retrofitBuilder = null;
    public static final String videoListHotUrl = "https://portal.example/main-service/userWeb/index.html#/video-list-hot";
    public static final String videoListRecUrl = "https://portal.example/main-service/userWeb/index.html#/video-list-rec";

    /**
     * S is the Retrofit interface whose annotated methods describe the endpoints. The returned
     * object implements it and turns each method call into an HTTP request through the client
     * built here.
     */
    public static <S> S createService(Class<S> cls) {
        // A new builder each time keeps interceptors from piling up. Reusing one would run
        // addInterceptor again and log every exchange once per earlier call.
        httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new LoggingInterceptor());
        // All three values use TimeUnit.MILLISECONDS, so each is 20000 ms, about 20 s.
        httpClientBuilder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.connectTimeout(20000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(20000L, TimeUnit.MILLISECONDS);
        // The base URL is read from the safe.api.url system property on every call, with the
        // inline default as fallback. Retrofit rejects a base URL whose path does not end in '/',
        // so an override must keep the trailing slash.
        retrofitBuilder = new Retrofit.Builder().baseUrl(System.getProperty("safe.api.url", "https://portal.example/main-service/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // The client is built first and handed to Retrofit, so the timeouts and interceptor above
        // apply to every request the proxy makes.
        return retrofitBuilder.client(httpClientBuilder.build()).build().create(cls);
    }
}
