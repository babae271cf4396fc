/*
 * Keeps its own copy of the entries and shows them in a modal ListPopupWindow anchored to the
 * text. Picking a row sets the text, closes the popup and passes the position on.
 */
package solrato.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner drawn as a text: a tap drops down the attached entries; the picked entry becomes the
 * text and is passed on, with its index in the attached list, to the item-selected listener.
 */
public class NiceSpinner extends TextView {

    private final List<String> items = new ArrayList<>();
    private final ListPopupWindow popup;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        // A modal popup takes focus, so a touch outside it closes the popup rather than reaching
        // the views behind.
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes items, the same list the adapter wraps, so the text shown
                // matches the row tapped.
                setText(items.get(position));
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data attached, a tap does nothing.
                if (!items.isEmpty()) {
                    popup.show();
                }
            }
        });
    }

    public void attachDataSource(List<String> dataSource) {
        // The list is emptied and refilled rather than replaced, and each call builds a new
        // adapter over it.
        items.clear();
        items.addAll(dataSource);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
