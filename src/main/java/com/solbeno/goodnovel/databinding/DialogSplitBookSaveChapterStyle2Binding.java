/*
 * Gives typed access to two views of R.layout.dialog_split_book_save_chapter_style2, a cancel
 * TextView and a confirm ShadowLayout, and provides the static factories for the binding. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal, under a parent or
 * detached. The bind overloads wrap a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones. A
 * subclass passes both views to the protected constructor, which fixes them in final fields.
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
 * Typed holder for the views of R.layout.dialog_split_book_save_chapter_style2. Each public field is set once in the constructor.
 */
public abstract class DialogSplitBookSaveChapterStyle2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;

    /**
     * Typed as ShadowLayout rather than a TextView, so callers can set listeners on it but cannot
     * set text through it as they can with cancel.
     */
    @NonNull
    public final com.lihang.ShadowLayout confirm;

    /**
     * The parameters match the field order, and the subclass passes slot 1 as cancel and slot 2 as
     * confirm.
     */
    protected DialogSplitBookSaveChapterStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancel,
            com.lihang.ShadowLayout confirm) {
        // The base constructor runs first, and then each final field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @NonNull
    public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attaching is impossible, so false is passed.
        return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, null, false, component);
    }

    public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_split_book_save_chapter_style2.
        return (DialogSplitBookSaveChapterStyle2Binding)bind(component, view, R.layout.dialog_split_book_save_chapter_style2);
    }
}
