/*
 * Exposes the one custom view of the activity_unlock_chapter_white layout, together with the
 * static inflate and bind factories for it. The field is named unlockChapterView but is typed as
 * UnlockChapterWhiteView, so code that switches between this binding and
 * ActivityUnlockChapterBinding sees the same name with different types. The inflate paths all
 * reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree that already
 * exists.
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
 * Typed holder for the views of R.layout.activity_unlock_chapter_white. Each public field is set once in the constructor.
 */
public abstract class ActivityUnlockChapterWhiteBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.order.UnlockChapterWhiteView unlockChapterView;

    /**
     * A subclass supplies the view already cast to UnlockChapterWhiteView. The final field keeps
     * that view for the life of the binding.
     */
    protected ActivityUnlockChapterWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.order.UnlockChapterWhiteView unlockChapterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockChapterView = unlockChapterView;
    }

    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated tree is added under
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type.
        return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter_white, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // This path inflates with a null parent and attachToRoot false, so the root element's
        // layout_ attributes are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter_white, null, false, component);
    }

    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view) {
        // Uses the default component, and the same rule about the root view applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_unlock_chapter_white.
        return (ActivityUnlockChapterWhiteBinding)bind(component, view, R.layout.activity_unlock_chapter_white);
    }
}
