package app.map.search.api;

import com.amap.api.services.core.AMapException;

/**
 * Bus station lookup. searchBusStation takes no arguments, so the query must be set with setQuery
 * first; errors come back as AMapException.
 */
public interface BusStationSearcher {

    /**
     * 设置公交站点查询参数
     * @param query 查询参数
     */
    void setQuery(com.amap.api.services.busline.BusStationQuery query);

    /**
     * 获取查询参数
     * @return 查询参数
     */
    com.amap.api.services.busline.BusStationQuery getQuery();

    /**
     * 查询公交站点。
     * @return 查询后的公交站点信息。
     * @throws AMapException 异常信息。
     */
    com.amap.api.services.busline.BusStationResult searchBusStation() throws AMapException;

    void cancel();

    /**
     * 设置公交站点查询的结果回调接口
     * @param onBusStationSearchListener 查询的回调。
     */
    void setOnBusStationSearchListener(com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener onBusStationSearchListener);
}
