package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

/**
 * District lookup with a blocking and an async form, both working from the query given to
 * setQuery. searchDistrictAsync returns nothing, so its result reaches only the listener set
 * below.
 */
public interface DistrictSearcher {

    /**
     * 设置行政区划查询参数
     *
     * @param query {@link DistrictSearchQuery} 行政区域查询条件
     */
    void setQuery(DistrictSearchQuery query);

    /**
     * 获取查询参数
     *
     * @return 查询参数
     */
    DistrictSearchQuery getQuery();

    /**
     * 查询行政单位
     *
     * @return 查询结果
     * @throws AMapException 具体失败原因可参考{@link AMapException}
     */
    DistrictResult searchDistrict() throws AMapException;

    /**
     * 异步查询行政单位。
     */
    void searchDistrictAsync();

    /**
     * 销毁对象
     */
    void destroy();

    /**
     * 设置行政区划查询结果监听
     *
     * @param districtSearchListener 行政区划查询监听
     */
    void setOnDistrictSearchListener(com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener districtSearchListener);
}
