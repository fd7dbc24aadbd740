/*
 * Shows a list of StoreItemInfo entries in a RecyclerView, one BookGenresItemView per row. The
 * caller sets the parent context with setParentDate, then supplies the rows with GenresItems,
 * which replaces the whole list and redraws. Column and layer values go to each view when it is
 * created. The channel values and the row position go over each time a row is bound, so
 * setParentDate should run before the first rows are created.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.bookstore.BookGenresItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreGenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this list: GenresItems copies the entries in rather than keeping the
     * caller's list.
     */
    private List<StoreItemInfo> mGennresItems = new ArrayList<>();

    private String channelId;
    private String channelName;
    private String channelPos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;

    public StoreGenresAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only stores the values and does not notify, so rows already bound keep the old channel
     * values until they are bound again.
     */
    public void setParentDate(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String layerId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Column and layer values are read once here, so holders made before a later setParentDate
        // call keep the values they were built with.
        return new RecordViewHolder(new BookGenresItemView(mContext, columnPos, columnId, columnName, layerId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mGennresItems.get(position), channelId, channelName, channelPos, position);
    }

    @Override
    public int getItemCount() {
        return mGennresItems.size();
    }

    /**
     * Clears before adding, so each call replaces every row; a null list throws from addAll after
     * the old rows are already gone.
     */
    public void GenresItems(List<StoreItemInfo> genresItems) {
        this.mGennresItems.clear();
        this.mGennresItems.addAll(genresItems);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookGenresItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookGenresItemView) itemView;
        }

        public void bindData(StoreItemInfo storeItemInfo, String channelId, String channelName, String channelPos, int position) {
            itemView.bandData(storeItemInfo, channelId, channelName, channelPos, position);
        }
    }
}
