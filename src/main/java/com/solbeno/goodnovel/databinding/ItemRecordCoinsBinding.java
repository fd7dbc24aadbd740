/*
 * Gives typed access to the six TextViews of the item_record_coins layout through public final
 * fields. An instance comes from inflate, which builds the tree from the layout resource, or from
 * bind, which wraps an existing tree. Each public overload that omits the component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * into ViewDataBinding, which chooses the concrete subclass and passes it the views.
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
 * Typed holder for the views of R.layout.item_record_coins. Each public field is set once in the constructor.
 */
public abstract class ItemRecordCoinsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView recordCoins;

    @NonNull
    public final android.widget.TextView recordDes;

    @NonNull
    public final android.widget.TextView recordExpierd;

    @NonNull
    public final android.widget.TextView recordLayoutBonus;

    @NonNull
    public final android.widget.TextView recordMoney;

    @NonNull
    public final android.widget.TextView recordTime;

    /**
     * Only a subclass can call this. It supplies the six TextViews in alphabetical parameter order
     * after casting them from their mapped slots.
     */
    protected ItemRecordCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView recordCoins,
            android.widget.TextView recordDes,
            android.widget.TextView recordExpierd,
            android.widget.TextView recordLayoutBonus,
            android.widget.TextView recordMoney,
            android.widget.TextView recordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordCoins = recordCoins;
        this.recordDes = recordDes;
        this.recordExpierd = recordExpierd;
        this.recordLayoutBonus = recordLayoutBonus;
        this.recordMoney = recordMoney;
        this.recordTime = recordTime;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_record_coins and maps the tree to this binding
        // type, passing the component through.
        return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container until it is added.
     */
    @NonNull
    public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins, null, false, component);
    }

    /**
     * For a tree that was inflated without this class, for example inside a custom view.
     */
    public static ItemRecordCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_record_coins.
        return (ItemRecordCoinsBinding)bind(component, view, R.layout.item_record_coins);
    }
}
