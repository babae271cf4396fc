/*
 * Retrofit endpoints that fetch any absolute URL's raw body, as an RxJava Observable or a Call.
 */
package gif.loader;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GifApi {
    @GET
    rx.Observable<ResponseBody> fetchObservable(@Url String url);

    @GET
     Call<ResponseBody> fetchCall(@Url String url);
}
