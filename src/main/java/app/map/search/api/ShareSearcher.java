package app.map.search.api;

import app.map.search.share.model.BusLineShareQuery;
import app.map.search.share.model.BusStationShareQuery;
import app.map.search.share.model.NaviShareQuery;
import app.map.search.share.model.OnShareSearchListener;
import app.map.search.share.model.RouteShareQuery;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

/**
 * Builds short share URLs for routes, bus lines, bus stations, navigation, locations and POIs.
 * Each get...ShareUrl method blocks, takes its query as an argument and throws AMapException. Each
 * set...Query method returns nothing, so any result from it can reach the caller only through the
 * OnShareSearchListener.
 */
public interface ShareSearcher {
    /**
     * 获取路线规划短串
     * @param query 搜索查询类
     * @return 短串地址
     */
    String getRouteShareUrl(RouteShareQuery query) throws AMapException;

    /**
     * 设置路线规划查询条件
     * @param query 路线规划查询条件
     */
    void setRouteShareQuery(RouteShareQuery query);


    /**
     * 获取公交线路短串
     * @param busLineShareQuery 搜索查询类
     * @return 短串地址
     */
    String getBusLineShareUrl(BusLineShareQuery busLineShareQuery) throws AMapException;

    /**
     * 设置公交线路查询条件
     * @param query 公交线路查询类
     */
    void setBusLineShareQuery(BusLineShareQuery query);

    /**
     * 获取公交站点短串
     * @param busStationShareQuery 公交站查询类
     * @return 短串地址
     */
    String getBusStationShareUrl(BusStationShareQuery busStationShareQuery) throws AMapException;

    /**
     * 设置公交站点短串查询条件
     * @param query 公交站查询类
     */
    void setBusStationShareQuery(BusStationShareQuery query);

    /**
     * 获取导航短串
     * @param naviShareQuery 导航短串查询类
     * @return 短串地址
     */
    String getNaviShareUrl(NaviShareQuery naviShareQuery) throws AMapException;

    /**
     * 设置导航查询类
     * @param query 导航查询类
     */
    void setNaviShareQuery(NaviShareQuery query);


    /**
     * 获取位置分享短串
     * @param locationShareQuery 位置点分享查询类
     * @return 短串地址
     */
    String getLocationShareUrl(LatLonSharePoint locationShareQuery) throws AMapException;

    /**
     * 设置位置点分享查询条件
     * @param query 位置点分享查询类
     */
    void setLocationShareQuery(LatLonSharePoint query);


    /**
     * 获取POI短串
     * @param poiShareQuery POI分享查询类
     * @return 短串地址
     */
    String getPoiShareUrl(PoiItem poiShareQuery) throws AMapException;

    /**
     * 设置POI短串分享查询条件
     * @param query POI短串分享查询条件
     */
    void setPoiShareQuery(PoiItem query);

    /**
     * 设置短串分享的异步回调类
     * @param listener 异步回调类
     */
    void setOnShareSearchListener(OnShareSearchListener listener);
}
