/*
 * Feeds an inbox RecyclerView in which position 0 is treated as a header row and every later
 * position is a letter row. updateData and showEmptyState rebuild the shared items list and the
 * header fields, then notify; onBindViewHolder reads those fields for the header and reads items
 * for the letters. The header slot is held by a placeholder bean, so indexes in items match
 * adapter positions. Clicks on letter rows pass from each InboxListView through the adapter's
 * listener field, which is read at click time, so it can be set after rows exist.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.InboxItemBean;
import com.solbeno.goodnovel.model.InboxListModel;
import com.solbeno.goodnovel.view.InboxListView;
import com.solbeno.goodnovel.view.InboxTopView;

import java.util.ArrayList;
import java.util.List;

public class InboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public InboxListModel model;
    public List<InboxItemBean> items;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    public static int viewTypeTop = 1;
    public static int viewTypeList = 2;
    /**
     * Header state, written only on page 1 of updateData or by showEmptyState, and read when row 0
     * is bound.
     */
    public int systemLetterTotal = 0;
    public String systemTitle = "";

    public InboxListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * With clear or page 1 the list is emptied first, otherwise records are appended. For example,
     * page 1 with 3 records gives 4 items (header plus letters at positions 1 to 3), and page 2
     * with 3 more gives 7.
     */
    public void updateData(InboxListModel model, boolean clear, int page) {
        this.model = model;
        if (clear || page == 1) {
            this.items.clear();
        }
        // Only page 1 inserts the header placeholder and refreshes the header count and title.
        if(page==1){

            // The placeholder takes index 0 so later records start at position 1; its content is
            // never shown because row 0 binds from the header fields.
            items.add(new InboxItemBean(0));
            systemLetterTotal = model.getSystemLetterTotal();
            // A missing system letter or a blank title falls back to the str_system_empty text.
            if (model.getSystemLetterInfo() != null && !TextUtils.isEmpty(model.getSystemLetterInfo().getTitle())) {
                systemTitle = model.getSystemLetterInfo().getTitle();
            } else {
                systemTitle = context.getString(R.string.str_system_empty);
            }
        }

        // Null or empty records add nothing, but the adapter is still notified.
        if (model.getLetters() != null && model.getLetters().getRecords() != null && model.getLetters().getRecords().size() > 0) {
            this.items.addAll(model.getLetters().getRecords());
        }

        notifyDataSetChanged();
    }

    public List<InboxItemBean> getItemList(){
        return items;
    }

    public InboxListListener listener;

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    public interface InboxListListener {
        void onItemClick(InboxItemBean item);
    }

    /**
     * Resets the list to the header slot alone, with a zero count and the empty-state title.
     */
    public void showEmptyState() {
        this.items.clear();
        this.items.add(new InboxItemBean(0));
        systemLetterTotal = 0;
        systemTitle = context.getString(R.string.str_system_empty);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen by position alone, so whatever bean sits at index 0 is shown as the
        // header.
        if (position == 0) {
            return viewTypeTop;
        } else {
            return viewTypeList;
        }
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        public InboxListView listView;

        public ListItemHolder(@NonNull View itemView) {
            super(itemView);
            listView = (InboxListView) itemView;
        }

        /**
         * items.size() includes the header slot, so with 4 items the last letter is at position 3.
         */
        public void bind(InboxItemBean itemBean, int position) {
            if (itemBean != null) {
                listView.bindData(itemBean, position, items.size());
            }
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        public InboxTopView topView;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            topView = (InboxTopView) itemView;
        }

        public void bind(int systemLetterTotal, String systemTitle) {
            topView.bindData(systemLetterTotal, systemTitle);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header binds from the adapter fields, not from items.get(0).
        if (getItemViewType(position) == viewTypeTop) {
            ((TopViewHolder) holder).bind(systemLetterTotal, systemTitle);
        } else {
            ((ListItemHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeTop) {
            return new TopViewHolder(new InboxTopView(context));
        } else {
            InboxListView listView = new InboxListView(context);
            // Each row forwards its click to the adapter listener; while no listener is set,
            // clicks are dropped.
            listView.setListener(new InboxListView.InboxListListener() {
                @Override
                public void onItemClick(InboxItemBean itemBean) {
                    if (listener != null) {
                        listener.onItemClick(itemBean);
                    }
                }
            });
            return new ListItemHolder(listView);
        }
    }
}
