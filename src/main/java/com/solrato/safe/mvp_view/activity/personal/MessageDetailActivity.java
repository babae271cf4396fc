/*
 * Shows the detail of one message, with the layout chosen by the "messageActivity" extra:
 * "messageActivity" for the general list, "interactionmessage" for interaction replies, and
 * anything else for a SystemMessageBean passed as a parcelable. onCreate looks up the views, then
 * initIntentData fills in the title, date, text and icon, and shows action rows according to the
 * title keywords and the pushed JSON in "jumpParam". Each branch may ask UnreadMessagePresenter to
 * mark the message read. onErrorReceived handles the answer and broadcasts "updateUnreadMessage"
 * on success. Tapping a row opens another screen using fields stored during initIntentData. The
 * article page returns its collect and like state through onActivityResult.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.help.HistoryHeallthDetailActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.callback.personal.ErrorOnlyCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.account.presenter.UnreadMessagePresenter;
import app.presenter2.ValueAddedServicePresenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.InformationMessageBean;
import solrato.realm.bean.SystemMessageBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 描    述：消息的通用详情类，用于展示系统消息，或者未读消息详细
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener, ErrorOnlyCallback, ValueAddedServiceCallback {

    /**
     * Set from the pushed JSON in the disease branch of initIntentData and read only when the
     * health analysis row is tapped; the three share fields are also filled from extras in the
     * interaction branch and passed on to the article page.
     */
    private String startTime;                //健康解析参数
    private String dateText;                //健康解析参数
    /**
     * Holds the JSON "icon" value and is sent as the "condition" extra; the local icon variable in
     * the general-list branch shadows it and never writes here.
     */
    private int icon;                         //健康解析参数
    private String healthAnalysisUrl;       //健康解析链接
    private String wearUserId;              //健康解析参数（看护人id）
    private int nickNameId;                   //健康解析参数
    private String shareTitle;              //分享得标题
    private String shareInfo;               //分享的详情
    private String shareIcon;               //分享得图标的‘

    /**
     * Fields 58–71 are filled only in the interaction branch and are forwarded unchanged to the
     * article page when the original-text row is tapped.
     */
    private int messageId;                  //接收文章消息的消息id
    private String likeId;                  //接收文章消息的消息id-----是否点赞
    private String collectId;               //接收文章消息的消息id-----是否收藏

    private String url;                      //点击原文链接或者赠送礼物的url
    private String titleBar;                 //webview头部标题

    /**
     * The four show flags use 1 (show) as their default, so a missing extra means the feature is
     * shown.
     */
    private int commentShow;                //评论（是否展示1：是；2：否；）
    private int collectShow;                //收藏（是否展示1：是；2：否；）
    private int likedShow;                  //点赞（是否展示1：是；2：否；）
    private int shareShow;              //网页分享点击弹出更多（是否展示1：是；2：否；）
    private int isShare;                    //分享按钮（是否展示1：是；2：否；）
    /**
     * onActivityResult replaces this value, so opening the article again passes the latest collect
     * state rather than the one from the launching intent.
     */
    private int isCollectDefault = 2;                //从本地取的是否收藏，默认没有收藏
    private String informationId;           //文章信息的uuid---用于获取评论列表


    /**
     * Set only in the home-screen branch; the other branches leave it null.
     */
    private SystemMessageBean systemMessage;
    private String createTime;
    private String content;
    private UnreadMessagePresenter presenter;
    private RelativeLayout rlSeeOriginalText;      //点击查看原文--------用于用户反馈发文主题查看原文
    private RelativeLayout rlSignAgreement;      //签署协议，解析内容
    private RelativeLayout rlSeeHealthAnalysis;      //点击查看康解析
    private RelativeLayout rlOpenWarningService;      //开通预警服务
    private RelativeLayout rlSeeInquiryDetail;      //查看问诊详情

    private RelativeLayout rlSeeVipRenewal;      //点击查看续费页面
    private ValueAddedServicePresenter vipRenewalView;
    private RelativeLayout rlPutQuestionsTo;      //点击提问到
    private TextView tvPutQuestionsTo;      //提问到
    /**
     * Used as the id to mark read in the first two branches and, if not empty, as the "picUrl"
     * extra for the shop page.
     */
    private String uuid;
    private String diagnoseId;               //查看问诊详情id
    /**
     * Set to one of two fixed goods ids, only when the matching row is made visible; used by the
     * warning-service page and to pick the goods item in onValueAddedServiceLoaded.
     */
    private String goodsId;


    private TextView titleView;                 //标题
    private TextView dateView;                  //日期
    private TextView describeView;               //描述
    private ImageView iconView;                 //图片


    /**
     * initView must run before initIntentData, because initIntentData writes to the views that
     * initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        bindViews();
        initView();
        initIntentData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Reads the launching intent and fills the screen in one of three branches. It also sets the
     * fields that the row click handlers and the shop callback use later, so it must finish before
     * any row is tapped.
     */
    private void initIntentData() {
        presenter = new UnreadMessagePresenter(context, this);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without this extra causes the
        // message to be marked read.
        int isNeedUpdateReadState = bundle.getInt("isNeedUpdateReadState");
        String messageActivity = bundle.getString("messageActivity");
        createTime = getIntent().getStringExtra("createTime");
        content = getIntent().getStringExtra("content");
        uuid = getIntent().getStringExtra("uuid");
        DebugLog.debug("区别来自哪里---" + messageActivity + "是否需要更新消息" + isNeedUpdateReadState);
        // General message list: rows for the interaction layout are hidden, and action rows are
        // revealed below from the title and jumpParam.
        if (!TextUtils.isEmpty(messageActivity) && "messageActivity".equals(messageActivity)) {
            DebugLog.debug("--------------------------不是互动消息");
            rlPutQuestionsTo.setVisibility(View.GONE);
            rlSeeOriginalText.setVisibility(View.GONE);
            centerTitleText.setText("消息详情");
            titleView.setText(getIntent().getStringExtra("title"));
            dateView.setText(createTime);
            describeView.setText(content);
            // Codes 1 to 7 each set an image; any other code sets no image in this branch, unlike
            // the home-screen branch, which falls back to system_message.
            int icon = getIntent().getIntExtra("icon", 0);
            switch (icon) {
                case 1:
                    iconView.setImageResource(R.mipmap.system_message);
                    break;
                case 2:
                    iconView.setImageResource(R.mipmap.interaction);
                    break;
                case 3:
                    iconView.setImageResource(R.mipmap.message_sos);
                    break;
                case 4:
                    iconView.setImageResource(R.mipmap.medicalcare);
                    break;
                case 5:
                    iconView.setImageResource(R.mipmap.message_urgent);
                    break;
                case 6:
                    iconView.setImageResource(R.mipmap.message_msg);
                    break;
                case 7:
                    iconView.setImageResource(R.mipmap.message_organ);
                    break;
            }
            // The answer comes back in onErrorReceived, which also dismisses this loading
            // indicator.
            if (isNeedUpdateReadState == 0) {                //请求未读消息为已读接口
                showLoading();
                presenter.requestMessageRead(uuid);
            }
            String jumpParam = getIntent().getStringExtra("jumpParam");       //获取jpush数据
            DebugLog.debug("jumpParam：" + jumpParam);
            String title = getIntent().getStringExtra("title");
            JSONObject json = null;
            // A jumpParam that is not valid JSON makes the method return here, so no action row is
            // shown. The mark-read request above has already been sent.
            if (!TextUtils.isEmpty(jumpParam)) {
                try {
                    json = new JSONObject(jumpParam);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The title keyword picks the row, tested in order: disease (health analysis),
                // agreement (sign agreement), inquiry (inquiry detail); the first match wins.
                if (title.contains("疾病")) {                 //点击健康日历消息的跳转处理---查看疾病详情
                    rlSeeHealthAnalysis.setVisibility(View.VISIBLE);
                    shareIcon = json.optString("shareIcon");
                    shareInfo = json.optString("shareInfo");
                    shareTitle = json.optString("shareTitle");
                    wearUserId = json.optString("wearUserId");
                    nickNameId = json.optInt("nickNameId");
                    startTime = json.optString("startTime");

                    this.icon = json.optInt("icon");
                    // Only the user and nickname parameters go into the base link; startTime and
                    // the fixed query flags are appended when the row is tapped.
                    healthAnalysisUrl = "https://app.example/app-system/userWeb/index.html#/daily?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId;

                    // startTime must have at least 7 characters. Characters 5–6 become the month
                    // and everything from index 8 becomes the day, so any text after the day stays
                    // in dateText.
                    String month = startTime.substring(5, 7);        //01
                    String day = startTime.substring(8);        //03
                    if (month.startsWith("0")) {
                        month = month.substring(1);         //1
                    }
                    if (day.startsWith("0")) {
                        day = day.substring(1);         //3
                    }
                    dateText = month + "月" + day + "日";
                    DebugLog.debug("data：" + dateText);
                    // The raw string is checked for the key first because optBoolean returns false
                    // for a missing key, which would otherwise offer the service. The row shows
                    // only when the user setting xnCardShow is 1 and the alarm is not already
                    // open.
                    if (jumpParam.contains("isXnAlarm")) {
                        boolean isXnAlarm = json.optBoolean("isXnAlarm");
                        DebugLog.debug("电商专利款是否开通预警服务：" + isXnAlarm);
                        if (SharedPrefUtil.getUserInt("xnCardShow") == 1 && !isXnAlarm) {
                            rlOpenWarningService.setVisibility(View.VISIBLE);
                            goodsId = "I2022xn";
                        }

                    }
                } else if (title.contains("协议")) {                 //点击签署协议消息的跳转处理--签署协议及参数
                    rlSignAgreement.setVisibility(View.VISIBLE);
                    nickNameId = json.optInt("nickNameId");           //昵称标识
                    wearUserId = json.optString("wearUserId");          //wearUserId：用户id标识
                } else if (title.contains("问诊")) {            //点击问诊消息的跳转处理
                    rlSeeInquiryDetail.setVisibility(View.VISIBLE);
                    diagnoseId = json.optString("diagnoseId");     //问诊消息
                }
            } else {
                // Without jumpParam, only a title containing the VIP renewal keyword reveals a
                // row; its goodsId is later matched against the loaded goods list.
                if (title.contains("VIP续费")) {            //点击商城VIP消息的跳转处理
                    rlSeeVipRenewal.setVisibility(View.VISIBLE);
                    goodsId = "V2017701";
                }
            }

        } else {
            // Interaction messages carry article and share data as plain extras instead of JSON.
            if (!TextUtils.isEmpty(messageActivity) && "interactionmessage".equals(messageActivity)) {
                DebugLog.debug("------来自互动消息");
                titleView.setText("安顿");
                dateView.setText(createTime);
                describeView.setText(content);
                iconView.setImageResource(R.mipmap.interaction);
                String InteractionMsg = getIntent().getStringExtra("InteractionMsg");
                String title = getIntent().getStringExtra("title");
                shareTitle = getIntent().getStringExtra("shareTitle");  //分享得标题
                shareInfo = getIntent().getStringExtra("shareInfo");  //分享的详情
                shareIcon = getIntent().getStringExtra("shareIcon"); //分享得图标的‘
                messageId = getIntent().getIntExtra("id", 0); //接收文章消息的消息id
                likeId = getIntent().getStringExtra("likeId"); //接收文章消息的消息id-----是否点赞
                // The extra key "colectId" is read here and written back under the same spelling
                // when forwarding, so the sender and the article page must use it exactly.
                collectId = getIntent().getStringExtra("colectId");   //接收文章消息的消息id-----是否收藏
                isCollectDefault = getIntent().getIntExtra("isCollect_int", 2); //从本地取的是否收藏，默认没有收藏
                url = getIntent().getStringExtra("url");//点击原文链接或者赠送礼物的url
                titleBar = getIntent().getStringExtra("titleBar");//webview头部标题
                commentShow = getIntent().getIntExtra("commentShow", 1);//评论（是否展示1：是；2：否；）
                collectShow = getIntent().getIntExtra("collectShow", 1);//收藏（是否展示1：是；2：否；）
                likedShow = getIntent().getIntExtra("likedShow", 1);//点赞（是否展示1：是；2：否；）
                isShare = getIntent().getIntExtra("isShare", 1);//分享（是否展示1：是；2：否；）
                shareShow = getIntent().getIntExtra("shareShow", 1);//网页分享点击弹出更多（是否展示1：是；2：否；）
                informationId = getIntent().getStringExtra("informationId");   //接收文章消息的文章的uuid

                // Shows the user's own text under a "我：" prefix when present; otherwise the row is
                // hidden.
                if (!TextUtils.isEmpty(InteractionMsg)) {
                    rlPutQuestionsTo.setVisibility(View.VISIBLE);
                    tvPutQuestionsTo.setText("我：" + InteractionMsg);
                } else {
                    rlPutQuestionsTo.setVisibility(View.GONE);
                }
                // The reply type in the title sets the page header and whether the original-text
                // row appears. Titles matching none of the three keywords leave the header and
                // that row as the layout set them.
                if (title.contains("评论回复")) {
                    centerTitleText.setText("评论回复详情");
                    titleView.setText("安顿");
                    rlSeeOriginalText.setVisibility(View.VISIBLE);
                } else if (title.contains("反馈回复")) {
                    centerTitleText.setText("意见反馈回复详情");
                    titleView.setText("安顿");
                    rlSeeOriginalText.setVisibility(View.GONE);
                } else if (title.contains("评论入选")) {
                    centerTitleText.setText("消息详情");
                    titleView.setText(title);
                    rlSeeOriginalText.setVisibility(View.VISIBLE);
                }
                if (isNeedUpdateReadState == 0) {                //请求未读消息为已读接口
                    showLoading();
                    presenter.requestMessageRead(uuid);
                }

            } else {
                DebugLog.debug("来自健康首页");
                centerTitleText.setText("消息详情");
                systemMessage = bundle.getParcelable("systemMessage");
                titleView.setText(systemMessage.getTitle());
                dateView.setText(systemMessage.getCreateTime());
                describeView.setText(systemMessage.getContent());
                rlPutQuestionsTo.setVisibility(View.GONE);
                rlSeeOriginalText.setVisibility(View.GONE);
                // Codes 3 to 8 map to images, and every other code, including 1 and 2, falls back
                // to system_message.
                if (systemMessage.getIcon() == 3) {
                    iconView.setImageResource(R.mipmap.message_sos);
                } else if (systemMessage.getIcon() == 4) {
                    iconView.setImageResource(R.mipmap.medicalcare);
                } else if (systemMessage.getIcon() == 5) {
                    iconView.setImageResource(R.mipmap.message_urgent);
                } else if (systemMessage.getIcon() == 6) {
                    iconView.setImageResource(R.mipmap.message_msg);
                } else if (systemMessage.getIcon() == 7) {
                    iconView.setImageResource(R.mipmap.message_organ);
                } else if (systemMessage.getIcon() == 8) {
                    iconView.setImageResource(R.mipmap.message_privatemessage);
                } else {
                    iconView.setImageResource(R.mipmap.system_message);
                }

                if (isNeedUpdateReadState == 0) {                //请求未读消息为已读接口
                    showLoading();
                    // This branch marks the message read using the bean's own uuid, not the "uuid"
                    // extra.
                    presenter.requestMessageRead(systemMessage.getUuid());
                }
            }
        }

    }

    /**
     * Looks up the views and attaches click listeners. The put-questions row has no listener
     * because it only displays text, and the action rows start hidden until initIntentData reveals
     * them.
     */
    private void initView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        titleView = findView(R.id.MessageDetailActivity_tv_Title);
        dateView = findView(R.id.MessageDetailActivity_tv_Date);
        describeView = findView(R.id.MessageDetailActivity_tv_Describe);
        iconView = findView(R.id.MessageDetailActivity_iv_Image);
        rlSeeOriginalText = (RelativeLayout) findViewById(R.id.rel_see_orginaltext);
        rlSeeOriginalText.setOnClickListener(this);
        rlPutQuestionsTo = (RelativeLayout) findViewById(R.id.rel_put_questions_to);
        tvPutQuestionsTo = (TextView) findViewById(R.id.tv_put_questions_to);

        rlSignAgreement = (RelativeLayout) findViewById(R.id.rel_signAgreement);
        rlSignAgreement.setOnClickListener(this);
        rlSeeHealthAnalysis = (RelativeLayout) findViewById(R.id.rel_see_healthAnalysis);
        rlSeeHealthAnalysis.setOnClickListener(this);

        rlOpenWarningService = (RelativeLayout) findViewById(R.id.rel_OpenWarningService);
        rlOpenWarningService.setOnClickListener(this);

        rlSeeInquiryDetail = (RelativeLayout) findViewById(R.id.rel_see_inquiryDetail);
        rlSeeInquiryDetail.setOnClickListener(this);

        rlSeeVipRenewal = (RelativeLayout) findViewById(R.id.rel_see_vipRenewal);
        rlSeeVipRenewal.setOnClickListener(this);
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object msgText) {
    }


    /**
     * Each row handler reads the fields that initIntentData stored, so a row only does something
     * meaningful in the branch that revealed it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_see_orginaltext:   //点击查看原文
                // An article without a link shows a "deleted by author" toast instead of opening
                // an empty page.
                if (url == null || TextUtils.isEmpty(url)) {
                    showToast2("该资讯已被作者删除");
                    return;
                }
                Intent intent = new Intent(this, MyUserHelpWebView.class);
                // Falls back to the header "详情" when no web title was supplied.
                if (TextUtils.isEmpty(titleBar)) {
                    intent.putExtra("userTitle", "详情");
                } else {
                    intent.putExtra("userTitle", titleBar);
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", shareTitle);  //分享得标题
                intent.putExtra("shareInfo", shareInfo);  //分享的详情
                intent.putExtra("shareIcon", shareIcon); //分享得图标的‘
                intent.putExtra("id", messageId); //接收文章消息的消息id
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", likeId); //接收文章消息的消息id-----是否点赞
                intent.putExtra("colectId", collectId);   //接收文章消息的消息id-----是否收藏
                intent.putExtra("isCollect_int", isCollectDefault); //从本地取的是否收藏，默认没有收藏
                intent.putExtra("url", url);//点击原文链接或者赠送礼物的url
                intent.putExtra("isFromTheMessagepage", true);//用于区别是否从消息页面跳转而来
                intent.putExtra("commentShow", commentShow);//评论（是否展示1：是；2：否；）
                intent.putExtra("collectShow", collectShow);//收藏（是否展示1：是；2：否；）
                intent.putExtra("likedShow", likedShow);//点赞（是否展示1：是；2：否；）
                intent.putExtra("isShare", isShare);//分享（是否展示1：是；2：否；）
                intent.putExtra("shareShow", shareShow);//网页分享点击弹出更多（是否展示1：是；2：否；）
                // Request code 1 is matched in onActivityResult to read back the collect and like
                // state.
                startActivityForResult(intent, 1);
                break;
            case R.id.rel_see_healthAnalysis:   //点击查看健康解析
                intent = new Intent(this, HistoryHeallthDetailActivity.class);
                // Adds startTime and the fixed type and purchase flags to the base link built in
                // initIntentData.
                intent.putExtra("url", healthAnalysisUrl + "&startTime=" + startTime + "&type=1&ifCanBuy=1&ifCanMealsBuy=1");
                intent.putExtra("title", dateText + "健康解析");
                intent.putExtra("shareTitle", shareTitle);       //分享得标题
                intent.putExtra("shareInfo", shareInfo);          //分享的详情
                intent.putExtra("shareIcon", shareIcon);           //分享得图标的‘
                intent.putExtra("data", dateText);
                intent.putExtra("illnessMeaning", "https://app.example/app-system/userWeb/index.html#/about-illness");
                intent.putExtra("organMeaning", "https://app.example/app-system/userWeb/index.html#/about-organ");
                // Sent as a string built from the JSON icon code.
                intent.putExtra("condition", "" + icon);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("shareStatisticContent", startTime + "健康解析（日）");
                startActivity(intent);
                break;
            case R.id.rel_signAgreement:   //点击签署协议
                intent = new Intent(this, DeviceDetailActivity.class);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("comefrom", "HelpFragment");          //帮助页面
                intent.putExtra("source", "familyFragment");              //帮助页面
                startActivity(intent);
                break;
            case R.id.rel_see_vipRenewal:   //点击商城VIP续费消息
                // A new presenter is created on each tap; the goods list arrives in
                // onValueAddedServiceLoaded, which opens the page for goodsId.
                vipRenewalView = new ValueAddedServicePresenter(this, this);
                vipRenewalView.loadValueAddedServices();
                break;
            case R.id.rel_see_inquiryDetail:   //点击查看问诊详情
                intent = new Intent(this, InquiryDetailActivity.class);
                intent.putExtra("diagnoseId", diagnoseId);
                startActivity(intent);
                break;
            case R.id.rel_OpenWarningService:   //点击开通预警服务
                intent = new Intent(this, ShoppingWebViewForPatent.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);

                break;

        }
    }

    /**
     * 数据加载成功返回
     */
    @Override
    public void onValueAddedServiceLoaded(int code, String message, ValueaddedServicebean vipRenewalbean) {
        // Copies the returned goods and starts ShoppingWebView for each item whose id equals
        // goodsId. Calling equals on goodsId skips items with a null id, and an empty list opens
        // nothing.
        List<ValueaddedServicebean.DataBean.GoodsBean> vipRenewal = new ArrayList<>();
        if (vipRenewalbean.getData().getGoods().size() > 0) {
            vipRenewal.addAll(vipRenewalbean.getData().getGoods());
            DebugLog.debug("商城数据大小---------------------------------------" + vipRenewal.size());
        }
        for (ValueaddedServicebean.DataBean.GoodsBean goodsBean : vipRenewal) {
            if (goodsId.equals(goodsBean.getId())) {                 //找到与消息对应的商品
                DebugLog.debug("点击条目跳购买商品页面。。。。。。" + goodsBean.getId());

                Intent intent = new Intent(this, ShoppingWebView.class);
                intent.putExtra("goodsId", goodsBean.getId());
                intent.putExtra("goodsPledge", goodsBean.getGoodsPledge());            //质押
                intent.putExtra("shoppingTitle", goodsBean.getGoodsName());
                intent.putExtra("valuead_info", goodsBean.getGoodsInfo());
                intent.putExtra("isSelectionBeneficiaries", true);       //判断是否选择受益人
                intent.putExtra("goodsAppIncer", goodsBean.getGoodsAppIncer());
                intent.putExtra("goodsHeaderImg", goodsBean.getGoodsHeaderImg());
                intent.putExtra("goodsName", goodsBean.getGoodsName());
                intent.putExtra("goodsInfo", goodsBean.getGoodsInfo());
                // The purchase-source markers (source 4 and picUrl) are added only when this
                // message has a uuid.
                if (!TextUtils.isEmpty(uuid)) {
                    intent.putExtra("source", 4);          //购买路径标识
                    intent.putExtra("picUrl", uuid);          //购买路径标识
                    DebugLog.debug("购买路径标识：picUrl：" + uuid);
                    DebugLog.debug("购买路径标识：source：" + 4);

                }
                startActivity(intent);
            }
        }
    }

    @Override
    public void onErrorReceived(int code, String message) {
        // Handles the mark-read request: loading is dismissed in every case. Code 200 broadcasts
        // "updateUnreadMessage" so listeners can refresh their unread state, and any other code
        // goes to handleLogout.
        dismissLoading();
        DebugLog.debug("更新消息----状态成功");
        if (code != 200) {
            handleLogout(code, message);
        } else {
            sendBroadcast(new Intent("updateUnreadMessage"));
        }

    }

    /**
     * 查询所有数据
     */
    public List<InformationMessageBean> queryInformationMessages() {
        // copyFromRealm detaches the rows so they stay usable after the realm is closed. An empty
        // table returns null instead of an empty list.
        Realm realm = Realm.getDefaultInstance();
        List<InformationMessageBean> all = realm.copyFromRealm(realm.where(InformationMessageBean.class).findAll());
        realm.close();
        if (all != null && all.size() > 0) {
            return all;
        }
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume starts under the same class-name key.
        MobclickAgent.onPageEnd(MessageDetailActivity.class.getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MessageDetailActivity.class.getSimpleName());   //友盟统计自定义页面

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getAction();
        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the article page (request code 1) is used. The collect
        // state is always replaced, with 2 if the extra is missing, while likeId is taken from the
        // result only when none was known before.
        if (resultCode == RESULT_OK && requestCode == 1) {
            isCollectDefault = data.getIntExtra("isCollect_int", 2);//从本地取的是否收藏，默认没有收藏
            if (TextUtils.isEmpty(likeId)) {//如果本地没有获取到点赞的id，则从webREsult取
                likeId = data.getStringExtra("likeId"); //接收文章消息的消息id-----是否点赞
            }
            DebugLog.debug("onActivityResult----" + isCollectDefault);
            DebugLog.debug("onActivityResult----" + likeId);
        }
    }


}
