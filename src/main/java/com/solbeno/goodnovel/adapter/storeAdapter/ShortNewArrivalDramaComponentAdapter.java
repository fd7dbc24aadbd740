/*
 * Shows a section of short-drama new-arrival items in a RecyclerView, with one
 * ShortNewArrivalDramaComponentItemView per row. updateData copies the section's column id, name
 * and items along with the channel, tab, source tag, section position and type, then rebinds all
 * rows. On each bind, the item's ext JSON gets the section type added before it is handed to the
 * view with the item's fields and the shared section values.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.ShortNewArrivalDramaComponentItemView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短剧-新品
 */
public class ShortNewArrivalDramaComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StoreItemInfo> items;
    public String channelId;
    public String tabId;
    public String sourceTag;
    public String columnId;
    public String sectionName;
    /**
     * The section's position as text. It is different from the per-row index passed to bind.
     */
    public String position;
    public int sectionType;
    public String extraInfo = "";

    public ShortNewArrivalDramaComponentAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();

    }

    /**
     * Requires a non-null sectionInfo with a non-null items list. The adapter list is always
     * cleared, so each call replaces the rows. String.valueOf turns column id 7 into "7".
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
        ShortNewArrivalDramaComponentItemView view = new ShortNewArrivalDramaComponentItemView(context);
        return new RecordViewHolder(view);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ShortNewArrivalDramaComponentItemView bookItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);

            bookItemView = (ShortNewArrivalDramaComponentItemView) itemView;
        }

        public void bind(StoreItemInfo item, String channelId, String tabId, String sourceTag, String columnId, String sectionName, String sectionPosition, int position, String extraInfo, int sectionType) {
            //构建填充视图
            if (item == null) {
                return;
            }
            String ext = item.getExt();
            try {
                JSONObject extJson;
                // TextUtils.isEmpty treats both null and "" as empty, and either starts a fresh
                // JSON object.
                if(!TextUtils.isEmpty(ext)){
                    extJson = new JSONObject(ext);
                }else{
                    extJson = new JSONObject();
                }
                // Adds or overwrites the "type" key. Example: ext {"a":1} with sectionType 5
                // becomes {"a":1,"type":5}, and an empty ext becomes {"type":5}.
                extJson.put("type", sectionType);
                ext = extJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The view receives the ext with the type added, plus every field of the item.
            bookItemView.bindData(item,item.getBookType(), item.getBookName(), item.getBookId(), item.getCover(), item.getPseudonym(),
                    position, item.getLabels(), item.getModuleId(), item.getRecommendSource(), item.getSessionId(), item.getExperimentId(), channelId, tabId, sourceTag, columnId, sectionName, sectionPosition, ext, extraInfo);

        }

    }
}
