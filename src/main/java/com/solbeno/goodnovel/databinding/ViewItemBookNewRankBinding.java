/*
 * Exposes the views of the new rank card, namely its background image, title, more button with its
 * icon, and a recycler view of entries, as typed fields. Static factories inflate the new rank
 * layout or wrap a view that already holds it. Each factory routes to the data binding library's
 * inflateInternal or bind with this layout's id, and the library instantiates the subclass that
 * populates the fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnRecyclerView;

public abstract class ViewItemBookNewRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRankBg;
    @NonNull
    public final ImageView ivRankMore;
    @NonNull
    public final RelativeLayout rankMore;
    @NonNull
    public final GnRecyclerView recyclerView;
    @NonNull
    public final TextView tvRankTitle;

    /**
     * Receives the views that the subclass resolved; all fields are final and are assigned only
     * here.
     */
    protected ViewItemBookNewRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRankBg, ImageView ivRankMore, RelativeLayout rankMore, GnRecyclerView recyclerView,
            TextView tvRankTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankBg = ivRankBg;
        this.ivRankMore = ivRankMore;
        this.rankMore = rankMore;
        this.recyclerView = recyclerView;
        this.tvRankTitle = tvRankTitle;
    }

    @NonNull
    public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and lets the deprecated overload inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated card to root. A false value uses root only for
        // layout parameters, and none are used when root is null.
        return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement of the returned root
        // to the caller.
        return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, null, false, component);
    }

    public static ViewItemBookNewRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookNewRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this type; the given view must be the root of the new
        // rank layout.
        return (ViewItemBookNewRankBinding)bind(component, view, R.layout.view_item_book_new_rank);
    }
}
