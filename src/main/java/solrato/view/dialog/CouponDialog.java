/*
 * Shows a centered list of coupons in a SwipeMenuRecyclerView and turns the user's choice into one
 * CouponPopupListener call. The constructor copies the given beans into popupList and builds
 * CouponAdapter on that same list, with this dialog as its click listener, so updatePopupList must
 * refill popupList in place for the adapter to see new data. Choosing a coupon reports the bean
 * with false, and tapping the view-my-coupons text reports null with true. Every handled click
 * then dismisses, and showWithHeight sets the main layout height before showing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean.DataBean.PopupListBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.callback.CouponPopupClickListener;
import solrato.view.dialog.callback.CouponPopupListener;
import solrato.view.dialog.selector.CouponAdapter;

/**
 * 自定义显示弹出框
 */
public class CouponDialog extends Dialog implements android.view.View.OnClickListener,CouponPopupClickListener {

	private CouponPopupListener callback;
	private ImageView closeLayout;// 关闭按钮
	private RelativeLayout checkMyCouponLayout;// 查看我的优惠券按钮的相对大布局
	private TextView checkCouponText;// 查看我的优惠券按钮
	private SwipeMenuRecyclerView recyclerView;// 优惠券弹出框
	private CouponAdapter adapter;
	private RelativeLayout couponLayout;
	private RelativeLayout mainLayout;
	private Context context;

	/**
	 * This dialog owns the list and shares it with the adapter. The constructor and
	 * updatePopupList copy entries into it, so a later add or remove on a caller's list does not
	 * reach it.
	 */
	private List<PopupListBean> popupList = new ArrayList<>();
	private CustomLinearLayoutManager layoutManager;

	public CouponDialog(Context context, CouponPopupListener pCallback, List<PopupListBean> list) {
		super(context, R.style.AndunRemindDialog);
		this.context = context;
		setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_coupon1);
		getWindow().getAttributes().gravity = Gravity.CENTER;// 设置提示框的位置
		this.callback = pCallback;
		closeLayout = (ImageView) findViewById(R.id.iv_dialog_coupon_close);// 关闭按钮
		closeLayout.setOnClickListener(this);
		recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.coupon_dialog_swipmenurecyclerview);
		popupList.addAll(list);
		adapter = new CouponAdapter(context, popupList, this);
		// 实例化优惠券布局
		couponLayout = (RelativeLayout) findViewById(R.id.re_coupon_dialog);
		// 查看我的优惠券按钮
		checkCouponText = (TextView) findViewById(R.id.tv_check_coupon);
		checkCouponText.setOnClickListener(this);
		// 查看我的优惠券按钮的相对大布局
		checkMyCouponLayout = (RelativeLayout) findViewById(R.id.rel_check_my_coupon);
		// 实例化主布局,为了控制高度
		mainLayout = (RelativeLayout) findViewById(R.id.rel_coupondialog_main);
		layoutManager = new CustomLinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

	}

	/**
	 * Clears and refills the same list object the adapter holds, then asks the adapter to refresh.
	 * Assigning a new list to popupList would leave the adapter on the old one. A null argument
	 * throws from addAll after the old items have already been cleared.
	 */
	public void updatePopupList(List<PopupListBean> list) {
		popupList.clear();
		popupList.addAll(list);
		adapter.refreshData();
	}

	@Override
	public void onClick(View v) {
		// 点击关闭按钮
		if (v.getId() == R.id.iv_dialog_coupon_close) {
			
		}
		// 点击查看我的优惠券
		else if (v.getId() == R.id.tv_check_coupon) {
			// The null bean with true sets this action apart from onCouponPopupClick, which sends
			// a bean with false.
			callback.onCouponPopupAction(null, true);
		}
		this.dismiss();// 不做后续动作，此对话框退出
	}

	/**
	 * 按传入的档位调整主布局高度后显示
	 * 
	 * @param message
	 */
	public void showWithHeight(DialogType pDialogType, String message, int i) {
		if (this.isShowing()) {
			return;
		}
		// Only i selects a height: 1 gives 210dp, 2 gives 300dp and 3 gives 320dp. Any other value
		// keeps the main layout's current height. The whole call does nothing while the dialog is
		// already showing.
		if (i == 1) {
			DebugLog.debug("---------------等于1的情况");
			ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
			layoutParams.height = DensityUtil.dpToPx(context, 210.0F);
			mainLayout.setLayoutParams(layoutParams);
		} else if (i == 2) {
			DebugLog.debug("---------------等于2的情况");
			ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
			layoutParams.height = DensityUtil.dpToPx(context, 300.0F);
			mainLayout.setLayoutParams(layoutParams);
		}else if(i == 3){
			DebugLog.debug("-------------------------大于2的情况");
			ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
			layoutParams.height = DensityUtil.dpToPx(context, 320.0F);
			mainLayout.setLayoutParams(layoutParams);
		}

		this.show();
	}
	@Override
	public void onCouponPopupClick(PopupListBean popupListBean) {
		// CouponAdapter was given this dialog as its listener, so a coupon chosen in the list
		// arrives here, is reported with false and closes the dialog.
		callback.onCouponPopupAction(popupListBean,false);
		this.dismiss();
	}
}
