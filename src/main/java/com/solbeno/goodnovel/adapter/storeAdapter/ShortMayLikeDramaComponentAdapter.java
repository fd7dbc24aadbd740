/*
 * Shows a section of short-drama "may like" items in a RecyclerView, with one
 * ShortMayLikeDramaComponentItemView per row. updateData copies the section's column id, name and
 * items along with the channel, tab, source tag, section position and section type, then rebinds
 * everything. onBindViewHolder gives each row its own item, its row index and the shared section
 * values. extraInfo has no setter here and starts as "".
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.ShortMayLikeDramaComponentItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧-猜你喜欢
 */
public class ShortMayLikeDramaComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StoreItemInfo> items;
    public String channelId;
    public String tabId;
    public String sourceTag;
    public String columnId;
    public String sectionName;
    /**
     * The section's position, stored as text. This is separate from the row index that
     * onBindViewHolder receives.
     */
    public String position;
    public int sectionType;
    public String extraInfo = "";

    public ShortMayLikeDramaComponentAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * sectionInfo must not be null, and neither may its items list, because both are read
     * directly. The list is always cleared first, so every call replaces the rows. Example:
     * columnId 12 and position 3 are stored as "12" and "3".
     */
    public void updateData(SectionInfo sectionInfo, String channelId, String tabId, String sourceTag, int position, int sectionType) {
        this.channelId = channelId;
        this.tabId = tabId;
        this.sourceTag = sourceTag;
        this.columnId = String.valueOf(sectionInfo.getColumnId());
        this.sectionName = sectionInfo.getName();
        this.position = String.valueOf(position);
        this.sectionType = sectionType;

        this.items.clear();
        // Copies the items into the adapter's own list, so later changes to sectionInfo.items are
        // not seen until the next updateData.
        this.items.addAll(sectionInfo.items);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), channelId, tabId, sourceTag, columnId, sectionName,this.position, position, extraInfo,sectionType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShortMayLikeDramaComponentItemView view = new ShortMayLikeDramaComponentItemView(context);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ShortMayLikeDramaComponentItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (ShortMayLikeDramaComponentItemView) itemView;
        }

        public void bind(StoreItemInfo item, String channelId, String tabId, String sourceTag, String columnId, String sectionName, String sectionPosition, int position, String extraInfo, int sectionType) {
            //构建填充视图
            if (item == null) {
                return;
            }
            String ext = item.getExt();
            // The item's ext string is passed as it is, together with the section-level values
            // shared by all rows.
            bookItemView.bindData(item,item.getBookType(), item.getBookName(), item.getBookId(), item.getCover(), item.getPseudonym(),
                    position, item.getLabels(), item.getModuleId(), item.getRecommendSource(), item.getSessionId(), item.getExperimentId(), channelId, tabId, sourceTag, columnId, sectionName, sectionPosition, ext, extraInfo);

        }

    }
}
