/*
 * Lists signed books for series editing beneath a fixed header row. Position 0 is always a
 * SeriesBookEditTopView bound to the TopViewInterface passed to the constructor. Positions from 1
 * on show the books in items, shifted by one. updateList replaces the books and redraws the list,
 * and getTopView exposes the header view once RecyclerView has created it.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.ui.writer.view.SeriesBookEditItemView;
import com.solbeno.goodnovel.ui.writer.view.SeriesBookEditTopView;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SeriesBookEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<SignedBookListInfo.MyContractBookVosDTO> items = null;
    /**
     * Assigned each time onCreateViewHolder builds a header view, so it refers to the most recent
     * one and is null before the first layout.
     */
    public SeriesBookEditTopView topView;
    public TopViewInterface topViewListener;

    public SeriesBookEditAdapter(BaseActivity activity, TopViewInterface listener) {
        this.activity = activity;
        items = new ArrayList<>();
        this.topViewListener = listener;
    }

    public List<SignedBookListInfo.MyContractBookVosDTO> getItems() {
        return items;
    }

    public SeriesBookEditTopView getTopView() {
        return topView;
    }

    /**
     * Null or empty updates are ignored, so the previous books stay shown; any other list replaces
     * items entirely.
     */
    public void updateList(List<SignedBookListInfo.MyContractBookVosDTO> update) {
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
        // Adds one row for the header, so the header still appears when items is empty.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            topViewHolder.bindTopView(0);
        } else {
            BookViewHolder bookViewHolder = (BookViewHolder) holder;
            // Rows after the header map back by one: position 3 shows items.get(2) and passes
            // index 2 to the item view.
            bookViewHolder.bindBook(items.get(position - 1), (position - 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            topView = new SeriesBookEditTopView(parent.getContext());
            TopViewHolder topViewHolder = new TopViewHolder(topView);
            return topViewHolder;
        } else {
            SeriesBookEditItemView itemView = new SeriesBookEditItemView(parent.getContext());
            BookViewHolder bookViewHolder = new BookViewHolder(itemView);
            return bookViewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        public SeriesBookEditTopView topView;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            topView = (SeriesBookEditTopView) itemView;
        }

        public void bindTopView(int position) {
            // The position argument is not used; the header only receives the adapter's listener,
            // read through getListener.
            topView.setViewData(getListener(SeriesBookEditAdapter.this));
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SeriesBookEditItemView itemView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SeriesBookEditItemView) itemView;
        }

        public void bindBook(SignedBookListInfo.MyContractBookVosDTO bookInfo, int position) {
            // A null entry leaves the recycled view showing whatever it was last bound to.
            if (bookInfo != null) {
                itemView.bindData(bookInfo, position);
            }
        }
    }

    public static TopViewInterface getListener(SeriesBookEditAdapter adapter) {
        return adapter.topViewListener;
    }


    /**
     * Callbacks for the header view. The adapter never calls them itself; it only hands the
     * listener to SeriesBookEditTopView.
     */
    public interface TopViewInterface {
        void onTopItemClick(String type);

        void onTopButtonClick();
    }
}
