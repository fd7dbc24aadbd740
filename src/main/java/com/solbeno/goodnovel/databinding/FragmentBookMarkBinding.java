/*
 * Declares the typed holder for fragment_book_mark, made up of a RecyclerView plus an ImageView, a
 * plain View and a TextView. The subclass fills the four final fields once from its bindings
 * array. The inflate factories reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_book_mark, and the bind factories reach ViewDataBinding.bind. Both return
 * FragmentBookMarkBindingImpl.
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
 * Typed holder for the views of R.layout.fragment_book_mark. Each public field is set once in the constructor.
 */
public abstract class FragmentBookMarkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emptyIcon;

    /**
     * Typed only as View, so generic calls like visibility work directly and anything more
     * specific needs a cast.
     */
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView markRecycle;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Parameters are in field-name order, so the subclass supplies bindings[3], [2], [1] and [4]
     * to match.
     */
    protected FragmentBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView emptyIcon,
            android.view.View emptyView,
            androidx.recyclerview.widget.RecyclerView markRecycle,
            android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyView = emptyView;
        this.markRecycle = markRecycle;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one has been set.
     */
    @NonNull
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root. With false, root only provides layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the returned root is detached until the caller places it.
     */
    @NonNull
    @Deprecated
    public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, null, false, component);
    }

    /**
     * The view must come from fragment_book_mark. The default component is used.
     */
    public static FragmentBookMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_book_mark.
        return (FragmentBookMarkBinding)bind(component, view, R.layout.fragment_book_mark);
    }
}
