/*
 * Holds a single typed reference, an UnlockChapterView, for the activity_unlock_chapter layout,
 * plus static factories that produce the binding. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view tree that
 * was already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.activity_unlock_chapter. Each public field is set once in the constructor.
 */
public abstract class ActivityUnlockChapterBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.order.UnlockChapterView unlockChapterView;

    /**
     * A subclass passes the view it took from the hierarchy, already cast to UnlockChapterView.
     * Because the field is final, the reference is fixed once this constructor returns.
     */
    protected ActivityUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.order.UnlockChapterView unlockChapterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockChapterView = unlockChapterView;
    }

    @NonNull
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree becomes a child of root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only sets the static return type of the result.
        return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with no parent, so the layout's root layout_ attributes are not
        // resolved and the tree is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, null, false, component);
    }

    public static ActivityUnlockChapterBinding bind(@NonNull View view) {
        // Uses the default component. The view must satisfy the same layout rule as in the
        // overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_unlock_chapter.
        return (ActivityUnlockChapterBinding)bind(component, view, R.layout.activity_unlock_chapter);
    }
}
