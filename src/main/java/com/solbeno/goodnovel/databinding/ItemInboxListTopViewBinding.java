/*
 * Exposes the four views of the inbox list header: a RelativeLayout container, a system message
 * count label, a system title and a main title. These are public final fields that a concrete
 * subclass fills after mapping the layout. The inflate overloads reduce to inflateInternal with
 * the inbox header layout, with the default component from DataBindingUtil in the short forms. The
 * bind overloads obtain the binding for a view already inflated from that layout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemInboxListTopViewBinding extends ViewDataBinding {

    /**
     * A RelativeLayout child of the header, distinct from the binding's root, which is reached
     * through getRoot.
     */
    @NonNull
    public final RelativeLayout relAll;

    @NonNull
    public final TextView tvSysMsgNum;

    @NonNull
    public final TextView tvSystemTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The local field count goes to ViewDataBinding unchanged. The subclass passes each view under
     * the parameter that matches its id.
     */
    public ItemInboxListTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relAll, TextView tvSysMsgNum, TextView tvSystemTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relAll = relAll;
        this.tvSysMsgNum = tvSysMsgNum;
        this.tvSystemTitle = tvSystemTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so inflation and bind calls resolve bindings the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the header to root only when attachToRoot is true, and returns the binding cast
        // to this type.
        return ViewDataBinding.<ItemInboxListTopViewBinding>inflateInternal(inflater, R.layout.item_inbox_list_top_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ItemInboxListTopViewBinding>inflateInternal(inflater, R.layout.item_inbox_list_top_view, null, false, component);
    }

    public static ItemInboxListTopViewBinding bind(@NonNull View view) {
        // Uses the default component, matching the component used by the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInboxListTopViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from the inbox header layout.
        return (ItemInboxListTopViewBinding)bind(component, view, R.layout.item_inbox_list_top_view);
    }
}
