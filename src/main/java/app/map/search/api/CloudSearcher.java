package app.map.search.api;

/**
 * Cloud search against the table chosen by setCondition. searchCloud returns nothing, so results
 * reach only the registered listener.
 */
public interface CloudSearcher {

    /**
     * 设置查询的数据源
     *
     * @param tableID  数据源
     * @param cloudKey key值
     */
    void setCondition(String tableID, String cloudKey);

    /**
     * 云图搜索
     *
     * @param cloudQuery 云图搜索查询类
     */
    void searchCloud(com.amap.api.services.cloud.CloudSearch.Query cloudQuery);

    /**
     * 设置查询结果回调函数
     *
     * @param listener 返回查询结果
     */
    void setOnCloudSearchListener(com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener listener);
}
