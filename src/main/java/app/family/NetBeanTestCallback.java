/*
 * Single-method listener that receives a NetBeanTest result bean.
 */
package app.family;

import solrato.entitybean.family.NetBeanTest;

/**
 * 测试接口
 *
 */
public interface NetBeanTestCallback {
    public void onNetBeanTest(NetBeanTest netBeanTest);
}
