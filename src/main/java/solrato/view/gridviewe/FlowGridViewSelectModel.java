package solrato.view.gridviewe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The colour tags of the model picker; a click goes to the FlowSelectHelper's select listener.
 */
public class FlowGridViewSelectModel extends TagRowView {

    private FlowSelectHelper helper;

    public FlowGridViewSelectModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowSelectHelper helper) {
        this.helper = helper;
        helper.setModel(this);
    }

    /** Adds a tag; url is kept as the tag's view tag. */
    public void addTag(String text, boolean selected, int index, String url) {
        addTag(text, selected, index);
        getChildAt(getChildCount() - 1).setTag(url);
    }

    @Override
    void onTagClick(TextView tag, String text, int index) {
        if (helper.getSelectListener() != null) {
            helper.getSelectListener().onLabelSelect(helper, tag, text, index);
        }
    }
}
