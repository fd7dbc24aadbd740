/*
 * Shows StoreItemInfo books in RecyclerView rows, each a NewBookRecommendItemView. updateItems
 * loads the list together with a SectionInfo, and setTrackParams stores section, column, page,
 * module and session values. Page, column and module values are passed to each view's constructor
 * and again on every bind through setModuleInfo. Each bind then hands the view the list plus the
 * current item's own fields, and finally passes the SectionInfo to setAllData. setTrackParams
 * should therefore run before the first views are created, or their constructors receive 0 and
 * nulls.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.NewBookRecommendItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewBookRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The one list every row reads; getItemCount is its size.
     */
    public List<StoreItemInfo> bookInfos;
    public Context context;
    public String sectionId, sectionName, sectionTitle, pageName, moduleName, moduleId;
    /**
     * Replaced on every updateItems call, even one that appends, and given to every row through
     * setAllData.
     */
    public SectionInfo sectionInfo;
    public String sessionId = "";

    /**
     * Passed both to each view's constructor and to setModuleInfo on every bind; 0 until
     * setTrackParams.
     */
    public int columnCount;

    public StoreNewBookRecommendAdapter(Context context) {
        this.context = context;
        bookInfos = new ArrayList<>();
    }

    /**
     * clean true replaces the list and clean false appends, but sectionInfo is overwritten either
     * way. For example, 6 books plus 6 gives 12 rows that all share the newest SectionInfo.
     */
    public void updateItems(SectionInfo sectionInfo, List<StoreItemInfo> list, boolean clean) {
        if (clean) {
            bookInfos.clear();
        }
        this.sectionInfo = sectionInfo;
        // A null list throws NullPointerException here, after sectionInfo has already been
        // replaced.
        bookInfos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores values without redrawing; views created earlier keep their constructor values until
     * the next bind calls setModuleInfo.
     */
    public void setTrackParams(String sectionId,
                               String sectionName,
                               String sectionTitle,
                               int columnCount,
                               String pageName,
                               String moduleName,
                               String moduleId,
                               String sessionId) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.columnCount = columnCount;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.sessionId = sessionId;
    }

    @Override
    public int getItemCount() {
        return bookInfos.size();
    }


    /**
     * The cast holds because onCreateViewHolder creates only RecordViewHolder; there is no
     * experimentId here, as the view reads it from each item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((RecordViewHolder) holder).bind(sectionInfo, bookInfos, sectionId, sectionName, sectionTitle,
                position, sessionId, pageName, moduleName, columnCount, moduleId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view captures columnCount, pageName, moduleName and moduleId at creation time, so it
        // uses whatever setTrackParams had stored by then.
        return new RecordViewHolder(new NewBookRecommendItemView(context, columnCount, pageName, moduleName, moduleId));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookRecommendItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (NewBookRecommendItemView) itemView;
        }

        /**
         * modleName and colmunCount carry the module name and column count from the adapter.
         */
        public void bind(SectionInfo sectionInfo,
                         List<StoreItemInfo> items, String sectionId,
                         String sectionName,
                         String sectionTitle,
                         int position, String sessionId,
                         String pageName,
                         String modleName,
                         int colmunCount,
                         String moduleId) {
            // A null or empty list leaves the reused view with its previous content.
            if (items == null || items.size() == 0) {
                return;
            }

            // A null entry is skipped the same way, since every later step reads fields from it.
            if (items.get(position) == null) {
                return;
            }
            // Refreshes the values given at construction, so a recycled view takes on the
            // adapter's current page, module and column settings.
            bookView.setModuleInfo(pageName, modleName, colmunCount, moduleId);

            // Book fields, module id, recommend source, session id, experiment id and ext come
            // from the item itself, while section values and the adapter's sessionId come from the
            // adapter; sessionId appears twice, once from each source.
            bookView.bindData(items, items.get(position).getBookType(),
                    items.get(position).getBookName(), items.get(position).getBookId(),
                    items.get(position).getCover(), items.get(position).getPseudonym(), position,
                    items.get(position).getLabels(), items.get(position).getModuleId(),
                    items.get(position).getRecommendSource(),
                    items.get(position).getSessionId(),
                    items.get(position).getExperimentId(),
                    sectionId,
                    sectionName,
                    sectionTitle,
                    items.get(position).getExt(),
                    sessionId);
            // Runs after bindData, so the section data is applied to the view last.
            bookView.setAllData(sectionInfo);
        }
    }

}
