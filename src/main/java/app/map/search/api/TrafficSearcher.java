package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficStatusResult;

/**
 * Road traffic status lookup. The blocking form returns TrafficStatusResult or throws
 * AMapException; the async form reports through the listener.
 */
public interface TrafficSearcher {

    /**
     * 根据查询条件查询路况信息
     *
     * @param trafficQuery {@link RoadTrafficQuery}
     * @return 路况信息查询结果 {@link TrafficStatusResult}
     */
    TrafficStatusResult searchTrafficStatus(RoadTrafficQuery trafficQuery) throws AMapException;

    /**
     * 异步路况查询请求
     */
    void searchTrafficStatusAsync(RoadTrafficQuery trafficQuery);

    /**
     * 设置查询结果回调
     *
     * @param trafficListener 查询结果回调
     */
    void setTrafficSearchListener(com.amap.api.services.traffic.TrafficSearch.OnTrafficSearchListener trafficListener);
}
