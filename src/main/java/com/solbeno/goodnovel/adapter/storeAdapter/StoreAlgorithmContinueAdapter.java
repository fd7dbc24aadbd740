/*
 * Binds a list of StoreItemInfo entries to RecyclerView rows, each an AlgorithmContinueItemView.
 * addItems fills the list and setTrackParams stores the section, module, column and experiment
 * values. Every row then gets the whole list and its position through RecordViewHolder.bind, which
 * calls the view's bindData. Unlike the other fields, sessionId has no setter here and keeps its
 * empty default unless a caller assigns the public field.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmContinueItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithmContinueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all rows; getItemCount returns its size, and bind receives the whole list.
     */
    public List<StoreItemInfo> items;
    public Context context;
    public String sectionId, sectionName, sectionTitle, pageName, moduleName, moduleId;
    /**
     * No initializer, so it is 0 until setTrackParams runs.
     */
    public int columnCount;
    /**
     * setTrackParams never writes this field, so it stays an empty string unless assigned
     * directly.
     */
    public String sessionId = "";
    public String experimentId = "";

    public StoreAlgorithmContinueAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * clean true replaces the content, clean false appends to it; for example, 4 items plus 3
     * gives 7 rows, or 3 after a clean.
     */
    public void addItems(List<StoreItemInfo> list, boolean clean) {
        if (clean) {
            items.clear();
        }
        // addAll throws NullPointerException for a null list, after the clear has already run if
        // clean was true.
        items.addAll(list);
        // Rebinds every visible row, since no changed range is reported.
        notifyDataSetChanged();
    }

    /**
     * Takes no sessionId or costTime and triggers no redraw; rows pick up the new values only on
     * their next bind.
     */
    public void setTrackParams(String sectionId,
                               String sectionName,
                               String sectionTitle,
                               int columnCount,
                               String pageName,
                               String moduleName,
                               String moduleId,
                               String experimentId) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.columnCount = columnCount;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.experimentId = experimentId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The cast holds because onCreateViewHolder creates only RecordViewHolder; the list goes along
     * whole with the position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items, sectionId, sectionName, sectionTitle,
                position, experimentId, pageName, moduleName, columnCount, moduleId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored; there is one view type, created from the adapter's
        // context.
        return new RecordViewHolder(new AlgorithmContinueItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmContinueItemView continueView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Throws ClassCastException unless itemView is an AlgorithmContinueItemView, which
            // onCreateViewHolder always passes.
            continueView = (AlgorithmContinueItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items,
                         String sectionId,
                         String sectionName,
                         String sectionTitle,
                         int position,
                         String sessionId,
                         String pageName,
                         String moduleName,
                         int columnCount,
                         String moduleId) {
            // bindData takes sessionId last, after moduleId, and receives no experimentId or
            // costTime.
            continueView.bindData(items, sectionId, sectionName, sectionTitle, position,
                    pageName, moduleName, columnCount, moduleId, sessionId);
        }
    }

}
