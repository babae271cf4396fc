/*
 * Reports an item tap as a group position plus a child position within that group.
 */
package app.sort.listener;

/**
 *
 * @Description 条目点击监听
 *
 */
public interface ItemClickListener {
    void onItemClick(int groupPosition, int childPosition);
}
