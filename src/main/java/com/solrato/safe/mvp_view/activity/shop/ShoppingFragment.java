/*
 * Runs the service tab screen: a grid of service entries, an optional banner (one static image or
 * a carousel), a horizontal row of news columns with a drop-down picker, and a paged article list
 * inside a header scroll view. Loading starts with a service-data request. Its result fills the
 * columns and banner, saves a Realm cache, and then asks for page 0 of the selected column;
 * article pages come back through onCounselListResult. The fields pageIndex, typeIndex and
 * needRefresh are shared by these callbacks, and failed or offline loads fall back to Realm copies
 * of earlier responses. Banner and article clicks are routed by parsing a link or an item type,
 * and some routes first send a request whose callback opens the target screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.Transformation;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.help.MyHealthIntegralActivityWebView;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.SlideshowWebView;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.BannerImageHolder;
import com.solrato.safe.mvp_view.adapter.shop.InformationAdapter;
import com.solrato.safe.mvp_view.adapter.shop.InformationTypeAdapter;
import com.solrato.safe.mvp_view.adapter.shop.LoadMoreScrollListener;
import com.solrato.safe.mvp_view.adapter.shop.RoundedCornersTransformation2;
import com.solrato.safe.mvp_view.adapter.shop.ShoppingAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.CountListener;
import com.solrato.safe.mvp_view.adapter.shop.listener.DeleteIndexListener;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.presenter2.BannerPresenter;
import app.presenter2.CounselPresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter2.ShoppingPresenter;
import app.presenter2.ValueAddedServicePresenter;
import app.callback.shop2.CounseTitleCallback;
import app.callback.shop2.ExchangeCallback;
import app.net.callback.service.NewsDetailCallback;
import app.callback.shop2.ShoppingCallback;
import app.net.callback.service.ValueAddedServiceCallback;
import app.widget.column.popup.ColumnPopupWindow;
import app.consultation.listener.ConsultationTypeListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.realm.bean.InformationBean;
import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingGoodsBean;
import solrato.realm.bean.ShoppingShareBean;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.BannerView.BannerLayout;
import solrato.view.bgarefresh.MyGridLayoutManager;
import app.widget.decoration.SpaceItemDecoration;
import solrato.view.headerscrollview.HeaderScrollView;
import solrato.view.headerscrollview.helper.ScrollableContainer;
import solrato.view.shadow.ShadowDrawable;

/**
 * 服务界面
 */
