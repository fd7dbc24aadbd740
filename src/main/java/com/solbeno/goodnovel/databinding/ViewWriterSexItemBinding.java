/*
 * Wraps the single text view of the male/female channel item layout, which shows the selected
 * state. The static inflate methods build the view from R.layout.view_writer_sex_item, and bind
 * adopts one that already exists. Both routes end in ViewDataBinding, which builds the concrete
 * subclass.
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

/**
 * 男频 - 女频
 */
public abstract class ViewWriterSexItemBinding extends ViewDataBinding {

    /**
     * 选中效果
     */
    @NonNull
    public final TextView tvMale;

    /**
     * Keeps the one text view the subclass found, alongside the component and root passed to
     * ViewDataBinding.
     */
    protected ViewWriterSexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMale = tvMale;
    }

    @NonNull
    public static ViewWriterSexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether root becomes the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterSexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // Returns a binding of this type for the sex item layout.
        return ViewDataBinding.<ViewWriterSexItemBinding>inflateInternal(inflater, R.layout.view_writer_sex_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterSexItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterSexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // The caller gets a detached view and must attach it itself.
        return ViewDataBinding.<ViewWriterSexItemBinding>inflateInternal(inflater, R.layout.view_writer_sex_item, null, false, component);
    }

    public static ViewWriterSexItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterSexItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so view should come from this layout.
        return (ViewWriterSexItemBinding)bind(component, view, R.layout.view_writer_sex_item);
    }
}
