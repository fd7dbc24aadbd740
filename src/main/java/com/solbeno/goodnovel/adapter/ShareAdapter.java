/*
 * A RecyclerView adapter that lists share targets as ShareItemViews. The share title, url, content
 * and type are fixed when the adapter is built, and shareTag starts empty. Every row receives
 * those values together with its own model, its position and the total item count, and the view
 * does the rest.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.ShareItemModel;
import com.solbeno.goodnovel.view.ShareItemView;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ShareItemModel> items;
    public String shareTitle;
    public String shareUrl;
    public String shareContent;
    /**
     * Public and mutable, so a value set after construction is used by the next bind of each row.
     */
    public String shareTag = "";
    public int shareType;

    public ShareAdapter(Context context, String shareTitle, String shareUrl, String shareContent, int shareType) {
        this.context = context;
        items = new ArrayList<>();
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.shareContent = shareContent;
        this.shareType = shareType;
    }

    /**
     * With isClear false the new targets are appended. A null list throws in addAll.
     */
    public void setItems(List<ShareItemModel> list, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), shareTag, shareContent, shareUrl, shareTitle, shareType, position, items.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from the stored context, and every holder is a RecordViewHolder, so the
        // cast in onBindViewHolder holds.
        return new RecordViewHolder(new ShareItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ShareItemView shareView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            shareView = (ShareItemView) itemView;
        }

        /**
         * Passes everything straight to the view, which decides how to use the position and size.
         */
        public void bind(ShareItemModel model, String shareTag, String shareContent, String shareUrl, String shareTitle, int shareType, int position, int size) {
            shareView.bindData(model, shareTag, shareContent, shareUrl, shareTitle, shareType, position, size);
        }
    }
}
