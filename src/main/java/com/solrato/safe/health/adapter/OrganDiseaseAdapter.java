/*
 * Picks the organ picture for one grid cell from a status key string. Keys take the form
 * "subHealth_<organ>" or "disease_<organ>" and map to the matching subhealthy_ or danger_ image,
 * while an empty string gives the plain body-part image. For the reproductive keys, the stored
 * gender chooses between the male and female picture. Any key not listed leaves the ImageView as
 * it was.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

public class OrganDiseaseAdapter extends GridItemAdapter<String> {

    /**
     * Compared only with "1" in bindView, and only for the two reproductive keys.
     */
    private String gender;//性别，"1"为男，其他为女

    public OrganDiseaseAdapter(Context context, List<String> dataList, String gender, int layout) {
        super(context, dataList, layout);
        this.gender=gender;
    }

    /**
     * Looks up the cell's image view by id and sets one image resource chosen by the exact key
     * string. Matching is case-sensitive, so "subhealth_liver" would fall to the default branch.
     */
    @Override
    public void bindView(ViewHolder holder, String item) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_organ_disease);

        switch (item) {
            // The empty key shows the neutral body-part image rather than a status image.
            case ""://机体部位
                imageView.setImageResource(R.mipmap.organ_place);
                break;
            case "subHealth_bladder"://亚健康膀胱
                imageView.setImageResource(R.mipmap.subhealthy_bladder);
                break;
            case "disease_bladder"://疾病膀胱
                imageView.setImageResource(R.mipmap.danger_bladder);
                break;
            case "subHealth_kidney"://亚健康肾脏
                imageView.setImageResource(R.mipmap.subhealthy_kidney);
                break;
            case "disease_kidney"://疾病肾脏
                imageView.setImageResource(R.mipmap.danger_kidney);
                break;
            case "subHealth_gallBladder"://亚健康胆
                imageView.setImageResource(R.mipmap.subhealthy_gallbladder);
                break;
            case "disease_gallBladder"://疾病胆
                imageView.setImageResource(R.mipmap.danger_gallbladder);
                break;
            case "subHealth_liver"://亚健康肝
                // Key and image names do not always match: liver uses the hepar images, spleen
                // splenic, spine vertebra and pericardium heart_sac, so search by key when
                // changing one.
                imageView.setImageResource(R.mipmap.subhealthy_hepar);
                break;
            case "disease_liver"://疾病肝
                imageView.setImageResource(R.mipmap.danger_hepar);
                break;
            case "subHealth_smallIntestine"://亚健康小肠
                imageView.setImageResource(R.mipmap.subhealthy_small_intestine);
                break;
            case "disease_smallIntestine"://疾病小肠
                imageView.setImageResource(R.mipmap.danger_small_intestine);
                break;
            case "subHealth_heart"://亚健康心脏
                imageView.setImageResource(R.mipmap.subhealthy_heart);
                break;
            case "disease_heart"://疾病心脏
                imageView.setImageResource(R.mipmap.danger_heart);
                break;
            case "subHealth_stomach"://亚健康胃
                imageView.setImageResource(R.mipmap.subhealthy_stomach);
                break;
            case "disease_stomach"://疾病胃
                imageView.setImageResource(R.mipmap.danger_stomach);
                break;
            case "subHealth_spleen"://亚健康脾脏
                imageView.setImageResource(R.mipmap.subhealthy_splenic);
                break;
            case "disease_spleen"://疾病脾脏
                imageView.setImageResource(R.mipmap.danger_splenic);
                break;
            case "subHealth_largeIntestine"://亚健康大肠
                imageView.setImageResource(R.mipmap.subhealthy_large_intestine);
                break;
            case "disease_largeIntestine"://疾病大肠
                imageView.setImageResource(R.mipmap.danger_large_intestine);
                break;
            case "subHealth_lung"://亚健康肺
                imageView.setImageResource(R.mipmap.subhealthy_lungs);
                break;
            case "disease_lung"://疾病肺
                imageView.setImageResource(R.mipmap.danger_lungs);
                break;
            case "subHealth_spine"://亚健康脊柱
                imageView.setImageResource(R.mipmap.subhealthy_vertebra);
                break;
            case "disease_spine"://疾病脊柱
                imageView.setImageResource(R.mipmap.danger_vertebra);
                break;
            case "subHealth_pericardium"://亚健康心包
                imageView.setImageResource(R.mipmap.subhealthy_heart_sac);
                break;
            case "disease_pericardium"://疾病心包
                imageView.setImageResource(R.mipmap.danger_heart_sac);
                break;
            case "subHealth_reproductive"://亚健康生殖系统
                // Any value other than exactly "1" falls to the female picture. The disease branch
                // below uses the same test.
                if (gender.equals("1")) {//男
                    imageView.setImageResource(R.mipmap.subhealthy_reproductive_man);
                } else {//女
                    imageView.setImageResource(R.mipmap.subhealthy_reproductive_woman);
                }
                break;
            case "disease_reproductive"://疾病生殖系统
                if (gender.equals("1")) {//男
                    imageView.setImageResource(R.mipmap.danger_reproductive_man);
                } else {//女
                    imageView.setImageResource(R.mipmap.danger_reproductive_woman);
                }
                break;
            case "subHealth_lymph"://亚健康淋巴系统
                imageView.setImageResource(R.mipmap.subhealthy_lymph);
                break;
            case "disease_lymph"://疾病淋巴系统
                imageView.setImageResource(R.mipmap.danger_lymph);
                break;
            // Unknown keys set no image, leaving the view with whatever it already displays.
            default:
                break;
        }

    }
}
