/*
 * Lists tag strings as SelectTagItemView rows and marks those whose text appears in a separate
 * selected list. setData replaces the shown tags and redraws. setSelectedData replaces the
 * selected set without redrawing, so it must be called before setData, or followed by a refresh,
 * for the marks to update.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.view.SelectTagItemView;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectBookTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mActivity;
    private List<String> list = null;
    /**
     * Tag strings currently marked as selected; membership is tested with equals on the text.
     */
    private List<String> listSelect = null;
    private SelectBookTagAdapterListener mTypeItemAdapterListener;
    private int currentSelectItem = 0;

    public SelectBookTagAdapter(BaseActivity activity) {
        this.mActivity = activity;
        list = new ArrayList<>();
        listSelect = new ArrayList<>();
    }

    /**
     * Null input is ignored; an empty list clears the rows.
     */
    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        list.clear();
        if (!ListUtils.isEmpty(data)) {
            list.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Null keeps the previous selection and an empty list clears it; no notify call is made here.
     */
    public void setSelectedData(List<String> data) {
        if (data == null) {
            return;
        }
        listSelect.clear();
        if (!ListUtils.isEmpty(data)) {
            listSelect.addAll(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new SelectTagItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).setTagsData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private SelectTagItemView mTypeItemView;

        /**
         * The field is set only when the row view is a SelectTagItemView, which onCreateViewHolder
         * always supplies.
         */
        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof SelectTagItemView) {
                mTypeItemView = (SelectTagItemView) itemView;
            }
        }

        /**
         * When nothing is selected, the view is shown as not selected.
         */
        public void setTagsData(String info, int position) {
            // Example: a selected list ["Romance"] with rows ["Romance","Drama"] marks row 0 only;
            // an empty or null tag is never marked, even if the selected list holds it.
            if (listSelect.size() > 0) {
                if (!TextUtils.isEmpty(info) && listSelect.contains(info)) {
                    mTypeItemView.setSelectItem(true);
                } else {
                    mTypeItemView.setSelectItem(false);
                }
            } else {
                mTypeItemView.setSelectItem(false);
            }
        }


    }


    public void setOnSelectBookTagAdapterListener(SelectBookTagAdapterListener listener) {
        this.mTypeItemAdapterListener = listener;
    }

    /**
     * Callbacks for clicking or deleting a tag, registered through
     * setOnSelectBookTagAdapterListener.
     */
    public interface SelectBookTagAdapterListener {

        void onItemClick(String info);

        void onDeleteItemClick(String info,boolean isDelete);
    }

}
