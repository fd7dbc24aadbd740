/*
 * Lists the records of a secondary category page, one CategorySecondView per record. Each row is
 * bound with its record, its adapter position and the LogInfo given at construction, the same
 * object for every row. Pages arrive through addItems, either replacing or extending the list.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.category.secondary.CategorySecondView;

import java.util.ArrayList;
import java.util.List;

public class CategorySecondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CategorySecondListModel.ContentBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Shared by all rows and handed unchanged to every bind.
     */
    private LogInfo logInfo;

    public CategorySecondListAdapter(Context context, LogInfo logInfo) {
        this.context = context;
        this.logInfo = logInfo;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show only after a
     * notify call.
     */
    public List<CategorySecondListModel.ContentBean.RecordsBean> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategorySecondView itemView = new CategorySecondView(context);
        return new CategorySecondListHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategorySecondListHolder) holder).bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addItems(List<CategorySecondListModel.ContentBean.RecordsBean> list, boolean isClearData) {
        if (isClearData) {
            mList.clear();
        }
        // An empty page, as ListUtils reports it, adds nothing, but the refresh still runs, so
        // addItems with an empty page and isClearData true leaves an empty list on screen.
        if (!ListUtils.isEmpty(list)){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class CategorySecondListHolder extends RecyclerView.ViewHolder {
        private CategorySecondView categorySecondView;

        CategorySecondListHolder(View view) {
            super(view);
            categorySecondView = (CategorySecondView) view;
        }

        public void bindData(CategorySecondListModel.ContentBean.RecordsBean data, int pos) {
            categorySecondView.bindData(data, pos, logInfo);
        }

    }
}
