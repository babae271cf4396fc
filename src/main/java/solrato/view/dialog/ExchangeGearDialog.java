/*
 * Bottom sheet for picking one spec tier of a credits-exchange product from a four-column grid.
 * showDialog must run before any tap. It stores the tier list and an affordable index, marks that
 * tier selected and recommended, fills the price and days labels from it, loads the product image,
 * creates the SpecAdapter and shows the dialog. Tapping a tier at or below the affordable index
 * moves the selection; tapping a higher tier calls SelectionListener.onClear. Confirm reports the
 * chosen index through onItemPicked and dismisses; cancel only dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.SelectionListener;
import solrato.view.dialog.selector.SpecAdapter;
import solrato.view.gridviewe.GridViewForScrollView;

public class ExchangeGearDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * 显示图片
     */
    private ImageView iv_select_watch;
    /**
     * 显示当前选择档位的积分值
     */
    private TextView tv_select_price;
    /**
     * 取消操作
     */
    private RelativeLayout rel_selectmodelcancel;
    /**
     * 确认操作
     */
    private RelativeLayout rel_selectmodel_confirm;
    private SelectionListener listener;
    /**
     * Index into list_gear that confirm reports. It starts at the affordable index set by
     * showDialog.
     */
    private int selectPosition;

    /**
     * 当前档位选择的属性的描述
     */
    private TextView tv_select_colour;
    /**
     * 档位选择展示
     */
    private GridViewForScrollView gv_select_type;
    private SpecAdapter adapter;
    /**
     * 档位集合
     */
    private List<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> list_gear;
    /**
     * 默认推荐的档位
     */
    private int affordableSpecsIndex;

    public ExchangeGearDialog(Context context, SelectionListener listener) {
        super(context, R.style.PickerViewDialog);
        this.context = context;
        this.listener = listener;
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.dialog_exchange_gear_view);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = m.getDefaultDisplay().getWidth();   //设置宽度为屏幕宽度
        params.height = DensityUtil.dpToPx(context, 350.0F);    //设置高度
        win.setAttributes(params);
        //设置窗口水平居中
        win.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置位于底部
        win.getAttributes().gravity = Gravity.BOTTOM;
        //添加动画效果
        win.setWindowAnimations(R.style.PickerViewDialogAnimation);

        iv_select_watch = findViewById(R.id.iv_select_watch);
        tv_select_price = findViewById(R.id.tv_select_price);
        tv_select_colour = findViewById(R.id.tv_select_colour);
        rel_selectmodelcancel = findViewById(R.id.rel_selectmodelcancel);
        rel_selectmodelcancel.setOnClickListener(this);

        rel_selectmodel_confirm = findViewById(R.id.rel_selectmodel_confirm);
        rel_selectmodel_confirm.setOnClickListener(this);

        gv_select_type = findViewById(R.id.gv_select_type);

        //设置支持的列数
        gv_select_type.setNumColumns(4);
        //设置整个图标和文本信息整合起来居中
        gv_select_type.setGravity(Gravity.CENTER);
        //设置列之间水平间隔距离
        gv_select_type.setHorizontalSpacing(5);

        // A transparent selector hides the grid's default press and selection highlight.
        gv_select_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_select_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DebugLog.debug("服务期点击选择了：" + position);
                // Only positions up to and including affordableSpecsIndex can be selected.
                // Example: with index 2, taps on 0, 1 or 2 move the selection, while a tap on 3
                // calls onClear and leaves selectPosition and the labels unchanged.
                if (position <= affordableSpecsIndex) {
                    selectPosition = position;
                    tv_select_price.setText(list_gear.get(selectPosition).getGoodsPledge() + "积分");
                    tv_select_colour.setText("已选" + list_gear.get(selectPosition).getGoodsSpecsDays() + "天服务期");

                    // After the loop exactly one bean has selected set to true; the recommend
                    // flags set by showDialog are left as they were.
                    for (int i = 0; i < list_gear.size(); i++) {
                        if (i == selectPosition) {
                            list_gear.get(i).setSelected(true);
                        } else {
                            list_gear.get(i).setSelected(false);
                        }
                    }
                    // Tells the grid to redraw so its items reflect the flags just changed on the
                    // beans.
                    adapter.notifyDataSetChanged();

                } else {
                    //选择的档位积分值大于拥有积分值，提示去挣积分
                    DebugLog.debug("选择的档位积分值大于拥有积分值，提示去挣积分");
                    listener.onClear();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rel_selectmodelcancel) {
            dismiss();
        } else if (view.getId() == R.id.rel_selectmodel_confirm) {
            // selectPosition is an index into list_gear; if no tier was tapped, it is still the
            // affordable index set by showDialog.
            listener.onItemPicked(selectPosition);
            dismiss();
        }
    }

    public void showDialog(IntegralExchangeShopSkuCallbackBean.DataBean dataBean, int affordableIndex) {
        // The selected and recommend flags below are written on the beans this getter returns.
        // affordableIndex must be a valid index into that list, or the get calls below throw.
        list_gear = dataBean.getCreditsGoodsSpecs();
        this.affordableSpecsIndex = affordableIndex;
        selectPosition = affordableSpecsIndex;
        //设置默认选择的档位图片、积分、档位描述
        com.bumptech.glide.Glide.with(context)
                .load(dataBean.getCreditsGoods().getGoodsHeaderImg())
                .asBitmap()
                .into(iv_select_watch);
        // The labels start from the affordable tier, matching the selection marked in the loop
        // below.
        tv_select_price.setText(list_gear.get(selectPosition).getGoodsPledge() + "积分");
        tv_select_colour.setText("已选" + list_gear.get(selectPosition).getGoodsSpecsDays() + "天服务期");
        //设置默认选择的档位数据已选择
        for (int i = 0; i < list_gear.size(); i++) {
            if (i == affordableSpecsIndex) {
                list_gear.get(i).setSelected(true);
                list_gear.get(i).setRecommend(true);
            } else {
                list_gear.get(i).setSelected(false);
                list_gear.get(i).setRecommend(false);
            }
        }
        // A new adapter is made on each showDialog call, so a later call with different data
        // rebinds the grid.
        adapter = new SpecAdapter(context, list_gear, R.layout.item_exchange_selectgear);
        gv_select_type.setAdapter(adapter);

        this.show();
    }
}
