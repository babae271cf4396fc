/*
 * Full-screen popup offering three sort choices. create inflates the layout, and the constructor
 * wires the three rows to onClick. onClick reports the tapped row's display string to the
 * SortListener and then dismisses the popup. Passing that string back to updateSort highlights the
 * matching row. The dropdown overrides resize the window on API 24 and above before showing it.
 */
package app.department.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import app.sort.listener.SortListener;

public class SortPopup extends PopupWindow implements View.OnClickListener{


    /**
     * Private, so create is the only way in. The view must come from popup_sort_avatar, because
     * each view found here is used without a null check.
     */
    private SortPopup(Context context, View contentView, SortListener listener) {
        super(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x55555555);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.DeviceListAnimation);

        this.sortListener = listener;

        // Only the three rows get click handling; the text and image views are kept so that
        // updateSort can restyle them.
        relSortOne = (RelativeLayout) contentView.findViewById(R.id.rel_sort_one);
        relSortOne.setOnClickListener(this);
        relSortTwo = (RelativeLayout) contentView.findViewById(R.id.rel_sort_two);
        relSortTwo.setOnClickListener(this);
        relSortThree = (RelativeLayout) contentView.findViewById(R.id.rel_sort_three);
        relSortThree.setOnClickListener(this);

        tvSortOne = (TextView) contentView.findViewById(R.id.tv_sort_one);
        tvSortTwo = (TextView) contentView.findViewById(R.id.tv_sort_two);
        tvSortThree = (TextView) contentView.findViewById(R.id.tv_sort_three);

        ivSortOne = (ImageView) contentView.findViewById(R.id.iv_sort_one);
        ivSortTwo = (ImageView) contentView.findViewById(R.id.iv_sort_two);
        ivSortThree = (ImageView) contentView.findViewById(R.id.iv_sort_three);
    }

    /**
     * Inflating with a null parent drops the root's layout_ attributes, so the size set in the
     * constructor governs.
     */
    public static SortPopup create(Context context, SortListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_sort_avatar, null);
        return new SortPopup(context, contentView, listener);
    }

    private SortListener sortListener;

    /**
     * Each registered row sends a fixed string, for example rel_sort_two sends "按距离排序". The
     * listener must be non-null, and the popup dismisses after any of the three rows is tapped.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.rel_sort_one){//推荐排序
            sortListener.onSortSelected("推荐排序");
        }else if(view.getId() == R.id.rel_sort_two){//距离最近排序
            sortListener.onSortSelected("按距离排序");
        }else if(view.getId() == R.id.rel_sort_three){//按服务人数排序
            sortListener.onSortSelected("按服务人数排序");
        }
        dismiss();
    }

    private RelativeLayout relSortOne;
    private RelativeLayout relSortTwo;
    private RelativeLayout relSortThree;
    private TextView tvSortOne;
    private TextView tvSortTwo;
    private TextView tvSortThree;
    private ImageView ivSortOne;
    private ImageView ivSortTwo;
    private ImageView ivSortThree;


    /**
     * On API 24 and above the height becomes the full display height in pixels; below that the
     * constructor's MATCH_PARENT height stays.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The height is worked out from the anchor's position and the visible display frame only
        // on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The anchor's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) anchor.getContext();
            Rect point = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(point);
            // Height spans from the anchor's bottom edge to the visible frame's bottom edge: a
            // frame bottom of 1920 and an anchor bottom of 400 give 1520 pixels under the anchor.
            int h = point.bottom - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Returns early while already showing; otherwise it places the window at Gravity.TOP, offset
     * 0,0, of the root view's window.
     */
    public void showAtBottom(View rootView) {
        if (this.isShowing()) {
            return;
        }

        showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * The first option is matched exactly and the others by the substrings "按距" or "按服". Each
     * branch restyles all three rows, so only one row keeps the #107de8 colour and a visible icon.
     * A name that matches none leaves the rows as they were, and null throws NullPointerException
     * at contains.
     */
    public void updateSort(String sortName){
        if ("推荐排序".equals(sortName)) {
            tvSortOne.setTextColor(Color.parseColor("#107de8"));
            ivSortOne.setVisibility(View.VISIBLE);
            tvSortTwo.setTextColor(Color.parseColor("#333333"));
            ivSortTwo.setVisibility(View.INVISIBLE);
            tvSortThree.setTextColor(Color.parseColor("#333333"));
            ivSortThree.setVisibility(View.INVISIBLE);
        }else if(sortName.contains("按距")){
            tvSortOne.setTextColor(Color.parseColor("#333333"));
            ivSortOne.setVisibility(View.INVISIBLE);
            tvSortTwo.setTextColor(Color.parseColor("#107de8"));
            ivSortTwo.setVisibility(View.VISIBLE);
            tvSortThree.setTextColor(Color.parseColor("#333333"));
            ivSortThree.setVisibility(View.INVISIBLE);
        }else if(sortName.contains("按服")){
            tvSortOne.setTextColor(Color.parseColor("#333333"));
            ivSortOne.setVisibility(View.INVISIBLE);
            tvSortTwo.setTextColor(Color.parseColor("#333333"));
            ivSortTwo.setVisibility(View.INVISIBLE);
            tvSortThree.setTextColor(Color.parseColor("#107de8"));
            ivSortThree.setVisibility(View.VISIBLE);
        }

    }

}
