/*
 * Gives typed access to the pull-to-load recycler view and the status view of the
 * fragment_chapter_list layout, plus one bindable ChapterListViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_chapter_list, and every bind
 * overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is passed. The data binding library builds a concrete subclass that hands over the two
 * views and implements setChapterListViewModel; getChapterListViewModel returns what that setter
 * stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.fragment_chapter_list. Each public field is set once in the constructor.
 */
public abstract class FragmentChapterListBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    /**
     * Null until set through setChapterListViewModel, so getChapterListViewModel can return null.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.ChapterListViewModel mChapterListViewModel;

    /**
     * recyclerView comes before statusView, so callers of this constructor must pass the two views
     * in that order.
     */
    protected FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public abstract void setChapterListViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ChapterListViewModel chapterListViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.ChapterListViewModel getChapterListViewModel() {
        return mChapterListViewModel;
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
    }

    /**
     * Reuses the default component to find the binding for an already inflated view.
     */
    public static FragmentChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_chapter_list.
        return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
    }
}
