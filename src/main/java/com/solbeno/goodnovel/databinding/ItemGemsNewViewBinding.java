/*
 * Exposes the five views of a gems row: status, subtitle and title labels, a bottom line view and
 * a history label. These are public final fields that a concrete subclass fills after mapping the
 * inflated layout. The inflate overloads all end in inflateInternal with the gems row layout, and
 * the short forms supply the default component from DataBindingUtil. The bind overloads attach
 * this binding type to a view already inflated from that layout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemGemsNewViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView gemsStatus;

    @NonNull
    public final TextView gemsSubtitle;

    @NonNull
    public final TextView gemsTitle;

    /**
     * Declared as a plain View, so a maintainer can change its widget type in the layout without
     * changing this field.
     */
    @NonNull
    public final View imgBottomLine;

    @NonNull
    public final TextView tvHistory;

    /**
     * Stores the views in the parent's argument order. The subclass is responsible for passing
     * each view under the matching parameter.
     */
    public ItemGemsNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView gemsStatus, TextView gemsSubtitle, TextView gemsTitle, View imgBottomLine,
        TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gemsStatus = gemsStatus;
        this.gemsSubtitle = gemsSubtitle;
        this.gemsTitle = gemsTitle;
        this.imgBottomLine = imgBottomLine;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static ItemGemsNewViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so a caller only chooses the parent
        // and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGemsNewViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, optionally attaches it, and returns the
        // binding created for it, cast to this type.
        return ViewDataBinding.<ItemGemsNewViewBinding>inflateInternal(inflater, R.layout.item_gems_new_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGemsNewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGemsNewViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is unattached and layout params from a
        // parent are not applied.
        return ViewDataBinding.<ItemGemsNewViewBinding>inflateInternal(inflater, R.layout.item_gems_new_view, null, false, component);
    }

    public static ItemGemsNewViewBinding bind(@NonNull View view) {
        // Uses the default component, which matches the component used by the inflate overloads
        // above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGemsNewViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to ItemGemsNewViewBinding relies on view having been inflated from the gems row
        // layout.
        return (ItemGemsNewViewBinding)bind(component, view, R.layout.item_gems_new_view);
    }
}
