/*
 * Turns a list of leave-message entries into chat-style rows for a RecyclerView with swipe menus.
 * Each row holds a right-hand user bubble, a left-hand doctor bubble and a centred service-closed
 * notice, and binding picks one of these. Inside a bubble it picks a text, health-profile card,
 * image or voice layout. onBindViewHolder decides whether the row shows a time header by comparing
 * its entry with the one before it, fills the chosen layout, and stores file names, URLs and
 * positions on the views as tags. onClick later reads those tags back and passes them to the
 * DoctorDetailView listener. setHealthUser, setPhotoUrlPrefix and setPlayingPosition store state
 * that binding reads, so they only affect rows bound after they are called.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorDetailView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.ScreenUtil;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * The adapter is the one click listener for every clickable part of every row, and onClick tells
 * them apart by view id.
 */
public class LeavingMessageAdapter extends SwipeMenuAdapter<LeavingMessageAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Calendar parts of the current time and of the entry being bound. They are overwritten on
     * every bind and only have meaning inside that call.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int msgYear;
    private int msgMonth;
    private int msgDay;
    AnimationDrawable currentAnimation;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference and owned by the caller. Positions sent to the listener index
     * into it, and a null list gives zero items.
     */
    private List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> messageList;
    /**
     * Read only when a user entry of type 1 is bound. While it is null, such entries fall through
     * to the branch that hides the whole row.
     */
    private UserLeavingAMessageBean.DataBean.HealthWearUserBean healthUser;
    /**
     * Put in front of an image entry's content to build both the load URL and the click tag, so it
     * must be set before image rows are bound.
     */
    private String photoUrlPrefix;
    /**
     * Every message time must match this pattern. Binding cuts the string at fixed offsets, and
     * both comparison helpers parse with this one instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Adapter position of the voice entry whose animation may run. The starting value -1 matches
     * no row.
     */
    private int playingPosition = -1;
    /**
     * Receives every click that onClick forwards, plus a showEmpty call each time a resized image
     * finishes loading.
     */
    private DoctorDetailView listener;

    /**
     * The list is kept as given, not copied, so later changes to it show once the adapter is
     * notified.
     */
    public LeavingMessageAdapter(Context mContext, List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> messageList,DoctorDetailView doctorDetailView) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.messageList = messageList;
        this.listener = doctorDetailView;
    }

    /**
     * Only stores the index. Rows pick it up the next time they are bound, because nothing here
     * asks the list to redraw.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    @Override
    public void onClick(View v) {
        // Each case reads the path and position that onBindViewHolder stored on the same view
        // under a matching pair of tag keys. The health card carries no tags, so its case calls
        // the listener without data. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.rel_health_analysis_leaving:
                listener.onRefreshComplete();
                break;
            case R.id.rel_voice_message:
                // Set when a right-hand voice entry was bound: the file name before the comma in
                // the content, and the adapter position. The int cast unboxes the Integer stored
                // by setTag.
                String voicePath = (String) v.getTag(R.id.animation_item_click);
                int posVoice = (int) v.getTag(R.id.animation_item_position);
                listener.onErrorResult(posVoice, voicePath);
                break;
            case R.id.round_right_image_message:
                // This tag is the full URL, prefix plus content, not the resized variant the view
                // is showing.
                String imagePath = (String) v.getTag(R.id.animation_item_roundimageview);
                int posImg = (int) v.getTag(R.id.animation_item_roundimageview_position);
                listener.loadImage((ImageView) v, imagePath, posImg);
                break;
            case R.id.rel_left_voice_message:
                // Same as the right-hand voice case, but with the left-side tag keys written in
                // the doctor branch.
                String leftvoicePath = (String) v.getTag(R.id.animation_left_item_click);
                int leftposVoice = (int) v.getTag(R.id.animation_item_left_position);
                listener.onErrorResult(leftposVoice, leftvoicePath);
                break;
            case R.id.round_left_image_message:
                // The left image's URL and position tags are written when a doctor image entry is
                // bound.
                String leftimagePath = (String) v.getTag(R.id.animation_left_item_roundimageview);
                int leftposImg = (int) v.getTag(R.id.animation_left_item_position_oundimageview);
                listener.loadImage((ImageView) v, leftimagePath, leftposImg);
                break;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int i) {
        // With a null parent, the root's layout_ attributes in the XML are not turned into layout
        // params here. Every row uses this one layout whatever the view type.
        View itemView = inflater.inflate(R.layout.item_leaving_messagelist, null);
        return itemView;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // The ViewHolder looks up all sub-views once, so binding does no searching.
        return new ViewHolder(realContentView);
    }

    /**
     * 判断两时间是否在24小时内
     */
    private boolean isWithinOneDay(String currentTime, String messageTime) {

        // Both strings must match dateFormat. A ParseException is only printed, not rethrown.
        Date currDate = null;
        Date messageDate = null;
        try {
            currDate = dateFormat.parse(currentTime);
            messageDate = dateFormat.parse(messageTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // diff is the second argument minus the first. onBindViewHolder passes the message time
        // first and today's midnight second, so a message from before midnight gives a positive
        // diff. Example: a message at 22:30 the day before is 1.5 hours before midnight. diff is
        // 5,400,000, dayt is 0, and the method returns true. A message 30 hours before midnight
        // gives dayt 1 and returns false.
        long diff = messageDate.getTime() - currDate.getTime();
        // Integer division truncates toward zero, so any gap shorter than 86,400,000 ms, in either
        // direction, gives 0.
        long dayt = diff / (1000 * 60 * 60 * 24);
        // The remainder is less than one day, so hourt is at most 23, or negative for a negative
        // diff.
        long hourt = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        boolean dateFlag = false;
        boolean timeFlag = false;
        if (dayt == 0) {
            dateFlag = true;
        }
        // Given that range, this test always passes, and the result depends on dayt alone.
        if (hourt <= 24) {
            timeFlag = true;
        }
        if (dateFlag && timeFlag) {
            return true;
        }
        return false;
    }

    /**
     * 给用户健康解析数据赋值，用户头像，名字，性别，年龄等信息
     *
     * @param healthUser
     */
    public void setHealthUser(UserLeavingAMessageBean.DataBean.HealthWearUserBean healthUser) {
        // Only rows bound after this call see the new profile. Nothing here triggers a rebind.
        this.healthUser = healthUser;
    }

    public void setPhotoUrlPrefix(String photoUrlPrefix) {
        this.photoUrlPrefix = photoUrlPrefix;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Entry for this row. The time header logic below also reads the entry before it.
        final UserLeavingAMessageBean.DataBean.LeaveMsgListBean leaveMsgListBean = messageList.get(position);

        //格式化当前日期时间
        Date date = new Date();
        // The current time is formatted with the same pattern as message times. That way the fixed
        // offsets 0–4, 5–7 and 8–10 pick out year, month and day from both strings.
        String currentTime = dateFormat.format(date);//当前系统时间
        currentYear = Integer.parseInt(currentTime.substring(0, 4));//当前年
        currentMonth = Integer.parseInt(currentTime.substring(5, 7));//当前月
        currentDay = Integer.parseInt(currentTime.substring(8, 10));//当日
        String messageTime = leaveMsgListBean.getTime();
        // Dropping the last three characters removes ":ss" and leaves "yyyy-MM-dd HH:mm".
        // substring(11) of that is the "HH:mm" part. A time shorter than the full pattern makes
        // these substring or parseInt calls throw.
        String messageTime2 = messageTime.substring(0, messageTime.length() - 3);//截取秒
        msgYear = Integer.parseInt(messageTime2.substring(0, 4));//消息年份
        msgMonth = Integer.parseInt(messageTime2.substring(5, 7));//消息月份
        msgDay = Integer.parseInt(messageTime2.substring(8, 10));//消息日期

        // The first row always gets a header. Later rows get one only when isSameHour finds at
        // least an hour between this entry and the previous one.
        if (position == 0) {
            holder.msgTimeText.setVisibility(View.VISIBLE);
            // Header text has three forms. Today shows "HH:mm" only. Within a day before today's
            // midnight it shows "昨天" (yesterday) plus "HH:mm". Anything older shows "yyyy-MM-dd
            // HH:mm".
            if (msgYear == currentYear && msgMonth == currentMonth && msgDay == currentDay) {
                holder.msgTimeText.setText(messageTime2.substring(11));
            } else if (isWithinOneDay(messageTime, currentYear + "-" + currentMonth + "-" + currentDay + " " + "00:00:00")) {
                holder.msgTimeText.setText("昨天 " + messageTime2.substring(11));
            } else {
                holder.msgTimeText.setText(messageTime2);
            }
        } else {
            UserLeavingAMessageBean.DataBean.LeaveMsgListBean priviousleaveMsgListBean = messageList.get(position - 1);
            // The previous entry's time goes first, so the helper measures current minus previous.
            boolean sameHour = isSameHour(priviousleaveMsgListBean.getTime(), leaveMsgListBean.getTime());
            if (sameHour) {
                holder.msgTimeText.setVisibility(View.GONE);
            } else {
                holder.msgTimeText.setVisibility(View.VISIBLE);
                if (msgYear == currentYear && msgMonth == currentMonth && msgDay == currentDay) {
                    holder.msgTimeText.setText(messageTime2.substring(11));
                } else if (isWithinOneDay(messageTime, currentYear + "-" + currentMonth + "-" + currentDay + " " + "00:00:00")) {
                    holder.msgTimeText.setText("昨天 " + messageTime2.substring(11));
                } else {
                    holder.msgTimeText.setText(messageTime2);
                }
            }
        }

        // Clears any avatar a recycled row still shows, before this entry's avatar is set.
        holder.userHeadImage.setImageDrawable(null);
        //服务状态判断，0-我的消息，1-医生消息，2-服务关闭提示消息
        if (leaveMsgListBean.getSpokesmanStatus() == 0) {
            holder.userMsgLayout.setVisibility(View.VISIBLE);
            holder.doctorMsgLayout.setVisibility(View.GONE);
            holder.serviceClosedLayout.setVisibility(View.GONE);

            // Photo values "1" and "2" pick built-in avatars, set as the background. Any other
            // value is loaded as an image source through Glide, cropped to a circle, with the
            // default icon on error.
            if ("1".equals(leaveMsgListBean.getPhoto())) {
                holder.userHeadImage.setBackgroundResource(R.mipmap.leaving_msg_man);
            } else if ("2".equals(leaveMsgListBean.getPhoto())) {
                holder.userHeadImage.setBackgroundResource(R.mipmap.leaving_msg_woman);
            } else {
                //加载用户头像
                com.bumptech.glide.Glide.with(context)
                        .load(leaveMsgListBean.getPhoto())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                        .error(R.mipmap.default_doctoiconr)
                        .into(holder.userHeadImage);
            }
            //0-文本，1-健康解析，3-图片，4-语音
            if (leaveMsgListBean.getType() == 1 && healthUser != null) {
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImage.setVisibility(View.GONE);
                holder.healthAnalysisLayout.setVisibility(View.VISIBLE);
                // A click on the card reaches onClick, which calls onRefreshComplete with no data.
                holder.healthAnalysisLayout.setOnClickListener(this);
                holder.userMsgText.setVisibility(View.GONE);
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow_white);
                holder.userTriangleImage.setVisibility(View.VISIBLE);
                //加载用户健康解析头像
                com.bumptech.glide.Glide.with(context)
                        .load(healthUser.getHeadImg())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                        .error(R.mipmap.default_doctoiconr)
                        .into(holder.healthImage);
                //用户名
                holder.healthNameText.setText(healthUser.getUsername());
                //用户性别
                if (healthUser.getGender() == 1) {
                    holder.healthGenderText.setText("男");
                } else {
                    holder.healthGenderText.setText("女");
                }

                //用户年龄
                holder.healthAgeText.setText(healthUser.getAge() + "岁");
                //用户身高
                holder.healthHeightText.setText(healthUser.getStature() + "cm");
                //用户体重
                holder.healthWeightText.setText(healthUser.getWeight() + "kg");
                //用户病史
                holder.healthHistoryText.setText("病史:" + healthUser.getMedicalHistory());
            } else if (leaveMsgListBean.getType() == 4) {
                holder.userMsgText.setVisibility(View.GONE);
                holder.healthAnalysisLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.VISIBLE);
                // The click handler is installed on each bind. The tags below tell onClick which
                // file and position this bubble now stands for.
                holder.rightVoiceLayout.setOnClickListener(this);
                holder.rightImage.setVisibility(View.GONE);
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow);
                holder.userTriangleImage.setVisibility(View.VISIBLE);

                String content = leaveMsgListBean.getContent();
                DebugLog.debug("语音内容:" + content);
                // Voice content has the form "fileName,durationMillis". The text before the first
                // comma is the file name, and the rest must parse as a long. With no comma,
                // indexOf returns -1 and substring throws.
                String filename = content.substring(0, content.indexOf(","));
                holder.rightVoiceLayout.setTag(R.id.animation_item_click, filename);
                holder.rightVoiceLayout.setTag(R.id.animation_item_position, position);
                String time = content.substring(content.indexOf(",") + 1);
                // Milliseconds are truncated to whole seconds, so a 1,999 ms clip shows 1".
                int seconds = (int) (Long.parseLong(time) / 1000);
                ViewGroup.LayoutParams layoutParams = holder.rightVoiceLayout.getLayoutParams();
                int width = DensityUtil.px2dp(context, ScreenUtil.getScreenWidth(context));
                DebugLog.debug("屏幕宽转为dp为：" + width);
                //数字目前未根据屏幕分辨率适配，使用时注意
                int layoutWidth = 180 + (width / 60) * seconds;
                DebugLog.debug("秒数：" + seconds + "设置的宽：" + layoutWidth);
                layoutParams.width = layoutWidth;
                holder.rightVoiceLayout.setLayoutParams(layoutParams);
                DebugLog.debug("文件名：" + filename);
                DebugLog.debug("时长：" + time);
                holder.rightVoiceDuration.setText(seconds + "\"");
                // clearAnimation only removes a view animation. The frame animation is handled
                // through the drawable set below.
                holder.rightVoiceAnim.clearAnimation();
                AnimationDrawable yingyueAnimation;
                // A drawable is fetched on each bind. It runs only when this row is
                // playingPosition and the entry's isPlay flag is true, and every other row gets a
                // stopped one.
                yingyueAnimation = (AnimationDrawable) context.getDrawable(R.drawable.anim_voice_animation);
                if (position == playingPosition) {
                    if (leaveMsgListBean.isPlay()) {
                        yingyueAnimation.start();
                    } else {
                        yingyueAnimation.stop();
                    }
                } else {
                    yingyueAnimation.stop();
                }
                holder.rightVoiceAnim.setImageDrawable(yingyueAnimation);
            } else if (leaveMsgListBean.getType() == 3) {
                holder.userMsgText.setVisibility(View.GONE);
                holder.healthAnalysisLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImage.setVisibility(View.VISIBLE);

                // URL and position tags let onClick call loadImage with the full image URL and
                // this row's index.
                holder.rightImage.setOnClickListener(this);
                holder.rightImage.setTag(R.id.animation_item_roundimageview, photoUrlPrefix + leaveMsgListBean.getContent());
                holder.rightImage.setTag(R.id.animation_item_roundimageview_position, position);
                // INVISIBLE keeps the triangle's space in the layout, where GONE would let
                // neighbouring views shift.
                holder.userTriangleImage.setVisibility(View.INVISIBLE);

                //加载图片
                com.bumptech.glide.Glide.with(context).load(photoUrlPrefix + leaveMsgListBean.getContent()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        DebugLog.debug("图片宽：" + width + "---高：" + height);
                        // The holder may have been rebound to another entry while the bitmap
                        // loaded. The result is dropped unless the image is still visible and its
                        // tag still equals this entry's URL, so the wrong row is never resized.
                        if (holder.rightImage.getVisibility() != View.VISIBLE || !(photoUrlPrefix + leaveMsgListBean.getContent()).equals(holder.rightImage.getTag(R.id.animation_item_roundimageview))) {
                            return;
                        }
                        // Shape picks the box: square is 270x270, wider is 270x200, taller is
                        // 200x270. The query asks for fill-resizing to a size with the same ratio;
                        // for the square it asks for 135x135.
                        if (width == height) {
                            ViewGroup.LayoutParams layoutParams = holder.rightImage.getLayoutParams();
                            layoutParams.width = 270;
                            layoutParams.height = 270;
                            holder.rightImage.setLayoutParams(layoutParams);
                            DebugLog.debug("正方形加载的图片地址：" + photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135");
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            // Returning false lets Glide carry on with its normal
                                            // failure handling for the target.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            // Each successful resized load calls showEmpty on the
                                            // listener. Returning false still lets Glide put the
                                            // image into the view.
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.rightImage);
                        } else if (width > height) {
                            ViewGroup.LayoutParams layoutParams = holder.rightImage.getLayoutParams();
                            layoutParams.width = 270;
                            layoutParams.height = 200;
                            holder.rightImage.setLayoutParams(layoutParams);
                            DebugLog.debug("横向图片，加载地十：" + photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270");
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            // Same success handling as the square case, for the
                                            // landscape box.
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.rightImage);
                        } else if (width < height) {
                            ViewGroup.LayoutParams layoutParams = holder.rightImage.getLayoutParams();
                            layoutParams.width = 200;
                            layoutParams.height = 270;
                            holder.rightImage.setLayoutParams(layoutParams);
                            DebugLog.debug("竖向图片加载地址：" + photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200");
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            // Same success handling again, for the portrait box.
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.rightImage);
                        }
                    }
                });
            } else if (leaveMsgListBean.getType() == 0) {
                // Plain text: only the text view is shown, with the regular arrow beside it.
                holder.userMsgText.setVisibility(View.VISIBLE);
                holder.healthAnalysisLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImage.setVisibility(View.GONE);
                holder.userTriangleImage.setVisibility(View.VISIBLE);
                // 用户头像三角图片
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow);
                //文本
                holder.userMsgText.setText(leaveMsgListBean.getContent());
            } else {
                // Reached by any user entry type other than 0, 3 and 4, and by type 1 while
                // healthUser is null. All three layouts are hidden, so the row shows only its
                // header and bottom spacer.
                DebugLog.debug("用户之前发送过健康解析，已解绑，右侧不展示");
                holder.userMsgLayout.setVisibility(View.GONE);
                holder.doctorMsgLayout.setVisibility(View.GONE);
                holder.serviceClosedLayout.setVisibility(View.GONE);
            }
        } else if (leaveMsgListBean.getSpokesmanStatus() == 2) {
            holder.userMsgLayout.setVisibility(View.GONE);
            holder.doctorMsgLayout.setVisibility(View.GONE);
            holder.serviceClosedLayout.setVisibility(View.VISIBLE);
            // The notice shows the entry's content as is.
            holder.serviceClosedText.setText(leaveMsgListBean.getContent());
        } else if (leaveMsgListBean.getSpokesmanStatus() == 1) {
            holder.userMsgLayout.setVisibility(View.GONE);
            holder.doctorMsgLayout.setVisibility(View.VISIBLE);
            holder.serviceClosedLayout.setVisibility(View.GONE);

            // Cancels any load still pending on this recycled avatar, so it cannot land after the
            // new one.
            com.bumptech.glide.Glide.clear(holder.doctorHeadImage);
            holder.doctorHeadImage.setImageDrawable(null);
            if ("1".equals(leaveMsgListBean.getPhoto())) {
                holder.doctorHeadImage.setBackgroundResource(R.mipmap.leaving_msg_man);
            } else if ("2".equals(leaveMsgListBean.getPhoto())) {
                holder.doctorHeadImage.setBackgroundResource(R.mipmap.leaving_msg_woman);
            } else {
                //加载医生头像
                com.bumptech.glide.Glide.with(context)
                        .load(leaveMsgListBean.getPhoto())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                        .error(R.mipmap.default_doctoiconr)
                        .into(holder.doctorHeadImage);
            }
            //0-文本，3-图片，4-语音
            if (leaveMsgListBean.getType() == 4) {
                holder.leftVoiceLayout.setVisibility(View.VISIBLE);
                holder.leftVoiceLayout.setOnClickListener(this);
                // The position tag is set first. The file name tag follows once it has been cut
                // from the content. onClick reads both.
                holder.leftVoiceLayout.setTag(R.id.animation_item_left_position, position);
                holder.leftImage.setVisibility(View.GONE);
                holder.doctorMsgText.setVisibility(View.GONE);
                holder.doctorTriangleImage.setVisibility(View.VISIBLE);
                String content = leaveMsgListBean.getContent();
                DebugLog.debug("content:" + content);
                // Same "fileName,durationMillis" format as the user side, with the same need for a
                // comma and a numeric duration.
                String filename = content.substring(0, content.indexOf(","));
                //tag--audiofileName 语音文件名
                holder.leftVoiceLayout.setTag(R.id.animation_left_item_click, filename);
                String time = content.substring(content.indexOf(",") + 1);
                int seconds = (int) (Long.parseLong(time) / 1000);
                ViewGroup.LayoutParams layoutParams = holder.leftVoiceLayout.getLayoutParams();
                int width = DensityUtil.px2dp(context, ScreenUtil.getScreenWidth(context));
                DebugLog.debug("屏幕宽转为dp为：" + width);
                //数字目前未根据屏幕分辨率适配，使用时注意
                int layoutWidth = 180 + (width / 60) * seconds;
                DebugLog.debug("秒数：" + seconds + "设置的宽：" + layoutWidth);
                layoutParams.width = layoutWidth;
                holder.leftVoiceLayout.setLayoutParams(layoutParams);
                holder.leftVoiceDuration.setText(seconds + "\"");
                holder.leftVoiceAnim.clearAnimation();
                // Left-facing variant of the voice animation, under the same play rule: it runs
                // only at playingPosition while isPlay is true.
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getDrawable(R.drawable.anim_voice_left_animation);
                if (position == playingPosition) {
                    if (leaveMsgListBean.isPlay()) {
                        animationDrawable.start();
                    } else {
                        animationDrawable.stop();
                    }
                } else {
                    animationDrawable.stop();
                }
                holder.leftVoiceAnim.setImageDrawable(animationDrawable);
            } else if (leaveMsgListBean.getType() == 3) {
                holder.leftVoiceLayout.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.VISIBLE);

                holder.leftImage.setOnClickListener(this);
                // Tag keys here are the left-side pair that onClick reads for
                // round_left_image_message.
                holder.leftImage.setTag(R.id.animation_left_item_roundimageview, photoUrlPrefix + leaveMsgListBean.getContent());
                holder.leftImage.setTag(R.id.animation_left_item_position_oundimageview, position);
                holder.doctorMsgText.setVisibility(View.GONE);
                holder.doctorTriangleImage.setVisibility(View.INVISIBLE);
                //加载图片
                com.bumptech.glide.Glide.with(context).load(photoUrlPrefix + leaveMsgListBean.getContent()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                        // On this side the stale-row check runs before the size is read. It uses
                        // the same tag key that was set just above.
                        if (holder.leftImage.getVisibility() != View.VISIBLE || !(photoUrlPrefix + leaveMsgListBean.getContent()).equals(holder.leftImage.getTag(R.id.animation_left_item_roundimageview))) {
                            return;
                        }
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Same three boxes and resize queries as the right image.
                        if (width == height) {
                            ViewGroup.LayoutParams layoutParams = holder.leftImage.getLayoutParams();
                            layoutParams.width = 270;
                            layoutParams.height = 270;
                            holder.leftImage.setLayoutParams(layoutParams);
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.leftImage);
                        } else if (width > height) {
                            ViewGroup.LayoutParams layoutParams = holder.leftImage.getLayoutParams();
                            layoutParams.width = 270;
                            layoutParams.height = 200;
                            holder.leftImage.setLayoutParams(layoutParams);
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.leftImage);
                        } else if (width < height) {
                            ViewGroup.LayoutParams layoutParams = holder.leftImage.getLayoutParams();
                            layoutParams.width = 200;
                            layoutParams.height = 270;
                            holder.leftImage.setLayoutParams(layoutParams);
                            com.bumptech.glide.Glide.with(context)
                                    .load(photoUrlPrefix + leaveMsgListBean.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200")
                                    .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                                            DebugLog.debug("图片加载失败");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            DebugLog.debug("图片加载成功");
                                            listener.showEmpty();
                                            return false;
                                        }
                                    })
                                    .into(holder.leftImage);
                        }
                    }
                });
            } else if (leaveMsgListBean.getType() == 0) {
                // Plain doctor text shows the text view and its arrow and hides the voice and
                // image parts.
                holder.leftVoiceLayout.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.GONE);
                holder.doctorMsgText.setVisibility(View.VISIBLE);
                holder.doctorTriangleImage.setVisibility(View.VISIBLE);
                holder.doctorMsgText.setText(leaveMsgListBean.getContent());
            }
        }
        //Refresh item bottom
        if (position == messageList.size() - 1) {
            holder.lastItemBottom.setVisibility(View.VISIBLE);
        } else {
            holder.lastItemBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the two times are less than one hour apart, in either order, whatever the
     * clock hour. Example: 10:50 then 11:20 is 30 minutes, so it returns true and the header is
     * hidden even though the hour changed. 10:00 then 11:05 is 65 minutes, so hourt is 1 and it
     * returns false. A gap of exactly 60 minutes also returns false.
     */
    private boolean isSameHour(String currentTime, String messageTime) {

        Date currDate = null;
        Date messageDate = null;
        try {
            // Both strings must match dateFormat. A ParseException is only printed.
            currDate = dateFormat.parse(currentTime);
            messageDate = dateFormat.parse(messageTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = messageDate.getTime() - currDate.getTime();
        long dayt = diff / (1000 * 60 * 60 * 24);
        // For gaps under one day, hourt counts whole hours. Requiring both dayt and hourt to be 0
        // means the gap is under 3,600,000 ms.
        long hourt = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        boolean dateFlag = false;
        boolean timeFlag = false;
        if (dayt == 0) {
            dateFlag = true;
        }
        if (hourt == 0) {
            timeFlag = true;
        }
        if (dateFlag && timeFlag) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called.
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * 动画播放
     *
     * @param isPlay 是否播放
     */
    public void updateAnimation(boolean isPlay, ImageView chat_xiaoan_img) {
        // Reuses the drawable the view already holds. Only when it holds none is the happy
        // animation loaded and installed, so later calls on the same view control that same
        // drawable.
        currentAnimation = (AnimationDrawable) chat_xiaoan_img.getDrawable();
        if (currentAnimation == null) {
            currentAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_xiaoan_happy);
            chat_xiaoan_img.setImageDrawable(currentAnimation);
        }
        // The start or stop applies only to the drawable in the given view, not to any row of the
        // list.
        if (isPlay) {
            if (currentAnimation != null) {
                currentAnimation.start();
            }
        } else {
            if (currentAnimation != null) {
                currentAnimation.stop();
                // stop leaves the animation on whatever frame it reached. selectDrawable(0) puts
                // it back on the first frame.
                currentAnimation.selectDrawable(0);
            }
        }
    }

    /**
     * 内部类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the base class's itemView, and the constructor points it at the same
         * view.
         */
        public View itemView;
        public TextView msgTimeText;

        // 我的消息
        public RelativeLayout userMsgLayout;
        public ImageView userHeadImage;
        public ImageView userTriangleImage;
        public TextView userMsgText;

        // 医生消息
        public RelativeLayout doctorMsgLayout;
        public ImageView doctorHeadImage;
        public TextView doctorMsgText;

        /**
         * Spacer under the list's last row, toggled at the end of binding.
         */
        public View lastItemBottom;

        // 健康解析，右侧为我的健康解析
        public RelativeLayout healthAnalysisLayout;
        public ImageView healthImage;
        public TextView healthNameText;
        public TextView healthGenderText;
        public TextView healthAgeText;
        public TextView healthHeightText;
        public TextView healthWeightText;
        public TextView healthHistoryText;

        // 系统提示，服务关闭的提示
        public RelativeLayout serviceClosedLayout;
        public TextView serviceClosedText;
        public RelativeLayout rightVoiceLayout;
        public ImageView rightVoiceAnim;
        public TextView rightVoiceDuration;
        public RoundCornerImageViewShop rightImage;

        /**
         * Left-side views are private, but the enclosing adapter can still reach them because
         * ViewHolder is its inner class.
         */
        private RelativeLayout leftVoiceLayout;
        private ImageView leftVoiceAnim;
        private TextView leftVoiceDuration;
        private RoundCornerImageViewShop leftImage;
        private ImageView doctorTriangleImage;
        public ViewHolder(View convertView) {
            super(convertView);
            itemView = convertView;
            // Every row contains all the user, doctor, notice, card, voice and image views at
            // once. Binding only toggles their visibility, which is why each branch hides the
            // parts it does not use.
            msgTimeText = (TextView) convertView.findViewById(R.id.tv_msg_time);
            //我的消息---------右侧
            userMsgLayout = (RelativeLayout) convertView.findViewById(R.id.rel_userMess);
            userHeadImage = (ImageView) convertView.findViewById(R.id.iv_user_headImg);
            userTriangleImage = (ImageView) convertView.findViewById(R.id.iv_triangle);
            userMsgText = (TextView) convertView.findViewById(R.id.tv_user_msg);
            //医生消息---------左侧
            doctorMsgLayout = (RelativeLayout) convertView.findViewById(R.id.rel_doctorMess);
            doctorHeadImage = (ImageView) convertView.findViewById(R.id.iv_doctor_headImg);
            doctorMsgText = (TextView) convertView.findViewById(R.id.tv_doctor_msg);

            //List列表尾部View
            lastItemBottom = convertView.findViewById(R.id.view_lastItemBottom);

            healthAnalysisLayout = (RelativeLayout) convertView.findViewById(R.id.rel_health_analysis_leaving);
            healthImage = (ImageView) convertView.findViewById(R.id.iv_health_leaving_image);
            healthNameText = (TextView) convertView.findViewById(R.id.tv_health_name_leaving);
            healthGenderText = (TextView) convertView.findViewById(R.id.tv_health_gender_leaving);
            healthAgeText = (TextView) convertView.findViewById(R.id.tv_health_age_leaving);
            healthHeightText = (TextView) convertView.findViewById(R.id.tv_health_height_leaving);
            healthWeightText = (TextView) convertView.findViewById(R.id.tv_health_weight_leaving);
            healthHistoryText = (TextView) convertView.findViewById(R.id.tv_health_medical_history_leaving);

            serviceClosedLayout = (RelativeLayout) convertView.findViewById(R.id.rel_service_closed);
            serviceClosedText = (TextView) convertView.findViewById(R.id.tv_service_closed);

            rightVoiceLayout = (RelativeLayout) convertView.findViewById(R.id.rel_voice_message);
            rightVoiceAnim = (ImageView) convertView.findViewById(R.id.iv_right_voice_animation);
            rightVoiceDuration = (TextView) convertView.findViewById(R.id.tv_right_voice_duration);
            rightImage = (RoundCornerImageViewShop) convertView.findViewById(R.id.round_right_image_message);

            leftVoiceLayout = (RelativeLayout) convertView.findViewById(R.id.rel_left_voice_message);
            leftVoiceAnim = (ImageView) convertView.findViewById(R.id.iv_left_voice_animation);
            leftVoiceDuration = (TextView) convertView.findViewById(R.id.tv_left_voice_duration);
            leftImage = (RoundCornerImageViewShop) convertView.findViewById(R.id.round_left_image_message);
            doctorTriangleImage = (ImageView) convertView.findViewById(R.id.iv_triangle_doctor);
        }
    }
}
