/*
 * RecyclerView adapter that shows one of two goods lists from the shopping detail response as rows
 * of an image and a "name xservice" caption. The constructor that is used sets listType, and every
 * count and bind call branches on it, so the other list stays at its empty default. Images load
 * through Glide from a fixed host prefix plus the item's image path, with corner radius 20 and a
 * placeholder resource on load or error. An empty path shows the placeholder directly.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

/**
 * 购买服务弹窗升级服务点击商品列表RecyclerView
 *
 */
public class UpgradeServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used both for inflating rows and for starting Glide requests.
     */
    private Context context;
    /**
     * Only 1 and 2 produce rows; any other value gives a count of zero.
     */
    private int listType;//1为HaveBs商品列表，2为NoBs商品列表
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveGoodsList=new ArrayList<>();
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noGoodsList=new ArrayList<>();

    /**
     * Fills haveGoodsList, which must be non-null because getItemCount calls size on it when
     * listType is 1. With type 2 this constructor gives zero rows, since noGoodsList keeps its
     * empty default.
     */
    public UpgradeServiceAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveGoodsList,int type,String tag) {
        this.context = context;
        this.haveGoodsList = haveGoodsList;
        this.listType=type;
    }

    /**
     * Fills noGoodsList; with type 2 its rows are shown, while with type 1 the count is zero
     * because haveGoodsList keeps its empty default.
     */
    public UpgradeServiceAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noGoodsList, int type) {
        this.context = context;
        this.noGoodsList = noGoodsList;
        this.listType=type;
    }

    /**
     * Returns the size of the list that listType selects, for example 3 for type 2 with three NoBs
     * goods. Empty lists and any other type give 0.
     */
    @Override
    public int getItemCount() {
        if(listType==1){
            return haveGoodsList.size() > 0 ? haveGoodsList.size() : 0;
        }else if(listType==2){
            return noGoodsList.size()>0?noGoodsList.size():0;
        }
        return 0;
    }

    /**
     * Every row uses the same layout, so viewType is not consulted and one holder type serves both
     * lists.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upgrade_service_dialog, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Binds the row at position from the list that listType selects; the position stays in range
     * because getItemCount sized that same list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(listType==1){
            // The caption joins the goods name and service name with " x", so "Kit" and "2" become
            // "Kit x2".
            ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean dataBodyBean = haveGoodsList.get(position);
            ((ViewHolder) holder).describeText.setText(dataBodyBean.getGoodsName()+" x"+dataBodyBean.getServiceName());
            // Only a non-empty image path starts a load, with the path appended to the fixed host
            // prefix.
            if(!TextUtils.isEmpty(dataBodyBean.getGoodsHeaderImg())){
                Glide.with(context)
                        .load("https://img.shop.example:8085/" + dataBodyBean.getGoodsHeaderImg())
                        .asBitmap()
                        .placeholder(R.mipmap.no_picture_tuijian)
                        .error(R.mipmap.no_picture_tuijian)
                        .transform(new Transformation[]{new RoundedCornersTransformation(context, 20, 0)})
                        .into(((ViewHolder) holder).image);
            }else{
                // Clearing first cancels any pending load for this recycled view, so a late result
                // cannot replace the placeholder.
                Glide.clear(((ViewHolder) holder).image);
                ((ViewHolder) holder).image.setImageResource(R.mipmap.no_picture_tuijian);
            }
        }else if(listType==2){
            // Same binding as type 1, applied to the NoBs goods bean.
            ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean dataBeanBean = noGoodsList.get(position);
            ((ViewHolder) holder).describeText.setText(dataBeanBean.getGoodsName()+" x"+ dataBeanBean.getServiceName());
            if(!TextUtils.isEmpty(dataBeanBean.getGoodsHeaderImg())){
                Glide.with(context)
                        .load("https://img.shop.example:8085/" +dataBeanBean.getGoodsHeaderImg())
                        .asBitmap()
                        .placeholder(R.mipmap.no_picture_tuijian)
                        .error(R.mipmap.no_picture_tuijian)
                        .transform(new Transformation[]{new RoundedCornersTransformation(context, 20, 0)})
                        .into(((ViewHolder) holder).image);
            }else{
                // Clearing first cancels any pending load for this recycled view, so a late result
                // cannot replace the placeholder.
                Glide.clear(((ViewHolder) holder).image);
                ((ViewHolder) holder).image.setImageResource(R.mipmap.no_picture_tuijian);
            }
        }

    }

    /**
     * Holds the caption and image views, looked up once per inflated row so that binding does not
     * repeat findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView describeText;//描述文字
        private ImageView image;//图片

        public ViewHolder(View view) {
            super(view);
            describeText = (TextView) view.findViewById(R.id.tv_item_upgrade_describe);
            image = (ImageView) view.findViewById(R.id.iv_upgrade_image);
        }
    }


}
