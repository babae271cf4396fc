/*
 * Full-screen sheet that lists the given beans through a ServiceHistoryAdapter in a RecyclerView.
 * The constructor sizes the window to the whole display, anchors it at the bottom and wires the
 * close icon; setData then builds a fresh adapter for the given list. setData does not show the
 * dialog, so callers show it themselves. Outside touches are ignored, leaving the close icon and
 * the back key as the ways to dismiss it.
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
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean;
import solrato.view.dialog.selector.ServiceHistoryAdapter;


public class ListDataDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private RecyclerView recyclerView;
    private List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> dataList;
    private ServiceHistoryAdapter adapter;

    public ListDataDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        this.context = context;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_list_data);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        // Height equals the full display height, so the sheet covers the whole screen.
        params.height = windowManager.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(params);


        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);
        findViewById(R.id.img_listDataDialog_close).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_listDataDialog_list);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    }

    /**
     * Each call replaces the adapter instead of updating the old one, and the list passed in is
     * handed straight to the new adapter.
     */
    public void setData(List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> dataList) {
        this.dataList = dataList;
        adapter = new ServiceHistoryAdapter(context, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_listDataDialog_close) {
            dismiss();
        }
    }
}
