/*
 * Holds the ten views of the item_record_expense layout as public final fields, letting callers
 * fill in a book cover, title, time and coin details without searching the tree. The fields are
 * eight TextViews, the LinearLayout layoutCoins and a BookImageView from this app's view package.
 * Instances come from inflate, which creates the tree from the layout, or from bind, which wraps
 * an existing tree. Both go through ViewDataBinding, and the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Typed holder for the views of R.layout.item_record_expense. Each public field is set once in the constructor.
 */
public abstract class ItemRecordExpenseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bonus;

    /**
     * BookImageView is an app-specific view, so the subclass casts the mapped slot to exactly this
     * type.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookCover;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView coins;

    /**
     * The only container among the fields; its layout id is layout_coins, while the field name is
     * camel case.
     */
    @NonNull
    public final android.widget.LinearLayout layoutCoins;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView tvBonus;

    @NonNull
    public final android.widget.TextView tvCoins;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvWait;

    /**
     * Protected so that only a subclass, after casting each mapped view, can supply the ten views
     * in this alphabetical parameter order.
     */
    protected ItemRecordExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bonus,
            com.solbeno.goodnovel.view.BookImageView bookCover,
            android.widget.TextView bookName,
            android.widget.TextView coins,
            android.widget.LinearLayout layoutCoins,
            android.widget.TextView time,
            android.widget.TextView tvBonus,
            android.widget.TextView tvCoins,
            android.widget.TextView tvDesc,
            android.widget.TextView tvWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonus = bonus;
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.coins = coins;
        this.layoutCoins = layoutCoins;
        this.time = time;
        this.tvBonus = tvBonus;
        this.tvCoins = tvCoins;
        this.tvDesc = tvDesc;
        this.tvWait = tvWait;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must add
     * getRoot() to it.
     */
    @NonNull
    public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_record_expense and returns the binding for it,
        // passing the component through.
        return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense, root, attachToRoot, component);
    }

    /**
     * The result has no parent, so the root's layout parameters take effect only once it is added
     * to one.
     */
    @NonNull
    public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense, null, false, component);
    }

    /**
     * Use this for a tree already inflated from item_record_expense by other means.
     */
    public static ItemRecordExpenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordExpenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_record_expense.
        return (ItemRecordExpenseBinding)bind(component, view, R.layout.item_record_expense);
    }
}
