/*
 * Shows recently read books as BookListItemView rows that switch between a normal mode and a
 * manager mode for selecting several books to delete. The mode lives in currentManagerMode and
 * reaches every row on the next bind, so each mode change ends in a full notify. A row's checkbox
 * state is written back into its record's shelfIsChecked, which getAllSelectedBooks reads and
 * setAllItemSelectStatus overwrites. The host then removes books by id with deleteDataFromAdapter.
 * In normal mode a tap logs an exposure event and opens the book detail page.
 */
package com.solbeno.goodnovel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecentReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MODE_COMMON = 1;
    public static final int MODE_MANAGER = 2;
    /**
     * MODE_COMMON or MODE_MANAGER; passed to every row in setData.
     */
    private int currentManagerMode = MODE_COMMON;
    private OnCheckedChangeAndDeleteListener mOnCheckedChangeListener;
    private BaseActivity mActivity;

    private List<ReadRecordsModel.RecordsBean> list;

    public RecentReadAdapter(BaseActivity activity) {
        mActivity = activity;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(new BookListItemView(mActivity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<ReadRecordsModel.RecordsBean> reList, boolean isRefresh) {
        if (isRefresh) {
            list.clear();
        }
        list.addAll(reList);
        notifyDataSetChanged();
    }

    /**
     * Only switches the mode; existing check flags are left as they are.
     */
    public void entryDeleteMode() {
        currentManagerMode = MODE_MANAGER;
        notifyDataSetChanged();
    }

    public void exitDeleteMode() {
        currentManagerMode = MODE_COMMON;
        // Clearing all checks also performs the notify that redraws the rows in common mode.
        setAllItemSelectStatus(false);
    }

    /**
     * Sets the flag on every record, so the following bind shows all rows checked or all
     * unchecked.
     */
    public void setAllItemSelectStatus(boolean isSelectedAll) {
        if (!ListUtils.isEmpty(list)) {
            for (ReadRecordsModel.RecordsBean bean : list) {
                bean.shelfIsChecked = isSelectedAll;
            }
        }
        notifyDataSetChanged();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
    private int pos;

    public ListViewHolder(View itemView) {
        super(itemView);
        mBookListItemView = (BookListItemView) itemView;
        setListener();
    }

    public BookListItemView mBookListItemView;
    private ReadRecordsModel.RecordsBean recordsBean;

    /**
     * All three listeners are attached once per holder and read recordsBean and pos at event time,
     * so they act on whatever record was bound last.
     */
    private void setListener() {
        mBookListItemView.setOnCheckedChangeListener(new BookListItemView.CheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (recordsBean != null) {
                    // Storing the state in the record keeps it when the row is recycled and
                    // rebound.
                    recordsBean.shelfIsChecked = isChecked;
                }

                if (mOnCheckedChangeListener != null) {
                    // Passes this row's new checked state, not an all-selected flag.
                    mOnCheckedChangeListener.onCheckedChanged(isChecked);
                }
            }
        });

        mBookListItemView.setOnDeleteItemListener(new BookListItemView.DeleteItemListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onDeleteItem(recordsBean.bookId);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBookListItemView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mBookListItemView.isManagerMode()) {
                    // In manager mode a tap toggles the row's selection instead of opening the
                    // book.
                    mBookListItemView.setSelected(!mBookListItemView.isBookSelected());
                } else {
                    if (recordsBean != null) {
                        //最近阅读和云货架
                        GnLog.getInstance().logExposure(
                                "ysj",
                                "2",
                                "ysj",
                                "CloudShelf",
                                "0",
                                recordsBean.bookId,
                                recordsBean.bookName,
                                String.valueOf(pos),
                                recordsBean.bookId,
                                recordsBean.bookName,
                                String.valueOf(pos),
                                "BOOK",
                                TimeUtils.getFormatDate(),
                                "",
                                recordsBean.bookId,
                                ""
                        );
                        // Runs after the exposure log, with the same bookId.
                        JumpPageUtils.openBookDetail(mActivity, recordsBean.bookId);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(ReadRecordsModel.RecordsBean recordsBean, int pos) {
        // A null record leaves the holder's previous record, position and view content unchanged.
        if (recordsBean != null) {
            this.recordsBean = recordsBean;
            this.pos = pos;
            int bookType = 0;
            int discount = 0;
            // Without promotion info the row gets type 0, discount 0 and end time 0.
            long endTime = 0;
            PromotionInfo promotionInfo = recordsBean.promotionInfo;
            if (promotionInfo != null) {
                bookType = promotionInfo.getPromotionType();
                discount = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }

            // The row's time text comes from the record's utime.
            mBookListItemView.setReadData(DeviceUtils.getTimeBeforeAccurate(mActivity, recordsBean.utime));
            mBookListItemView.setBookInfo(
                    recordsBean.bookId,
                    recordsBean.pseudonym,
                    recordsBean.bookName,
                    recordsBean.cover,
                    0,
                    currentManagerMode,
                    recordsBean.shelfIsChecked,
                    recordsBean.labels,
                    true,
                    pos,
                    bookType,
                    discount,
                    endTime);
        }
    }
}

/**
 * Returns null when the list is empty. Otherwise it returns a new list, possibly empty, of the
 * records whose shelfIsChecked is set.
 */
public List<ReadRecordsModel.RecordsBean> getAllSelectedBooks() {
    if (!ListUtils.isEmpty(list)) {
        List<ReadRecordsModel.RecordsBean> selectedBooks = new ArrayList<>();
        for (ReadRecordsModel.RecordsBean bean : list) {
            if (bean.shelfIsChecked) {
                selectedBooks.add(bean);
            }
        }
        return selectedBooks;
    }
    return null;

    }

    public boolean isDeleteMode() {
        return currentManagerMode == MODE_MANAGER;
    }

    /**
     * Removes every record whose non-empty bookId appears in idLists and returns how many remain;
     * null records and records without an id stay. Example: records a, b, c with idLists [b] leave
     * 2. Returns 0 without a notify when the list is already empty.
     */
    public int deleteDataFromAdapter(List<String> idLists) {
        if (!ListUtils.isEmpty(list)) {
            // remove through the iterator so that indices do not shift mid-loop
            Iterator<ReadRecordsModel.RecordsBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ReadRecordsModel.RecordsBean bean = iterator.next();
                if (bean != null && !TextUtils.isEmpty(bean.bookId) && idLists.contains(bean.bookId)) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
            return list.size();
        }
        return 0;
    }

    public void setOnCheckedAndDeleteChangeListener(OnCheckedChangeAndDeleteListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    /**
     * onCheckedChanged receives a single row's state, and onDeleteItem receives the bookId of the
     * row whose delete control was tapped.
     */
    public interface OnCheckedChangeAndDeleteListener {
        void onCheckedChanged(boolean isAllSelected);

        void onDeleteItem(String bookId);
    }
}
