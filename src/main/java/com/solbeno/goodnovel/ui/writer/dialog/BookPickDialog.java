/*
 * Shows a popup list of books, one CalendarBookView row per SimpleBook, spanning the device width.
 * bindData copies the books into the adapter. selectPos is shared with the adapter, so each row
 * can draw whether it is selected. Tapping a row when a listener is set records the new selection,
 * reports the book id, name and position through itemLick, and dismisses the popup. The dismiss
 * listener then resets the window alpha to full and calls the listener's dismiss.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.model.SimpleBook;
import com.solbeno.goodnovel.ui.writer.view.CalendarBookView;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookPickDialog extends BasePopupWindow {


    private Activity mActivity;
    private onItemClickListener listener;
    private List<SimpleBook> bookNames;
    /**
     * Position of the selected row. Each ItemViewHolder bind reads it, and setSelectPos or a row
     * tap updates it.
     */
    private int selectPos = 0;
    private ListAdapter listAdapter;
    private RecyclerView mRecyclerView;

    public BookPickDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
        bookNames = new ArrayList<>();
        // When no inflater is returned, no content view or width is set.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View mContentView = inflater.inflate(R.layout.dialog_pick_book, null);
            setContentView(mContentView);
            setWidth(DeviceUtils.getWidthReturnInt());
        }
    }

    @Override
    protected void initView(View v) {

        // initData attaches the adapter to this field, so it needs initView to have run first.
        mRecyclerView = v.findViewById(R.id.recycler);


        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    protected void initData(View v) {
        LinearLayoutManager mManager = new LinearLayoutManager(mActivity);
        mManager.setOrientation(RecyclerView.VERTICAL);
        listAdapter = new ListAdapter();
        mRecyclerView.setLayoutManager(mManager);

        mRecyclerView.setAdapter(listAdapter);
    }

    @Override
    protected void setListener(View v) {

        // Fires on every dismissal, including the one a row tap triggers, so in that case
        // listener.dismiss follows itemLick.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // After showing, the background is made transparent and the activity window alpha is
        // restored to full.
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(1f);
    }


    public void bindData(List<SimpleBook> list) {
        // A null or empty list is ignored, so the previous rows stay on screen.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        bookNames.clear();
        bookNames.addAll(list);
        listAdapter.setData(bookNames);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Takes effect on the next bind of the rows, because no refresh is triggered here.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is fully opaque.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void itemLick(View view, String sid, String bookName, int pos);

        void dismiss();
    }


    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<SimpleBook> list = null;

        public ListAdapter() {
            list = new ArrayList<>();
        }

        /**
         * Empty or null data leaves the current rows in place.
         */
        public void setData(List<SimpleBook> data) {
            if (!ListUtils.isEmpty(data)) {
                list.clear();
                list.addAll(data);
                this.notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(new CalendarBookView(parent.getContext()));
        }


        @Override
        public int getItemCount() {
            return ListUtils.isEmpty(list) ? 0 : list.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            SimpleBook bookInfo = list.get(position);
            ((ItemViewHolder) holder).setData(bookInfo, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        // Storing the new position and refreshing all rows lets each row redraw
                        // its selected state.
                        selectPos = position;
                        notifyDataSetChanged();
                        // Positions outside the list yield empty id and name strings.
                        String bookId = ListUtils.isEmpty(list) || position >= list.size() ? "" : list.get(position).bookId;
                        String bookName = ListUtils.isEmpty(list) || position >= list.size() ? "" : list.get(position).bookName;
                        // A book with an empty name is reported under the unnamed-book string
                        // resource.
                        bookName = StringUtil.isEmpty(bookInfo.bookName) ? mActivity.getString(R.string.str_writer_book_un_name) : bookName;
                        listener.itemLick(view, bookId, bookName, position);
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private CalendarBookView mIconItemView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mIconItemView = (CalendarBookView) itemView;
                // Stretches each row to the full width of the list.
                mIconItemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            public void setData(SimpleBook simpleBook, int position) {
                if (null != simpleBook) {
                    mIconItemView.bindData(simpleBook, selectPos, position);
                }
            }
        }
    }
}
