/*
 * Callbacks reporting like, share, renew, detail and delete actions on a FollowRecordsBean; the
 * item-change and follow callbacks default to doing nothing, so implementers may omit them.
 */
package com.solbeno.goodnovel.ui.community;

import android.view.View;

import com.solbeno.goodnovel.model.FollowRecordsBean;

public interface FollowListener {
   void onLike(FollowRecordsBean item, View view);

   void onShare(FollowRecordsBean item);

   void onRenew(FollowRecordsBean item,View view);

   void onDetail(FollowRecordsBean item,boolean isComment);

   void onDelete(FollowRecordsBean item,View view);

   default void onNotifyItemChanged(int index,boolean isTop){}

   default void onFollow(String userId, int followOrNot, int type,int position){}
}
