/*
 * Shows a writer's book series list in which each item's showStyle decides the row kind: style 1
 * is a dismissible tips row and style 2 is a series book row. setData supplies the items and a
 * TipsClickListener, and each book row forwards its item clicks and tips clicks to that listener.
 * Closing the tips row removes it from the list and saves a value through SpData.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.writing.WhiteBookSeries;
import com.solbeno.goodnovel.ui.writer.fragment.SeriesBookFragment;
import com.solbeno.goodnovel.ui.writer.view.SeriesBookItemView;
import com.solbeno.goodnovel.ui.writer.view.SeriesBookItemViewTips;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.ArrayList;
import java.util.List;

public class WriterSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<WhiteBookSeries.WebBookSeriesVosDTO> items = null;
    public SeriesBookFragment.TipsClickListener tipsClickListener;

    public WriterSeriesAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public List<WhiteBookSeries.WebBookSeriesVosDTO> getItems() {
        return items;
    }

    /**
     * The listener is stored before the null and empty checks, so it is set even when the list is
     * not replaced.
     */
    public void setData(List<WhiteBookSeries.WebBookSeriesVosDTO> update, SeriesBookFragment.TipsClickListener listener) {
        this.tipsClickListener = listener;
        if (update == null) {
            return;
        }
        if (update.size() == 0) {
            return;
        }
        items.clear();
        if (!ListUtils.isEmpty(update)) {
            items.addAll(update);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // showStyle is used directly as the view type, so onCreateViewHolder and onBindViewHolder
        // branch on the same numbers.
        return items.get(position).getShowStyle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows with a style other than 1 or 2 get a SeriesBookItemView from onCreateViewHolder but
        // are not bound here.
        if (getItemViewType(position) == 1) {
            BookViewHolder bookViewHolder = (BookViewHolder) holder;
            bookViewHolder.bindTips(position);
        } else if (getItemViewType(position) == 2) {
            BookViewHolder bookViewHolder = (BookViewHolder) holder;
            bookViewHolder.bindBook(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            SeriesBookItemViewTips itemView = new SeriesBookItemViewTips(parent.getContext());
            BookViewHolder bookViewHolder = new BookViewHolder(itemView);
            return bookViewHolder;
        } else if (viewType == 2) {
            SeriesBookItemView itemView = new SeriesBookItemView(parent.getContext());
            BookViewHolder bookViewHolder = new BookViewHolder(itemView);
            return bookViewHolder;
        } else {
            // Any other style falls back to the plain series book view, so every view type yields
            // a holder.
            SeriesBookItemView itemView = new SeriesBookItemView(parent.getContext());
            BookViewHolder bookViewHolder = new BookViewHolder(itemView);
            return bookViewHolder;
        }

    }


    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SeriesBookItemView seriesItemView;
        public SeriesBookItemViewTips tipsItemView;

        /**
         * Only one of seriesItemView and tipsItemView is set, depending on the view class.
         * bindBook uses the first and bindTips the second, so each must only be called for its own
         * row kind.
         */
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof SeriesBookItemView) {
                this.seriesItemView = (SeriesBookItemView) itemView;
            } else if (itemView instanceof SeriesBookItemViewTips) {
                this.tipsItemView = (SeriesBookItemViewTips) itemView;
            }
        }

        public void bindBook(WhiteBookSeries.WebBookSeriesVosDTO bookInfo, int position) {
            if (bookInfo != null) {
                // Clicks reach tipsClickListener as it is at click time, so a later setData with a
                // new listener also applies to rows bound earlier.
                seriesItemView.bindData(bookInfo, position, items.size(), new WriterSeriesAdapterItemTipsClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        tipsClickListener.onItemClick(position);
                    }

                    @Override
                    public void onTipsClick(View view) {
                        tipsClickListener.onTipsClick(view);
                    }
                });
            }
        }

        public void bindTips(int position) {
            // The position argument is not used; the close handler looks only at index 0.
            tipsItemView.setTopViewData(new WriterSeriesTipsCloseListener() {
                @Override
                public void close() {
                    // Removal happens only while the first item is still a tips row, so a second
                    // close after the tips are gone removes nothing. The removal is followed by
                    // saving "1" through SpData.setSeriesListTips.
                    if (items.get(0).getShowStyle() == 1) {
                        items.remove(0);
                        notifyDataSetChanged();
                        SpData.setSeriesListTips("1");
                    }
                }
            });
        }
    }

    public interface WriterSeriesAdapterItemTipsClickListener {
        void onItemClick(int position);

        void onTipsClick(View view);
    }

    public interface WriterSeriesTipsCloseListener {
        void close();
    }

}
