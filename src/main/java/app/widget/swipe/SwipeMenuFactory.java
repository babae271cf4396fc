/*
 * Builds the right-side swipe menu of a list item, with every button given the same width and
 * height from dp values. menuMode 0 adds no buttons. menuMode 2 adds a transfer button and then an
 * unbind button. Any other value adds a single delete button. Each button has white text on its
 * own solid background colour.
 */
package app.widget.swipe;

import android.content.Context;
import android.graphics.Color;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import solrato.utilpackage.DensityUtil;

/**
 * 列表项左滑菜单：右侧一个“删除”按钮，宽 widthDp、高 heightDp（dp）；menuMode 为 2 时前面再加一个“转让”按钮，为 0 时不加按钮。
 */
public class SwipeMenuFactory implements SwipeMenuCreator {

    private final Context context;
    private final int widthDp;
    private final int heightDp;
    private final int menuMode;

    public SwipeMenuFactory(Context context, int widthDp, int heightDp, int menuMode) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.menuMode = menuMode;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Returning before anything is added leaves the item with an empty right menu.
        if (menuMode == 0) {
            return;
        }
        // Mode 2 (the linked accounts) puts a transfer button before the unbind button.
        if (menuMode == 2) {
            swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                    .setText("转让")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(Color.parseColor("#FFF5A623"))
                    .setWidth(DensityUtil.dp2px(context, widthDp))
                    .setHeight(DensityUtil.dp2px(context, heightDp)));
        }
        // This button is added for every non-zero mode and only its label depends on the mode. Its
        // width and height pass through DensityUtil.dp2px with the context, just like the transfer
        // button's.
        swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                .setText(menuMode == 2 ? "解除" : "删除")
                .setTextColor(Color.WHITE)
                .setBackgroundColor(Color.parseColor("#FFF5515F"))
                .setWidth(DensityUtil.dp2px(context, widthDp))
                .setHeight(DensityUtil.dp2px(context, heightDp)));
    }
}
