/*
 * Lists a writer's book records, with a tips header in the first row and a StoreBookItemView in
 * each later row. getItemViewType fixes row 0 as the header, so the record at list index 0 is
 * never bound as content, and record i appears at row i for i of 1 or more. Each content row
 * relays its button actions to the registered WriterStoreAdapterItemListener, attaching the record
 * bound to that row.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.view.StoreBookItemView;
import com.solbeno.goodnovel.ui.writer.view.StoreBookItemViewOne;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.viewmodels.WriterRecordListItem;

import java.util.ArrayList;
import java.util.List;

public class WriterStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mActivity;
    private List<WriterRecordListItem> list = null;
    /**
     * View types returned by getItemViewType; any other value would still create a content view.
     */
    public final static int TOP_VIEW_TIPS_TYPE = 1;
    public final static int CONTENT_TYPE = 2;
    private WriterStoreAdapterItemListener mWriterStoreAdapterItemListener;

    public WriterStoreAdapter(BaseActivity activity) {
        this.mActivity = activity;
        list = new ArrayList<>();

    }

    /**
     * Null and empty lists both return early, so the current rows stay on screen instead of being
     * cleared; a non-empty list replaces them.
     */
    public void setData(List<WriterRecordListItem> data) {
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        list.clear();
        if (!ListUtils.isEmpty(data)) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW_TIPS_TYPE) {
            return new BookViewHolder(new StoreBookItemViewOne(parent.getContext()));
        } else if (viewType == CONTENT_TYPE) {
            return new BookViewHolder(new StoreBookItemView(parent.getContext()));
        }
        return new BookViewHolder(new StoreBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row receives only its position; content rows receive the record at the same
        // list index.
        if (getItemViewType(position) == TOP_VIEW_TIPS_TYPE) {
            ((BookViewHolder) holder).setTopData(position);
        } else if (getItemViewType(position) == CONTENT_TYPE) {
            ((BookViewHolder) holder).setData(list.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class BookViewHolder extends RecyclerView.ViewHolder {

        private StoreBookItemView storeBookItemView;
        private StoreBookItemViewOne storeBookItemViewOne;
        /**
         * Record bound most recently to this holder; the callbacks read it when they fire, so
         * after recycling they report the new row's record.
         */
        private WriterRecordListItem listItem;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof StoreBookItemView) {
                storeBookItemView = (StoreBookItemView) itemView;
            } else if (itemView instanceof StoreBookItemViewOne) {
                storeBookItemViewOne = (StoreBookItemViewOne) itemView;
            }
        }

        public void setTopData(int position) {
            storeBookItemViewOne.setTopViewData(position);
        }


        /**
         * exposure is the adapter position, passed on to the view unchanged. A null record returns
         * early, leaving the previous record and listener in place.
         */
        public void setData(WriterRecordListItem info, int exposure) {
            if (info != null) {
                listItem = info;
                storeBookItemView.setViewData(info, exposure);
                // A fresh listener is installed on every bind; with no adapter listener
                // registered, each callback does nothing.
                storeBookItemView.setOnStoreBookItemViewListener(new StoreBookItemView.StoreBookItemViewListener() {
                    @Override
                    public void onShowTipsControl(View view, String bookId) {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.onShowTipsControl(view, bookId);
                        }
                    }

                    @Override
                    public void onBookControl() {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.onBookControl(listItem);
                        }
                    }

                    @Override
                    public void onSignResume() {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.onSignResume(listItem);
                        }
                    }

                    @Override
                    public void onSignRefuse() {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.onSignRefuse(listItem);
                        }
                    }

                    @Override
                    public void contractBook() {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.contractBook(listItem);
                        }
                    }

                    @Override
                    public void onBookShip() {
                        if (mWriterStoreAdapterItemListener != null) {
                            mWriterStoreAdapterItemListener.onBookShip(listItem);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header even when the list holds a single record, so an adapter given one
        // record shows only the header.
        if (position == 0) {
            return TOP_VIEW_TIPS_TYPE;
        }
        return CONTENT_TYPE;
    }

    public void setOnWriterStoreAdapterItemListener(WriterStoreAdapterItemListener listener) {
        this.mWriterStoreAdapterItemListener = listener;
    }

    /**
     * Receives the row actions; every method except onShowTipsControl gets the whole record for
     * the row that fired.
     */
    public interface WriterStoreAdapterItemListener {

        void onShowTipsControl(View itemView, String info);

        void onBookControl(WriterRecordListItem listItem);

        void onSignResume(WriterRecordListItem listItem);

        void onSignRefuse(WriterRecordListItem listItem);

        void contractBook(WriterRecordListItem listItem);

        void onBookShip(WriterRecordListItem listItem);
    }

}
