/*
 * Reports a chosen level as a type code plus an id.
 */
package app.sort.listener;

/**
 * @描述： 级别选中的监听
 *
 */

public interface LevelSelectListener {
    void onLevelSelect(int type,int id);
}
