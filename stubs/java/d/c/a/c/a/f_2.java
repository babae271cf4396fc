package d.c.a.c.a;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the obfuscated name (d.c.a.c.a.f_2) of BaseRecyclerViewAdapterHelper's
 * BaseViewHolder; it hands on to the served BaseViewHolder 3.x. a = setText, c = getView,
 * d = shown (VISIBLE) or gone, f = the row's position.
 */
public class f_2 extends BaseViewHolder {

    public f_2(@NonNull View view) {
        super(view);
    }

    public f_2 a(int viewId, CharSequence text) {
        setText(viewId, text);
        return this;
    }

    public <V extends View> V c(int viewId) {
        return getView(viewId);
    }

    public f_2 d(int viewId, boolean visible) {
        setGone(viewId, !visible);
        return this;
    }

    public int f() {
        return getLayoutPosition();
    }
}
