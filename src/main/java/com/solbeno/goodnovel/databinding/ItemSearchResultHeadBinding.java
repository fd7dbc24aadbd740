/*
 * Wraps the single title text view of the item_search_result_head layout and provides static
 * inflate and bind factories for it. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated forms. Those forms pass
 * R.layout.item_search_result_head to ViewDataBinding and cast what it returns.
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

@SuppressWarnings("ALL")
public abstract class ItemSearchResultHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    protected ItemSearchResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Inflates under an optional parent. attachToRoot decides whether the view is added to that
     * parent or only takes its layout parameters.
     */
    @NonNull
    public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchResultHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_head, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, using the default component.
     */
    @NonNull
    public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchResultHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_head, null, false, component);
    }

    /**
     * Creates the binding for a view that was already inflated from item_search_result_head,
     * instead of inflating again.
     */
    public static ItemSearchResultHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchResultHeadBinding) bind(component, view, R.layout.item_search_result_head);
    }
}
