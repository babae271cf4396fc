package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearch;

/**
 * Search for POIs along a route, using the query given to setQuery. searchRoutePoi blocks and
 * throws AMapException.
 */
public interface RoutePoiSearcher {

    /**
     * 设置沿途搜索查询条件
     *
     * @param query 沿途搜索查询条件
     */
    void setQuery(com.amap.api.services.routepoisearch.RoutePOISearchQuery query);

    /**
     * 获取查询条件
     *
     * @return 当前查询条件
     */
    com.amap.api.services.routepoisearch.RoutePOISearchQuery getQuery();

    /**
     * 设置搜索回调
     * @param listener 当前搜索回调
     */
    void setRoutePOISearchListener(RoutePOISearch.OnRoutePOISearchListener listener);

    /**
     * 同步沿途搜索。
     * @return 返回搜索结果
     * @throws AMapException 异常信息
     */
    com.amap.api.services.routepoisearch.RoutePOISearchResult searchRoutePoi() throws AMapException;

    /**
     * Ends use of this searcher.
     */
    void destroy();
}
