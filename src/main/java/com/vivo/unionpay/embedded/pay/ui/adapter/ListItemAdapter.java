/*
 * Generic ListView adapter that inflates one layout per row and hands each row's item, position
 * and a shared extra int to the subclass's bindItem. The ViewHolder is stored as the row view's
 * tag, so a recycled row gets back the same holder. The holder also caches child views by id in a
 * SparseArray, so each id is searched for only once per row while it is found. setExtraValue
 * changes the int that every later getView passes as bindItem's last argument.
 */
package com.vivo.unionpay.embedded.pay.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * description :  列表通用adapter抽象类
 */
public abstract class ListItemAdapter<T> extends BaseAdapter {
    /**
     * Backing list; null is allowed and reads as zero rows in getCount.
     */
    private List<T> items;

    private int layoutId;

    /**
     * Passed unchanged to bindItem as adapterType; it is 0 until setExtraValue is called and only
     * affects rows bound after the change.
     */
    private int extraValue;

    public ListItemAdapter(List<T> datas, int layoutId) {
        this.items = datas;
        this.layoutId = layoutId;
    }

    public void setExtraValue(int value){
        this.extraValue = value;
    }

    @Override public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The row position doubles as the id, so ids follow positions rather than items when the list
     * changes.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder tagged on convertView when Android recycles a row, otherwise inflates
        // a fresh row.
        ViewHolder viewHolder = ViewHolder.obtain(parent.getContext(), convertView, parent, layoutId, position);
        bindItem(viewHolder, getItem(position), position,extraValue);
        return viewHolder.getItemView();
    }

    /**
     * Called on every getView; the holder already points at the current row view, and its position
     * field has been set.
     */
    public abstract void bindItem(ViewHolder holder, T item, int position,int adapterType);

    public static class ViewHolder{
        private View itemView;
        private Context context;
        private SparseArray<View> views;
        private int position;

        /**
         * Inflating with attachToRoot false applies the parent's layout params but leaves adding
         * the view to the list itself; setTag is what lets obtain recover this holder later.
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId){
            this.views = new SparseArray<>();
            this.context = context;
            this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.itemView.setTag(this);

        }

        public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutId);
            } else {
                // Expects convertView to be a row this adapter inflated, so its tag is a
                // ViewHolder.
                holder = (ViewHolder) convertView.getTag();
                holder.itemView = convertView;
            }
            holder.position = position;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(int viewId){
            View view = views.get(viewId);
            if (view == null){
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * A missing view or a non-TextView is silently skipped; returning this allows chained
         * setters.
         */
        public ViewHolder setText2(int id, CharSequence text){
            View view = findView(id);
            if (view instanceof TextView){
                ((TextView) view).setText(text);
            }
            return this;
        }
        /**
         * Loads the image through Glide with the holder's context, and ignores views that are not
         * ImageViews.
         */
        public ViewHolder setImageUrl(int id, String url){
            View view = findView(id);
            if (view instanceof ImageView) {
                Glide.with(context).load(url).into((ImageView) view);
            }
            return this;
        }
    }
}
