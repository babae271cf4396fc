/*
 * Binds one consultation-type grid cell, showing the type's name and switching the text colour and
 * background drawable according to the entity's selection flag. GridItemAdapter supplies the
 * holder and the entity for each cell, and bindView styles that cell from the entity alone.
 */
package app.consultation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.realm.bean.InformationTypesBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

public class ConsultationTypeAdapter extends GridItemAdapter<InformationTypesBean> {
    /**
     * Both view fields are overwritten on every bindView call, so outside a bind they refer to the
     * views of whichever cell was bound last.
     */
    private RelativeLayout selectLayout;
    private TextView typeText;

    public ConsultationTypeAdapter(Context context, List<InformationTypesBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindView(ViewHolder holder, InformationTypesBean entity) {
        selectLayout = (RelativeLayout) holder.findView(R.id.rel_select_consultation);
        typeText = (TextView) holder.findView(R.id.tv_consultation_type);
        // A null or empty name leaves the TextView's current text in place, so a reused cell keeps
        // the text of the entity it showed before.
        if (!TextUtils.isEmpty(entity.getTypeName())) {
            typeText.setText(entity.getTypeName());
        }
        // The colour and background are set in both branches, so a reused cell never keeps the
        // styling of its previous entity.
        if (entity.isSelect()) {
            typeText.setTextColor(Color.parseColor("#2390F3"));
            selectLayout.setBackgroundResource(R.drawable.band_select_consultation_blue);
        } else {
            typeText.setTextColor(Color.parseColor("#333333"));
            selectLayout.setBackgroundResource(R.drawable.band_select_consultation_graphic);
        }
    }
}
