/*
 * Shows one comment thread: the first list entry as a header view and every later entry as a reply
 * row. getItemViewType decides the type from the position alone, and both onCreateViewHolder and
 * onBindViewHolder branch on it, so each cast matches the view built for that position. Both row
 * kinds share one CommentListener, handed to each view when its holder is made.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.view.comments.CommentDetailTopItemView;
import com.solbeno.goodnovel.view.comments.CommentDetaliItemView;
import com.solbeno.goodnovel.view.comments.CommentListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType. They are static but not final, so every instance
     * shares them.
     */
    private static int VIEW_TYPE_TOP = 1;
    private static int VIEW_TYPE_DETAIL = 2;

    private List<CommentItemBean> mList;
    private Context mContext;
    private CommentListener listener;

    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    public CommentDetailAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than the top code gets a reply view.
        if (viewType == VIEW_TYPE_TOP) {
            return new CommentTopViewHolder(new CommentDetailTopItemView(mContext));
        }
        return new CommentViewHolder(new CommentDetaliItemView(mContext));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_TOP) {
            ((CommentTopViewHolder) holder).bindData(mList.get(position));
        } else {
            ((CommentViewHolder) holder).bindData(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the bean holds, so a list with one entry shows
        // only the header.
        if (position == 0) {
            return VIEW_TYPE_TOP;
        }
        return VIEW_TYPE_DETAIL;
    }

    /**
     * The main comment has to be first in the list. When appending with isClearData false, new
     * entries go after the current ones as replies, so adding three beans to an empty list gives
     * one header and two replies.
     */
    public void addItems(List<CommentItemBean> list, boolean isClearData) {
        if (isClearData) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();

    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentDetaliItemView itemView;

        CommentViewHolder(View view) {
            super(view);
            itemView = (CommentDetaliItemView) view;
            // The listener is captured per holder, so setCommentListener has to be called before
            // rows are first created for all of them to get it.
            itemView.setCommentListener(listener);
        }

        public void bindData(CommentItemBean bean) {
            itemView.bindData(bean);
        }
    }

    public class CommentTopViewHolder extends RecyclerView.ViewHolder {
        public CommentDetailTopItemView itemView;

        CommentTopViewHolder(View view) {
            super(view);
            itemView = (CommentDetailTopItemView) view;
            itemView.setCommentListener(listener);
        }

        public void bindData(CommentItemBean bean) {
            itemView.bindData(bean);
        }
    }
}
