package app.map.search.share.model;

import com.amap.api.services.share.ShareSearch;

/**
 * 短串分享的异步回调（ShareSearcher 的回调），即地图搜索包的短串回调。
 */
public interface OnShareSearchListener extends ShareSearch.OnShareSearchListener {
}
