/*
 * Lazily builds one ApiService through WechatApiClient and shares it, using double-checked locking
 * on a volatile field.
 */
package app.api;

/**
 * ApiService的包装类
 */
public class ApiServiceHolder {

    private static volatile ApiService service = null;

    public static ApiService getService(){
        if(service == null){
            synchronized (ApiServiceHolder.class){
                if(service == null){
                    service = WechatApiClient.createService(ApiService.class);
                }
            }
        }

        return service;
    }

}
