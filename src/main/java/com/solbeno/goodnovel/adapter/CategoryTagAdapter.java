/*
 * Shows tag items of any element type in CategoryTagItemView rows. Each row receives its position,
 * the selected position and an adapter-wide view type; the adapter only stores these values and
 * the item view uses them. The click listener is given to each row when its holder is created, so
 * setSelectItemListener has to be called before rows are first created for them to receive it.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.view.category.secondary.CategoryTagItemView;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list, so items reach the item view as plain Object whatever their type.
     */
    private List mList;

    private Context mContext;
    /**
     * Defaults to 0 until setSelectPos is called.
     */
    private int selectPos;
    /**
     * Display mode passed to every row. It is separate from the RecyclerView viewType argument,
     * which is always 0 here because getItemViewType is not overridden.
     */
    private int viewType;
    private GNClickListener gnClickListener;

    public CategoryTagAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * 设置点击
     */
    public void setSelectItemListener(GNClickListener gnClickListener) {
        this.gnClickListener = gnClickListener;
    }


    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CategoryTagItemView itemView = new CategoryTagItemView(mContext);
        return new RecordViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList.get(position), position, selectPos, viewType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does not refresh the list. The new value shows only on the next bind, for example after
     * addItems.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public List getList() {
        return mList;
    }

    public void addItems(List list, boolean isClearData) {
        if (isClearData) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();

    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private final CategoryTagItemView itemView;

        public RecordViewHolder(View view) {
            super(view);
            itemView = (CategoryTagItemView) view;
            // The listener is captured once per holder, so a later setSelectItemListener reaches
            // only holders created afterwards.
            itemView.setOnItemSelectListener(gnClickListener);
        }

        public void bindData(Object data, int pos, int selectPos, int viewType) {
            itemView.bindData(data, pos, selectPos, viewType);
        }
    }

}
