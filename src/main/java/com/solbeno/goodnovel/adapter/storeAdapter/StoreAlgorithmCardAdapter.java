/*
 * Supplies a RecyclerView with StoreItemInfo entries, one new AlgorithmCardItemView per row.
 * Callers fill the list with addItems and store section, module, session and experiment values
 * with setTrackParams. On each bind, the whole list, the row position and those stored values pass
 * through RecordViewHolder.bind into the view's bindData. Any row bound before setTrackParams runs
 * gets null for the six plain strings and empty strings for sessionId and experimentId.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmCardItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithmCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * addItems changes this list in place, so every bind receives the same list instance, and its
     * size is the row count.
     */
    public List<StoreItemInfo> items;
    public Context context;
    public String sectionId, sectionName, sectionTitle, pageName, moduleName, moduleId;
    /**
     * These start as empty strings, unlike the six strings above, which stay null until
     * setTrackParams runs.
     */
    public String sessionId = "";
    public String experimentId = "";
    public int cardStyle;
    /**
     * Holds setTrackParams' last argument, costTime, and reaches the view as the final bindData
     * argument; it is 0 until then.
     */
    public int columnCount = 0;

    public StoreAlgorithmCardAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * When clean is true the list is emptied first, so the call replaces the content; when false
     * the entries are appended, duplicates included. For example, 10 rows plus a list of 5 gives
     * 15 rows when clean is false and 5 when it is true.
     */
    public void addItems(List<StoreItemInfo> list, boolean clean) {
        if (clean) {
            items.clear();
        }
        // A null list makes addAll throw NullPointerException, after the clear has already run if
        // clean was true.
        items.addAll(list);
        // No range is reported, so every visible row is rebound, and each rebind reads the current
        // tracking fields again.
        notifyDataSetChanged();
    }

    /**
     * Only stores values and triggers no redraw, so rows already on screen keep their old values
     * until they are bound again.
     */
    public void setTrackParams(String sectionId,
                               String sectionName,
                               String sectionTitle,
                               int cardStyle,
                               String pageName,
                               String moduleName,
                               String moduleId,
                               String sessionId,
                               String experimentId, int costTime) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.cardStyle = cardStyle;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.columnCount = costTime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The cast holds because onCreateViewHolder creates only RecordViewHolder; the view gets the
     * full list plus the position, not a single item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items, sectionId, sectionName, sectionTitle,
                position, sessionId, pageName, moduleName, cardStyle, moduleId, experimentId, columnCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores parent and viewType: there is one view type, and the view is built from the
        // adapter's context.
        return new RecordViewHolder(new AlgorithmCardItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmCardItemView cardView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Needs itemView to be an AlgorithmCardItemView; onCreateViewHolder always passes one,
            // and any other view would throw ClassCastException here.
            cardView = (AlgorithmCardItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items,
                         String sectionId,
                         String sectionName,
                         String sectionTitle,
                         int position,
                         String sessionId,
                         String pageName,
                         String moduleName,
                         int cardStyle,
                         String moduleId,
                         String experimentId, int costTime) {
            // The argument order changes for the view: sessionId moves from right after position
            // to right after moduleId, ahead of experimentId and costTime.
            cardView.bindData(items, sectionId, sectionName, sectionTitle,
                    position, pageName, moduleName, cardStyle, moduleId, sessionId, experimentId, costTime);
        }
    }

}
