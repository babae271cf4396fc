package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

/**
 * POI search over the query and bound set here. searchPoi blocks and throws AMapException on
 * failure.
 */
public interface PoiSearcher {

    /**
     * 返回当前查询条件
     * @return 当前查询条件
     */
    com.amap.api.services.poisearch.PoiSearch.Query getQuery();

    void searchInCity(String city);

    /**
     * 设置查询条件
     * @param query 查询条件
     */
    void setQuery(com.amap.api.services.poisearch.PoiSearch.Query query);

    /**
     * 设置查询边界
     * @param bound 查询边界
     */
    void setBound(com.amap.api.services.poisearch.PoiSearch.SearchBound bound);

    /**
     * 执行查询
     *
     * @return 返回查询结果
     */
    com.amap.api.services.poisearch.PoiResult searchPoi() throws AMapException;

    /**
     * Returns nothing; results reach only the listener from setOnPoiSearchListener.
     */
    void searchPoiAsync(String multiple);

    String getPoiId();

    /**
     * 根据poi id查询
     * @return 返回Poi查询结果
     */
    PoiItem searchPoiById(String multiple) throws AMapException;

    /**
     * 返回当前查询边界
     * @return 查询边界
     */
    com.amap.api.services.poisearch.PoiSearch.SearchBound getBound();

    /**
     * 销毁对象
     */
    void destroy();

    /**
     * 设置搜索回调
     * @param listener 当前搜索回调
     */
    void setOnPoiSearchListener(com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener listener);
}
