/*
 * Shows paged inbox letters in a RecyclerView backed by one growing list. updateData resets or
 * extends that list with each loaded page's records. onCreateViewHolder connects each
 * SystemMessageView's click to the adapter's InboxListListener, which is read at click time, so a
 * listener set later still receives clicks.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.InboxItemBean;
import com.solbeno.goodnovel.model.InboxListModel;
import com.solbeno.goodnovel.view.SystemMessageView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<InboxItemBean> items = new ArrayList<>();
    public InboxListModel inboxModel;
    public Context context;
    public InboxListListener listener;

    public void updateData(InboxListModel inboxModel, boolean isError, int pageNum) {
        this.inboxModel = inboxModel;
        // An error or the first page clears earlier rows; any other page appends to them.
        if (isError || pageNum == 1) {
            items.clear();
        }
        // inboxModel must not be null; a page with no letters or no records adds nothing but still
        // refreshes the list.
        if (inboxModel.getLetters() != null && inboxModel.getLetters().getRecords() != null && inboxModel.getLetters().getRecords().size() > 0) {
            this.items.addAll(inboxModel.getLetters().getRecords());
        }
        notifyDataSetChanged();
    }

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    public List<InboxItemBean> getItems() {
        return items;
    }

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always succeeds.
        SystemMessageViewHolder selectViewHodler = (SystemMessageViewHolder) holder;
        selectViewHodler.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SystemMessageView systemMessageView = new SystemMessageView(context);
        systemMessageView.setListener(new SystemMessageView.InboxListListener() {
            @Override
            public void onItemClick(InboxItemBean inboxItemBean) {
                // The listener is checked on each click, so clicks made before setListener are
                // ignored.
                if (listener != null) {
                    listener.onMessageClick(inboxItemBean);
                }
            }
        });
        return new SystemMessageViewHolder(systemMessageView);
    }

    public class SystemMessageViewHolder extends RecyclerView.ViewHolder {

        public SystemMessageView messageView;

        public SystemMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = (SystemMessageView) itemView;
        }

        public void bind(InboxItemBean inboxItemBean, int position) {
            if (inboxItemBean != null) {
                // The view receives the current total row count along with its position; null
                // entries are left unbound.
                messageView.bindData(inboxItemBean, position, items.size());
            }
        }
    }

    public interface InboxListListener {

        void onMessageClick(InboxItemBean inboxItemBean);
    }
}
