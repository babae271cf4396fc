/*
 * A GridLayoutManager that installs its own SpanSizeLookup in every constructor, so header and
 * footer positions of the given HeaderViewAdapter fill a whole row while inner items take their
 * span from getSpanSize. The public setSpanSizeLookup ignores its argument, so the lookup
 * installed through super.setSpanSizeLookup stays in effect. Subclasses change inner item spans by
 * overriding getSpanSize(int), which receives inner-adapter indices.
 */
package solrato.view.headerrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 自定義 LayoutManager
 */
public class HeaderViewGridLayoutManager extends GridLayoutManager {
    private HeaderViewAdapter headerAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount, HeaderViewAdapter headerAdapter) {
        super(context, spanCount);
        // The adapter is stored before setupSpanSizeLookup, and the lookup reads it and its header
        // count on every call, so headers added later are taken into account.
        this.headerAdapter = headerAdapter;
        setupSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, HeaderViewAdapter headerAdapter) {
        super(context, spanCount, orientation, reverseLayout);
        this.headerAdapter = headerAdapter;
        setupSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, HeaderViewAdapter headerAdapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.headerAdapter = headerAdapter;
        setupSpanSizeLookup();
    }

    /**
     * header和footer占满一行
     */
    private void setupSpanSizeLookup() {
        // Header and footer positions return getSpanCount(). Other positions are first shifted by the header
        // count, so getSpanSize sees inner-adapter indices; with 2 headers, position 5 becomes 3.
        // With no header adapter, every item gets 1.
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (headerAdapter != null) {
                    if (!headerAdapter.isHeaderPosition(position) && !headerAdapter.isFooterPosition(position)) {
                        int adapterPosition = position - headerAdapter.getHeaderCount();
                        return HeaderViewGridLayoutManager.this.getSpanSize(adapterPosition);
                    }
                    return HeaderViewGridLayoutManager.this.getSpanCount();
                }

                return 1;
            }
        });
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        //禁止set外部的SpanSizeLookup，因为这里控制了所有的SpanSize
    }

    /**
     * 获得SpanSize的时候使用这个
     */
    public int getSpanSize(int position) {
        // The default of 1 gives each inner item one column, so with a span count of 3 each row
        // holds 3 inner items between the full-width headers and footers.
        return 1;
    }
}
