/*
 * Reports a tap on a child item by its group and child positions.
 */
package app.sort.listener;

/**
 * @描述： 子类的条目选中监听
 */

public interface ChildSelectListener {
    void onChildSelected(int groupPosition, int childPosition);
}
