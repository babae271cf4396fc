package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * Route planning for bus, drive, walk and ride. Each mode has a blocking form that returns its own
 * result type or throws AMapException, and an async form that returns nothing. Async results for
 * all four modes go to the single listener set with setRouteSearchListener.
 */
public interface RouteSearcher {

    /**
     * 公交路线规划.
     * @param query 查询参数
     * @return 公交路径规划结果
     * @throws AMapException  查询异常信息。
     */
    BusRouteResult calculateBusRoute(RouteSearch.BusRouteQuery query) throws AMapException;

    /**
     * 驾车路线规划。
     * @param query 查询参数
     * @return 驾车路径规划结果
     * @throws AMapException  查询异常信息。
     */
    DriveRouteResult calculateDriveRoute(RouteSearch.DriveRouteQuery query) throws AMapException;


    /**
     * 步行路线规划。
     * @param query 查询参数
     * @return 步行路径规划结果
     * @throws AMapException  查询异常信息。
     */
    WalkRouteResult calculateWalkRoute(RouteSearch.WalkRouteQuery query) throws AMapException;

    /**
     * 骑行路线规划。
     * @param query 查询参数
     * @return 骑行路径规划结果
     * @throws AMapException  查询异常信息。
     */
    RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws AMapException;


    /**
     * 异步驾车路线规划。
     *
     * @param query 查询参数
     */
    void calculateDriveRouteAsync(RouteSearch.DriveRouteQuery query);


    /**
     * 异步骑行路线规划。
     *
     * @param query 查询参数
     */

    void calculateRideRouteAsync(RouteSearch.RideRouteQuery query);

    /**
     * 异步公交路线规划。
     *
     * @param query 查询参数
     */
    void calculateBusRouteAsync(RouteSearch.BusRouteQuery query);

    /**
     * 异步步行路线规划。
     *
     * @param query 查询参数
     */
    void calculateWalkRouteAsync(RouteSearch.WalkRouteQuery query);

    /**
     * 设置线路规划监听事件。
     * @param routeSearchListener 查询结果回调接口。
     */
    void setRouteSearchListener(RouteSearch.OnRouteSearchListener routeSearchListener);

}
