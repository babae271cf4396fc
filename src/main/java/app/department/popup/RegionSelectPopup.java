/*
 * Popup that inflates a region-selection layout at full width and content height, and holds focus
 * while it is shown. Its touch interceptor consumes outside touches and any press that starts
 * outside its content, so only in-popup controls can act on it. The listener and data hooks are
 * invoked from the constructor but do nothing.
 */
package app.department.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solrato.safe.lite.R;

/**
 * 选择区弹出框
 */
public class RegionSelectPopup extends PopupWindow  {
    Context context;
    private LayoutInflater inflater;
    private View contentView;
    public RegionSelectPopup(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.myregion_layout_dialog, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.DeviceListAnimation);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true); // 设置 popWindow 弹出窗体可点击
        setOutsideTouchable(false);
        setTouchable(true);
        // Returning true consumes the event before the popup window's own touch handling, which
        // would otherwise dismiss the popup on such touches.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE arrives for touches beyond the popup window when outside touches
                // are reported, and it is swallowed here.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // Event coordinates are relative to the view, so a press at x = −5 or at y equal
                // to the view height lies outside and is consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                    return true;
                }
                // Touches inside the bounds, and non-DOWN events, go on to normal dispatch.
                return false;
            }
        });
        initListeners();
        initData();
    }

    private void initData() {
    }

    private void initListeners() {
    }
}
