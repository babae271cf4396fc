package app.callback.newpersonal;

import java.util.List;

import solrato.entitybean.lease.PostInfoCallbackBean;

/** 物流信息相关回调接口 */
public interface ExpressTraceCallback {
  /**
   * 物流轨迹数据回调
   *
   * @param traceList      物流轨迹列表
   * @param state          物流状态
   * @param wuliuStatusInt 物流状态码
   */
  void onExpressTraceLoaded(int wuliuStatusInt, String statusMessage, PostInfoCallbackBean.DataBean.KdNiaoBeanBean state,
                            List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traceList);
}
