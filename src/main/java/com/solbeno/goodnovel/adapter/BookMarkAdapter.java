/*
 * Backs a bookmark list in a RecyclerView with two declared row kinds: a title inflated from a
 * layout and a content row built from BookMarkItemView. Data changes go through addData,
 * deleteItem and clearData, each followed by a full redraw. Content rows register their tap and
 * delete callbacks once when the holder is created and route both to the single
 * OnMarkItemListener, which is read only when a tap happens.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.view.reader.BookMarkItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values that onCreateViewHolder switches on: TITLE inflates the title layout,
     * CONTENT builds a BookMarkItemView.
     */
    public static final int TITLE = 0;
    public static final int CONTENT = 1;

    Context mContext;
    private SparseBooleanArray mBooleanMap;
    List<BookMark> mGroups;
    /**
     * Public and also set through setOnItemListener; despite its name it receives both row taps
     * and delete taps.
     */
    public OnMarkItemListener deleteListener;

    public BookMarkAdapter(Context context) {
        mContext = context;
        mGroups = new ArrayList<BookMark>();
        mBooleanMap = new SparseBooleanArray();
    }

    /**
     * Does nothing, including no redraw, when the list is already empty.
     */
    public void clearData(){
        if(mGroups != null && mGroups.size() > 0){
            mGroups.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * isClear true replaces the contents and false appends them; list must not be null.
     */
    public void addData(List<BookMark> list, boolean isClear) {

        if (isClear) {
            mGroups.clear();
        }
        mGroups.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored, so position 5 on a 5-item list changes nothing.
     */
    public void deleteItem(int position){
        if(mGroups.size() > position){
            mGroups.remove(position);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case TITLE:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_book_mark_item_title, parent, false);
                TitleHolder titleHolder = new TitleHolder(itemView);
             return titleHolder;

            case CONTENT:
                ContentHolder contentHolder = new ContentHolder(new BookMarkItemView(parent.getContext()));
                return contentHolder;

            default:
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {

        } else if (holder instanceof TitleHolder) {
        }
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    /**
     * The title TextView is looked up once in the constructor; setTitle only replaces its text.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bookMark_title);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * Position reported by the delete callback; it is written only by bindResult and stays 0
         * until bindResult runs.
         */
        int position;
        BookMarkItemView resultItemView;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);

            resultItemView = (BookMarkItemView) itemView;
            initListener();
        }
        /**
         * Both callbacks read deleteListener when tapped, so a listener set after the holder
         * exists still receives events; the tracking call runs after the listener in each case.
         */
        private void initListener() {
            resultItemView.setOnDeleteItemListener(new BookMarkItemView.DeleteItemListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (deleteListener != null) {
                        // Sends the position stored by the last bindResult call, not the holder's
                        // current adapter position.
                        deleteListener.onDelete(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            resultItemView.setOnItemListener(new BookMarkItemView.ClickItemListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (deleteListener != null) {
                        // Row taps pass only the tapped view, with no position attached.
                        deleteListener.onClick(view);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * The delete callback reports whatever position was last passed here.
         */
        public void bindResult(String name,final int position) {
            resultItemView.setContent(name);
            this.position = position;
        }
    }

    public void setOnItemListener(OnMarkItemListener listener) {
        deleteListener = listener;
    }

    public interface OnMarkItemListener {
        void onClick(View view);

        void onDelete(int position);
    }
}
