/*
 * Shows second-level category entries in a RecyclerView, choosing one of two row views per entry
 * from its type value. addItems fills or extends the list and records the selected index, which is
 * passed to each row on bind so the row can draw its selected state. Each row logs an exposure
 * when bound and another when tapped, both through logExposure using the shared logInfo. Taps are
 * also forwarded with the row position to the registered listener. setLogInfo has to be called
 * before rows are bound, since logExposure reads logInfo's fields.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.category.SecondCategoryItemView;
import com.solbeno.goodnovel.view.category.SecondTagCategoryItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CategoryModel.TwoLevelListBean> mList;
    private onItemClickListener listener;
    /**
     * Index into mList of the selected entry; set by addItems or selectItem and passed to each
     * row's bindData.
     */
    private int selectedPos;
    /**
     * Channel and content-source context that logExposure copies into every log call.
     */
    private LogInfo logInfo;

    public void setLogInfo(LogInfo info) {
        logInfo = info;
    }

    public SecondCategoryAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface onItemClickListener {
        void itemLick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, which is the entry's getType(); 1 gives a category
        // row, and any other value, such as 0 or 2, gives a tag row.
        if (viewType == 1) {
            return new CategoryViewHolder(new SecondCategoryItemView(mContext));
        } else {
            return new TagViewHolder(new SecondTagCategoryItemView(mContext));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the same type value that chose the holder in onCreateViewHolder, so a
        // type-1 position always holds a CategoryViewHolder.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            ((CategoryViewHolder) holder).bindData(mList.get(position), position, selectedPos);
        } else {
            ((TagViewHolder) holder).bindData(mList.get(position), position, selectedPos);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /**
     * With isClear false, the new entries are appended, so 3 existing plus 4 new gives 7 rows. In
     * both cases pos replaces the selection, and the full refresh rebinds the visible rows so they
     * draw it.
     */
    public void addItems(List<CategoryModel.TwoLevelListBean> list, boolean isClear, int pos) {
        if (isClear) {
            mList.clear();
        }
        selectedPos = pos;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index and issues no notify, so rows already drawn keep their old selected
     * state until they are rebound.
     */
    public void selectItem(int position) {
        this.selectedPos = position;
    }

    public CategoryModel.TwoLevelListBean getSelectItem() {
        // Returns null for an empty list; otherwise returns the entry at selectedPos.
        return !ListUtils.isEmpty(mList) ? mList.get(selectedPos) : null;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the last bound position and entry so that the click handler, set once in the
     * constructor, reports the current data after the holder is recycled.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public SecondCategoryItemView itemView;
        private int pos;
        private CategoryModel.TwoLevelListBean item;

        CategoryViewHolder(View view) {
            super(view);
            itemView = (SecondCategoryItemView) view;
            initListener();
        }


        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener is optional; the click is still logged when none is set.
                    if (listener != null) {
                        listener.itemLick(pos);
                    }
                    // "2" is logged on click and "1" on bind, each with the row's position, name
                    // and id.
                    logExposure("2", pos, item.getName(), item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bindData(CategoryModel.TwoLevelListBean bean, int position, int selectedPosition) {
            pos = position;
            item = bean;
            itemView.bindData(bean, position, selectedPosition);
            // Runs on every bind, so a row that scrolls back into view is logged again.
            logExposure("1", position, bean.getName(), bean.getId());
        }
    }

    /**
     * Same as CategoryViewHolder, but wraps the tag row used for entries whose type is not 1.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {

        public SecondTagCategoryItemView itemView;
        private int pos;
        private CategoryModel.TwoLevelListBean item;

        TagViewHolder(View view) {
            super(view);
            itemView = (SecondTagCategoryItemView) view;
            initListener();
        }


        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemLick(pos);
                    }
                    logExposure("2", pos, item.getName(), item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bindData(CategoryModel.TwoLevelListBean bean, int position, int selectedPosition) {
            pos = position;
            item = bean;
            itemView.bindData(bean, position, selectedPosition);
            logExposure("1", position, bean.getName(), bean.getId());
        }
    }

    /**
     * Sends page name "xfl" and the position as text. The item id, name, position and content
     * source are each passed twice, followed by the current formatted date and then nulls.
     */
    public void logExposure(String pageType, int pos, String itemName, String itemId) {
        GnLog.getInstance().logExposure("xfl", pageType, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), itemId, itemName, String.valueOf(pos), itemId,
                itemName, String.valueOf(pos), logInfo.getContent_source(), logInfo.getContent_source(), TimeUtils.getFormatDate(), null, null, null, null,
                null, null, null, null);
    }
}
