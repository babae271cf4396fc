/*
 * Declares keyword input-tip lookups: a query is set and read back, then run synchronously through
 * searchTips, which returns the tips, or asynchronously through searchTipsAsync, whose results
 * have no return value and come back through the registered listener.
 */
package app.map.search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;

public interface InputTipsSearcher {

    /**
     * 异步关键字提示。
     */
    void searchTipsAsync();

    /**
     * 获取输入提示查询参数信息
     * @return 输入提示查询参数信息
     */
    com.amap.api.services.help.InputtipsQuery getQuery();

    /**
     * 设置输入提示查询参数信息
     * @param query 输入提示查询参数信息
     */
    void setQuery(com.amap.api.services.help.InputtipsQuery query);

    void setInputTipsListener(com.amap.api.services.help.Inputtips.InputtipsListener listener);

    /**
     * 根据用户输入的信息,进行输入提示。
     * @return 查询结果
     */
    ArrayList<Tip> searchTips() throws AMapException;

    void requestTips(String city, String newText) throws AMapException;

    void requestTipsInCity(String city, String keyWord, String type) throws AMapException;

}
