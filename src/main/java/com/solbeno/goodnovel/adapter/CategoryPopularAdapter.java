/*
 * Shows a list of category filter entries, each in a PopularItemView, and hands every row the
 * stored selectedId so the matching entry can be marked. Changing that id through addItems or
 * selectItem and refreshing the whole list is enough to move the mark. Taps go from each holder to
 * the single listener registered with setClickListener, carrying the bean that holder last bound.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.view.category.PopularItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryFilterBean> mList;

    private Context mContext;
    private onItemClickListener listener;
    /**
     * Id of the marked entry. It is passed to each item view rather than a position, so it still
     * points at the same entry after more pages are appended.
     */
    private String selectedId;

    public CategoryPopularAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PopularItemView itemView = new PopularItemView(mContext);
        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindData(mList.get(position), selectedId);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With isClearData false the new entries are appended after the current ones. The selected id
     * is replaced either way, and the full refresh rebinds every row with it.
     */
    public void addItems(List<CategoryFilterBean> list, boolean isClearData, String id) {
        if (isClearData) {
            mList.clear();
        }
        mList.addAll(list);
        this.selectedId = id;
        notifyDataSetChanged();

    }

    /**
     * Only the id is stored and the list redrawn; the click listener is not called from here.
     */
    public void selectItem(CategoryFilterBean bean) {
        this.selectedId = bean.getId();
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public PopularItemView itemView;
        /**
         * Bean from the most recent bindData. The click handler reads it, so a tap reports
         * whatever this recycled holder currently shows and is ignored before the first bind.
         */
        private CategoryFilterBean item;

        ItemViewHolder(View view) {
            super(view);
            itemView = (PopularItemView) view;
            initListener();
        }

        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after holders
                    // were created still receives taps.
                    if (listener != null && item != null) {
                        listener.itemLick(item);
                    }
                    // Reports the click to the Sensors Data analytics SDK after the app's own
                    // handling.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bindData(CategoryFilterBean bean, String id) {
            item = bean;
            itemView.bindData(bean, id);
        }
    }

    public interface onItemClickListener {
        void itemLick(CategoryFilterBean bean);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
