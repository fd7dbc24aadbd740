/*
 * Wraps the title text view of a type tag item layout. Callers get a binding either by inflating
 * R.layout.view_writer_tags_item or by binding a view that already exists. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and fills the field.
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
 * 类型的item
 */
public abstract class ViewWriterTagsItemBinding extends ViewDataBinding {

    /**
     * 标签标题
     */
    @NonNull
    public final TextView tvMale;

    /**
     * Keeps the title text view the subclass located. The other arguments go to ViewDataBinding.
     */
    protected ViewWriterTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMale = tvMale;
    }

    @NonNull
    public static ViewWriterTagsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Default-component inflate. attachToRoot chooses whether root becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterTagsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // Inflates the tags item layout and types the result as this binding.
        return ViewDataBinding.<ViewWriterTagsItemBinding>inflateInternal(inflater, R.layout.view_writer_tags_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterTagsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The caller must attach the returned view itself.
        return ViewDataBinding.<ViewWriterTagsItemBinding>inflateInternal(inflater, R.layout.view_writer_tags_item, null, false, component);
    }

    public static ViewWriterTagsItemBinding bind(@NonNull View view) {
        // Default-component bind of an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding class, so view should come from this layout.
        return (ViewWriterTagsItemBinding)bind(component, view, R.layout.view_writer_tags_item);
    }
}
