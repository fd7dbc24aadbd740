/*
 * Holds typed references to the views of a reader comment item: a cover frame, an avatar, a title,
 * a time, the content, and the like and comment icons with their counters. It also offers inflate
 * and bind entry points for the view_item_reader_comment layout. No bindable variable is declared,
 * so callers fill these views directly. Each inflate overload ends in inflateInternal, and the
 * forms without a component argument pass DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ViewItemReaderCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarChristmas;
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final AdapterImageView commentCover;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final TextView commentIconNum;
    @NonNull
    public final ImageView commentLike;
    @NonNull
    public final TextView commentLikeNum;
    @NonNull
    public final TextView commentTitle;
    @NonNull
    public final TextView commmentTime;
    /**
     * ViewItemReaderCommentBindingImpl fills this field from slot 0 of the mapped views, which is
     * the outermost FrameLayout of the item.
     */
    @NonNull
    public final FrameLayout cover;

    /**
     * Each view is stored unchanged in its public final field, and all views are located before
     * this constructor runs. ViewItemReaderCommentBindingImpl passes zero for _localFieldCount
     * because the item observes no fields.
     */
    protected ViewItemReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView avatarChristmas, TextView commentContent, AdapterImageView commentCover,
                                           ImageView commentIcon, TextView commentIconNum, ImageView commentLike,
                                           TextView commentLikeNum, TextView commentTitle, TextView commmentTime,
                                           FrameLayout cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarChristmas = avatarChristmas;
        this.commentContent = commentContent;
        this.commentCover = commentCover;
        this.commentIcon = commentIcon;
        this.commentIconNum = commentIconNum;
        this.commentLike = commentLike;
        this.commentLikeNum = commentLikeNum;
        this.commentTitle = commentTitle;
        this.commmentTime = commmentTime;
        this.cover = cover;
    }

    @NonNull
    public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. When attachToRoot is false, root serves only to
        // resolve the layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout_ parameters are not
        // resolved against any container.
        return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, null, false, component);
    }

    public static ViewItemReaderCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the view_item_reader_comment layout id, so the view passed in is
        // expected to be the root of that layout.
        return (ViewItemReaderCommentBinding)bind(component, view, R.layout.view_item_reader_comment);
    }
}
