/*
 * Bottom-anchored dialog in which the user picks a device color, a service type, a strap and a
 * screen-risk option while a total price is kept on screen. loadData fills the views from the
 * server bean lists, reads each list's isSelected flags into the index and price fields, and shows
 * the dialog. Taps on the type, strap and risk grids change no state here: they pass the position
 * plus the other current prices and indices to the ServiceSelectListener, and the fields change
 * only when refreshType, refreshStrap, refreshRisk or refreshPurchaseType receives a list with
 * updated flags. Color taps are handled by the dialog itself in onLabelSelect. Price fields hold
 * pledges divided by 100, index fields use 1000 for nothing chosen, and deviceType and modelCode,
 * assigned only in loadData, decide when a total is shown and whether confirm needs a strap.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.ServiceSelectListener;
import solrato.view.dialog.selector.ServerTypeAdapter;
import solrato.view.dialog.selector.SaverTypeAdapter;
import solrato.view.dialog.selector.StrapTypeAdapter;
import solrato.view.gridviewe.FlowGridViewSelectModel;
import solrato.view.gridviewe.FlowSelectHelper;
import solrato.view.gridviewe.FlowSelectHelper.OnLabelSelectListener;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * @desc 产品型号选择，计划服务类型选择弹出框
 */
public class SelectModelDialog extends Dialog implements OnClickListener, OnLabelSelectListener {
    private Context context;//上下文语境对象
    private TextView strapLabel;//选择表带
    private ImageView strapImage;//选择表带图标
    private ServiceSelectListener listener;//弹窗服务选择监听
    private TextView serviceIntroView;//购买须知
    private RelativeLayout cancelLayout;//取消布局
    private TextView colorLabel;//颜色标签
    private ImageView deviceImage;//颜色设备示意图
    private TextView priceText;//商品价格
    private GridViewForScrollView typeGrid;//选择类型
    private ServerTypeAdapter typeAdapter;//类型适配器
    private List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList;//服务类型列表
    /**
     * Each holds a bean pledge divided by 100 with integer division, so a pledge of 19999 is
     * stored as 199 and the remainder is dropped; each stays 0 until a flagged entry is read.
     */
    private int typePrice, riskPrice, strapPrice;//选择类型的价格，选择碎屏险的价格，选择表带的价格
    /**
     * Both stay null until a flagged entry is read in loadData or a refresh; typeId is what a
     * risk-cell tap hands to onSpecSelected.
     */
    private String typeId, strapId;//选择类型的id,表带id
    private GridViewForScrollView strapGrid;//选择表带
    private StrapTypeAdapter strapAdapter;//表带适配器
    private GridViewForScrollView riskGrid;//碎屏险
    private SaverTypeAdapter riskAdapter;//碎屏险适配器
    private FlowGridViewSelectModel colorFlowGrid;//颜色分类
    private FlowSelectHelper colorFlowAdapter;//颜色分类适配器

    /**
     * 1000 is the sentinel for nothing chosen: onClick blocks confirm while colorIndex or
     * typeIndex, and for most models strapIndex, still hold it, and refreshRisk and
     * refreshPurchaseType put riskIndex back to it. Real lists must stay under 1000 entries for
     * the sentinel to stay distinct.
     */
    private int colorIndex = 1000, typeIndex = 1000, riskIndex = 1000, strapIndex = 1000;//颜色分类已选下标，服务类型(年限)已选下标，碎屏险已选下标、表带下标
    /**
     * Starts empty, so onLabelSelect loops over nothing before loadData; loadData then swaps in
     * the caller's own list object, so flags set in onLabelSelect land on the caller's beans.
     */
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colorList = new ArrayList<>();//颜色列表
    private ArrayList<Boolean> selectionFlags = new ArrayList<>();
    /**
     * One Toast is kept and only its text reset, so repeated invalid confirms reuse a single
     * instance instead of creating a new one each time.
     */
    private Toast toast;//提醒提示
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList;//设备颜色列表
    private String modelCode; //商品型号
    private int deviceType;//设备类型

