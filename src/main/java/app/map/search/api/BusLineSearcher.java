package app.map.search.api;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.core.AMapException;

/**
 * Bus line lookup. searchBusLine takes no arguments, so it works from the query given to setQuery;
 * failures arrive as AMapException.
 */
public interface BusLineSearcher {

    /**
     * 设置查询参数
     * @param query 查询参数
     */
    void setQuery(BusLineQuery query);

    /**
     * 获取查询参数
     * @return 查询参数
     */
    BusLineQuery getQuery();

    /**
     * 查询公交路线。
     * @return 查询后的公交路线信息。
     * @throws AMapException 异常信息。
     */
    com.amap.api.services.busline.BusLineResult searchBusLine() throws AMapException;

    void cancel();

    /**
     * 设置公交路线查询的结果回调接口
     * @param onBusLineSearchListener 查询的回调。
     */
    void setOnBusLineSearchListener(com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener onBusLineSearchListener);
}
