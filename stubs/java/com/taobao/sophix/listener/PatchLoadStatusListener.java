package com.taobao.sophix.listener;

/**
 * Stand-in for the Sophix hot-fix SDK: told the result of loading a patch.
 */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlerVersion);
}
