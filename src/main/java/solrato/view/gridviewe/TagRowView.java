package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import solrato.view.flow.FlowLayout;

/**
 * A flow of text tags added one by one; a click on a tag goes to onTagClick with the tag's
 * index. The label views of FlowGridView and the model pickers.
 */
abstract class TagRowView extends FlowLayout {

    private static int textPadding;

    TagRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Padding in pixels of every tag made after this call. */
    public static void setTextPadding(int padding) {
        textPadding = padding;
    }

    public void addTag(String text, boolean selected, final int index) {
        final TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setPadding(textPadding, textPadding / 2, textPadding, textPadding / 2);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(textPadding / 2, textPadding / 2, textPadding / 2, textPadding / 2);
        tag.setSelected(selected);
        tag.setBackgroundResource(selected ? R.drawable.label_shape_select : R.drawable.label_shape);
        tag.setTextColor(Color.parseColor(selected ? "#ffffff" : "#4c4c4c"));
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagClick(tag, tag.getText().toString(), indexOfChild(tag));
            }
        });
        addView(tag, lp);
        onTagAdded(tag, text, index);
    }

    public void removeTag(int index) {
        removeViewAt(index);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    void onTagAdded(TextView tag, String text, int index) {
    }

    abstract void onTagClick(TextView tag, String text, int index);
}
