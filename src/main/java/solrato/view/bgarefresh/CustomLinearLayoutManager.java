package solrato.view.bgarefresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * description:自定义LinearLayoutManager：可以决定RecyclerView是否禁止滑动
 */

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;//是否允许滑动

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    //关闭滑动时不允许滚动
    @Override
    public boolean canScrollVertically() {
        // When scrolling is off this returns false without consulting the parent's canScrollVertically().
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        scrollEnabled = flag;
    }
}
