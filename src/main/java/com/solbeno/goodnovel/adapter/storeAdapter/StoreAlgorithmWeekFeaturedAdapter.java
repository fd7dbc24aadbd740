/*
 * Feeds StoreItemInfo entries into RecyclerView rows made of AlgorithmWeekFeaturedItemView.
 * addItems loads the shared list, and setTrackParams stores page, section, module, column, session
 * and experiment values plus a costTime kept as rowCount. Each bind hands the view the whole list,
 * the position and those values through RecordViewHolder.bind. Unlike the sibling adapters, this
 * one carries pageId and no section title, and the view's bindData takes the position second.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmWeekFeaturedItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithmWeekFeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The single list all rows read; getItemCount is its size.
     */
    public List<StoreItemInfo> bookInfos;
    public Context context;
    /**
     * pageId takes the place that sectionTitle has in similar adapters; all six strings are null
     * until setTrackParams.
     */
    public String pageId, sectionId, sectionName, pageName, moduleName, moduleId;
    public String sessionId = "";
    public String experimentId = "";
    /**
     * No initializer, so 0 until setTrackParams assigns it.
     */
    public int columnCount;
    /**
     * Holds the costTime argument of setTrackParams and becomes the view's last bindData argument;
     * 0 until set.
     */
    public int rowCount = 0;

    public StoreAlgorithmWeekFeaturedAdapter(Context context) {
        this.context = context;
        bookInfos = new ArrayList<>();
    }

    /**
     * clean true replaces the content and clean false appends; for example, 5 rows plus 5 new
     * gives 10, or 5 after a clean.
     */
    public void addItems(List<StoreItemInfo> list, boolean clean) {
        if (clean) {
            bookInfos.clear();
        }
        // A null list throws NullPointerException here, after any clear has already run.
        bookInfos.addAll(list);
        // Every visible row is rebound, since no specific range is reported.
        notifyDataSetChanged();
    }

    /**
     * Argument order differs from the sibling adapters: pageId comes first and columnCount follows
     * moduleName. No redraw is triggered.
     */
    public void setTrackParams(String pageId,
                               String sectionId,
                               String sectionName,
                               String pageName,
                               String moduleName,
                               int columnCount,
                               String moduleId,
                               String sessionId,
                               String experimentId, int costTime) {
        this.pageId = pageId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.columnCount = columnCount;
        this.moduleId = moduleId;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.rowCount = costTime;
    }

    @Override
    public int getItemCount() {
        return bookInfos.size();
    }


    /**
     * The cast holds because onCreateViewHolder returns only RecordViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((RecordViewHolder) holder).bind(bookInfos, pageId, sectionId, sectionName,
                position, sessionId, pageName, moduleName, columnCount, moduleId, experimentId, rowCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is built from the adapter's context; parent and viewType are not used.
        return new RecordViewHolder(new AlgorithmWeekFeaturedItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmWeekFeaturedItemView featuredView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // ClassCastException if itemView is not an AlgorithmWeekFeaturedItemView, which
            // onCreateViewHolder always passes.
            featuredView = (AlgorithmWeekFeaturedItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items,
                         String pageId,
                         String sectionId,
                         String sectionName,
                         int position,
                         String sessionId,
                         String pageName,
                         String moduleName,
                         int columnCount,
                         String moduleId,
                         String experimentId, int costTime) {
            // bindData takes position right after the list, and sessionId after moduleId, so both
            // move from their places in this method's parameters.
            featuredView.bindData(items, position, pageId, sectionId, sectionName,
                    pageName, moduleName, columnCount, moduleId, sessionId, experimentId, costTime);
        }
    }

}
