/*
 * Inflates an item layout once, stores the holder as the inflated view's tag, and on later calls
 * finds the holder again through that tag, so an adapter's getView can call get with the recycled
 * convertView and then chain the setters. Child views are looked up by id once per holder and
 * cached in a SparseArray, so repeated setters on a recycled view skip findViewById.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * adapter公共类，提供方法
 */
public class ViewHolder {

    private final SparseArray<View> views; //相比HashMap，SparseArray占用更少的内存

    private View convertView;

    private int position;


    //存储position，并加载布局

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        super();
        this.position = position;
        this.views = new SparseArray<View>();
        // attachToRoot is false, so the view only receives layout params from parent and is left
        // for the list to add.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this); //初始化结束后，创建setTag方法，将当前ViewHolder与convertView绑定
    }

    /**
     * 获取ViewHolder
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view keeps the holder it was created with; the holder's position is updated
        // to the new one.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();//若convertView已存在，则通过getTag()方法返回该convertView，通过它就获取到了ViewHolder
        holder.position = position;
        return holder;
    }

    /**
     * Setters return this so calls can be chained, for example setText(a, s).setImageResource(b,
     * r).
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 获取convertView
     */
    public View getConvertView() {
        return convertView;
    }

    //visible为0时隐藏，否则显示
    public ViewHolder setVisibility(int viewId, int visible) {
        // The view with viewId must be an ImageView, since it is cast to one; any nonzero visible
        // value shows it.
        ImageView textView = (ImageView) findView(viewId);
        if (visible == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // The cache belongs to this holder and its convertView, so a recycled view reuses lookups
        // made for earlier positions.
        View view = views.get(viewId); //首先尝试在缓存中获取，拿到组建
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view); //缓存中若没有则再调用findViewById()，存入缓存中
        }
        return (T)view;
    }


    public int getPosition() {
        return position;
    }


    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    //只输出日志，不加载图片
    public ViewHolder setImageUrl(int viewId, String url) {
        Log.d("TEST","URL = " + url);
        return this;
    }
}
