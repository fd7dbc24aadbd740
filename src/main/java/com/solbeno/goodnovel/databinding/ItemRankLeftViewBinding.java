/*
 * Gives typed access to one entry of a rank category list: its row container, category label,
 * icon, a selection marker and a divider line. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to the component-taking variant. That
 * variant names item_rank_left_view and casts the result. The marker and the line are plain Views,
 * so only View methods reach them without a cast.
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

public abstract class ItemRankLeftViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final View line;
    @NonNull
    public final TextView rankCategory;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final View selectTag;

    /**
     * Views arrive in alphabetical field order and are stored once. Since line and selectTag share
     * the View type, swapping them would still compile.
     */
    protected ItemRankLeftViewBinding(Object component, View view, int localFieldCount, RelativeLayout itemView, View line, TextView rankCategory, ImageView rankIcon, View selectTag) {
        super(component, view, localFieldCount);
        this.itemView = itemView;
        this.line = line;
        this.rankCategory = rankCategory;
        this.rankIcon = rankIcon;
        this.selectTag = selectTag;
    }

    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankLeftViewBinding) inflateInternal(inflater, R.layout.item_rank_left_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching yield a detached row for the caller to place.
        return (ItemRankLeftViewBinding) inflateInternal(inflater, R.layout.item_rank_left_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_rank_left_view rather than creating one.
     */
    public static ItemRankLeftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankLeftViewBinding) bind(component, view, R.layout.item_rank_left_view);
    }
}
