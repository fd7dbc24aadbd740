/*
 * Gives typed access to the three text views of the item_gems_view layout, either by inflating the
 * layout fresh or by wrapping a view that already holds it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking twin. Only those twins name the layout id and cast the result.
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

public abstract class ItemGemsViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView gemsStatus;
    @NonNull
    public final TextView gemsSubtitle;
    @NonNull
    public final TextView gemsTitle;

    /**
     * The subclass resolves the three views and passes them in, and they are stored once. Because
     * the fields are final, a binding points at the same views for its whole life.
     */
    protected ItemGemsViewBinding(Object component, View view, int localFieldCount, TextView gemsStatus, TextView gemsSubtitle, TextView gemsTitle) {
        super(component, view, localFieldCount);
        this.gemsStatus = gemsStatus;
        this.gemsSubtitle = gemsSubtitle;
        this.gemsTitle = gemsTitle;
    }

    @NonNull
    public static ItemGemsViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGemsViewBinding) inflateInternal(inflater, R.layout.item_gems_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGemsViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the result is a detached view that the
        // caller must place in a container.
        return (ItemGemsViewBinding) inflateInternal(inflater, R.layout.item_gems_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_gems_view instead of inflating a new one.
     */
    public static ItemGemsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGemsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGemsViewBinding) bind(component, view, R.layout.item_gems_view);
    }
}
