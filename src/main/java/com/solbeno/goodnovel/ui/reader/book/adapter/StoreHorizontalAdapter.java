/*
 * Feeds a RecyclerView of end-of-book recommendation items that appears endless. The item count is
 * Integer.MAX_VALUE and each adapter position is mapped onto the records list by modulo, so the
 * records repeat in a loop. appendRecords replaces or extends the list, refreshes all items and
 * then asks scrollToBook to report, through the registered StoreHorizontalAdapterListener, where a
 * given book sits in the list. Each item view gets the shared click listener again on every bind.
 */
package com.solbeno.goodnovel.ui.reader.book.adapter;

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
    public List<RecordsBean> records;
    public Context context;
    public EndRecommendBookItemView.ClickListener clickListener;


    public StoreHorizontalAdapter(Context context, EndRecommendBookItemView.ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.records = new ArrayList<>();
    }


    /**
     * Clearing first replaces the list; otherwise data is added after the existing records. The
     * book search runs after the refresh, so the listener must already be set for the index to be
     * reported.
     */
    public void appendRecords(List<RecordsBean> data, boolean isClear, String bookId) {
        if (isClear) {
            this.records.clear();
        }
        this.records.addAll(data);
        this.notifyDataSetChanged();
        scrollToBook(bookId);

    }

    /**
     * Reports the index within records, not an adapter position, of the first record whose book id
     * equals bookId, and stops there. An empty bookId, no match or no listener reports nothing.
     */
    public final void scrollToBook(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i) != null) {
                    String id = records.get(i).getBookId();
                    if (!TextUtils.isEmpty(id) && id.equals(bookId)) {
                        //匹配到推荐书籍
                        if (listener != null) {
                            listener.onBookFound(i);
                        }

                        return;
                    }
                }
            }
        }
    }



    public interface StoreHorizontalAdapterListener {
        void onBookFound(int index);
    }

    public StoreHorizontalAdapterListener listener;

    public void setListener(StoreHorizontalAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no records nothing is bound, and the view keeps whatever it showed before.
        if (records.size()>0){
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            // Positions wrap around the list: with 5 records, position 12 binds record 12 % 5 = 2,
            // and the view receives both 12 and 2.
            recordViewHolder.bind(records.get(position % records.size()), position, position % records.size(), clickListener);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(new EndRecommendBookItemView(context));
    }

    /**
     * 返回RecyclerView的无限大小
     */
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public EndRecommendBookItemView bookItemView;

        public RecordViewHolder(View view) {
            super(view);
            bookItemView = (EndRecommendBookItemView) view;
        }

        public void bind(RecordsBean record, int position, int index, EndRecommendBookItemView.ClickListener clickListener) {
            bookItemView.setClickListener(clickListener);
            bookItemView.bindData(record,position,index);
        }
    }
}