public class ShoppingFragment extends BaseFragment2 implements View.OnClickListener, ConsultationTypeListener,
        CountListener, BannerLayout.OnBannerItemClickListener, ShoppingCallback, InformationListener
        , CounseTitleCallback, ScrollableContainer, HeaderScrollView.OnScrollListener, ValueAddedServiceCallback
        , NewsDetailCallback, ExchangeCallback, DeleteIndexListener {


    /**
     * Anchor view for the column drop-down popup; onClick shows the popup below this line.
     */
    private ImageView viewLine;
    private NewsDetailPresenter informationPresenter;
    private ValueAddedServicePresenter goodsPresenter;
    /**
     * Runs the delayed scroll re-enable posted by scheduleLayoutReset; g0 clears its queue.
     */
    Handler handler = new Handler();

    /**
     * initData must run after initViews, because requestData calls notifyDataSetChanged on
     * typeAdapter and informationAdapter, which initViews creates.
     */
    private void initData() {
        requestData();
    }

    /**
     * 加载主页的本地缓存数据
     *
     * @return
     */
    private List<ShoppingCallBackBean> loadLocalShoppingData() {
        // The Realm instance is closed in the finally block even if the query throws;
        // copyFromRealm makes unmanaged copies, so the returned beans stay readable after close.
        Realm realm = Realm.getDefaultInstance();
        List<ShoppingCallBackBean> counseListbeans;
        try {
            counseListbeans = realm.copyFromRealm(realm.where(ShoppingCallBackBean.class).findAll());
        } finally {
            realm.close();
        }
        // An empty result comes back as null, so callers test for null rather than for an empty
        // list.
        if (counseListbeans != null && counseListbeans.size() > 0) {
            return counseListbeans;
        }
        return null;
    }

    /**
     * 加载栏目列表的本地缓存数据
     *
     * @return
     */
    private List<CounseListBean> loadLocalCounselList() {
        Realm realm = Realm.getDefaultInstance();
        List<CounseListBean> counseListbeans;
        try {
            // Cached pages are looked up by typeCode, which onCounselListResult sets to the column
            // position (typeIndex), not the column id. typeIndex must therefore already point at
            // the wanted column before this is called.
            counseListbeans = realm.copyFromRealm(realm.where(CounseListBean.class).equalTo("typeCode", typeIndex).findAll());
        } finally {
            realm.close();
        }
        if (counseListbeans != null && counseListbeans.size() > 0) {
            return counseListbeans;
        }
        return null;
    }


    /**
     * Creates the presenter first, because refreshPage uses it straight away. When the device is
     * offline, it also shows the cached first page of the current column.
     */
    private void requestData() {
        shoppingPresenter = new ShoppingPresenter(this, i());
        refreshPage();
        // The popup is built over the same informationTypes list that the service-data result
        // later fills. onColumnSelected pushes the updated selection back to it with setTypes.
        typePopup = ColumnPopupWindow.create(p(), this, informationTypes);
        typeAdapter.notifyDataSetChanged();
        // Offline only: cached articles are appended to the current list, and the share URL from
        // that cache is kept for later article clicks.
        if (!NetworkUtil.isNetworkAvailable(i())) {
            c("当前网络不可用");
            DebugLog.debug("三栏资讯，取本地数据-------");
            List<CounseListBean> counseListbeans = loadLocalCounselList();
            if (counseListbeans != null && counseListbeans.size() > 0) {
                DebugLog.debug(counseListbeans.size() + "----------");
                informations.addAll(counseListbeans.get(0).getData().getInformations());
                shareUrl = counseListbeans.get(0).getData().getShareUrl();
                informationAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * slideshows and bannerUrls stay index-aligned, because showBanner builds bannerUrls from
     * slideshows in order. onBannerClick reads both with the same position.
     */
    private List<SlideshowListBean> slideshows = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Set by a banner click of goods type and read later in onValueAddedServiceResult to pick the
     * matching goods entry. picUrl is carried over to that callback in the same way.
     */
    private String goodsId;
    private String picUrl;


    /**
     * Passed unchanged to the ShoppingAdapter when setupAdapter first creates it.
     */
    private int shoppingStyle = 0;
    /**
     * Position of the selected column in informationTypes. It drives the article requests and also
     * serves as the cache key in loadLocalCounselList.
     */
    private int typeIndex = 0;

    /**
     * Finds and wires every view and adapter that the data callbacks later update. It also creates
     * typePresenter, which all article requests go through.
     */
    private void initViews() {
        //栏目横向列表
        typeRecycler = (RecyclerView) m(R.id.recyclerview_shopping_consulting);
        // The column row scrolls horizontally and has nested scrolling turned off, so it does not
        // compete with the header scroll view.
        typeRecycler.setLayoutManager(new LinearLayoutManager(p(), LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setNestedScrollingEnabled(false);
        typeRecycler.addItemDecoration(new SpaceItemDecoration(0, 0, 10, 10));
        typeAdapter = new InformationTypeAdapter(p(), informationTypes, this);
        typeRecycler.setAdapter(typeAdapter);
        typeRecycler.setHasFixedSize(true);
        dropDownLayout = (RelativeLayout) m(R.id.rel_shopping_information_drop_down);
        dropDownLayout.setOnClickListener(this);
        dropDownImage = (ImageView) m(R.id.iv_shopping_information_drop_down);
        dropDownImage.setOnClickListener(this);
        viewLine = (ImageView) m(R.id.view_line);
        //toolbar  衬托状态栏高度用
        toolbar = (Toolbar) m(R.id.toolbar_shopFragment);

        // 服务栏目的轮播图
        bannerUrls = new ArrayList<>();
        bannerBack = (ImageView) m(R.id.iv_shopping_banner_back);
        bannerImage = (ImageView) m(R.id.iv_shopping_banner);
        bannerImage.setOnClickListener(this);
        bannerContainer = (LinearLayout) m(R.id.ll_convenientbanner);
        convenientBanner = (ConvenientBanner) m(R.id.convenientanner);
        // The banner click is passed on to onBannerClick only when BaseFragment2.T0() returns
        // true.
        convenientBanner.a(new com.bigkoo.convenientbanner.f.b() {
            @Override
            public void a(int i) {
                if (BaseFragment2.T0())
                    onBannerClick(i);
            }
        });


        //头部
        headerScrollView = (HeaderScrollView) m(R.id.view_hover);
        // The header scroll view reports scrolls to this class and asks it, through
        // getScrollableView, for the article list to coordinate with.
        headerScrollView.setOnScrollListener(this);
        headerScrollView.setCurrentScrollableContainer(this);

        //标题
        titleText = (TextView) m(R.id.tv_shoppingTitle);
        //字体加粗
        titleText.getPaint().setFakeBoldText(true);

        //搜索条
        searchLayout = (RelativeLayout) m(R.id.Rel_shop_NewsSearch);
        searchLayout.setOnClickListener(this);
        searchText = (TextView) m(R.id.tv_shop_NewsAreSearching);

        //资讯列表
        typePresenter = new CounselPresenter(i(), this);
        // The article list is filled from the shared informations list, which onCounselListResult,
        // onTypeItemClick and the offline paths all change in place.
        recommendedList = (SwipeMenuRecyclerView) m(R.id.recommended_reading);
        noArticleImage = (ImageView) m(R.id.iv_column_no_article);
        noArticleText = (TextView) m(R.id.tv_column_no_article);
        new LinearLayoutManager(i(), 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // This manager, set to vertical orientation, is the one the article list actually uses.
        final LinearLayoutManager manager = new LinearLayoutManager(i());
        //设置layoutManager
        manager.l(LinearLayoutManager.VERTICAL);
        recommendedList.setLayoutManager(manager);
        informationAdapter = new InformationAdapter(i(), informations, false, this);
        recommendedList.setAdapter(informationAdapter);

        //服务模块
        serviceRecycler = (RecyclerView) m(R.id.Recycler_serviceShopping);
        serviceRecycler.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));

        //网络异常
        noNetLayout = (LinearLayout) m(R.id.DeviceDetailNoNet_Lin);
        refreshText = (TextView) m(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) m(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        //栏目列表加载更多
        recommendedList.addOnScrollListener(new LoadMoreScrollListener() {
            // Moves to the next page before the request, so onCounselListResult sees pageIndex
            // above 0 and appends. For example, with page 0 loaded, the first load-more asks for
            // page 1 of the column at typeIndex.
            @Override
            public void onLoadMore() {
                //加载更多
                pageIndex++;
                DebugLog.debug("加载更多数据请求----------------页码" + pageIndex);
                S0();
                typePresenter.requestCounselList(pageIndex + "", informationTypes.get(typeIndex).getId() + "");
            }

            @Override
            public void updateLoadMoreState() {
                // Ten or more loaded articles pass false to setNoMore; nine or fewer pass true.
                if (informations.size() > 9) {
                    informationAdapter.setNoMore(false);
                } else {
                    informationAdapter.setNoMore(true);
                }
            }
        });
    }

    private HeaderScrollView headerScrollView;
    private Toolbar toolbar;
    private TextView titleText;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ShufflingBean1 shuffling;
    private ConvenientBanner convenientBanner;
    private LinearLayout bannerContainer;
    private ImageView bannerImage, bannerBack;
    /**
     * Page of the article list last requested. It is reset to 0 on refresh and on column change,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private int pageIndex = 0;
    /**
     * Set only by the screen-size check in o(Bundle), and read when setupAdapter first builds the
     * ShoppingAdapter.
     */
    private Boolean isHighDensity = false;
    private CounselPresenter typePresenter;
    private InformationAdapter informationAdapter;
    private SwipeMenuRecyclerView recommendedList;
    private RecyclerView serviceRecycler;
    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private RecyclerView typeRecycler;
    private InformationTypeAdapter typeAdapter;
    /**
     * Columns from the latest service-data response. At most one entry is marked selected by the
     * click, popup and hide handlers.
     */
    private List<InformationTypesBean> informationTypes = new ArrayList<>();
    private ColumnPopupWindow typePopup;
    private RelativeLayout dropDownLayout;
    private ImageView dropDownImage;
    private ImageView noArticleImage;
    private TextView noArticleText;
    /**
     * Share URL of the latest article page loaded. onInformationClick opens it for plain articles,
     * whichever article was tapped.
     */
    private String shareUrl;
    private List<InformationBean> informations = new ArrayList<>();
    /**
     * Set to false when the screen is shown again, so the next onShoppingResult keeps the current
     * article list instead of asking for page 0. The flag goes back to true right after that
     * check.
     */
    private boolean needRefresh = true; //是否刷新

    /**
     * 刷新页面的数据
     */
    private void refreshPage() {
        // Resets the article page to 0 and asks for service data again; the article reload follows
        // from onShoppingResult.
        S0();
        pageIndex = 0;
        shoppingPresenter.requestServiceData(pageIndex);
    }


    /**
     * Reads a single character after "type=" in the link and maps it to an internal route code,
     * then opens a screen or sends a request. For example, "...type=2&goodsId=15" gives "2", which
     * maps to "1", so goodsId becomes "15" and the goods list is requested.
     */
    private void onBannerClick(int position) {
        DebugLog.debug("点击了轮播图");
        String linkUrl = slideshows.get(position).getLinkUrl();
        // An empty link does nothing beyond the log line.
        if (!TextUtils.isEmpty(linkUrl)) {
            //统计广告点击量
            slideshowPresenter = new BannerPresenter(i(), this);
            // The click is counted only for logged-in users; the result arrives in
            // onSlideshowClickCounted.
            if (SafeApplication.isLogin)
                slideshowPresenter.countSlideshowClick(slideshows.get(position).getSlideshowId(), 1);
            int typeStart = linkUrl.indexOf("type=");
            // Only one character is taken, so a two-digit value such as "type=12" is read as "1".
            String type = linkUrl.substring(typeStart + 5, typeStart + 6);
            DebugLog.debug("点击跳转type：" + type);
            picUrl = bannerUrls.get(position);
            // Remaps the link's type to the route codes used below: 1→0, 2→1, 3→2, 4→3, 5→6, 6→4,
            // 7→5. Any other character becomes "-1" and falls to the default web-view route.
            switch (type) {
                case "1":
                    type = "0";
                    break;
                case "2":
                    type = "1";
                    break;
                case "3":
                    type = "2";
                    break;
                case "4":
                    type = "3";
                    break;
                case "7":
                    type = "5";
                    break;
                case "6":
                    type = "4";
                    break;

                case "5":
                    type = "6";
                    break;
                default:
                    type = "-1";
                    break;
            }
            switch (type) {
                case "0":
                    Intent intent = new Intent(p(), ValueaddedserviceActivity.class);
                    intent.putExtra("source", 2);
                    intent.putExtra("picUrl", picUrl);
                    a(intent);
                    break;
                case "1":
                    // Everything after "goodsId=" becomes the id, including any later query
                    // parameters. The matching goods screen opens only once
                    // onValueAddedServiceResult gets the goods list.
                    goodsId = linkUrl.substring(linkUrl.indexOf("goodsId=") + 8);
                    DebugLog.debug("点击跳转mGoodsId：" + goodsId);
                    picUrl = bannerUrls.get(position);
                    DebugLog.debug("点击图片的url：" + picUrl);
                    goodsPresenter = new ValueAddedServicePresenter(i(), this);
                    goodsPresenter.requestGoodsList();
                    break;
                case "2":
                    // Everything after "informationId=" is taken as the id. onNewsDetailResult
                    // then opens the article once the detail arrives.
                    String mInfoId = linkUrl.substring(linkUrl.indexOf("informationId=") + 14);
                    DebugLog.debug("点击跳转mInfoId：" + mInfoId);
                    informationPresenter = new NewsDetailPresenter(i(), this);
                    informationPresenter.requestNewsDetail(mInfoId);
                    break;
                case "3":
                    Intent i2 = new Intent(p(), CounselliingListActivity.class);
                    i2.putExtra("id", "3");
                    i2.putExtra("title", "操作指南");
                    a(i2);
                    break;
                case "4":
                    // The medal and points routes, and the "temporary-activity" web page, send
                    // users who are not logged in to the login screen and return without opening
                    // the target.
                    if (!SafeApplication.isLogin) {
                        a(OneKeyLoginActivity.class);
                        return;
                    }
                    a(MedalWebActivity.class);
                    break;
                case "5":
                    if (!SafeApplication.isLogin) {
                        a(OneKeyLoginActivity.class);
                        return;
                    }
                    a(MyHealthIntegralActivityWebView.class);
                    break;
                case "6":
                default:
                    // Links containing "temporary-activity" open the holiday web view, which gets
                    // source and picUrl as well. Every other link opens the slideshow web view
                    // with the slide's id for tracking.
                    if (linkUrl.contains("temporary-activity")) {
                        if (!SafeApplication.isLogin) {
                            a(OneKeyLoginActivity.class);
                            return;
                        }
                        Intent intent1 = new Intent(p(), HolidayActivityWebView.class);
                        intent1.putExtra("source", 2);
                        intent1.putExtra("picUrl", picUrl);
                        intent1.putExtra("title", slideshows.get(position).getTitle());
                        intent1.putExtra("url", slideshows.get(position).getLinkUrl());
                        intent1.putExtra("isShare", slideshows.get(position).getIsShare());
                        intent1.putExtra("shareUrl", slideshows.get(position).getShareUrl());
                        intent1.putExtra("shareTitle", slideshows.get(position).getShareTitle());
                        intent1.putExtra("shareInfo", slideshows.get(position).getShareInfo());
                        intent1.putExtra("shareIcon", slideshows.get(position).getShareIcon());
                        a(intent1);
                        return;
                    }
                    Intent intent1 = new Intent(p(), SlideshowWebView.class);
                    intent1.putExtra("title", slideshows.get(position).getTitle());
                    intent1.putExtra("url", slideshows.get(position).getLinkUrl());
                    intent1.putExtra("isShare", slideshows.get(position).getIsShare());
                    intent1.putExtra("shareUrl", slideshows.get(position).getShareUrl());
                    intent1.putExtra("shareTitle", slideshows.get(position).getShareTitle());
                    intent1.putExtra("shareInfo", slideshows.get(position).getShareInfo());
                    intent1.putExtra("shareIcon", slideshows.get(position).getShareIcon());
                    intent1.putExtra("slideshowId", slideshows.get(position).getSlideshowId());
                    a(intent1);
                    break;
            }

        } else {
            DebugLog.debug("广告图链接为空 或 未登录，不跳转");
        }
    }

    private BannerPresenter slideshowPresenter;


    @Override
    protected void J0() {
        super.J0();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        // Sets up the status bar using the toolbar and switches the status bar to dark text.
        immersionBar.titleBar(toolbar).init();
        com.gyf.barlibrary.ImmersionBar.with(i()).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void N0() {
        super.N0();
    }

    @Override
    protected void O0() {
        super.O0();
    }

    @Override
    protected void P0() {
        super.P0();
    }

    @Override
    protected void Q0() {
        super.Q0();
        // Ends the page-tracking session that R0 starts.
        MobclickAgent.onPageEnd("ShoppingFragmentNew");

    }

    /**
     * Acts only while the shopping tab is the current main tab. It runs refreshPage once when the
     * "refreshShoppingFragment" flag is 1, then clears the flag, and starts page tracking.
     */
    @Override
    protected void R0() {
        super.R0();
        // 当前显示的是主页的服务tab时才进行友盟统计
        if (MainActivity.currentTab == MainActivity.tabShopping) {
            DebugLog.debug("---" + ShoppingFragment.class.getSimpleName() + "可见----" + SharedPrefUtil.getSystemInt("refreshShoppingFragment"));
            if (SharedPrefUtil.getSystemInt("refreshShoppingFragment") == 1) {
                refreshPage();
                // Clearing the flag makes each request for a refresh take effect once, not on
                // every later call.
                SharedPrefUtil.putSystemInt("refreshShoppingFragment", 0);
            }
            MobclickAgent.onPageStart("ShoppingFragmentNew");

        } else {
            DebugLog.debug("------------服务页面走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }
    }


    /**
     * 延迟1秒后恢复服务列表的滑动
     */
    public void scheduleLayoutReset() {
        // Posted after each service-data or article result. One second later it re-enables
        // scrolling on the service grid, but only if that grid's manager has been created by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gridLayoutManager != null) {
                    gridLayoutManager.setScrollEnabled(true);
                }
            }
        }, 1000L);
    }

    @Override
    public void g0() {
        super.g0();
        // A null token removes every pending runnable and message, so the delayed scroll reset
        // cannot run after this point.
        handler.removeCallbacksAndMessages(null);
    }

    private int selectedIndex;

    @Override
    protected void o(Bundle savedInstanceState) {
        super.o(savedInstanceState);
        // Marks the service page as initialised, then builds the views before loading any data,
        // because the loading path relies on the adapters.
        n(R.layout.fragment_shopping_view);

        //标记服务页已初始化
        SharedPrefUtil.putSystemBoolean("shoppingInit", true);
        initViews();
        initData();

        //按机型和分辨率区分适配
        DisplayMetrics dm = H0().getResources().getDisplayMetrics();
        // isHighDensity becomes true only for one brand with a screen of exactly 1080×2070 pixels;
        // every other device keeps false.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        if ("SMARTISAN".equals(brand) && screenHeight == 2070 && screenWidth == 1080) {
            isHighDensity = true;
            DebugLog.debug("锤子手机" + brand + "分辨率" + screenWidth + "--*--" + screenHeight + "型号" + model);
        } else {
            DebugLog.debug("其他手机" + brand + "分辨率" + screenWidth + "--*--" + screenHeight + "型号" + model);
        }


    }


    /**
     * 控件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The refresh text reloads the whole page; the settings text opens the network settings
        // prompt.
        switch (view.getId()) {
            case R.id.Refresh_text:
                //刷新
                refreshPage();
                break;
            case R.id.Rel_shop_NewsSearch:
                //搜索
                a(NewsSearchActivity.class);
                break;
            case R.id.rel_shopping_information_drop_down:
            case R.id.iv_shopping_information_drop_down:
                // The column drop-down does not open offline. When online, each tap toggles the
                // popup below viewLine.
                if (!NetworkUtil.isNetworkAvailable(p())) {
                    c("当前网络不可用");
                    return;
                }
                if (!typePopup.isShowing()) {
                    typePopup.showAsDropDown(viewLine);
                } else {
                    typePopup.dismiss();
                }
                break;
            case R.id.iv_shopping_banner:
                // The single-image banner holds just one URL, so position 0 is passed to
                // onBannerClick.
                if (!p(R.id.iv_shopping_banner))
                    onBannerClick(0);
                break;
            case R.id.networkSetting_text:
                //网络设置
                a(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 全部栏目中选中栏目
     *
     * @param position
     */
    @Override
    public void onColumnSelected(int position) {
        // Called when a column is picked in the popup. It marks only that column as selected,
        // updates typeIndex, pushes the list back to the popup and asks for page 0.
        DebugLog.debug("全部栏目点击回调:" + position);
        for (int i = 0; i < informationTypes.size(); i++) {
            if (i == position) {
                typeIndex = position;
                informationTypes.get(i).setSelect(true);
            } else {
                informationTypes.get(i).setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
        typeRecycler.m(typeIndex);
        typePopup.setTypes(informationTypes);
        DebugLog.debug("刷新栏目数据==============");
        pageIndex = 0;
        // The current articles are not cleared here; a successful page-0 result replaces them.
        requestInformation(pageIndex, typeIndex);
    }


    /**
     * 轮播图点击统计请求结果
     *
     * @param notDataResponseBean
     */
    @Override
    public void onSlideshowClickCounted(NotDataResponseBean notDataResponseBean) {
        // The count result is only logged; failure does not affect navigation.
        if (notDataResponseBean.getCode() == 200) {
            DebugLog.debug("轮播图点击浏览统计请求成功");
        } else {
            DebugLog.debug("轮播图点击浏览统计请求失败");
        }
    }

    /**
     * 轮播图显示加载
     *
     * @param slideshowBeanList 轮播图数据
     */
    private void showBanner(List<SlideshowListBean> slideshowBeanList) {
        // Rebuilds the URL list from each slide's picture. Exactly one URL shows a static rounded
        // image, more than one shows the carousel, and an empty list leaves the banner views as
        // they were.
        bannerUrls.clear();
        for (int i = 0; i < slideshowBeanList.size(); i++) {
            bannerUrls.add(slideshowBeanList.get(i).getPic());
        }
        DebugLog.debug("轮播图片大小----------------------" + bannerUrls.size());
        if (bannerUrls != null && bannerUrls.size() == 1) {
            bannerBack.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            RoundedCornersTransformation2 roundedCornersTransformation2 = new RoundedCornersTransformation2(
                    p(), DensityUtil.dp2px(10));
            // skipMemoryCache(true) makes Glide skip its memory cache for this load. The corner
            // radius is 10 dp converted to pixels.
            com.bumptech.glide.Glide.with(p()).load("https://img.example:8085/" + bannerUrls.get(0))
                    .asBitmap().skipMemoryCache(true)
                    .placeholder(R.mipmap.banner_failed)
                    .error(R.mipmap.banner_failed)
                    .transform(new Transformation[]{roundedCornersTransformation2})
                    .into(bannerImage);
            ShadowDrawable.setShadow(bannerImage, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(8), Color.parseColor("#66B0C2FF"), DensityUtil.dp2px(6), 0, 0);

            // The carousel is also set up in single-image mode, although its container is hidden
            // there.
            convenientBanner.a(new com.bigkoo.convenientbanner.e.a<BannerImageHolder>() {
                @Override
                public BannerImageHolder a() {
                    return new BannerImageHolder();
                }
            }, bannerUrls).a(new int[]{R.mipmap.shopping_unselected, R.mipmap.shopping_selected}).a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            //设置轮播
            convenientBanner.a(3000L);
            //阴影
            ShadowDrawable.setShadow(convenientBanner, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(8), Color.parseColor("#66B0C2FF"), DensityUtil.dp2px(6), 0, 0);
        } else if (bannerUrls != null && bannerUrls.size() > 1) {
            // With several slides, the static image is hidden and the carousel container is shown.
            bannerBack.setVisibility(View.VISIBLE);
            bannerImage.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);
            convenientBanner.a(new com.bigkoo.convenientbanner.e.a<BannerImageHolder>() {
                @Override
                public BannerImageHolder a() {
                    return new BannerImageHolder();
                }
            }, bannerUrls).a(new int[]{R.mipmap.shopping_unselected, R.mipmap.shopping_selected}).a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            //设置轮播
            convenientBanner.a(3000L);
            //阴影
            ShadowDrawable.setShadow(convenientBanner, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(8), Color.parseColor("#66B0C2FF"), DensityUtil.dp2px(6), 0, 0);
        }
    }

    /**
     * 商城首页 轮播图广告位点击显示请求
     *
     * @param shoppingShareBean
     */
    @Override
    public void onShoppingShareResult(ShoppingShareBean shoppingShareBean) {
        // Only a failed result is shown to the user; a success changes nothing.
        if (shoppingShareBean.getCode() != 200) {
            c(shoppingShareBean.getMsg());
        }
    }

    @Override
    public View getScrollableView() {
        // The header scroll view coordinates its scrolling with the article list returned here.
        return recommendedList;
    }


    /**
     * 服务首页显示初始请求---------------------------
     *
     * @param shoppingCallBack
     */
    @Override
    public void onShoppingResult(ShoppingCallBackBean shoppingCallBack) {
        // Handles the service-data result for both refreshPage and the show-again path. A failure
        // falls back to the cached response; a success refills columns and banner, rebuilds the
        // grid, asks for articles and saves the cache.
        L0();
        scheduleLayoutReset();
        noNetLayout.setVisibility(View.GONE);
        serviceRecycler.setVisibility(View.VISIBLE);
        if (shoppingCallBack.getCode() != 200) {
            informationTypes.clear();
            DebugLog.debug("取本地数据-------");
            // On failure, only the column list is taken from the cache. With no cache at all, the
            // no-network layout replaces the service grid.
            List<ShoppingCallBackBean> counseListbeans = loadLocalShoppingData();
            if (counseListbeans != null && counseListbeans.size() > 0) {
                DebugLog.debug(counseListbeans.size() + "----------");
                informationTypes.addAll(counseListbeans.get(0).getData().getInformationTypes());
                setupRecycler();
            } else {
                noNetLayout.setVisibility(View.VISIBLE);
                serviceRecycler.setVisibility(View.GONE);
            }
            o(shoppingCallBack.getCode());
            c(shoppingCallBack.getMsg());
        } else {
            // Both lists are cleared before refilling, so repeated refreshes do not add duplicate
            // slides or columns.
            slideshows.clear();
            informationTypes.clear();
            if (shoppingCallBack != null) {
                this.shoppingCallBack = shoppingCallBack;
                searchText.setText("大家都在搜：" + shoppingCallBack.getData().getMaxSearch());
                informationTypes.addAll(shoppingCallBack.getData().getInformationTypes());
                // The first column is marked selected only when the selection is still at position
                // 0. The hide handler in a(boolean) resets typeIndex to 0 and marks the first
                // column itself.
                if (typeIndex == 0) {
                    informationTypes.get(typeIndex).setSelect(true);
                }
                //栏目多于4个时显示下拉按钮
                if (informationTypes.size() > 4) {
                    // The drop-down button shows only when there are more than four columns; for
                    // example, 5 columns show it and 4 hide it.
                    dropDownLayout.setVisibility(View.VISIBLE);
                } else {
                    dropDownLayout.setVisibility(View.GONE);
                }
                slideshows.addAll(shoppingCallBack.getData().getSlideshowList());
                shuffling = shoppingCallBack.getData().getShuffling();
                DebugLog.debug("是否显示轮播图-----" + shoppingCallBack.getData().getIsShowSlide());
                // A value of 1 shows the banner; any other value hides all three banner views.
                if (shoppingCallBack.getData().getIsShowSlide() == 1) {
                    showBanner(slideshows);
                } else {
                    bannerImage.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.GONE);
                    bannerBack.setVisibility(View.GONE);
                }

                setupRecycler();

                //needRefresh 为false 时保留上次浏览的资讯列表，不重新请求
                if (needRefresh)
                    requestInformation(pageIndex, typeIndex);
                // Reset straight away, so the keep-list behaviour lasts for a single response.
                needRefresh = true;
                // The whole response is saved as a one-element list; loadLocalShoppingData later
                // reads the first element.
                List<ShoppingCallBackBean> shoppingBeans = new ArrayList<>();
                shoppingBeans.add(shoppingCallBack);
                shoppingPresenter.saveShoppingCache(shoppingBeans);
            }
        }
        // Runs on both paths, so the column row always reflects the list as it now stands.
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * 请求资讯列表
     *
     * @param pageIndex    页数
     * @param typePosition 栏目下标
     */
    private void requestInformation(int pageIndex, int typePosition) {
        S0();
        // Needs informationTypes to hold an entry at typePosition; the page number and column id
        // are sent as strings.
        typePresenter.requestCounselList(pageIndex + "", informationTypes.get(typePosition).getId() + "");
        DebugLog.debug("咨询列表网络请求------------------参数一" + pageIndex + "参数二" + informationTypes.get(typePosition).getId());
    }

    /**
     * Created once, in setupRecycler, and reused after that; scheduleLayoutReset re-enables its
     * scrolling.
     */
    private MyGridLayoutManager gridLayoutManager;          //recyclerview的布局管理
    private ShoppingAdapter shoppingAdapter;        //适配器
    /**
     * Latest successful service response; onBannerItemClick reads its advertisement list.
     */
    private ShoppingCallBackBean shoppingCallBack;


    private ShoppingPresenter shoppingPresenter;

    /**
     * 栏目列表数据回调-----------------------------
     *
     * @param counseListbean
     */
    @Override
    public void onCounselListResult(int code, String msg, CounseListBean counseListbean) {
        // Passes true to setNoMore at the start; a non-empty load-more page passes false again.
        L0();
        scheduleLayoutReset();
        informationAdapter.setNoMore(true);
        if (code != 200) {
            // A failed load-more steps the page back, so the next load-more asks for the same page
            // again. For example, if page 2 fails, pageIndex drops to 1 and the next load-more
            // asks for 2.
            if (pageIndex > 0) {
                pageIndex--;
            }
            DebugLog.debug("三栏资讯，取本地数据-------");
            // The cached first page of the current column is appended to whatever is already
            // shown.
            List<CounseListBean> counseListbeans = loadLocalCounselList();
            if (counseListbeans != null && counseListbeans.size() > 0) {
                DebugLog.debug(counseListbeans.size() + "----------");
                informations.addAll(counseListbeans.get(0).getData().getInformations());
                shareUrl = counseListbeans.get(0).getData().getShareUrl();
                informationAdapter.notifyDataSetChanged();
            }
            o(code);
            c(msg);
        } else {
            // Pages after the first are appended; an empty page passes true to setNoMore.
            if (pageIndex > 0) {
                DebugLog.debug("加载更多请求成功-----" + counseListbean.getData().getInformations().size());
                if (counseListbean.getData().getInformations().size() == 0) {
                    informationAdapter.setNoMore(true);
                } else {
                    informationAdapter.setNoMore(false);
                }
                informations.addAll(counseListbean.getData().getInformations());
            } else {
                DebugLog.debug("初次请求成功-----" + counseListbean.getData().getInformations().size());
                // Page 0 replaces the list. When it is empty, the article list is hidden and the
                // no-article image and text are shown.
                informations.clear();
                informations.addAll(counseListbean.getData().getInformations());
                if (informations.size() == 0) {
                    recommendedList.setVisibility(View.GONE);
                    noArticleImage.setVisibility(View.VISIBLE);
                    noArticleText.setVisibility(View.VISIBLE);
                } else {
                    recommendedList.setVisibility(View.VISIBLE);
                    noArticleImage.setVisibility(View.GONE);
                    noArticleText.setVisibility(View.GONE);
                }
            }
            shareUrl = counseListbean.getData().getShareUrl();
            informationAdapter.notifyDataSetChanged();

            // Only first pages are cached, tagged with the column position so that the offline
            // paths can find them.
            if (pageIndex == 0) {
                List<CounseListBean> counseListbeans = new ArrayList<>();
                counseListbean.setTypeCode(typeIndex);
                counseListbeans.add(counseListbean);
                typePresenter.saveCounselCache(counseListbeans);
            }
        }
    }

    /**
     * 设置服务列表，LayoutManager只创建一次
     */
    private void setupRecycler() {
        // The layout manager is created only once; later calls just refresh the adapter.
        if (gridLayoutManager == null) {
            createGridLayoutManager();
            serviceRecycler.setLayoutManager(gridLayoutManager);
        }
        setupAdapter();
    }

    /**
     * 小米、红米机型且隐藏专家号时显示3列，否则4列
     */
    private void createGridLayoutManager() {
        // Reads the stored brand string and the "hide_doctor" flag. Three columns are used only
        // when the lower-cased brand contains one of two fixed substrings and the flag is true;
        // every other case gets four.
        String systemString = SharedPrefUtil.getSystemString("brand");

        DebugLog.debug("手机型号：" + systemString);

        // 隐藏专家号功能，调整列数
        boolean isHidden = SharedPrefUtil.getSystemBoolean("hide_doctor", false);
        if ((systemString.toLowerCase().contains("xiaomi") || systemString.toLowerCase().contains("redmi")) && isHidden) {
            gridLayoutManager = new MyGridLayoutManager(i(), 3);
        } else {
            gridLayoutManager = new MyGridLayoutManager(i(), 4);
        }
        serviceRecycler.setHasFixedSize(true);
    }

    // 适配器只创建一次，之后只刷新数据
    private void setupAdapter() {
        // The adapter is built once with this listener, shoppingStyle and isHighDensity. Later
        // calls only notify the existing adapter that its data changed.
        if (shoppingAdapter == null) {
            shoppingAdapter = new ShoppingAdapter(i(), this, shoppingStyle, isHighDensity);
            serviceRecycler.setAdapter(shoppingAdapter);
        } else {
            serviceRecycler.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Banner点击
     *
     * @param position
     */
    @Override
    public void onBannerItemClick(int position) {
        DebugLog.debug("Banner点击：" + position);
        if (shoppingCallBack != null) {
            // Uses the click position as an index into the advertisement list and sends that
            // entry's sortNum to the presenter as a string.
            int sortNum = shoppingCallBack.getData().getAdvertisement().get(position).getSortNum();
            DebugLog.debug("传递的参数：" + sortNum);
            shoppingPresenter.clickAdvert(sortNum + "");
        }
    }

    /**
     * 点击下标跳转
     *
     * @param position
     */
    @Override
    public void onServiceItemClick(int position) {
        // Service entries are routed by fixed position: 0 opens the value-added service screen, 1
        // the doctor screen (login required), 2 the operation guide list and 3 the detail page of
        // shuffling.
        DebugLog.debug("点击下标-----------" + position);
        if (position == 2) {
            if (T0()) {
                Intent intent = new Intent(i(), CounselliingListActivity.class);
                intent.putExtra("id", "3");
                intent.putExtra("title", "操作指南");
                i().startActivity(intent);
            }
        } else if (position == 3) {
            // Position 3 does nothing until a service response has supplied shuffling with a
            // non-empty detail URL.
            if (shuffling != null && !TextUtils.isEmpty(shuffling.getDetailUrl())) {
                Intent intent = new Intent(i(), MyUserHelpWebView.class);
                intent.putExtra("url", shuffling.getDetailUrl());
                intent.putExtra("userTitle", "示例基金");
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", shuffling.getShareTitle());
                intent.putExtra("shareInfo", shuffling.getShareInfo());
                intent.putExtra("shareIcon", shuffling.getShareIcon());
                a(intent);
            }
        } else if (position == 1) {
            if (!SafeApplication.isLogin) {
                a(OneKeyLoginActivity.class);
                return;
            }
            a(AndunDoctorActivity.class);
        } else if (position == 0) {
            a(new Intent(i(), ValueaddedserviceActivity.class));
        }
    }


    /**
     * 创建一个新的 ShoppingFragment 实例，并设置初始化参数。
     *
     * @param position   下标
     * @param isLazyLoad 是否懒加载
     * @return ShoppingFragment 实例
     */
    public static ShoppingFragment newInstance(int position, boolean isLazyLoad) {
        // Stores the tab index and lazy-load flag under "index" and "intent_boolean_lazyLoad" in
        // the arguments bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        ShoppingFragment fragment = new ShoppingFragment();
        fragment.m(bundle);
        return fragment;
    }


    /**
     * When hidden is false, it asks for service data again but turns needRefresh off, so the
     * article list shown before is kept. When hidden is true, it resets the selection to the first
     * column and reloads page 0 of it.
     */
    @Override
    public void a(boolean hidden) {
        super.a(hidden);
        DebugLog.debug("---" + ShoppingFragment.class.getSimpleName() + "onHiddenChanged可见----" + SharedPrefUtil.getSystemInt("refreshShoppingFragment"));

        if (!hidden) {
            // 在用户从某页面返回资讯界面时，不进行刷新
            DebugLog.debug("是否刷新数据" + needRefresh);
            // Read once by the next onShoppingResult, which then sets it back to true.
            needRefresh = false;
            pageIndex = 0;
            shoppingPresenter.requestServiceData(pageIndex);

        }
        DebugLog.debug("服务模块显示:" + hidden);
        // Resetting only when columns exist keeps the get(0) lookup in requestInformation within
        // range.
        if (hidden && informationTypes.size() > 0) {
            for (int i = 0; i < informationTypes.size(); i++) {
                if (i == 0) {
                    selectedIndex = i;
                    informationTypes.get(i).setSelect(true);
                } else {
                    informationTypes.get(i).setSelect(false);
                }
            }
            DebugLog.debug("横向列表回到初始：" + selectedIndex);
            typeAdapter.notifyDataSetChanged();
            typeRecycler.m(selectedIndex);
            pageIndex = 0;
            typeIndex = 0;
            requestInformation(pageIndex, typeIndex);
        }

    }

    @Override
    protected boolean K0() {
        return true;
    }


    /**
     * Does nothing; the columns used here come from the service-data response in onShoppingResult.
     */
    @Override
    public void onCounselTitleListLoaded(int code, String msg, CounseTitleListBean counseTitleListBean) {
    }

    @Override
    public void onInformationClick(InformationBean informationBean) {
        if (T0()) {
            // Type 0 opens the web view using the list-level shareUrl together with this item's
            // id, flags and share fields; the title falls back to a default when titleBar is
            // empty. Any other type opens the video page by id.
            if (informationBean.getInformationType() == 0) {
                Intent intent = new Intent(i(), MyUserHelpWebView.class);
                intent.putExtra("url", shareUrl);
                if (TextUtils.isEmpty(informationBean.getTitleBar())) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    DebugLog.debug("*********标题999***********" + informationBean.getTitleBar());
                    intent.putExtra("userTitle", informationBean.getTitleBar());
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", informationBean.getShareTitle());
                intent.putExtra("shareInfo", informationBean.getShareInfo());
                intent.putExtra("shareIcon", informationBean.getShareIcon());
                intent.putExtra("id", informationBean.getId());
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", informationBean.getLikeId());
                intent.putExtra("colectId", informationBean.getColectId());
                intent.putExtra("isCollect_int", informationBean.getIsCollect());
                intent.putExtra("isRefreshShopingFragment", true);
                intent.putExtra("commentShow", informationBean.getCommentShow());
                intent.putExtra("collectShow", informationBean.getCollectShow());
                intent.putExtra("likedShow", informationBean.getLikedShow());
                intent.putExtra("isShare", informationBean.getIsShare());
                intent.putExtra("shareShow", informationBean.getShareShow());
                intent.putExtra("isShowFloatingWindow", true);
                a(intent);
            } else {
                Intent intent = new Intent(i(), NewsVideoListWebActivity.class);
                intent.putExtra("informationId", informationBean.getId());
                DebugLog.debug("视频informationId：" + informationBean.getId());
                a(intent);
            }
        }
    }


    /**
     * 横向栏目列表点击回调
     *
     * @param position
     */
    @Override
    public void onTypeItemClick(int position) {
        // Marks only the tapped column as selected, then loads its first page: from the cache when
        // offline, or by request when online.
        DebugLog.debug("横向列表点击回调" + position);
        for (int i = 0; i < informationTypes.size(); i++) {
            if (i == position) {
                selectedIndex = position;
                informationTypes.get(i).setSelect(true);
            } else {
                informationTypes.get(i).setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
        informationAdapter.setNoMore(false);
        // typeIndex is set before the offline cache lookup, because loadLocalCounselList filters
        // by typeIndex.
        typeIndex = position;
        pageIndex = 0;
        List<CounseListBean> counseListbeans;
        if (!NetworkUtil.isNetworkAvailable(i())) {
            c(E().getString(R.string.network_connect_error));
            DebugLog.debug("三栏资讯，取本地数据-------");
            counseListbeans = loadLocalCounselList();
            if (counseListbeans != null && counseListbeans.size() > 0) {
                DebugLog.debug(counseListbeans.size() + "----------");
                // Offline with a cached page, the list is cleared and refilled from the cache.
                // Offline without one, the previous column's articles stay shown.
                informations.clear();
                informationAdapter.notifyDataSetChanged();
                informations.addAll(counseListbeans.get(0).getData().getInformations());
                shareUrl = counseListbeans.get(0).getData().getShareUrl();
                informationAdapter.notifyDataSetChanged();
            }
        } else {
            // Online, the list is emptied before the request, so the old column's articles are not
            // shown while waiting.
            informations.clear();
            informationAdapter.notifyDataSetChanged();
            requestInformation(pageIndex, typeIndex);
        }

    }


    /**
     * 商品按类型排序：类型2在前，类型1在后
     *
     * @param goodsList 商品列表
     * @return 排序后的列表
     */
    private List<ShoppingGoodsBean> sortGoods(List<ShoppingGoodsBean> goodsList) {
        DebugLog.debug("商品分类 " + goodsList.size());
        // Builds a new list in two passes: goodsType 2 first, then goodsType 1, each in its
        // original order; any other type is left out. For example, [A(1), B(2), C(3), D(2)]
        // becomes [B, D, A].
        List<ShoppingGoodsBean> sortedList = new ArrayList<>();
        for (ShoppingGoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsType().intValue() == 2) {
                sortedList.add(goodsBean);
            }
        }
        for (ShoppingGoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsType().intValue() == 1) {
                sortedList.add(goodsBean);
            }
        }
        return sortedList;
    }


    /**
     * 资讯详情
     *
     * @param newsDetailBean
     */
    @Override
    public void onNewsDetailResult(NewsDetailCallbackBean newsDetailBean) {
        // Completes the banner's article route. On success it opens the web view with the
        // article's own share URL and flags; on failure it shows the message.
        if (newsDetailBean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information information = newsDetailBean.getData().getInformation();
            Intent intent = new Intent(i(), MyUserHelpWebView.class);
            intent.putExtra("url", information.getShareUrl());
            if (TextUtils.isEmpty(information.getTitleBar())) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", information.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", information.getShareTitle());
            intent.putExtra("shareInfo", information.getShareInfo());
            intent.putExtra("shareIcon", information.getShareIcon());
            intent.putExtra("id", information.getId());
            intent.putExtra("comment", "comment");//评论
            intent.putExtra("likeId", information.getLikeId());
            intent.putExtra("colectId", information.getColectId());
            intent.putExtra("isCollect_int", information.getIsCollect());
            intent.putExtra("isRefreshShopingFragment", true);  //是否返回刷新数据
            intent.putExtra("commentShow", information.getCommentShow());
            intent.putExtra("collectShow", information.getCollectShow());
            intent.putExtra("likedShow", information.getLikedShow());
            intent.putExtra("isShare", information.getIsShare());
            intent.putExtra("shareShow", information.getShareShow());
            a(intent);
        } else {
            c(newsDetailBean.getMsg());
        }

    }

    /**
     * 增值服务商品列表
     *
     * @param code                  请求结果码
     * @param msg                   提示信息
     * @param valueaddedServicebean 返回数据
     */
    @Override
    public void onValueAddedServiceResult(int code, String msg, ValueaddedServicebean valueaddedServicebean) {
        // Completes the banner's goods route by comparing each returned goods id with the goodsId
        // saved from the click. Every matching entry opens the purchase web view with the shared
        // useDueTime and the saved picUrl.
        if (code == 200) {
            String endTime = valueaddedServicebean.getData().getUseDueTime();   //购买截止时间
            DebugLog.debug("返回数据大小" + valueaddedServicebean.getData().getGoods().size() + "-----useDueTime----" + endTime);
            List<ValueaddedServicebean.DataBean.GoodsBean> goods = new ArrayList<>();
            if (valueaddedServicebean.getData().getGoods().size() > 0) {
                goods.addAll(valueaddedServicebean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + goods.size());
            }

            for (ValueaddedServicebean.DataBean.GoodsBean good : goods) {
                if (goodsId.equals(good.getId())) {
                    DebugLog.debug("点击条目跳购买商品页面。。。。。。" + good.getId());
                    Intent intent = new Intent(i(), ShoppingWebView.class);
                    intent.putExtra("goodsId", good.getId());
                    intent.putExtra("goodsPledge", good.getGoodsPledge());
                    intent.putExtra("shoppingTitle", good.getGoodsName());
                    intent.putExtra("valuead_info", good.getGoodsInfo());
                    intent.putExtra("useDueTime", endTime);
                    //跳转标志
                    intent.putExtra("isSelectionBeneficiaries", true);
                    intent.putExtra("goodsAppIncer", good.getGoodsAppIncer());
                    intent.putExtra("goodsHeaderImg", good.getGoodsHeaderImg());
                    intent.putExtra("goodsName", good.getGoodsName());
                    intent.putExtra("goodsInfo", good.getGoodsInfo());
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", 2);
                    DebugLog.debug("购买路径标识：" + "picUrl：" + picUrl);
                    DebugLog.debug("购买路径标识：" + "source：" + 2);
                    a(intent);
                }
            }

        } else {
            c(msg);
        }
    }


    /**
     * Scroll positions from the header scroll view are received but not used.
     */
    @Override
    public void onScroll(int currentY, int maxY) {
    }

}
