/*
 * Shows the top row of category filters in CategoryTopItemView cells, with one cell marked as
 * selected by position. The adapter stores that position and hands it to every cell on bind. On a
 * tap the cell compares it with its own position, so tapping the already selected cell does
 * nothing. idToPos turns a filter id into a position that can then be passed to selectItem, and
 * getSelectItem reads the bean at the stored position.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.category.CategoryTopItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryFilterBean> mList;

    private Context mContext;
    private onItemClickListener listener;
    /**
     * Index into mList, starting at 0. Callers must keep it within 0 to size minus 1, since
     * getSelectItem indexes with it directly.
     */
    private int selectedPos;

    public CategoryTopAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CategoryTopItemView rightItemView = new CategoryTopItemView(mContext);
        return new RankLeftViewHolder(rightItemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RankLeftViewHolder) holder).bindData(mList.get(position), position, selectedPos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The selection and the new items take effect together in one full refresh. With isClearData
     * false the position refers to the combined list.
     */
    public void addItems(List<CategoryFilterBean> list, boolean isClearData, int selectedPos) {
        if (isClearData) {
            mList.clear();
        }
        this.selectedPos = selectedPos;
        mList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Only stores the position and redraws; the click listener is not invoked from here.
     */
    public void selectItem(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    /**
     * Returns null only for an empty list; otherwise it reads mList at selectedPos, for example
     * entry 2 of a five-item list.
     */
    public CategoryFilterBean getSelectItem() {
        if (!ListUtils.isEmpty(mList)) {
            return mList.get(selectedPos);
        }
        return null;
    }

    /**
     * Linear search with TextUtils.equals, which treats two nulls as equal. The first match wins
     * when ids repeat. For ids [a, b, c], "c" gives 2, and an unknown id or an empty list gives
     * -1.
     */
    public int idToPos(String id) {
        if (!ListUtils.isEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(mList.get(i).getId(), id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public CategoryTopItemView itemView;
        /**
         * Position from the last bind, used when this cell is tapped.
         */
        private int pos;

        RankLeftViewHolder(View view) {
            super(view);
            itemView = (CategoryTopItemView) view;
            initListener();
        }

        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Comparing with the outer selectedPos drops taps on the current selection.
                    // The tap itself does not change selectedPos; only selectItem or addItems
                    // does.
                    if (listener != null && pos != selectedPos) {
                        listener.itemLick(pos);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bindData(CategoryFilterBean bean, int pos, int selectedPos) {
            this.pos = pos;
            itemView.bindData(bean, pos, selectedPos);
        }
    }

    public interface onItemClickListener {
        void itemLick(int pos);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
