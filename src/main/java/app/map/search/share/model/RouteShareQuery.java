package app.map.search.share.model;

/**
 * 路线规划短串的查询条件（ShareSearcher 的参数）。
 */
public class RouteShareQuery {
}
