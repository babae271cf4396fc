/*
 * Base type holding the Android context that presenter subclasses set in their constructors.
 */
package app.base;

import android.content.Context;

/**
 * presenter基类
 */

public class BasePresenter {
    protected Context context;// 上下文
}
