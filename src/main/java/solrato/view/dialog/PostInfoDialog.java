/*
 * Shows a centered, screen-wide, 300 dp tall dialog listing logistics trace entries in a vertical
 * RecyclerView. The caller passes the entries to the LogisticsAdapter through setTraces and then
 * calls showIfHidden. The cancel image closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.lease.PostInfoCallbackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.selector.LogisticsAdapter;

/**
 * 功能：弹物流信息对话框
 */


public class PostInfoDialog extends Dialog implements View.OnClickListener {

    /**
     * Both fields are final and set once in the constructor, so each setTraces call reaches the
     * same adapter.
     */
    private final RecyclerView recyclerView;
    private final LogisticsAdapter adapter;
    private DialogSubmitListener callback;

    public PostInfoDialog(Context context, DialogSubmitListener callback) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_post_info);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth(); //设置宽度
        lp.height = DensityUtil.dpToPx(context, 300);  //设置高度
        window.setAttributes(lp);
        window.getAttributes().gravity = Gravity.CENTER;

        this.callback = callback;
        findViewById(R.id.PostInfoDialog_iv_Cancel).setOnClickListener(this);


        // 初始化物流列表
        recyclerView = findViewById(R.id.PostInfoDialog_rv_RecyclerView);
        adapter = new LogisticsAdapter(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }


    /**
     * The list goes straight to the adapter; whether it is copied and how the view refreshes is up
     * to LogisticsAdapter.
     */
    public void setTraces(List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces) {
        adapter.setTraces(traces);
    }

    @Override
    public void onClick(View v) {
        // There is no id check here: only the cancel image is registered, and a click closes the
        // dialog without calling the callback.
        dismiss();

    }

    /**
     * Calling this while the dialog is visible does nothing, so it can follow each setTraces call
     * without reopening the dialog.
     */
    public void showIfHidden() {
        if (!isShowing())
            show();

    }
}
