package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.List;

/**
 * Address-to-coordinate (geocode) and coordinate-to-address (regeocode) lookups. The blocking
 * forms return results or throw AMapException. The async forms return nothing and report through
 * one listener that serves both directions.
 */
public interface GeocodeSearcher {

    /**
     * 地址解析。
     * @param geoQuery 查询参数集合。
     * @return 查询结果集合。集合元素为{@link GeocodeAddress}
     * @throws AMapException 查询结果异常信息。
     */
    List<GeocodeAddress> geocode(com.amap.api.services.geocoder.GeocodeQuery geoQuery) throws AMapException;

    /**
     * 经纬度地址描述。
     * @param latLonQuery 查询参数集合。
     * @return 查询结果{@link RegeocodeAddress}
     * @throws AMapException 查询结果异常信息。
     */
    RegeocodeAddress regeocode(com.amap.api.services.geocoder.RegeocodeQuery latLonQuery) throws AMapException;

    /**
     * 异步地址解析。
     * @param geoQuery 查询参数。
     */
    void geocodeAsync(com.amap.api.services.geocoder.GeocodeQuery geoQuery);

    /**
     * 异步经纬度地址描述。
     * @param regeoQuery 查询参数。
     */
    void regeocodeAsync(com.amap.api.services.geocoder.RegeocodeQuery regeoQuery);

    /**
     * 设置地址描述/地址解析查询结果回调接口。
     * @param onGeocodeSearchListener 地址描述/地址解析查询结果回调接口。
     */
    void setOnGeocodeSearchListener(com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener);
}
