/*
 * Backs a list of rank entries that keeps one selected position and, for that entry, a selected
 * filter id. addItems and selectItem set the position, then call setSelectFilter(0, null), which
 * resets that entry's filter to its first one before a full rebind. The adapter reports one extra
 * row past the data, bound with null data and the end flag. Each real row decides whether to show
 * a title mark by comparing its type with the row above. Taps forward the tapped row's position to
 * the listener.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.category.RankLeftView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RankItemBean> mList;
    private onItemClickListener listener;

    /**
     * Index into mList. setSelectFilter and getSelectItem call mList.get on it, so it must lie
     * within the list whenever the list is not empty.
     */
    private int selectedPos;//选中位置

    public RankLeftAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new RankLeftView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean showTitleMark = false;
        // A mark appears where an entry's type differs from the one before it. Position 0 and the
        // last real entry always get false. Example: with types A, A, B, B the mark shows only at
        // position 2.
        if (position > 0 && position < mList.size() -1) {
            showTitleMark = mList.get(position).getType() !=
                    mList.get(position - 1).getType() ? true : false;
        }

        // Only the trailing row has position == mList.size(); it gets null data and isEnd true.
        if (mList.size() == position) { //占位 end
            ((RankLeftViewHolder) holder).bindData(null, position, this.selectedPos,true,false);
        } else {
            ((RankLeftViewHolder) holder).bindData(mList.get(position), position, this.selectedPos,false,showTitleMark);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1; //处理滑动最后一个完美定格
    }

    public void addItems(List<RankItemBean>list, boolean isRefresh, int selectedPos) {
        if (isRefresh) {
            mList.clear();
        }
        this.selectedPos = selectedPos;
        mList.addAll(list);
        setSelectFilter(0,null);
        notifyDataSetChanged();
    }

    public void selectItem(int selectedPos) {
        this.selectedPos = selectedPos;
        setSelectFilter(0,null);
        notifyDataSetChanged();
    }

    /**
     * Always acts on the entry at the field selectedPos. selectPos indexes that entry's filter
     * list and is used only when filterId is empty. Does nothing when mList is empty or the entry
     * has no filters, and issues no notify itself.
     */
    public void setSelectFilter(int selectPos, String filterId) {
        if (!ListUtils.isEmpty(mList)) {
            RankItemBean itemBean = mList.get(selectedPos);
            if (!TextUtils.isEmpty(filterId)){
                itemBean.setSelecteFilterId(filterId);
            }else {
                List<CategoryFilterBean> list = itemBean.getRankFilterList();
                if (!ListUtils.isEmpty(list)) {
                    itemBean.setSelecteFilterId(list.get(selectPos).getId());
                }
            }
        }
    }

    public RankItemBean getSelectItem() {
        if (!ListUtils.isEmpty(mList)) {
            return mList.get(selectedPos);
        }
        return null;
    }

    /**
     * Linear scan by rank id; returns -1 when the id is absent or the list is empty.
     */
    public int idToPos(String rankId) {
        if (!ListUtils.isEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(mList.get(i).getRankId(), rankId)) {
                    return i;
                }
            }
        }
        return - 1;
    }

    public List<RankItemBean> getListData() {
        // Returns the adapter's own list, so changes made through it are not followed by a notify.
        return mList;
    }

    public int getSelectedPos() {
        return selectedPos;
    }
    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public RankLeftView itemView;
        private int pos;

        RankLeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankLeftView) itemView;
            initListener();
        }

        public void bindData(RankItemBean data, int pos,int selectedPos,boolean isEnd,boolean showTitleMark) {
            this.pos = pos;
            itemView.bindData(data, pos,selectedPos,isEnd,showTitleMark);
        }

        private void initListener() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // pos is the position stored at the last bind. For the trailing row it
                        // equals mList.size().
                        listener.itemLick(pos);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void itemLick(int pos);
    }

}
