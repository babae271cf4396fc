package solrato.view.pickerview.Pregnant;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import solrato.view.pickerview.lib.WheelView;

/**
 * The wheel of the pregnancy date and gender pickers: a WheelView whose items and selection are
 * set together through setDataWithSelection.
 */
public class WheelViewPregnant extends WheelView {

    public WheelViewPregnant(Context context) {
        super(context);
    }

    public WheelViewPregnant(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataWithSelection(ArrayList<String> dataList, int position) {
        setItemsAndSelect(dataList, position);
    }
}
