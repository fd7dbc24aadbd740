/*
 * Declares the typed holder for fragment_book_mark_item_content. It exposes seven views as final
 * fields set once by the subclass constructor, among them a SwipeItemLayout, two RelativeLayout
 * containers and three ImageViews. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_book_mark_item_content, and each bind
 * overload into ViewDataBinding.bind. Both return the subclass the library creates for this
 * layout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.fragment_book_mark_item_content. Each public field is set once in the constructor.
 */
public abstract class FragmentBookMarkItemContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.ImageView iconBookmark;

    @NonNull
    public final android.widget.ImageView imgLine;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.RelativeLayout reDelete;

    /**
     * Typed as the app's SwipeItemLayout, so its own methods are reachable without a cast.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.swipe.SwipeItemLayout swipeItemLayout;

    /**
     * Parameters follow field-name order, so the subclass must pass its views in exactly this
     * sequence or the fields receive the wrong views. _localFieldCount goes straight to the base
     * class.
     */
    protected FragmentBookMarkItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView content,
            android.widget.RelativeLayout contentLayout,
            android.widget.ImageView iconBookmark,
            android.widget.ImageView imgLine,
            android.widget.ImageView ivDelete,
            android.widget.RelativeLayout reDelete,
            com.solbeno.goodnovel.view.swipe.SwipeItemLayout swipeItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentLayout = contentLayout;
        this.iconBookmark = iconBookmark;
        this.imgLine = imgLine;
        this.ivDelete = ivDelete;
        this.reDelete = reDelete;
        this.swipeItemLayout = swipeItemLayout;
    }

    /**
     * Passing a parent with attachToRoot false lets the parent supply layout parameters while
     * leaving the container to attach the view itself later.
     */
    @NonNull
    public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root immediately.
     */
    @NonNull
    @Deprecated
    public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component, which is null unless DataBindingUtil was given one.
     */
    @NonNull
    public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    @Deprecated
    public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from this layout, using the default component.
     */
    public static FragmentBookMarkItemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookMarkItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_book_mark_item_content.
        return (FragmentBookMarkItemContentBinding)bind(component, view, R.layout.fragment_book_mark_item_content);
    }
}
