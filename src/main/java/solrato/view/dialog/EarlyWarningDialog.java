/*
 * Bottom sheet for choosing a device colour and a service type, showing the chosen type's pledge
 * as a formatted price. setupData must run first: it stores both lists, restores their preselected
 * entries, loads the product image, builds the type grid adapter and shows the dialog. Tapping a
 * colour label in the flow grid or a cell in the two-column type grid flags only that entry as
 * selected, records its index and notifies the ServerTypeListener. Confirm is accepted only once
 * both indices hold a real position, and it then hands the selected type bean back before closing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;
import app.log.DebugLog;
import com.solrato.safe.lite.R;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.ServerTypeListener;
import solrato.view.dialog.selector.PatentServerTypeAdapter;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.gridviewe.PatentFlowGridViewSelectModel;
import solrato.view.gridviewe.PatentFlowSelectHelper;


public class EarlyWarningDialog extends Dialog implements View.OnClickListener, PatentFlowSelectHelper.PatentOnLabelSelectListener {
    private Context context;
    private ServerTypeListener callback;

    private RelativeLayout cancelLayout;
    private TextView serviceInfoText;
    private ImageView watchImage;
    private TextView priceText;
    private GridViewForScrollView typeGrid;
    private PatentFlowGridViewSelectModel flowGrid;
    /**
     * Set by setupData; the type grid click handler and confirm read it, so neither works before
     * that call.
     */
    List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> patentList;
    private PatentFlowSelectHelper colorAdapter;
    private PatentServerTypeAdapter typeAdapter;
    /**
     * Starts as an empty list, so onLabelSelect loops over nothing until setupData replaces it.
     */
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colorList = new ArrayList<>();
    /**
     * Created once and reused, so repeated invalid confirms update one message instead of stacking
     * toasts.
     */
    private Toast toast;
    /**
     * 1000 marks "nothing selected"; the same sentinel is used for the type index below and is
     * checked on confirm.
     */
    private int selectedColorIndex=1000;
    private int selectedTypeIndex=1000;

    public EarlyWarningDialog(Context context, ServerTypeListener callback) {

        super(context, R.style.PickerViewDialog);
        this.context = context;

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_selectearly_warning);


        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        // Fixed height of 380 dp, converted to pixels for the current screen density.
        params.height = DensityUtil.dip2px(context, 380.0F);
        dialogWindow.setAttributes(params);

        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // BOTTOM overwrites the CENTER_HORIZONTAL gravity just set, anchoring the sheet to the
        // bottom of the screen.
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);
        this.callback = callback;

        findViewById(R.id.rel_selectmodel_warning_confirm).setOnClickListener(this);

        serviceInfoText = (TextView) findViewById(R.id.tv_select_service_info);
        watchImage = (ImageView) findViewById(R.id.iv_select_watch_image);
        priceText = (TextView) findViewById(R.id.tv_select_early_warning_price);
        cancelLayout = (RelativeLayout) findViewById(R.id.rel_select_early_modelcancel);
        cancelLayout.setOnClickListener(this);


        typeGrid = (GridViewForScrollView) findViewById(R.id.gv_select_warning_type);

        typeGrid.setNumColumns(2);
        typeGrid.setGravity(Gravity.CENTER);
        typeGrid.setVerticalSpacing(40);
        typeGrid.setHorizontalSpacing(5);
        // A transparent selector hides the grid's default press highlight.
        typeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog.logWarn("选择了下标：" + position);
                // The listener is told the position before the selected flags are updated.
                EarlyWarningDialog.this.callback.onTypeCountChanged(position);
                for (int i = 0; i < patentList.size(); i++) {
                    if (i == position) {
                        selectedTypeIndex=i;
                        patentList.get(i).setSelected(true);
                        // Casting before dividing keeps the last two digits as decimals: a pledge
                        // of 12345 gives 123.45, and 5 gives 0.05 because the pattern forces one
                        // integer digit and two decimals.
                        double price = (double) patentList.get(i).getGoodsPledge() / 100;
                        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                        String priceStr = decimalFormat.format(price);
                        SpannableString spannableString = new SpannableString(priceStr);
                        // Bold covers the whole string, then the 45-pixel size covers the two
                        // digits after the point: for "123.45" the point is at index 3, so that
                        // span runs from 4 to 6.
                        int dian = priceStr.indexOf(".");
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(45), dian + 1, dian + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setText(spannableString);
                    } else {
                        patentList.get(i).setSelected(false);
                    }
                }
                // Refreshes the grid so it redraws after the selected flags change.
                typeAdapter.notifyDataSetChanged();
            }

        });


        flowGrid = (PatentFlowGridViewSelectModel) findViewById(R.id.select_early_flowgridview);
        PatentFlowGridViewSelectModel.setTextPadding(20);
        colorAdapter = new PatentFlowSelectHelper(context);
        flowGrid.setAdapter(colorAdapter);
        colorAdapter.setSelectListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_selectmodel_warning_confirm) {
            // Either sentinel still in place blocks the confirm; the toast is shown and the early
            // return keeps the dialog open.
            if (selectedColorIndex==1000||selectedTypeIndex==1000){
                if (toast == null) {
                        toast = Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT);
                    } else {
                        toast.setText("请选择商品属性");
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
            }
            DebugLog.debug("回调的下标：" + selectedColorIndex + "和" + selectedTypeIndex);
            // Only the type bean is returned here; the colour choice reached the listener earlier
            // through onTypeIndexChanged.
            callback.onServerTypeSelected(patentList.get(selectedTypeIndex));
        }
        // Reached by the cancel row and by a successful confirm.
        dismiss();
    }

    public void setupData(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList, List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> data,String patentFigureUrl) {
        this.patentList = data;
        this.colorList = deviceColorList;
        // Both indices are reset so a selection from an earlier call cannot carry over into this
        // one.
        selectedColorIndex=1000;
        selectedTypeIndex=1000;
        // No break: if several colours are flagged, the last one sets both the index and the info
        // text.
        for (int i=0;i<colorList.size();i++){
            if (colorList.get(i).isSelected()){
                selectedColorIndex=i;
                serviceInfoText.setText(colorList.get(i).getColorName());
                DebugLog.debug("弹框初始化时，服务选择的下标"+selectedColorIndex);
            }
        }
        // As with colours, the last flagged type wins.
        for (int i = 0; i < patentList.size(); i++) {
            if (patentList.get(i).isSelected()) {
                selectedTypeIndex=i;
                DebugLog.debug("弹框初始化时，类型选择的下标"+selectedTypeIndex);
            }
        }
        // The image path is appended to a fixed image host; the same drawable serves as
        // placeholder and error image, and corners are rounded with radius 20 and no margin.
        com.bumptech.glide.Glide.with(context).load( "https://img.example:8085/" + patentFigureUrl).asBitmap()
                .placeholder(R.drawable.no_picture_tuijian)
                .error(R.drawable.no_picture_tuijian)
                .transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 20, 0)})
                .into(watchImage);
        // Uses the same price formatting as the grid click handler, applied to the flagged type;
        // with none flagged, the price text keeps whatever it showed before.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                double price = (double) data.get(i).getGoodsPledge() / 100;
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                String priceStr = decimalFormat.format(price);
                SpannableString spannableString = new SpannableString(priceStr);
                int dian = priceStr.indexOf(".");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(45), dian + 1, dian + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString);
            }
        }
        // Colours go to the flow adapter created in the constructor, while the type adapter is
        // rebuilt on every call.
        colorAdapter.addColors(colorList);
        typeAdapter = new PatentServerTypeAdapter(context, patentList, R.layout.item_selecttypecolor);
        typeGrid.setAdapter(typeAdapter);

        // Shows itself, so callers need no separate show after setupData.
        show();
    }


    /**
     * Handles colour label taps the way the grid handler treats types: it flags only the tapped
     * label, updates the info text, reports the position through onTypeIndexChanged and hands the
     * updated list back to the flow adapter.
     */
    @Override
    public void onLabelSelect(PatentFlowSelectHelper flowLabel, TextView label, String content, int position) {

        DebugLog.debug("点击了-----" + content + "------" + position);
        for (int i = 0; i < colorList.size(); i++) {
            if (i == position) {
                selectedColorIndex=i;
                colorList.get(i).setSelected(true);

                serviceInfoText.setText(colorList.get(i).getColorName());

                callback.onTypeIndexChanged(position);

            } else {
                colorList.get(i).setSelected(false);
            }
        }
        colorAdapter.refreshColors(colorList);
    }
}
