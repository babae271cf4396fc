/*
 * Fills a RecyclerView with one card per LocalRoleInfoEntity from a list it shares with its
 * creator. Unbound roles (flag 1) are drawn as a prompt row, and bound roles (flag 2 or 3) show
 * health, pregnancy, battery, wear-state and avatar details. Clicks reach two receivers: the
 * FamilyPeopleListener given to the constructor, through the adapter's own onClick switch on view
 * ids, and an optional OnRoleActionListener, through anonymous listeners attached while binding.
 * onBindViewHolder stores ids, names or whole entities as view tags, and onClick reads them back,
 * so every tag a case reads must be set during bind. A shared last-click time and view id throttle
 * repeated taps on some views, and two onClick cases start activities directly instead of calling
 * back.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.HealthDetailActivtiy;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;
import com.solrato.safe.mvp_view.adapter.family.listener.FamilyPeopleListener;

import java.util.List;

import app.log.DebugLog;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * 描述：家庭人员列表适配器
 */
public class FamilyPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows, to give Glide its lifecycle and to start the health-detail and web
     * activities from onClick.
     */
    private Context context;
    /**
     * Window in milliseconds in which a second tap on the same view id is ignored by
     * isRepeatClick.
     */
    private long clickIntervalMillis = 500; //点击间隔(ms)
    /**
     * Time of the last accepted throttled click; 0 means none yet, and isRepeatClick never blocks
     * while it is 0.
     */
    private long lastClickTime = 0;
    /**
     * Resource id of the last accepted throttled click; -1 starts it off matching no view id.
     */
    private int lastClickId = -1;
    /**
     * Holds the very list object passed to the constructor, so changes made by the caller or by
     * removeItem are seen on both sides; a null list makes getItemCount report 0.
     */
    private List<LocalRoleInfoEntity> roles;
    /**
     * Target of the onClick switch; every case except the health-analysis and warning-service ones
     * calls it, so it must be non-null before those views can be tapped.
     */
    private FamilyPeopleListener callback;
    /**
     * Optional; the anonymous row listeners are attached only when this is non-null at bind time,
     * so it affects only rows bound after it is set.
     */
    private OnRoleActionListener listener;
    //定义枚举
    public enum ItemType {
        /**
         * getItemViewType returns this value's ordinal, 0, only for a position equal to the list
         * size.
         */
        END_ITEM,
        /**
         * Ordinal 1, returned for every position inside the list.
         */
        ITEM_TYPE, // 正常显示
    }

    /**
     * 列表适配器构造方法
     *
     * @param context
     */
    public FamilyPeopleAdapter(List<LocalRoleInfoEntity> list, Context context, FamilyPeopleListener callback) {
        roles = list;
        this.context = context;
        this.callback = callback;
    }


    /**
     * 删除条目
     * @param position
     */
    public void removeItem(int position) {
        // Notifies RecyclerView first and then removes the entry from the shared list; a position
        // outside the list makes remove throw IndexOutOfBoundsException.
        this.notifyItemRemoved(position);
        roles.remove(position);
    }

    /**
     * 防重复点击方法
     * @param viewId
     * @return
     */
    public boolean isRepeatClick(int viewId) {
        long currentTime = System.currentTimeMillis();
        long delTime = lastClickTime;
        // The window is measured from the last accepted click, because a blocked click returns
        // before updating the fields. Example: taps on tv_healthAnalyze at 1000, 1300 and 1600 ms
        // give false, true (300 < 500) and false (600 since 1000). A tap on any other id is
        // accepted and becomes the new reference. Since the ids are layout resource ids, the same
        // view in different rows shares one window.
        if (lastClickId == viewId && delTime > 0 && currentTime - lastClickTime < clickIntervalMillis){
            DebugLog.debug("短时间内按钮多次触发");
            return true;
        }

        // Only accepted clicks reach here, so only they move the reference time and id.
        lastClickTime = currentTime;
        lastClickId = viewId;
        return false;
    }


    /**
     * 控件的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Defaults that only the tag-reading cases overwrite.
        int bindId=0;
        String bindName = "";
        String bindRelationName="";
        int bindRelationId=0;
        // Every row inflates the same layout, so the id tells which kind of view was tapped and
        // its tags tell which role.
        switch (view.getId()){
            //跳转编辑页
            case R.id.Tiele_Rel:
                DebugLog.debug("跳编辑角色页+++");
                // These casts unbox tags that onBindViewHolder always writes on titleLayout, using
                // "" and 0 when the role has no relationship; a view without these tags would make
                // the unboxing throw NullPointerException.
                bindId= (int) view.getTag(R.id.bandRoleId);
                bindName= (String) view.getTag(R.id.bandRoleName);
                bindRelationName= (String) view.getTag(R.id.bandRoleRelationName);
                bindRelationId= (int) view.getTag(R.id.bandRoleRelationId);
                DebugLog.debug("参数一："+bindId+"   参数二："+bindName +"   参数3："+bindRelationName+"   参数4："+bindRelationId);
                //传角色id、名字
                callback.onEditRoleClick(bindId,bindName,bindRelationName,bindRelationId);
                break;
            //添加角色
            case R.id.get_new_andun:
                callback.onAddRole();
                break;
            //角色详情
            case R.id.rel_normal_info:
                // Throttled under its own id, so it does not block a tap on tv_deviceDetail.
                if(isRepeatClick(R.id.rel_normal_info)){
                    return;
                }
                DebugLog.debug("点击条目----------------------------------------------------");
                // Reads the whole entity from the view's plain tag and hands six of its fields to
                // the callback.
                LocalRoleInfoEntity roleInfo = (LocalRoleInfoEntity) view.getTag();
                int roleId = roleInfo.getNickNameId();
                String wearUserId = roleInfo.getWearUserId();
                String deviceId = roleInfo.getDeviceId();
                String userName = roleInfo.getUsername();
                int coreId = roleInfo.getCoreId();
                String roleName = roleInfo.getNickName();
                //传角色id、名字
                callback.onRoleAction(roleId,wearUserId,deviceId,userName,coreId,roleName);
                break;
            //解绑
            case R.id.unband_Lin:
                // unbandLayout gets the adapter as listener in the holder constructor, but binding
                // a flag-1 role while an OnRoleActionListener is set replaces it with an anonymous
                // one, so this case runs only on holders never bound that way.
                bindId= (int) view.getTag(R.id.bandRoleId);
                bindName= (String) view.getTag(R.id.bandRoleName);
                //传角色id、名字
                callback.onBindDeviceClick(bindId,bindName);
                break;
            case R.id.tv_healthAnalyze:
                //跳健康解析
                if(isRepeatClick(R.id.tv_healthAnalyze)){
                    return;
                }
                // The entity tag is set on healthAnalyzeText for every bound role, whatever its
                // icon.
                LocalRoleInfoEntity localRoleInfoEntity = (LocalRoleInfoEntity) view.getTag();
                // Bind attaches this listener for every icon value and only greys the text, so
                // this test is the real gate: icons 1 to 4 open the detail screen, anything else
                // only logs. The single | evaluates every comparison but yields the same result as
                // ||.
                if (localRoleInfoEntity.getIcon()==1|localRoleInfoEntity.getIcon()==2|localRoleInfoEntity.getIcon()==3|localRoleInfoEntity.getIcon()==4){ //已经有健康状态值的时候才能点击查看健康解析,健康、亚健康、疾病、脑卒中/心梗风险
                    Intent healthIntent = new Intent(context, HealthDetailActivtiy.class);
                    healthIntent.putExtra("mToday", localRoleInfoEntity.getToday());
                    healthIntent.putExtra("wearUserId", localRoleInfoEntity.getWearUserId());
                    healthIntent.putExtra("deviceId", localRoleInfoEntity.getDeviceId());
                    healthIntent.putExtra("nickNameId", localRoleInfoEntity.getNickNameId());
                    healthIntent.putExtra("userName", localRoleInfoEntity.getUsername());
                    healthIntent.putExtra("nickName", localRoleInfoEntity.getNickName());
                    healthIntent.putExtra("flag", localRoleInfoEntity.getCoreId()); //主副账户的判断
                    DebugLog.debug("下级定位按钮的传递psign："+localRoleInfoEntity.getIsshowmsign());
                    healthIntent.putExtra("locationBtnSign",localRoleInfoEntity.getIsshowmsign());
                    healthIntent.putExtra("condition",localRoleInfoEntity.getHealthAnalysisStatus());//健康状态
                    // contains matches the character anywhere, so values such as "1" or "10" both
                    // set the flag; a null version string throws NullPointerException here.
                    if (localRoleInfoEntity.getHadVersion().contains("1")){
                        healthIntent.putExtra("pregnantVersion",true);//孕期版本
                    }
                    context.startActivity(healthIntent);
                }else {
                    DebugLog.debug("不可查看健康解析");
                }
                break;
            case R.id.tv_OpenWarningService:
                //家庭人员中的开通预警服务
                if(isRepeatClick(R.id.tv_OpenWarningService)){
                    return;
                }
                DebugLog.debug("电商专利款开通预警服务");
                // Bind sets this tag only when the role's xnAlarm is 1, the same condition that
                // makes the view visible.
                LocalRoleInfoEntity roleInfoEntity = (LocalRoleInfoEntity) view.getTag();
                Intent webIntent = new Intent(context, ShoppingWebViewForPatent.class);
                // The goods id is a fixed string; only the wear user id varies from role to role.
                webIntent.putExtra("goodsId","I2022xn");
                webIntent.putExtra("wearUserId",roleInfoEntity.getWearUserId());
                context.startActivity(webIntent);
                break;
            case R.id.tv_deviceDetail:
                if(isRepeatClick(R.id.tv_deviceDetail)){
                    return;
                }
                DebugLog.debug("点击条目----------------------------------------------------");
                // Sends the same six fields as the rel_normal_info case, throttled under this
                // view's own id.
                LocalRoleInfoEntity roleInfoData = (LocalRoleInfoEntity) view.getTag();
                int roleIdId = roleInfoData.getNickNameId();
                String roleWearUserId = roleInfoData.getWearUserId();
                String roleDeviceId = roleInfoData.getDeviceId();
                String roleUserName = roleInfoData.getUsername();
                int roleCoreId = roleInfoData.getCoreId();
                String roleRoleName = roleInfoData.getNickName();
                //传角色id、名字
                callback.onRoleAction(roleIdId,roleWearUserId,roleDeviceId,roleUserName,roleCoreId,roleRoleName);
                break;
        }
    }


    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnRoleActionListener listener) {
        // Rows already bound keep whatever listeners they had; only later binds attach listeners
        // that call this one.
        this.listener = listener;
    }

    /**
     * 返回item长度
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The count is the list size alone, with no extra trailing row.
        return roles == null ? 0 : roles.size();
    }

    /**
     * 返回构造的ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every holder is a RoleViewHolder over item_familypeople.
        View view = LayoutInflater.from(context).inflate(R.layout.item_familypeople, parent, false);
        return new RoleViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the list size bind nothing and leave the recycled holder's views as
        // they were.
        if (position < roles.size()) {
            RoleViewHolder roleViewHolder = (RoleViewHolder) holder;
            // These tags feed the Tiele_Rel case in onClick; both relation tags are written in
            // either branch, so that case always finds values from this bind.
            roleViewHolder.titleLayout.setTag(R.id.bandRoleId,roles.get(position).getNickNameId());
            roleViewHolder.titleLayout.setTag(R.id.bandRoleName,roles.get(position).getNickName());
            if(roles.get(position).getRoleRelationship()!=null){
                DebugLog.debug("关系名称："+ roles.get(position).getRoleRelationship().getRelationshipName());
                DebugLog.debug("关系id："+ roles.get(position).getRoleRelationship().getRelationshipId());
                roleViewHolder.titleLayout.setTag(R.id.bandRoleRelationName,roles.get(position).getRoleRelationship().getRelationshipName());
                roleViewHolder.titleLayout.setTag(R.id.bandRoleRelationId,roles.get(position).getRoleRelationship().getRelationshipId());
            }else {
                roleViewHolder.titleLayout.setTag(R.id.bandRoleRelationName,"");
                roleViewHolder.titleLayout.setTag(R.id.bandRoleRelationId,0);

            }
            roleViewHolder.titleLayout.setOnClickListener(this);
            roleViewHolder.callNameText.setTag(R.id.bandRoleId,roles.get(position).getNickNameId());
            roleViewHolder.callNameText.setTag(R.id.bandRoleName,roles.get(position).getNickName());
            roleViewHolder.callNameText.setOnClickListener(this);
            // Flag 1 shows the unbound row and hides the bound card, and flag 2 or 3 does the
            // opposite; any other flag changes none of these views, so a recycled holder keeps the
            // state of its previous bind.
            if (roles.get(position).getFlag() == 1) { //未绑定状态
                roleViewHolder.haveBandLayout.setVisibility(View.GONE);
                roleViewHolder.unbandLayout.setVisibility(View.VISIBLE);
                roleViewHolder.splitLine.setVisibility(View.VISIBLE);
                roleViewHolder.dotImage.setVisibility(View.VISIBLE);
                roleViewHolder.titleLayout.setClickable(true);
                // These anonymous listeners read the holder's current adapter position when they
                // fire, not the position passed to this bind. They are attached only when a listener was
                // set before binding.
                if (listener!=null){
                    roleViewHolder.unbandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        // NO_POSITION means the holder is not tied to a current item, for example
                        // while its item is being removed, and the click is then dropped.
                        int pos = roleViewHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) return;
                        listener.onUnbindClick(roles.get(pos).getNickName(), roles.get(pos).getNickNameId());
                        }
                    });

                    // Returning true consumes the long press, so no normal click follows, even
                    // when the position is invalid and the listener is skipped.
                    roleViewHolder.unbandLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int pos = roleViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) return true;
                            listener.onUnbindLongClick(roles.get(pos).getNickName(), roles.get(pos).getNickNameId(),pos);
                            return true;
                        }
                    });
                }
                // Read by the adapter's unband_Lin case on holders where no anonymous listener
                // replaced the adapter.
                roleViewHolder.unbandLayout.setTag(R.id.bandRoleId,roles.get(position).getNickNameId());
                roleViewHolder.unbandLayout.setTag(R.id.bandRoleName,roles.get(position).getNickName());
            } else if (roles.get(position).getFlag()  == 2||roles.get(position).getFlag()  == 3) { //绑定状态
                roleViewHolder.titleLayout.setClickable(false);
                roleViewHolder.unbandLayout.setVisibility(View.GONE);
                roleViewHolder.splitLine.setVisibility(View.GONE);
                roleViewHolder.dotImage.setVisibility(View.GONE);
                roleViewHolder.haveBandLayout.setVisibility(View.VISIBLE);
                //健康状态
                if (roles.get(position).getIcon()==1|roles.get(position).getIcon()==2|roles.get(position).getIcon()==3|roles.get(position).getIcon()==4){
                    // Both branches attach the adapter listener with the entity tag; only the text
                    // colour differs, dark for icons 1 to 4 and light grey otherwise.
                    roleViewHolder.healthAnalyzeText.setTextColor(Color.parseColor("#FF666666"));
                    roleViewHolder.healthAnalyzeText.setTag(roles.get(position));
                    roleViewHolder.healthAnalyzeText.setOnClickListener(this);
                }else {
                    roleViewHolder.healthAnalyzeText.setTextColor(Color.parseColor("#FFCCCCCC"));
                    roleViewHolder.healthAnalyzeText.setTag(roles.get(position));
                    roleViewHolder.healthAnalyzeText.setOnClickListener(this);
                }
                // Icon 1 to 3 choose a fixed label and style, 4 picks a stroke or heart-attack
                // risk label by status, 5 and 6 show expired or cancelled, and any other value
                // shows insufficient data. Icon 4 with a status other than 1 or 2 sets nothing,
                // leaving the label from a previous bind.
                if (roles.get(position).getIcon() == 1) {
                    roleViewHolder.healthStateText.setText("健康");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_health);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#3EC028"));
                } else if (roles.get(position).getIcon() == 2) {
                    roleViewHolder.healthStateText.setText("亚健康");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_subhealth);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#FFA621"));
                } else if (roles.get(position).getIcon() == 3) {
                    roleViewHolder.healthStateText.setText("疾病");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                }else if(roles.get(position).getIcon() ==4){
                    if(roles.get(position).getStatus()==1){
                        roleViewHolder.healthStateText.setText("脑卒中风险");
                        roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                        roleViewHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                    }else if (roles.get(position).getStatus()==2){
                        roleViewHolder.healthStateText.setText("心梗风险");
                        roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                        roleViewHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                    }
                } else if (roles.get(position).getIcon()==5){
                    roleViewHolder.healthStateText.setText("已过期");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                }  else if(roles.get(position).getIcon()==6){
                    roleViewHolder.healthStateText.setText("已注销");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                }else {
                    roleViewHolder.healthStateText.setText("数据不足");
                    roleViewHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    roleViewHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                }
                //孕期开通状态
                if(roles.get(position).getHadVersion().contains("1")){ //是否有孕期版本
                    // The same substring test on the version string as in onClick decides whether
                    // the pregnancy badge shows.
                    roleViewHolder.pregnantStateText.setVisibility(View.VISIBLE);
                }else {
                    roleViewHolder.pregnantStateText.setVisibility(View.GONE);
                }
                //没有绑定设备则隐藏孕期开通状态、健康状态
                if (TextUtils.isEmpty(roles.get(position).getDeviceId())){
                    // This runs after the pregnancy check, so a role with an empty device id hides
                    // the badge even when its version contains "1"; with a device id the health
                    // label is made visible again but the badge keeps its earlier result.
                    roleViewHolder.healthStateText.setVisibility(View.GONE);
                    roleViewHolder.pregnantStateText.setVisibility(View.GONE);
                }else {
                    roleViewHolder.healthStateText.setVisibility(View.VISIBLE);
                }

                roleViewHolder.deviceStateImage.setVisibility(View.VISIBLE);
                // The string is parsed and placed in a band. Example: "35" parses to 35, falls in
                // the 20 to 40 band, shows electricity_40_old and "35%". Text colour is set only
                // in the 1 to 10 band, so the others keep the colour the recycled view had. Values
                // below 0 or above 100 match no band and leave image and text unchanged, and
                // non-numeric text makes parseInt throw NumberFormatException. An empty string
                // shows the empty icon and "0%".
                if (!TextUtils.isEmpty(roles.get(position).getElectricity())){
                    //电池状态
                    int electricity = Integer.parseInt(roles.get(position).getElectricity());
                    if (electricity==0){
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_old);
                        roleViewHolder.percentageText.setText(electricity + "%");
                    }else if(electricity>0&&electricity<=10){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_old);
                        roleViewHolder.percentageText.setTextColor(Color.parseColor("#464646"));
                    }else if(electricity>10&&electricity<=20){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_old_green);
                    }else if(electricity>20&&electricity<=40){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_40_old);
                    }else if(electricity>40&&electricity<=50){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_50_old);
                    }else if(electricity>50&&electricity<=60){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_60_old);
                    }else if(electricity>60&&electricity<=80){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_80_old);
                    }else if(electricity>80&&electricity<=90){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_90_old);
                    }else if(electricity>90&&electricity<=100){
                        roleViewHolder.percentageText.setText(electricity + "%");
                        roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_100_old);
                    }
                }else  {
                    roleViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_old);
                    roleViewHolder.percentageText.setText("0%");
                }
                // Statuses 0, 2 and 4 show not worn, and within them an empty device id switches
                // the label to not bound and hides the battery. Status 3 runs after the battery
                // block, so its charging icon replaces the level icon set above. Statuses outside
                // 0 to 5 leave image, label and battery visibility from the previous bind.
                if (roles.get(position).getDeviceStatus()==0||roles.get(position).getDeviceStatus()==2||roles.get(position).getDeviceStatus()==4){//未佩戴
                    roleViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    roleViewHolder.deviceStateText.setText("未佩戴");
                    if (TextUtils.isEmpty(roles.get(position).getDeviceId())){
                        roleViewHolder.deviceStateText.setText("未绑定");
                        roleViewHolder.batteryImage.setVisibility(View.GONE);
                        roleViewHolder.percentageText.setVisibility(View.GONE);
                    }else {
                        roleViewHolder.batteryImage.setVisibility(View.VISIBLE);
                        roleViewHolder.percentageText.setVisibility(View.VISIBLE);
                    }
                } else if(roles.get(position).getDeviceStatus()==1){
                    roleViewHolder.deviceStateImage.setImageResource(R.mipmap.device_link_icon);
                    roleViewHolder.deviceStateText.setText("佩戴中");
                    roleViewHolder.batteryImage.setVisibility(View.VISIBLE);
                    roleViewHolder.percentageText.setVisibility(View.VISIBLE);
                }else if(roles.get(position).getDeviceStatus()==5){
                    roleViewHolder.batteryImage.setVisibility(View.GONE);
                    roleViewHolder.percentageText.setVisibility(View.GONE);
                    roleViewHolder.deviceStateImage.setImageResource(R.mipmap.familyshut_down);
                    roleViewHolder.deviceStateText.setText("关机");
                }else if(roles.get(position).getDeviceStatus()==3){//充电中
                    roleViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    roleViewHolder.deviceStateText.setText("充电中");
                    roleViewHolder.batteryImage.setImageResource(R.mipmap.charging_icon_old);
                    roleViewHolder.batteryImage.setVisibility(View.VISIBLE);
                    roleViewHolder.percentageText.setVisibility(View.VISIBLE);
                }

                roleViewHolder.unbandLayout.setVisibility(View.GONE);
                roleViewHolder.userNameText.setText("" + roles.get(position).getUsername());//设备绑定人
                //根据性别设置默认头像
                if(roles.get(position).getGender()==1){
                    // Gender 1 loads the male default, any other value the female one. A non-empty
                    // head image URL is then loaded into the same ImageView, and Glide's newer
                    // request on a view replaces the earlier one, so the URL wins. Every load is
                    // circle-cropped and falls back to personal_manuser on error.
                    Glide.with(context)
                            .load(Integer.valueOf(R.mipmap.man))
                            .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                            .error(R.mipmap.personal_manuser)
                            .into(roleViewHolder.headImage);
                }else{
                    Glide.with(context)
                            .load(Integer.valueOf(R.mipmap.woman))
                            .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                            .error(R.mipmap.personal_manuser)
                            .into(roleViewHolder.headImage);
                }
                if (!TextUtils.isEmpty(roles.get(position).getHeadImg())){
                    Glide.with(context)
                            .load(roles.get(position).getHeadImg())
                            .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                            .error(R.mipmap.personal_manuser)
                            .into(roleViewHolder.headImage);

                }
                roleViewHolder.rightIcon.setVisibility(View.VISIBLE);
                // As with the unbound row, these listeners are attached only if a listener exists
                // at bind time and read the position when they fire.
                if (listener!=null){
                    //点击事件
                    roleViewHolder.haveBandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击了家庭列表
                            int pos = roleViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) return;
                            // The fifth argument, the interface's roleStatus parameter, receives
                            // the role's coreId; the last is the adapter position at click time.
                            listener.onRoleItemClick(roles.get(pos).getNickNameId(),
                                    roles.get(pos).getWearUserId(),
                                    roles.get(pos).getDeviceId(),
                                    roles.get(pos).getUsername(),
                                    roles.get(pos).getCoreId(),
                                    roles.get(pos).getNickName(),
                                    roles.get(pos).getDeviceStatus(),//佩戴状态
                                    roles.get(pos).getRemoveConcerns(),//去掉关注
                                    roles.get(pos).getNextOwner(),
                                    pos);//位置
                        }
                    });

                    roleViewHolder.haveBandLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int pos = roleViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) return true;
                            // Consumes the long press so no normal click follows, including when
                            // the position is invalid.
                            listener.onRoleItemLongClick(roles.get(pos).getNickName(), roles.get(pos).getUsername(),roles.get(pos).getNickNameId(),pos,roles.get(pos).getCoreId(),roles.get(pos).getRemoveConcerns(),roles.get(pos).getNextOwner());//名称，绑定人，角色id，位置，主副账户，去掉关注，下一拥有者
                            return true;
                        }
                    });
                }
                // The whole entity is kept as the card's plain tag.
                roleViewHolder.haveBandLayout.setTag(roles.get(position));
            }
            // 主副账户的判断
            if (roles.get(position).getCoreId()==1){
                // coreId 1 labels the main account and every other value a sub account; the label
                // is shown only for flag 2 or 3.
                roleViewHolder.familyMasterText.setText("主账户");
            }else {
                roleViewHolder.familyMasterText.setText("子账户");
            }
            if (roles.get(position).getFlag()==2 || roles.get(position).getFlag()==3){
                roleViewHolder.familyMasterText.setVisibility(View.VISIBLE);
            }else {
                roleViewHolder.familyMasterText.setVisibility(View.GONE);
            }
            //角色名称（虚拟的名字）
            roleViewHolder.callNameText.setText("" + roles.get(position).getNickName());
            //电商预警服务
            if (roles.get(position).getXnAlarm()==1){
                // xnAlarm 1 both shows the view and stores the entity that the
                // tv_OpenWarningService case reads; any other value hides it and leaves the old
                // tag in place.
                roleViewHolder.openWarningView.setTag(roles.get(position));
                roleViewHolder.openWarningView.setVisibility(View.VISIBLE);
            }else {
                roleViewHolder.openWarningView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 返回值是枚举的index
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Returns an enum ordinal rather than a layout id; onCreateViewHolder builds the same
        // holder for either value.
        if (position == roles.size()) {
            return ItemType.END_ITEM.ordinal();
        } else {
            return ItemType.ITEM_TYPE.ordinal();
        }
    }

    /**
     * //用于展示独特的ViewHolder
     */
    public class GetNewAndunHolder extends RecyclerView.ViewHolder {
        private TextView andunText;

        public GetNewAndunHolder(View view) {
            super(view);
            // The text's id is get_new_andun, so taps reach onClick's add-role case, which calls
            // callback.onAddRole.
            andunText = view.findViewById(R.id.get_new_andun);
            andunText.setOnClickListener(FamilyPeopleAdapter.this);
            // setFlags replaces the paint's whole flag set with the underline flag.
            andunText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        }
    }

    /**
     * 自定义ViewHolder
     */
    public class RoleViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        //头像
        public ImageView headImage;
        //角色名文本
        public TextView callNameText;
        public TextView userNameText;
        public TextView familyMasterText;
        public TextView openWarningView;
        public RelativeLayout normalInfoLayout;
        public ImageView rightIcon;
        public LinearLayout unbandLayout;
        public RelativeLayout haveBandLayout;
        public RelativeLayout titleLayout;
        public ImageView dotImage;
        public View splitLine;
        //健康状态文本
        public TextView healthStateText;
        public TextView pregnantStateText;
        public ImageView deviceStateImage;
        public TextView deviceStateText;
        public ImageView batteryImage;
        public TextView percentageText;
        public TextView healthAnalyzeText;

        /**
         * Looks up every child view once per holder. The adapter is attached here as listener for
         * the warning, unbind and health-analysis views; bind may later replace the unbind view's
         * listener and reattaches the health-analysis one.
         */
        public RoleViewHolder(View view) {
            super(view);
            rootView = view;
            haveBandLayout = view.findViewById(R.id.Have_Band_Rel);
            normalInfoLayout = view.findViewById(R.id.rel_normal_info);
            callNameText = view.findViewById(R.id.Txt_callname);
            userNameText = view.findViewById(R.id.User_Name);
            familyMasterText = view.findViewById(R.id.family_master_txt);
            openWarningView = view.findViewById(R.id.tv_OpenWarningService);
            openWarningView.setOnClickListener(FamilyPeopleAdapter.this);
            unbandLayout = view.findViewById(R.id.unband_Lin);
            unbandLayout.setOnClickListener(FamilyPeopleAdapter.this);
            headImage = view.findViewById(R.id.icon);
            rightIcon = view.findViewById(R.id.Right_Icon);
            titleLayout = view.findViewById(R.id.Tiele_Rel);
            splitLine = view.findViewById(R.id.split_line);
            healthStateText = view.findViewById(R.id.Health_state);
            pregnantStateText = view.findViewById(R.id.pregnant_open_state);
            deviceStateImage = view.findViewById(R.id.Device_State_Img);
            deviceStateText = view.findViewById(R.id.Device_State_Txt);
            batteryImage = view.findViewById(R.id.Battery_Img);
            dotImage = view.findViewById(R.id.iv_dot);
            healthAnalyzeText = view.findViewById(R.id.tv_healthAnalyze);
            healthAnalyzeText.setOnClickListener(FamilyPeopleAdapter.this);
            percentageText = view.findViewById(R.id.tv_percentage);
        }
    }

    /**
     * 列表数据事件监听器
     * <p>
     * 描述：家庭成员列表数据事件监听器
     */
    public interface OnRoleActionListener {

        //解绑
        void onUnbindClick(String roleName, int roleId);

        /**
         * 长按解绑
         * @param roleName
         * @param roleId
         * @param position
         */
        void onUnbindLongClick(String roleName, int roleId, int position);

        /**
         * 已绑定角色条目点击
         * @param roleId
         * @param wearUserId
         * @param deviceId
         * @param userName
         * @param roleStatus
         * @param roleName
         * @param position
         */
        void onRoleItemClick(int roleId,
                             String wearUserId,
                             String deviceId,
                             String userName,
                             int roleStatus,
                             String roleName,
                             int deviceStatus,
                             int removeConcerns,
                             String nextOwner,
                             int position);

       /**
         * 长按已绑定角色条目
         *
         * @param roleName
         * @param userName
         * @param roleId
         * @param positon
         */
        void onRoleItemLongClick(String roleName, String userName, int roleId, int positon,int coreId,int removeConcerns,String nextOwner);
        }




}
