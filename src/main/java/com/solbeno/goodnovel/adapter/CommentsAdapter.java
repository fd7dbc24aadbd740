/*
 * Shows a list of comments, each in a CommentsView, and forwards like and reply taps from the
 * views to one CommentsItemClickListener. Every holder installs its own bridge listener once. That
 * bridge reads mListener at tap time, so the click listener can be set or replaced after rows
 * exist. addComments replaces or extends the data and clearComments empties it, each followed by a
 * full refresh.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.view.comments.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
    /**
     * Package-visible backing list. The adapter refreshes only when its own methods change it.
     */
    List<CommentItemBean> mRecordList = new ArrayList<>();
    private CommentsItemClickListener mListener;

    public void addComments(List<CommentItemBean> addList, boolean isClearData) {
        if (isClearData) {
            mRecordList.clear();
        }
        mRecordList.addAll(addList);
        notifyDataSetChanged();
    }

    /**
     * 清空评论
     */
    public void clearComments() {
        mRecordList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views take the parent's context, so the adapter needs no Context of its own.
        CommentsView commentsView = new CommentsView(parent.getContext());
        ViewHolder viewHolder = new ViewHolder(commentsView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindComment(mRecordList.get(position));
        // Each rebind overwrites the tag with the current position, since recycled views move
        // between positions.
        holder.commentsView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mRecordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CommentsView commentsView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commentsView = (CommentsView) itemView;
            initListener();
        }

        private void initListener() {
            commentsView.setCommentsViewListener(new CommentsView.CommentsViewListener() {
                @Override
                public void clickLike(int pos) {
                    // A null listener simply drops the tap, so taps before
                    // setCommentsItemClickListener are ignored.
                    if (mListener != null) {
                        mListener.itemClickLike(pos);
                    }
                }

                @Override
                public void clickComment(CommentItemBean bean) {
                    if (mListener != null) {
                        mListener.itemClickComment(bean);
                    }
                }
            });
        }

        public void bindComment(CommentItemBean entity) {
            // A null entry skips binding, leaving the view with whatever a recycled row last
            // showed.
            if (entity != null)
                commentsView.bindData(entity);
        }
    }

    /**
     * 设置评论的Item 点击监听
     */
    public void setCommentsItemClickListener(CommentsItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 按钮点击监听
     */
    public interface CommentsItemClickListener {

        void itemClickLike(int position);

        void itemClickComment(CommentItemBean entity);
    }
}
