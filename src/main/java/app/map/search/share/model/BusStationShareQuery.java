package app.map.search.share.model;

/**
 * 公交站点短串的查询条件（ShareSearcher 的参数）。
 */
public class BusStationShareQuery {
}
