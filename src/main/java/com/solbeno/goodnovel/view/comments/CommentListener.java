/*
 * Callback that receives the id of a comment the user has just liked.
 */
package com.solbeno.goodnovel.view.comments;

public interface CommentListener {
    void clickLike(int commentId);
}
