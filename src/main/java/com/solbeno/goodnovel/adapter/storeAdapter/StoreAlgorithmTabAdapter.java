/*
 * Shows a row of text tabs, one AlgorithmTabItemView each, and tracks which tab is selected.
 * Binding a row passes the tab list, its position and the current selectedIndex to the view, and
 * logs through NRTrackLog.logDBBQXZ with the literal "1". Clicking a non-empty tab moves
 * selectedIndex, rebinds the old and new rows, calls the registered OnItemClickListener and logs
 * with the literal "2". A click then causes two more bind-time logs for the two rebound rows.
 * updateTabs resets the selection to the first tab.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.bookstore.AlgorithmTabItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreAlgorithmTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tab labels by position; empty or null labels are neither drawn nor clickable, since both
     * bind and the click handler return early for them.
     */
    public List<String> tabs;
    public Context context;
    public String sectionId, sectionName, sectionTitle, sessionId, pageName, moduleName, moduleId;
    public String experimentId = "";
    /**
     * Position of the highlighted tab; it is reset to 0 on each updateTabs call and changed only
     * by a click in the shown code.
     */
    public int selectedIndex = 0;
    /**
     * Must be set before any tab is clicked, because the click handler calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Receives the clicked view plus the previous and new selected positions; clicking the tab
     * that is already selected passes the same value twice.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int oldPosition, int newPosition);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public StoreAlgorithmTabAdapter(Context context) {
        this.context = context;
        tabs = new ArrayList<>();
    }

    /**
     * selectedIndex returns to 0 even when clean is false and the tabs are appended, so an earlier
     * selection further along is lost.
     */
    public void updateTabs(List<String> list, boolean clean) {
        if (clean) {
            tabs.clear();
        }
        // Resetting before notifyDataSetChanged means every rebound row compares itself against
        // index 0.
        selectedIndex = 0;
        tabs.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the values used by both log calls; nothing is rebound.
     */
    public void setTrackParams(String sectionId,
                               String sectionName,
                               String sectionTitle,
                               String sessionId,
                               String pageName,
                               String moduleName,
                               String moduleId,
                               String experimentId) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.sessionId = sessionId;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.experimentId = experimentId;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * The lint suppression allows the bind-time position to be captured in the click lambda; the
     * bounds check inside guards against that position being stale after the tab list shrinks.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A new listener is installed on every bind, replacing the previous one on a reused item
        // view, so the captured position always matches the latest bind.
        holder.itemView.setOnClickListener(v -> {
            // Every exit from the handler calls SensorsDataAutoTrackHelper.trackViewOnClick,
            // including the early returns.
            if (ListUtils.isEmpty(tabs) || position >= tabs.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(tabs.get(position))) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Example: with selectedIndex 0 and a click on position 2, oldPosition is 0,
            // selectedIndex becomes 2, rows 0 and 2 are rebound, and the listener gets (v, 0, 2).
            int oldPosition = selectedIndex;
            selectedIndex = position;
            // Both rows must be refreshed: the old one to drop its highlight and the new one to
            // show it, since bind reads selectedIndex.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedIndex);
            // Runs after selectedIndex is updated, so the listener sees the adapter already
            // pointing at the new tab.
            itemClickListener.onItemClick(v, oldPosition, selectedIndex);
            NRTrackLog.logDBBQXZ(
                    sectionId,
                    sectionName,
                    sectionTitle,
                    pageName,
                    moduleName,
                    sessionId,
                    tabs.get(position),
                    position,
                    "2"
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((RecordViewHolder) holder).bind(tabs, position, selectedIndex,
                sectionId, sectionName, sectionTitle, pageName, moduleName, sessionId);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent and viewType are unused; every row is an AlgorithmTabItemView built from the
        // adapter's context.
        return new RecordViewHolder(new AlgorithmTabItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public AlgorithmTabItemView tabView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException unless itemView is an AlgorithmTabItemView, which
            // onCreateViewHolder always supplies.
            tabView = (AlgorithmTabItemView) itemView;
        }

        public void bind(List<String> tabs,
                         int position, int selectedIndex,
                         String sectionId,
                         String sectionName,
                         String sectionTitle,
                         String pageName,
                         String moduleName,
                         String sessionId) {
            // An out-of-range position or an empty label leaves the reused view unchanged, still
            // showing whatever it last displayed.
            if (ListUtils.isEmpty(tabs) || position >= tabs.size()) {
                return;
            }
            if (TextUtils.isEmpty(tabs.get(position))) {
                return;
            }
            tabView.bindData(tabs, position, selectedIndex);
            // Runs on every bind, including the rebinds after notifyDataSetChanged and after a
            // click, so one tab can be logged many times.
            NRTrackLog.logDBBQXZ(
                    sectionId,
                    sectionName,
                    sectionTitle,
                    pageName,
                    moduleName,
                    sessionId,
                    tabs.get(position),
                    position,
                    "1"
            );
        }
    }

}
