/*
 * Feeds a horizontal RecyclerView of book records that looks endless, because it reports
 * Integer.MAX_VALUE items and wraps each position onto the stored list. addItems replaces or
 * appends records, redraws everything, and then looks up a book id. If that id is found, its index
 * goes to the listener so the host can scroll to it. That listener must be set before addItems for
 * the scroll callback to fire.
 */
package com.solbeno.goodnovel.ui.reader.book.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.ui.reader.book.view.EndRecommendBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private EndRecommendBookItemView.ClickListener clickListener;

    private List<RecordsBean> mList;
    private Context mContext;

    private StoreHorizontalAdapterListener mStoreHorizontalAdapterListener;


    public StoreHorizontalAdapter(Context context, EndRecommendBookItemView.ClickListener clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same item view, which the holder's cast relies on.
        return new RecordViewHolder(new EndRecommendBookItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are bound when there is at least one record. The guard also keeps the modulo
        // below from dividing by zero on an empty list. Example: with 5 records, position 12
        // shows record 2 (12 % 5), which is passed as realPosition.
        if (mList.size() > 0) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            recordViewHolder.bindData(mList.get(position % mList.size()), position, position % mList.size(), clickListener);
        }

    }

    /**
     * When isFresh is true, the old records are dropped first; otherwise the new records go after
     * them.
     */
    public void addItems(List<RecordsBean> list, boolean isFresh, String bookId) {
        if (isFresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
        selectItem(bookId);
    }

    /**
     * Only the first record whose book id matches is reported. Its index is the one in mList, not
     * a wrapped adapter position. A null or empty bookId reports nothing.
     */
    private void selectItem(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) != null && !TextUtils.isEmpty(mList.get(i).getBookId()) && mList.get(i).getBookId().equals(bookId)) {
                    if (null != mStoreHorizontalAdapterListener) {
                        mStoreHorizontalAdapterListener.onScrollTo(i);
                    }
                    return;
                }
            }
        }
    }

    public void setOnStoreHorizontalAdapterListener(StoreHorizontalAdapterListener mStoreHorizontalAdapterListener) {
        this.mStoreHorizontalAdapterListener = mStoreHorizontalAdapterListener;
    }

    @Override
    public int getItemCount() {
        // The count stays fixed even when the list is empty, so holders are still created but are
        // left unbound by the guard in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public EndRecommendBookItemView itemView;

        RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (EndRecommendBookItemView) itemView;
        }

        /**
         * position is the raw adapter position; realPosition is the record's index in the list.
         */
        public void bindData(RecordsBean recordsBean, int position, int realPosition, EndRecommendBookItemView.ClickListener clickListener) {
            itemView.setClickListener(clickListener);
            itemView.setData(recordsBean, position, realPosition);
        }
    }

    public interface StoreHorizontalAdapterListener {
        void onScrollTo(int index);
    }
}
