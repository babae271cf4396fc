package app.api;

/**
 * The one ApiService of the app, built by ApiClient2 on first use and shared by every caller.
 * The four accessors are the names the callers use for it.
 */
public class ApiClient {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = ApiClient2.createService(ApiService.class);
        }
        return apiService;
    }

    public static ApiService getApi() {
        return getApiService();
    }

    public static ApiService getInstance() {
        return getApiService();
    }

    public static ApiService getService() {
        return getApiService();
    }
}
