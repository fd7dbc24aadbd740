/*
 * Declares typed handles for the rank-list screen's views and the static entry points that create
 * or attach them. Each final field is filled once by the constructor from arguments a concrete
 * subclass supplies. The RankListViewModel reference sits in a @Bindable field whose setter the
 * subclass implements. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the
 * activity_rank_list layout id to inflateInternal or to ViewDataBinding's static bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbeno.goodnovel.viewmodels.RankListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRankListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ImageView ivShortRankTopRight;
    @NonNull
    public final ImageView ivTabLayoutContainer;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final LinearLayout llCategoryTitle;
    @NonNull
    public final LinearLayout llTopContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout tabLayoutContainer;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout topBg;
    @NonNull
    public final TextView tvCategoryTitle;
    @NonNull
    public final TextView tvTopFirstTitle;
    @NonNull
    public final TextView tvTopSecondTitle;
    @NonNull
    public final View viewLineBg;
    @NonNull
    public final ViewPager2 viewpager;
    /**
     * Read by getRankViewModel and written through the subclass's setRankViewModel; it has no
     * initializer, so it is null until a model is set.
     */
    @Bindable
    protected RankListViewModel mRankViewModel;

    /**
     * Views are matched to fields purely by position, so the subclass's super call must list them
     * in exactly this order. Two views of the same type swapped by mistake would still compile and
     * be silently mixed up.
     */
    public ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, ImageView back,
                                      CollapsingToolbarLayout collapsingToolbarLayout, RelativeLayout contentLayout,
                                      CoordinatorLayout coordinator, ImageView ivLeftIcon, ImageView ivRightIcon,
                                      ImageView ivShortRankTopRight, ImageView ivTabLayoutContainer, ImageView ivTopBg,
                                      LinearLayout llCategoryTitle, LinearLayout llTopContent, TabLayout tabLayout,
                                      FrameLayout tabLayoutContainer, TextView titleName, Toolbar toolbar,
                                      RelativeLayout topBg, TextView tvCategoryTitle, TextView tvTopFirstTitle,
                                      TextView tvTopSecondTitle, View viewLineBg, ViewPager2 viewpager) {
        // _localFieldCount goes straight to ViewDataBinding; ActivityRankListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.ivShortRankTopRight = ivShortRankTopRight;
        this.ivTabLayoutContainer = ivTabLayoutContainer;
        this.ivTopBg = ivTopBg;
        this.llCategoryTitle = llCategoryTitle;
        this.llTopContent = llTopContent;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.titleName = titleName;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvTopFirstTitle = tvTopFirstTitle;
        this.tvTopSecondTitle = tvTopSecondTitle;
        this.viewLineBg = viewLineBg;
        this.viewpager = viewpager;
    }

    /**
     * The subclass decides whether assigning the model also marks the binding dirty or schedules a
     * rebind.
     */
    public abstract void setRankViewModel(@Nullable RankListViewModel rankViewModel);

    @Nullable
    public RankListViewModel getRankViewModel() {
        // Returns the last model passed to the setter, or null if none was set.
        return mRankViewModel;
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The root is used for layout parameters and, when attachToParent is true, becomes the
        // parent of the inflated view.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is left unattached and its root layout
        // parameters are not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates activity_rank_list and returns
        // its binding, typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.activity_rank_list, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return androidx.databinding.ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.activity_rank_list, null, false, component);
    }

    @Deprecated
    public static ActivityRankListBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind is given the activity_rank_list layout id and returns the
        // base type, hence the cast to this class.
        return (ActivityRankListBinding) bind(component, view, com.solbeno.goodnovel.R.layout.activity_rank_list);
    }
}
