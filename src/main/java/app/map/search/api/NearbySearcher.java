package app.map.search.api;

import com.amap.api.services.core.AMapException;

/**
 * Nearby-user lookup plus upload and removal of nearby entries. Upload results go to the upload
 * listener, which is separate from the nearby listener, so each must be set to hear from its side.
 * destroy ends use of the instance.
 */
public interface NearbySearcher {

    /**
     * 周边人查询
     *
     * @param query 查询条件对象
     * @return 查询结果对象
     * @throws AMapException 异常信息
     */
    com.amap.api.services.nearby.NearbySearchResult searchNearby(com.amap.api.services.nearby.NearbySearch.NearbyQuery query) throws AMapException;

    void startUpload();

    /**
     * 设置周边人上传结果回调接口
     *
     * @param mNearbyListener 上传结果回调接口
     */
    void setUploadListener(com.amap.api.services.nearby.NearbySearch.NearbyListener mNearbyListener);

    /**
     * 设置周边人监听
     *
     * @param mNearbyListener 监听接口
     */
    void setNearbyListener(com.amap.api.services.nearby.UploadInfoCallback mNearbyListener);

    /**
     * 周边人上传
     *
     * @param nearbyInfo      周边人数据
     * @param uploadIntervals 上传间隔时间
     */
    void uploadNearbyInfo(com.amap.api.services.nearby.UploadInfo nearbyInfo, int uploadIntervals);

    /**
     * 删除指定用户
     *
     * @param userID 指定用户ID
     */
    void removeNearby(String userID);

    void clearNearby();

    /**
     * 移除周边人上传结果回调接口
     */
    void removeUploadListener(com.amap.api.services.nearby.NearbySearch.NearbyListener mNearbyListener);

    /**
     * 异步周边人查询
     *
     * @param query 查询条件对象
     */
    void searchNearbyAsync(com.amap.api.services.nearby.NearbySearch.NearbyQuery query);

    /**
     * 销毁对象
     */
    void destroy();
}
