/*
 * Lists comments for a book, each in its own BookCommentShareView. addItems replaces or extends
 * the list, and onBindViewHolder hands each comment and its position to its view. Like and comment
 * taps inside a view are relayed to the listener set through setCommentsListener. That listener is
 * read at tap time, so it can be set or changed after rows already exist.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.view.detail.BookCommentShareComponent;
import com.solbeno.goodnovel.view.detail.BookCommentShareView;

import java.util.ArrayList;
import java.util.List;

public class BookCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CommentItemBean> mList;
    /**
     * May stay null, in which case like and comment taps are dropped.
     */
    private BookCommentShareComponent.CommentsComponentListener mListener;

    public BookCommentAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<CommentItemBean>();

    }

    public void setCommentsListener(BookCommentShareComponent.CommentsComponentListener listener) {
        mListener = listener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Built from the context given to the constructor rather than from the parent's context.
        return new CommentViewHolder(new BookCommentShareView(mContext));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder instances.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        CommentItemBean contentDTO = mList.get(position);
        commentViewHolder.bindData(contentDTO, position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * isClear true replaces the contents and false appends them; list must not be null.
     */
    public void addItems(List<CommentItemBean> list, boolean isClear) {

        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public BookCommentShareView itemView;

        CommentViewHolder(View view) {
            super(view);
            this.itemView = (BookCommentShareView) view;

            // The callback is attached once per holder in the constructor, not on each bind.
            this.itemView.setCommentsViewListener(new BookCommentShareView.CommentsViewListener() {
                @Override
                public void clickLike(int position) {
                    if (mListener != null) {
                        mListener.itemClickLike(position);
                    }
                }

                @Override
                public void clickComment(CommentItemBean data) {
                    if(mListener != null){
                        mListener.itemClickComment(data);
                    }
                }
            });
        }

        public void bindData(CommentItemBean dto, int position) {
            // Both the comment and its adapter position are handed to the view.
            this.itemView.bindData(dto, position);
        }
    }
}
