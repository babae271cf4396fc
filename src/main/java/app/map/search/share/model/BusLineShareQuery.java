package app.map.search.share.model;

/**
 * 公交线路短串的查询条件（ShareSearcher 的参数）。
 */
public class BusLineShareQuery {
}
