package com.solrato.safe.remember.listener;

/**
 * Description:记住密码监听器
 * <p>
 * <p>
 */
public interface RememberPasswordListener {

    /**
     * 记住密码监听器
     *
     * @param postion        位置
     * @param isDeleteAction 是否删除
     */
    void onRememberAction(int postion, boolean isDeleteAction);
}
