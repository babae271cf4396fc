package app.map.search.share.model;

/**
 * 导航短串的查询条件（ShareSearcher 的参数）。
 */
public class NaviShareQuery {
}
