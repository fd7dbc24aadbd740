/*
 * Feeds a grouped RecyclerView of bookmarks in which each BookMarkInfo is a group, its header
 * shows the chapter name and its children are its BookMarkItem list, with no footers. Callers
 * append or replace groups through addBooksMasks, and child rows send delete and open taps to the
 * OnMarkItemListener. A delete rebuilds the group's list without the item before calling onDelete.
 * It then drops the group once it has no items and calls showEmpty when no group is left, so the
 * listener always sees state that is already updated.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.BookMarkInfo;
import com.solbeno.goodnovel.model.BookMarkItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Backing list of groups; group counts, header binding and child binding all index into it by
     * groupPosition, so it is changed only together with a notify call.
     */
    private ArrayList<BookMarkInfo> mGroups = new ArrayList<>();
    public OnMarkItemListener bookMarkItemListener;

    public GroupedListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends groups, clearing the old ones first when isRefresh is set; the size check only skips
     * clearing an already empty list. For example, with 3 groups held, passing two groups with
     * isRefresh true leaves 2, and with false leaves 5.
     */
    public void addBooksMasks(List<BookMarkInfo> mList, boolean isRefresh) {
        if (mGroups.size() > 0) {
            if (isRefresh) {
                mGroups.clear();
            }
        }
        mGroups.addAll(mList);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null reports zero children instead of failing.
        List<BookMarkItem> list = mGroups.get(groupPosition).list;
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;

    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.fragment_book_mark_item_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.fragment_book_mark_item_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        BookMarkInfo bookMaskInfo = mGroups.get(groupPosition);
        holder.setText(R.id.bookMark_title, bookMaskInfo.getChapterName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {
        BookMarkInfo bookMaskInfo = mGroups.get(groupPosition);
        BookMarkItem bookMaskItem = bookMaskInfo.list.get(childPosition);
        // Delete does anything only when a listener is set; the analytics call below runs either
        // way.
        holder.get(R.id.reDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookMarkItemListener != null) {
                    List<BookMarkItem> list = bookMaskInfo.list;
                    // Builds a new list instead of removing from the shared one, so the group's
                    // list object is replaced and onDelete receives the group already without the
                    // item.
                    ArrayList<BookMarkItem> remainingItems = new ArrayList<>();
                    remainingItems.addAll(list);
                    remainingItems.remove(bookMaskItem);
                    bookMaskInfo.list = remainingItems;
                    bookMarkItemListener.onDelete(bookMaskInfo, bookMaskItem);
                    // When the last item goes, the whole group is removed so no header is left
                    // without children; showEmpty fires only once no groups remain.
                    if (remainingItems.size() == 0) {
                        mGroups.remove(bookMaskInfo);
                        notifyChildRemoved(groupPosition, childPosition);
                        // The full refresh rebinds every row, because positions captured by other
                        // rows' click listeners at bind time are stale after the removal.
                        notifyDataChanged();
                        if (mGroups.size() == 0) {
                            bookMarkItemListener.showEmpty();
                        }
                    } else {
                        notifyChildRemoved(groupPosition, childPosition);
                        notifyDataChanged();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.get(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookMarkItemListener != null) {
                    // Opens the bookmark at the start position stored in its item.
                    bookMarkItemListener.onClick(bookMaskInfo, bookMaskItem.getStartPos());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.setText(R.id.content, bookMaskItem.getContent());
    }

    public void setOnItemListener(OnMarkItemListener listener) {
        bookMarkItemListener = listener;
    }

    public interface OnMarkItemListener {
        void onDelete(BookMarkInfo markInfo, BookMarkItem markItem);

        void onClick(BookMarkInfo markInfo, long pos);

        void showEmpty();
    }

}
