/*
 * Backs a RecyclerView whose rows are AlgorithmHot3X2ItemView views, all reading one StoreItemInfo
 * list. addItems loads or replaces that list, and setTrackParams stores the style and the section,
 * module, session and experiment values. onBindViewHolder sends the list, the position and those
 * values through RecordViewHolder.bind to bindData on the row's view. Before setTrackParams runs,
 * bound rows see null section and module strings and empty session and experiment strings.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.AlgorithmHot3X2ItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithmHot3X2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every row and passed whole to each bind; getItemCount reports its size.
     */
    public List<StoreItemInfo> items;
    public Context context;
    public String sectionId, sectionName, sectionTitle, pageName, moduleName, moduleId;
    /**
     * Start as empty strings, unlike the null defaults of the string fields above.
     */
    public String sessionId = "";
    public String experimentId = "";
    public int hotStyle;
    /**
     * Stores setTrackParams' costTime and becomes the view's last bindData argument; 0 until set.
     */
    public int columnCount = 0;

    public StoreAlgorithmHot3X2Adapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * clean true clears before adding, so for example 8 rows and 4 new entries end as 4 rows, or
     * as 12 rows with clean false. Duplicates are kept.
     */
    public void addItems(List<StoreItemInfo> list, boolean clean) {
        if (clean) {
            items.clear();
        }
        // NullPointerException for a null list, with the clear already done if clean was true.
        items.addAll(list);
        // A full change notice, so every visible row is bound again.
        notifyDataSetChanged();
    }

    /**
     * Only stores values; already-bound rows keep their old ones until the next bind, such as the
     * one after addItems.
     */
    public void setTrackParams(String sectionId,
                               String sectionName,
                               String sectionTitle,
                               int hotStyle,
                               String pageName,
                               String moduleName,
                               String moduleId,
                               String sessionId,
                               String experimentId, int costTime) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.hotStyle = hotStyle;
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
     * RecordViewHolder is the only holder type created, so the cast holds; the view gets the list
     * and the position instead of one item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items, sectionId, sectionName, sectionTitle,
                position, sessionId, pageName, moduleName, hotStyle, moduleId, experimentId, columnCount);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built from the adapter's context; parent and viewType are unused because there is one
        // view type.
        return new RecordViewHolder(new AlgorithmHot3X2ItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmHot3X2ItemView hotView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // ClassCastException unless itemView is an AlgorithmHot3X2ItemView, which
            // onCreateViewHolder guarantees.
            hotView = (AlgorithmHot3X2ItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items,
                         String sectionId,
                         String sectionName,
                         String sectionTitle,
                         int position,
                         String sessionId,
                         String pageName,
                         String moduleName,
                         int hotStyle,
                         String moduleId,
                         String experimentId, int costTime) {
            // sessionId moves from after position to after moduleId to match the view's bindData
            // parameter order.
            hotView.bindData(items, sectionId, sectionName,
                    sectionTitle, position, pageName, moduleName, hotStyle, moduleId, sessionId, experimentId, costTime);
        }
    }

}
