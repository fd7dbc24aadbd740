/*
 * Defines the abstract typed binding for the fragment_short_end_chapter_recommend layout, with its
 * back image, title text and recommendation RecyclerView as final fields and one
 * ShortEndChapterRecommendViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, which builds the concrete binding
 * and fills these fields before the caller gets it. Storing the view model is left to the
 * subclass's setter; the getter here only reads the protected field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.ShortEndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;

public abstract class FragmentShortEndChapterRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShortBack;
    @NonNull
    public final RecyclerView shortRecommendRv;
    @NonNull
    public final TextView tvShortTitle;

    @Bindable
    protected ShortEndChapterRecommendViewModel mShortEndChapterRecommendViewModel;

    /**
     * The subclass looks up the views and passes them in, along with the count of observed local
     * fields, which goes to ViewDataBinding unchanged. Because the fields are final, a binding
     * keeps the same views for its whole life.
     */
    public FragmentShortEndChapterRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShortBack, RecyclerView shortRecommendRv, TextView tvShortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShortBack = ivShortBack;
        this.shortRecommendRv = shortRecommendRv;
        this.tvShortTitle = tvShortTitle;
    }

    public abstract void setShortEndChapterRecommendViewModel(@Nullable ShortEndChapterRecommendViewModel shortEndChapterRecommendViewModel);

    @Nullable
    public ShortEndChapterRecommendViewModel getShortEndChapterRecommendViewModel() {
        // Returns null until a view model has been passed to the setter or to setVariable.
        return mShortEndChapterRecommendViewModel;
    }

    @NonNull
    public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout attributes are ignored until the
        // caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component, while the other overloads pass
        // DataBindingUtil.getDefaultComponent() here.
        return ViewDataBinding.<FragmentShortEndChapterRecommendBinding>inflateInternal(inflater, R.layout.fragment_short_end_chapter_recommend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortEndChapterRecommendBinding>inflateInternal(inflater, R.layout.fragment_short_end_chapter_recommend, null, false, component);
    }

    public static FragmentShortEndChapterRecommendBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout through the default component instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortEndChapterRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShortEndChapterRecommendBinding)bind(component, view, R.layout.fragment_short_end_chapter_recommend);
    }
}
