/*
 * Lists customer-service questions in a swipe-menu RecyclerView by title and passes the question
 * behind a tapped row to the QueListListener. The list field is read on every count and bind, so
 * after it is replaced the adapter has to be notified. Each bound row keeps its question bean as
 * the row layout's tag, and onClick casts it back before calling onQueSelected.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.QueListListener;

import java.util.List;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

public class QuestionAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * The list this adapter shows. The owning screen hands a new list over through it.
     */
    public List<MyCustomerListCallbackBean.DataBean.QueListBean> customerList;
    private LayoutInflater inflater;
    //实例化接口回调
    private QueListListener listener;

    /**
     * The list must not be null, since getItemCount calls size on it without a check.
     */
    public QuestionAdapter(Context context, List<MyCustomerListCallbackBean.DataBean.QueListBean> customerList, QueListListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.customerList = customerList;
        this.listener = listener;
    }



    @Override public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_customerlist, null);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new QuestionViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int realPosition) {

        // realPosition indexes customerList directly, with no offset.
        MyCustomerListCallbackBean.DataBean.QueListBean questionBean = customerList.get(realPosition);
        QuestionViewHolder mViewHolder = (QuestionViewHolder) holder;

        mViewHolder.titleText.setText(questionBean.getTitle());

        //给问题的布局设置点击事件
        mViewHolder.itemLayout.setTag(questionBean);
        mViewHolder.itemLayout.setOnClickListener(this);
    }

    /**
     * Only taps on the row layout are handled. The tag is the bean from the latest bind, so a
     * recycled row reports the question it now shows.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_question_list:
                // 点击回调
                listener.onQueSelected((MyCustomerListCallbackBean.DataBean.QueListBean) v.getTag());//适配器的“点击回调”方法
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size and an empty one gives 0, so the result always equals
        // customerList.size().
        return customerList.size()>0 ?customerList.size():0;
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private TextView titleText;

        public QuestionViewHolder(View item) {
            super(item);
            itemLayout = (RelativeLayout) item.findViewById(R.id.rel_question_list);
            titleText = (TextView) item.findViewById(R.id.tv_question);
        }
    }

}