    /**
     * 创建弹窗对象
     *
     * @param context  上下文语境对象
     * @param listener 弹出框监听
     */
    public SelectModelDialog(Context context, ServiceSelectListener listener) {
        super(context, R.style.PickerViewDialog);
        this.context = context;
        // Tapping outside the window cancels the dialog without any listener call.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_selectmodel_view);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full display width through Display.getWidth, with the height fixed at 450 dp converted
        // by DensityUtil.
        layoutParams.width = wm.getDefaultDisplay().getWidth();

        layoutParams.height = DensityUtil.dp2px(context, 450.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // Writes BOTTOM straight into the same attributes object that setGravity just changed, so
        // the gravity held there ends as BOTTOM rather than CENTER_HORIZONTAL.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);//动画
        this.listener = listener;
        strapLabel = findViewById(R.id.tv_watch_strap);//选择表带
        strapImage = findViewById(R.id.iv_watch_strap);//标签图标小图
        // Confirm, the purchase-notice text and the cancel layout all route to onClick, which
        // tells them apart by view id.
        findViewById(R.id.rel_selectmodel_confirm).setOnClickListener(this);

        serviceIntroView = findViewById(R.id.tv_service_introduction);
        serviceIntroView.setOnClickListener(this);

        cancelLayout = findViewById(R.id.rel_selectmodelcancel);
        cancelLayout.setOnClickListener(this);

        colorLabel = findViewById(R.id.tv_select_colour);
        deviceImage = findViewById(R.id.iv_select_watch);
        priceText = findViewById(R.id.tv_select_price);

        typeGrid = findViewById(R.id.gv_select_type);//年限/类型
        typeGrid.setNumColumns(2);
        typeGrid.setGravity(Gravity.CENTER);
        typeGrid.setVerticalSpacing(40);
        typeGrid.setHorizontalSpacing(40);
        // A transparent selector means no list selector color is drawn over tapped cells; the same
        // setup repeats for the strap and risk grids.
        typeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        typeGrid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeIndex and typePrice are not touched here; the tapped position goes to the
                // listener with the current risk price, strap price and strap index, the same
                // extra values refreshType takes, and the type fields change only inside
                // refreshType.
                listener.onPeriodChanged(position, riskPrice, strapPrice, strapIndex);
            }
        });


        //************************************************选择表带
        strapGrid = findViewById(R.id.gv_select_watch_strap);
        strapGrid.setNumColumns(2);
        strapGrid.setGravity(Gravity.CENTER);
        strapGrid.setVerticalSpacing(40);
        strapGrid.setHorizontalSpacing(5);
        strapGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        strapGrid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped strap with the current risk price, type price and type index,
                // matching refreshStrap's extra parameters; strapIndex and strapPrice change only
                // inside refreshStrap.
                listener.onQuantityChanged(position,riskPrice,typePrice,typeIndex);
            }
        });
        riskGrid = findViewById(R.id.gv_select_screensaver);//碎屏险
        riskGrid.setNumColumns(2);
        riskGrid.setGravity(Gravity.CENTER);
        riskGrid.setVerticalSpacing(40);
        riskGrid.setHorizontalSpacing(5);
        riskGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        riskGrid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped risk cell with type price, strap price, typeId and strap
                // index, the values refreshPurchaseType takes; riskIndex and riskPrice change in
                // refreshRisk or refreshPurchaseType.
                listener.onSpecSelected(position,typePrice,strapPrice,typeId,strapIndex);
            }
        });


        //**************************************************颜色分类
        colorFlowGrid = findViewById(R.id.select_color_flowgridview);
        // Called on the class, so this padding is static and applies to every
        // FlowGridViewSelectModel; it is set before any color labels are added.
        FlowGridViewSelectModel.setTextPadding(20);//标签的padding
        colorFlowAdapter = new FlowSelectHelper(context);//颜色标签
        colorFlowGrid.setAdapter(colorFlowAdapter);
        // Color taps come back to onLabelSelect on this dialog, which updates colorIndex itself
        // instead of waiting for a refresh call.
        colorFlowAdapter.setSelectListener(this);//标签选择响应
    }

    @Override
    public void onClick(View v) {
        // On a missing selection this branch returns before dismiss, so the dialog stays open for
        // the user to finish choosing.
        if (v.getId() == R.id.rel_selectmodel_confirm)//点击确认键
        {
            // Devices of type 1 or 3 and the six listed model codes need only color and type, with
            // the strap optional; every other device also needs a strap.
            if (deviceType == 1 || deviceType == 3 || "I2020001".equals(modelCode) || "I202004A".equals(modelCode) || "S0124A".equals(modelCode) || "S0244Abs".equals(modelCode) || "I202103C".equals(modelCode) || "Wyf4A".equals(modelCode)) {
                if (colorIndex == 1000 || typeIndex == 1000) {//颜色或类型未点击
                    if (toast == null) {
                        toast = Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT);
                    } else {
                        toast.setText("请选择商品属性");
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                } else {
                        // strapIndex and riskIndex can still be 1000 here, so the listener
                        // receives the sentinel for an optional item left unchosen.
                        listener.onAddressChanged(colorIndex,strapIndex,typeIndex,riskIndex);
                }
            } else {
                if (colorIndex == 1000 || typeIndex == 1000 || strapIndex == 1000) {//颜色和类型或表带未点击
                    if (toast == null) {
                        toast = Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT);
                    } else {
                        toast.setText("请选择商品属性");
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                } else {
                        // Here only riskIndex can still be 1000, since the strap was required
                        // above.
                        listener.onAddressChanged(colorIndex,strapIndex,typeIndex,riskIndex);
                }
            }
        } else if (v.getId() == R.id.tv_service_introduction)//购买须知
        {
            // The notice text calls only onReset and then falls through to dismiss; the cancel
            // layout has no branch of its own and just reaches dismiss.
            listener.onReset();
        }
        // Reached by a valid confirm, the notice text and cancel; both invalid-confirm paths
        // returned earlier.
        dismiss();
    }

    /**
     * 创建弹出框数据
     *
     * @param deviceColorList      本次选择颜色列表
     * @param serverTypeList       本次选择类型列表
     * @param brokenScreenRisksList 碎屏险
     * @param devicePrice           默认设备价格
     * @param strapList             购买表带列表
     */
    public void loadData(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList,
                         List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList,
                         List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenRisksList,
                         String devicePrice,
                         List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList,
                         String productModel, int deviceType) {
        this.colorList = deviceColorList;
        // modelCode and deviceType are read by onClick, refreshRisk and refreshType; before this
        // call deviceType is 0 and modelCode is null, so those methods take their other-model
        // paths.
        this.modelCode = productModel;
        this.deviceType = deviceType;
        // An empty strap list hides only the label and icon; strapGrid still receives an adapter
        // over the empty list further down.
        if (strapList.size() == 0) {
            strapLabel.setVisibility(View.GONE);
            strapImage.setVisibility(View.GONE);
        }
        // 选择类型
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (serverTypeList.get(i).isSelected()) {
                typeIndex = i;
                typePrice = serverTypeList.get(i).getGoodsPledge() / 100;//转为元
                typeId = serverTypeList.get(i).getId();//商品id
            }
        }
        DebugLog.debug("初始化已选类型下标-----" + typeIndex);
        DebugLog.debug("初始化已选类型id-------" + typeId);
        DebugLog.debug("初始化已选类型价格-------" + typePrice);
        // 选择表带
        for (int i = 0; i < strapList.size(); i++) {
            if (strapList.get(i).isSelected()) {
                strapIndex = i;
                strapPrice = strapList.get(i).getGoodsPledge() / 100;//转为元
                strapId = strapList.get(i).getId();//商品id
            }
        }
        DebugLog.debug("初始化已选表带下标-----" + strapIndex);
        DebugLog.debug("初始化已选表带id-------" + strapId);
        DebugLog.debug("初始化已选表带价格-------" + strapPrice);

        // Risk prices come from getServicePledge rather than getGoodsPledge, again divided by 100;
        // same last-flagged-wins rule.
        for (int i = 0; i < brokenScreenRisksList.size(); i++) {
            if (brokenScreenRisksList.get(i).isSelected()) {//isSelected判断碎屏险是否被选中
                riskIndex = i;
                riskPrice = brokenScreenRisksList.get(i).getServicePledge() / 100;
            }
        }
        DebugLog.debug("初始化已选碎屏险价格-------" + riskPrice);
        DebugLog.debug("初始化已选碎屏险下标-------" + riskIndex);
        //初始化价格
        if (typePrice + riskPrice + strapPrice > 0) {
            String priceStr = "¥" + (typePrice + riskPrice + strapPrice) + ".00";//转为字符，拼接
            SpannableString sp = new SpannableString(priceStr);

            int indexPoint = priceStr.indexOf(".");

            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The one-argument AbsoluteSizeSpan constructor takes pixels, not dp, so 40 is a pixel
            // size on every screen.
            sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(sp);

        } else {//显示默认价格
            DebugLog.debug("默认显示价格------" + devicePrice);

            // The spans assume devicePrice has at least two characters and a "." with two
            // characters after it; without a ".", indexPoint is -1 and the decimal span covers the
            // first two characters instead.
            SpannableString sp = new SpannableString(devicePrice);

            int indexPoint = devicePrice.indexOf(".");

            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, devicePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 价格中含“-”时，其后一位与最后一个小数点后两位也调整字号
            int indexSubline = devicePrice.lastIndexOf("-");
            if(indexSubline!= -1){
                int price  = devicePrice.lastIndexOf(".");
                sp.setSpan(new AbsoluteSizeSpan(40), indexSubline + 1, indexSubline+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), price + 1, price+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            priceText.setText(sp);

        }
        // Set before the scan so the prompt stays when no color is flagged; a flagged color
        // overwrites it, the last flagged one winning.
        colorLabel.setText("选择商品颜色分类");//初始化无颜色选择
        // 筛选您的颜色
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).isSelected()) {
                colorIndex = i;
                colorLabel.setText("已选" + colorList.get(i).getColorName());
            }
        }

        // deviceColorList must have at least one entry, since get(0) is read here and for the
        // image; the picture starts from the first color even when a later color is flagged.
        DebugLog.debug("初始化图片地址--------------" + deviceColorList.get(0).getDeviceUrl());
        com.bumptech.glide.Glide.with(context).load(deviceColorList.get(0).getDeviceUrl()).asBitmap().into(deviceImage);
        riskAdapter = new SaverTypeAdapter(context, brokenScreenRisksList, R.layout.item_selectmodelcolor);
        typeAdapter = new ServerTypeAdapter(context, serverTypeList, R.layout.item_selecttypecolor);
        // typeGrid and strapGrid get adapters here; riskGrid's adapter is set only inside
        // refreshRisk and refreshPurchaseType.
        typeGrid.setAdapter(typeAdapter);

        strapAdapter = new StrapTypeAdapter(context, strapList, R.layout.item_selectwatchstrap);
        strapGrid.setAdapter(strapAdapter);

        // Labels come from the same list that onLabelSelect later updates and hands back through
        // refreshColors.
        colorFlowAdapter.addColors(deviceColorList);

        // Showing is part of loading, so each loadData call also opens the dialog; the refresh
        // methods only update views and never call show.
        show();//弹出选择框
    }

    /**
     * 表带选择
     * @param strapList 刷新的表带集合
     * @param riskPriceone 已选择碎屏险价格
     * @param typePriceone 已选择类型价格
     * @param typeIndexone 已选择类型下标
     */
    public void refreshStrap(List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList, int riskPriceone, int typePriceone,int typeIndexone) {
        DebugLog.debug("--刷新表带---"+"已选择类型价格："+typePriceone+"已选择碎屏险价格："+riskPriceone+"类型已选下标"+typeIndexone);
        // Only strapIndex, strapPrice and strapId are written; the total uses the caller's type
        // and risk prices, not this dialog's fields, and with no strap flagged every field and the
        // shown price stay unchanged.
        for (int i = 0; i < strapList.size(); i++) {
            if (strapList.get(i).isSelected()) {
                strapIndex = i;
                strapPrice = strapList.get(strapIndex).getGoodsPledge() / 100;//转为元
                strapId = strapList.get(strapIndex).getId();//商品id

                // Example: a strap pledge of 5000 gives 50, and with typePriceone 199 and
                // riskPriceone 30 the text is "¥279.00".
                String priceStr = "¥" +  (strapList.get(strapIndex).getGoodsPledge() / 100 + typePriceone + riskPriceone ) + ".00";//转为字符，拼接
                SpannableString sp = new SpannableString(priceStr);
                int indexPoint = priceStr.indexOf(".");

                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The total is shown only once a type has been chosen; with typeIndexone at 1000
                // the strap fields still update but the price text keeps its old value.
                if(typeIndexone!=1000) {
                    priceText.setText(sp);
                }
            }
        }

        // A new adapter is built on every call, even when no strap is flagged.
        strapAdapter = new StrapTypeAdapter(context, strapList, R.layout.item_selectwatchstrap);
        strapGrid.setAdapter(strapAdapter);


    }
    /**
     * 刷新碎屏保数据
     *
     * @param brokenScreenRisksList 选择碎屏险列表
     * @param typePrice             已选择类型价格
     * @param strapPrice            已选择表带价格
     */
    public void refreshRisk(List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenRisksList, int typePrice, int strapPrice,int  selectedRiskIndex,int strapIndexActive) {
        DebugLog.debug("---刷新碎屏保数据---"+"已选择表带价格:" + strapPrice + "已选表带下标："+strapIndexActive+"已选择类型价格："+typePrice);
        // Each entry falls into one case: flagged, so its price is taken; unflagged at
        // selectedRiskIndex, so riskIndex returns to 1000 and riskPrice to 0; or neither, so it is
        // skipped. The typePrice and strapPrice parameters shadow the fields of the same names
        // throughout.
        for (int i = 0; i < brokenScreenRisksList.size(); i++) {
            if (brokenScreenRisksList.get(i).isSelected()) {
                DebugLog.debug("碎屏险选择操作：------------------------------");
                riskIndex = i;
                riskPrice = brokenScreenRisksList.get(riskIndex).getServicePledge() / 100;
                //新价格
                String priceStr = "¥" +  (brokenScreenRisksList.get(riskIndex).getServicePledge() / 100 + typePrice + strapPrice) + ".00";//转为字符，拼接
                SpannableString sp = new SpannableString(priceStr);

                int indexPoint = priceStr.indexOf(".");

                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Type 1 or 3 devices always show the new total; the six listed model codes show
                // it once the type price is positive; any other model also needs strapIndexActive
                // other than 1000. Outside these cases riskIndex and riskPrice still change but
                // the shown price does not.
                if (deviceType == 1 || deviceType == 3) {
                    priceText.setText(sp);
                } else if ("I2020001".equals(modelCode) && typePrice > 0) {
                    DebugLog.debug("---------3X手表设置价格");
                    priceText.setText(sp);
                } else if ("I202004A".equals(modelCode)  && typePrice > 0) {
                    DebugLog.debug("---------4A手表设置价格");
                    priceText.setText(sp);
                } else if ("S0124A".equals(modelCode)  && typePrice > 0) {
                    DebugLog.debug("---------运营4A手表设置价格");
                    priceText.setText(sp);
                } else if ("S0244Abs".equals(modelCode)  && typePrice > 0) {
                    DebugLog.debug("---------4A+血糖手表设置价格");
                    priceText.setText(sp);
                }else if ("I202103C".equals(modelCode) && typePrice > 0) {
                    DebugLog.debug("---------3C手表设置价格");
                    priceText.setText(sp);
                } else if ("Wyf4A".equals(modelCode)  && typePrice > 0) {
                    DebugLog.debug("---------Wyf4A星禾手表设置价格");
                    priceText.setText(sp);
                }  else if (typePrice > 0 && strapIndexActive != 1000) {
                    DebugLog.debug("---------选择操作设置价格");
                    priceText.setText(sp);
                }
            } else if(selectedRiskIndex==i){
                DebugLog.debug("碎屏险取返操作：------------------------------");
                riskIndex = 1000;
                riskPrice = 0;
                //取返
                if (deviceType == 1 || deviceType == 3) {
                    if(typePrice>0){
                        DebugLog.debug("-------设备类型");
                        String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                        SpannableString sp = new SpannableString(priceStr);
                        int indexPoint = priceStr.indexOf(".");

                        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setText(sp);
                    }
                } else if (typePrice > 0 && strapIndexActive != 1000) {
                    DebugLog.debug("类型价格大于0且表带已选择");
                    // Example: typePrice 199 and strapPrice 50 give "¥249.00".
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);
                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceText.setText(sp);
                }
                else if ("I2020001".equals(modelCode)&& typePrice > 0 ) {
                    DebugLog.debug("3X手表，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);
                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceText.setText(sp);
                } else if ("I202004A".equals(modelCode) && typePrice > 0) {
                    DebugLog.debug("4A手表，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);

                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceText.setText(sp);
                } else if ("S0124A".equals(modelCode) && typePrice > 0 ) {
                    DebugLog.debug("运营4A手表，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);
                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceText.setText(sp);
                } else if ("S0244Abs".equals(modelCode) && typePrice > 0 ) {
                    DebugLog.debug("4A手表+血糖，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);
                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceText.setText(sp);
                } else if ("I202103C".equals(modelCode) && typePrice > 0) {
                    DebugLog.debug("3C手表，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);

                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceText.setText(sp);
                } else if ("Wyf4A".equals(modelCode) && typePrice > 0) {
                    DebugLog.debug("Wyf4A手表，碎屏保取返");
                    String priceStr = "¥" + (typePrice + strapPrice) + ".00";
                    SpannableString sp = new SpannableString(priceStr);

                    int indexPoint = priceStr.indexOf(".");

                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceText.setText(sp);
                }
            }
        }
        // Rebuilt on every call, including when no entry matched either case.
        riskAdapter = new SaverTypeAdapter(context, brokenScreenRisksList, R.layout.item_selectmodelcolor);
        riskGrid.setAdapter(riskAdapter);
    }
    /**
     * 类型变化后刷新碎屏险数据
     *
     * @param serverTypeList 碎屏险列表
     * @param typePrice      已选择的类型价格
     * @param typeId         已选择的类型id
     * @param strapIndex     已选择的表带下标
     * @param strapPrice     已选择的表带价格
     */
    public void refreshPurchaseType(List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> serverTypeList, int typePrice, String typeId, int strapIndex, int strapPrice) {
        DebugLog.debug("刷新类型："+"已选择表带价格-------"+strapPrice+"购买类型已选择价格-----"+typePrice+"----购买类型已选ID----"+typeId+"-----已选表带下标："+strapIndex);
        // The list holds risk beans despite the parameter name; after a type change each bean's
        // setUpperrightcornerIv flag is recomputed. The typeId, strapIndex, typePrice and
        // strapPrice parameters shadow the fields.
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (serverTypeList.get(i).isSelected()) {
                DebugLog.debug("-----------------------类型选择中");
                // && binds tighter than ||, so this reads (id B024 and typeId S012) or (id B024
                // and typeId S012B). On a match the flagged risk is unflagged, its flag set true
                // and its price dropped. typeId must be non-null whenever a flagged entry has id
                // B024, since typeId.equals is called on it.
                if (serverTypeList.get(i).getId().equals("B024") && typeId.equals("S012") || serverTypeList.get(i).getId().equals("B024") && typeId.equals("S012B")) {
                    DebugLog.debug("选中了一年期时，且碎屏险2年选中，则取返");
                    //判断是否选中碎屏险且2年，是则取消
                    serverTypeList.get(i).setSelected(false);
                    serverTypeList.get(i).setUpperrightcornerIv(true);
                    riskIndex = 1000;
                    riskPrice = 0;
                        // The reduced total is shown only with a positive type price and a chosen
                        // strap, whatever the device type; example: 199 and 50 show "¥249.00".
                        if (typePrice > 0 && strapIndex != 1000) {
                            DebugLog.debug("---类型价格："+"---"+typePrice+"表带价格：" + strapPrice);
                            String priceStr = "¥" + (typePrice + strapPrice) + ".00";//转为字符，拼接
                            SpannableString sp = new SpannableString(priceStr);
                            int indexPoint = priceStr.indexOf(".");
                            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            priceText.setText(sp);
                        }
                } else {
                    // A flagged entry outside that id pair stays selected and has its flag
                    // cleared.
                    serverTypeList.get(i).setUpperrightcornerIv(false);
                }
            } else {
                // Unflagged entries get the same id test, written as "S012".equals(typeId) so a
                // null typeId just fails it: the B024 entry is marked true for S012 or S012B, and
                // every other entry is cleared.
                if ("S012".equals(typeId) && serverTypeList.get(i).getId().equals("B024") ||"S012B".equals(typeId) && serverTypeList.get(i).getId().equals("B024")) {
                    DebugLog.debug("当前选择类型为1年期，设置碎屏险两年为灰色");
                    serverTypeList.get(i).setUpperrightcornerIv(true);
                } else {
                    DebugLog.debug("其他情况，设置碎屏险为亮色");
                    serverTypeList.get(i).setUpperrightcornerIv(false);
                }
            }
        }
        riskAdapter = new SaverTypeAdapter(context, serverTypeList, R.layout.item_selectmodelcolor);
        // riskGrid first receives its adapter here, so the risk choices appear once this method has
        // run.
        riskGrid.setAdapter(riskAdapter);
    }

    /**
     * 刷新类型数据(年期)
     *
     * @param serverTypeList 刷新的类型集合
     * @param riskPriceone      已选择的碎屏险价格
     * @param strapPriceone    已选择的表带价格
     * @param strapIndexone   已选择的表带下标
     */
    public void refreshType(List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList, int riskPriceone, int strapPriceone, int strapIndexone) {
        DebugLog.debug("--刷新类型---"+ riskPriceone+"已选表带价格："+strapPriceone+"已选表带下标："+strapIndexone);
        // The flagged type's index, price and id go into the fields, and the total adds the
        // caller's risk and strap prices; with nothing flagged the fields and shown price stay as
        // they were and only the adapter is rebuilt.
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (serverTypeList.get(i).isSelected()) {
                typeIndex = i;
                typePrice = serverTypeList.get(typeIndex).getGoodsPledge() / 100;//转为元
                typeId = serverTypeList.get(typeIndex).getId();//商品id
                // Example: a pledge of 19900 becomes 199; with riskPriceone 30 and strapPriceone
                // 50 the text is "¥279.00".
                String priceStr = "¥" + (serverTypeList.get(typeIndex).getGoodsPledge() / 100 + riskPriceone + strapPriceone) + ".00";//转为字符，拼接

                SpannableString sp = new SpannableString(priceStr);
                int indexPoint = priceStr.indexOf(".");

                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(40), indexPoint + 1, indexPoint+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Type 1 or 3 devices and the six listed model codes always show the new total;
                // any other model shows it only once strapIndexone is not 1000.
                if (deviceType == 1 || deviceType == 3) {
                    DebugLog.debug("------------手表类型");
                    priceText.setText(sp);
                } else if ("I2020001".equals(modelCode)) {
                        DebugLog.debug("3X 无表带类型，直接设置价格");
                        priceText.setText(sp);
                    } else if ("I202004A".equals(modelCode)) {
                        DebugLog.debug("4A 无表带类型，直接设置价格");
                        priceText.setText(sp);
                    } else if ("S0124A".equals(modelCode)) {
                        DebugLog.debug("4A 无表带类型，直接设置价格");
                        priceText.setText(sp);
                    } else if ("S0244Abs".equals(modelCode)) {
                        DebugLog.debug("4A + 血糖 无表带类型，直接设置价格");
                        priceText.setText(sp);
                    }else if ("I202103C".equals(modelCode)) {
                        DebugLog.debug("3C 无表带类型，直接设置价格");
                        priceText.setText(sp);
                    } else if ("Wyf4A".equals(modelCode)) {
                    DebugLog.debug("Wyf4A星禾 无表带类型，直接设置价格");
                    priceText.setText(sp);
                }  else if (strapIndexone != 1000) {
                        priceText.setText(sp);
                    }
            }
        }
        typeAdapter = new ServerTypeAdapter(context, serverTypeList, R.layout.item_selecttypecolor);
        typeGrid.setAdapter(typeAdapter);
    }

    @Override
    public void onLabelSelect(FlowSelectHelper flowSelectAdapter, TextView textView, String data, int position) {
        DebugLog.debug("点击了-----" + data + "------" + position);
        // Single choice: the tapped position is flagged and every other color unflagged, on the
        // beans the caller passed to loadData. A position outside the list leaves every color
        // unflagged and colorIndex unchanged, yet the listener is still notified.
        for (int i = 0; i < colorList.size(); i++) {
            if (i == position) {
                colorIndex = i;
                colorList.get(i).setSelected(true);
                colorLabel.setText("已选" + colorList.get(i).getColorName());
                DebugLog.debug("点击加载图片地址--------------" + colorList.get(i).getDeviceUrl());
                // Unlike loadData, which loads the first color's picture, this follows the tapped
                // color's device URL.
                com.bumptech.glide.Glide.with(this.context).load(colorList.get(i).getDeviceUrl()).asBitmap().into(deviceImage);
            } else {
                colorList.get(i).setSelected(false);
            }
        }
        // The listener hears the position after the flags change, and the flow grid is then
        // redrawn from the updated list.
        listener.onStepChanged(position);
        colorFlowAdapter.refreshColors(colorList);
    }
}
