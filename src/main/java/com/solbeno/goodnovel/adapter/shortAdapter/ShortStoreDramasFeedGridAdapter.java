/*
 * Lays out a section's store items as grid cells, one ShortStoreDramasFeedGridItemView per
 * StoreItemInfo. The caller sets the source values and column count through setSourceInfo, and the
 * items through updateItems. Each bind forwards those shared values, the item's position and the
 * section's layer id to the cell. setSourceInfo does not notify, so values set after a load reach
 * only cells bound afterwards.
 */
package com.solbeno.goodnovel.adapter.shortAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.ShortStoreDramasFeedGridItemView;

import java.util.ArrayList;
import java.util.List;

public class ShortStoreDramasFeedGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    /**
     * Shared by every item and replaced on each updateItems call, even when appending. bindItem
     * reads its layer id, so it must be non-null once items exist.
     */
    public SectionInfo section;
    public String sourceTab;
    public String sourceModule;
    public String sourceLocation;
    /**
     * Passed to each cell as its column value; this adapter does not use it for layout itself.
     */
    public int gridColumn;

    public ShortStoreDramasFeedGridAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * When clear is false the new items are appended, but the section still switches to the one
     * passed in.
     */
    public void updateItems(SectionInfo section, List<StoreItemInfo> items, boolean clear) {
        if (clear) {
            this.items.clear();
        }
        this.section = section;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSourceInfo(String sourceTab, String sourceModule, String sourceLocation, int gridColumn) {
        this.sourceTab = sourceTab;
        this.sourceModule = sourceModule;
        this.gridColumn = gridColumn;
        this.sourceLocation = sourceLocation;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.bindItem(section, items.get(position), sourceTab, sourceModule, sourceLocation, position, gridColumn);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(new ShortStoreDramasFeedGridItemView(context));
    }

    /**
     * Static, so it holds no adapter state; everything a cell needs arrives through the bindItem
     * arguments.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public ShortStoreDramasFeedGridItemView gridItemView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            gridItemView = (ShortStoreDramasFeedGridItemView) itemView;
        }

        public void bindItem(SectionInfo section, StoreItemInfo itemInfo, String sourceTab, String sourceModule, String sourceLocation, int position, int column) {
            gridItemView.bindData(itemInfo, sourceTab, sourceModule, sourceLocation, position, column, section.getLayerId());
        }
    }
}
