/*
 * Declares weather lookups: a WeatherSearchQuery is set and read back, and searchWeather returns
 * nothing, so callers receive results through the registered weather listener.
 */
package app.map.search.api;

public interface WeatherSearcher {

    /**
     * 设置天气查询条件
     * @param query 查询类
     */
    void setQuery(com.amap.api.services.weather.WeatherSearchQuery query);

    /**
     * 获取查询类
     */
    com.amap.api.services.weather.WeatherSearchQuery getQuery();

    /**
     * 异步天气查询
     */
    void searchWeather();

    /**
     * 设置查询结果回调。
     *
     * @param onWeatherSearchListener 查询结果回调。
     */
    void setOnWeatherSearchListener(com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener onWeatherSearchListener);
}
