/*
 * Gives typed access to the single AdapterImageView of the item_rank_topic layout, either by
 * inflating that layout or by wrapping an existing view of it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to their deprecated component-taking twins.
 * Those twins name the layout id and cast the result to this type.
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
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ItemRankTopicBinding extends ViewDataBinding {
    @NonNull
    public final AdapterImageView image;

    /**
     * Stores the image view passed in by a subclass. The field is final, so it cannot be replaced
     * afterwards.
     */
    protected ItemRankTopicBinding(Object component, View view, int localFieldCount, AdapterImageView image) {
        super(component, view, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankTopicBinding) inflateInternal(inflater, R.layout.item_rank_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag produce a detached view that the caller must insert into
        // a container.
        return (ItemRankTopicBinding) inflateInternal(inflater, R.layout.item_rank_topic, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_rank_topic. No views are created.
     */
    public static ItemRankTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankTopicBinding) bind(component, view, R.layout.item_rank_topic);
    }
}
