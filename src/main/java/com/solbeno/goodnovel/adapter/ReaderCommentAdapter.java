/*
 * Lists comments as ReaderCommentItemView rows. Every bind passes the level and type fixed at
 * construction, and each row gets the adapter's CommentListener when its holder is created.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.view.comments.CommentListener;
import com.solbeno.goodnovel.view.comments.ReaderCommentItemView;

import java.util.ArrayList;
import java.util.List;

public class ReaderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommentItemBean> mList;
    private String level;
    private int type;
    private CommentListener listener;

    public ReaderCommentAdapter(Context context,String level,int type) {
        mContext = context;
        this.level = level;
        this.type = type;
        mList = new ArrayList<>();
    }

    /**
     * Holders take the listener when they are created, so this must be called before rows are
     * first created. Holders made earlier keep the earlier value.
     */
    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(new ReaderCommentItemView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * isRefresh drops existing comments before appending; the full list is then rebound.
     */
    public void addItems(List<CommentItemBean> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public ReaderCommentItemView itemView;

        CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = (ReaderCommentItemView) itemView;
            // The listener is read once here, not at bind time, which is why the call order of
            // setCommentListener matters.
            this.itemView.setCommentListener(listener);
        }

        public void bindData(CommentItemBean bean) {
            itemView.bindData(bean,level,type);
        }
    }
}
