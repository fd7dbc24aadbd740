/*
 * Declares the view fields and static factories for the cover-generation layout. A subclass
 * supplies the constructor arguments from the inflated tree and implements the view-model setter.
 * Every inflate and bind path ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, so the object returned is the binding built for that layout. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ActivityGenerateCoverNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGenerateCover;
    @NonNull
    public final com.solbeno.goodnovel.view.StatusView dataStatusView;
    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView listCategoryTab;
    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView listOriginalCover;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieOriginalView;
    @NonNull
    public final View maskView;
    @NonNull
    public final RelativeLayout rootContent;
    @NonNull
    public final com.solbeno.goodnovel.view.NewGenerateCoverPreview rootCoverPreview;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;
    @NonNull
    public final com.solbeno.goodnovel.view.common.TitleCommonView titleGenerateCover;
    /**
     * Only the abstract setter writes this and the getter reads it, so it stays null until a model
     * is set.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel mMNewGenerateCoverViewModel;

    public ActivityGenerateCoverNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGenerateCover, com.solbeno.goodnovel.view.StatusView dataStatusView
        , com.solbeno.goodnovel.view.GnHorizontalRecyclerView listCategoryTab
        , com.solbeno.goodnovel.view.GnHorizontalRecyclerView listOriginalCover
        , com.airbnb.lottie.LottieAnimationView lottieOriginalView, View maskView, RelativeLayout rootContent
        , com.solbeno.goodnovel.view.NewGenerateCoverPreview rootCoverPreview, RelativeLayout rootLayout
        , com.solbeno.goodnovel.view.StatusView statusView
        , com.solbeno.goodnovel.view.common.TitleCommonView titleGenerateCover
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGenerateCover = btnGenerateCover;
        this.dataStatusView = dataStatusView;
        this.listCategoryTab = listCategoryTab;
        this.listOriginalCover = listOriginalCover;
        this.lottieOriginalView = lottieOriginalView;
        this.maskView = maskView;
        this.rootContent = rootContent;
        this.rootCoverPreview = rootCoverPreview;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.titleGenerateCover = titleGenerateCover;
    }
    /**
     * The subclass implements this, and its setVariable routes to it by variable id.
     */
    public abstract void setMNewGenerateCoverViewModel(@Nullable com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel MNewGenerateCoverViewModel);
    @Nullable
    public com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel getMNewGenerateCoverViewModel() {
        return mMNewGenerateCoverViewModel;
    }
    @NonNull
    public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; root and attachToRoot are
        // passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, root, attachToRoot, component);
    }
    public static ActivityGenerateCoverNewBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGenerateCoverNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout resource. The cast assumes the view was
        // inflated from this layout.
        return (ActivityGenerateCoverNewBinding)bind(component, view, R.layout.activity_generate_cover_new);
    }
}
