/*
 * Shows store tags as buttons inflated from a layout, and marks the tag at selectPos with white
 * text and a gradient. A click reports the view and the row's position to a GNClickListener.
 * setSelectPos only stores the index, so the caller has to redraw rows to move the highlight.
 * addItems appends tags, or replaces them when refresh is set.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter<StoreTagAdapter.StoreTagHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private GNClickListener gnClickListener;
    /**
     * Defaults to 0, so the first tag is highlighted until another position is set.
     */
    private int selectPos;

    public StoreTagAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setSelectItemListener(GNClickListener gnClickListener) {
        this.gnClickListener = gnClickListener;
    }

    @NonNull
    @Override
    public StoreTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the layout's root are not applied by
        // the inflater.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_item_store_tag, null);
        StoreTagHolder holder = new StoreTagHolder(contentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreTagHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the index and does not notify, so visible rows keep their old look until they
     * are rebound.
     */
    public void setSelectPos(int pos) {
        this.selectPos = pos;
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Returns the live list rather than a copy; the caller's changes appear after the next notify.
     */
    public List<StoreItemInfo> getList() {
        return mList;
    }

    public void addItems(List<StoreItemInfo> list, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class StoreTagHolder extends RecyclerView.ViewHolder {
        private SuperButton tagTv;
        /**
         * Updated on every bind so the click listener, which is set only once in the constructor,
         * reports the current row.
         */
        private int pos;

        public StoreTagHolder(View contentView) {
            super(contentView);
            tagTv = contentView.findViewById(R.id.category_tv_tag);
            // Reads gnClickListener and pos at click time, so a listener set after the holders
            // were created still gets the clicks.
            tagTv.setOnClickListener(view -> {
                if (gnClickListener != null) {
                    gnClickListener.click(view, pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        public void bindData(StoreItemInfo itemInfo, int pos) {
            tagTv.setText(itemInfo.getName());
            this.pos = pos;
            // Both branches set the text color and gradient, so a recycled holder never keeps the
            // look of the other state.
            if (pos == selectPos) {
                tagTv.setTextColor(CompatUtils.getColor(mContext, R.color.white));
                tagTv.setShapeGradientStartColor(mContext.getResources().getColor(R.color.color_100_F868C9))
                        .setShapeGradientEndColor(mContext.getResources().getColor(R.color.color_EE3799))
                        .setUseShape();
            } else {
                tagTv.setTextColor(CompatUtils.getColor(mContext, R.color.color_100_18050F));
                tagTv.setShapeGradientStartColor(mContext.getResources().getColor(R.color.color_5_18050F))
                        .setShapeGradientEndColor(mContext.getResources().getColor(R.color.color_5_18050F))
                        .setUseShape();
            }
        }
    }

}
