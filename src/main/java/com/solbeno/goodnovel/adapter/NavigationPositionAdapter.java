/*
 * Lists store items for one navigation section, each drawn by a NavigationPositionItemView.
 * setSectionInfo and setTrackExtra store section and tracking values on the adapter, and every
 * bind passes them to the row along with its position. The tracking values are also given to the
 * view constructor in onCreateViewHolder, so views created before setSectionInfo start with null
 * tracking values until their first bind.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.NavigationPositionItemView;

import java.util.ArrayList;
import java.util.List;

public class NavigationPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public String sectionId;
    public String sectionName;
    public String sectionType;
    public int columnPosition;
    public String trackExtra;
    /**
     * Tracking values reach each row twice, through the view constructor and through setTrackInfo
     * on every bind.
     */
    public String trackPage, trackModule, trackSource;

    public NavigationPositionAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Nothing is notified here, so rows already on screen keep their old values until they are
     * bound again.
     */
    public void setSectionInfo(String sectionId, String sectionName, String sectionType, int columnPosition,
                               String trackPage, String trackModule, String trackSource) {

        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.columnPosition = columnPosition;
        this.trackPage = trackPage;
        this.trackModule = trackModule;
        this.trackSource = trackSource;
    }

    public void setTrackExtra(String trackExtra) {
        this.trackExtra = trackExtra;
    }

    /**
     * The adapter keeps its own list and copies the entries into it; a null list makes addAll
     * throw NullPointerException.
     */
    public void setItems(List<StoreItemInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NavigationPositionItemView itemLayout;

        public RecordViewHolder(View itemView) {
            super(itemView);
            itemLayout = (NavigationPositionItemView) itemView;
        }

        public void bind(StoreItemInfo item,
                         String sectionId,
                         String sectionName,
                         String sectionType,
                         int position,
                         String trackExtra,
                         String trackPage, String trackModule, int columnPosition, String trackSource) {
            // Tracking info is set before bindData, so binding sees the current values.
            itemLayout.setTrackInfo(trackPage, trackModule, columnPosition, trackSource);
            itemLayout.bindData(item, sectionId, sectionName, sectionType, position, trackExtra);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), sectionId, sectionName, sectionType, position, trackExtra, trackPage, trackModule, columnPosition, trackSource);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored because every row uses the same item view.
        return new RecordViewHolder(new NavigationPositionItemView(context, columnPosition, trackPage, trackModule, trackSource));
    }
}
