/*
 * Centered dialog that offers up to two map choices. showMapOptions decides which options are
 * visible and then shows the dialog. A tap on an option is reported to the MapChooseListener as a
 * MapChooseType.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.MapChooseListener;

/**
 * 选择地图的弹框
 */
public class ChooseMapDialog extends Dialog implements View.OnClickListener {

    private MapChooseListener listener;
    private TextView titleView;

    public ChooseMapDialog(Context context, MapChooseListener listener) {
        super(context, R.style.AndunRemindDialog);
        setContentView(R.layout.dialog_choose_map);
        this.listener = listener;
        setCanceledOnTouchOutside(true);

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The division runs before the multiplication and truncates: a 1080-pixel display gives
        // 1080 / 5 = 216, times 4 = 864 pixels.
        lp.width = windowManager.getDefaultDisplay().getWidth() / 5 * 4;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        window.getAttributes().gravity = Gravity.CENTER;

        bindClickListeners();
    }

    /**
     * 调整不同地图选项的显隐
     * @param mapType 1:百度 2:高德 3:高德，百度；其他值不改变显隐
     */
    public void showMapOptions(int mapType) {
        // Does nothing while the dialog is already visible, so the options cannot change under an
        // open dialog.
        if (!this.isShowing()) {
            if (mapType == 1) {
                findViewById(R.id.Baidu_Map_Lin).setVisibility(View.VISIBLE);
                findViewById(R.id.Gaode_Map_Lin).setVisibility(View.GONE);
            } else if (mapType == 2) {
                findViewById(R.id.Gaode_Map_Lin).setVisibility(View.VISIBLE);
                findViewById(R.id.Baidu_Map_Lin).setVisibility(View.GONE);
            } else if (mapType == 3) {
                findViewById(R.id.Baidu_Map_Lin).setVisibility(View.VISIBLE);
                findViewById(R.id.Gaode_Map_Lin).setVisibility(View.VISIBLE);
            }
            // For a mapType other than 1, 2 or 3 no visibility is changed, so the options keep
            // their state from the layout or from an earlier call.
            show();
        }
    }

    @Override
    public void onClick(View v) {
        // A click here does not dismiss the dialog; it stays open until the caller closes it or
        // the user touches outside.
        if (v.getId() == R.id.Gaode_Map_Lin) {
            listener.onMapChosen(MapChooseType.GAODE_MAP);
        } else if (v.getId() == R.id.Baidu_Map_Lin) {
            listener.onMapChosen(MapChooseType.BAIDU_MAP);
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.Gaode_Map_Lin).setOnClickListener(this);
        findViewById(R.id.Baidu_Map_Lin).setOnClickListener(this);
    }

    public enum MapChooseType{
        BAIDU_MAP,
        GAODE_MAP
    }
}
