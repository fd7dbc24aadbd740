/*
 * Declares the typed holder for the fragment_new_page_rank layout. Each view with an id is exposed
 * as a public final field, set once by the constructor, alongside a bindable RankPageViewModel
 * reference. Subclasses supply the view instances and implement the model setter. All the static
 * inflate and bind methods go through the data binding library, which either inflates the layout
 * or reads an existing view tree and returns the binding cast to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RankTabLayout;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

/**
 * Callers hold this abstract type, while the concrete instance comes from the library's inflate or
 * bind calls for this layout.
 */
public abstract class FragmentNewPageRankBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final RankTabLayout genresLayout;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final ConstraintLayout llTopLayout;

    /**
     * The left list is a plain RecyclerView, whereas rankRightRecycler is a
     * PullLoadMoreRecyclerView. Code that touches both lists must use the matching type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankLeftRecycler;

    @NonNull
    public final PullLoadMoreRecyclerView rankRightRecycler;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView rightStatusView;

    @NonNull
    public final TextView sortFilter;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewLine;

    /**
     * Holds the model passed to setRankNewPageViewModel. It stays null until a subclass setter
     * stores one, and getRankNewPageViewModel returns it unchanged.
     */
    @Bindable
    protected RankPageViewModel mRankNewPageViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it must track. The view
     * arguments are expected to be non-null to match the field annotations.
     */
    public FragmentNewPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, FrameLayout contentLayout, View dividerLine, RankTabLayout genresLayout,
        ImageView ivTip, LinearLayout layoutFilter, LinearLayout layoutTitle,
        ConstraintLayout llTopLayout, RecyclerView rankLeftRecycler,
        PullLoadMoreRecyclerView rankRightRecycler, com.solbeno.goodnovel.view.StatusView rightStatusView,
        TextView sortFilter, com.solbeno.goodnovel.view.StatusView statusView, TextView tvCollect,
        TextView tvFemale, TextView tvLine, TextView tvMale, TextView tvTip, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentLayout = contentLayout;
        this.dividerLine = dividerLine;
        this.genresLayout = genresLayout;
        this.ivTip = ivTip;
        this.layoutFilter = layoutFilter;
        this.layoutTitle = layoutTitle;
        this.llTopLayout = llTopLayout;
        this.rankLeftRecycler = rankLeftRecycler;
        this.rankRightRecycler = rankRightRecycler;
        this.rightStatusView = rightStatusView;
        this.sortFilter = sortFilter;
        this.statusView = statusView;
        this.tvCollect = tvCollect;
        this.tvFemale = tvFemale;
        this.tvLine = tvLine;
        this.tvMale = tvMale;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
    }

    /**
     * Subclasses decide what storing a new model does, such as whether it triggers a rebind.
     */
    public abstract void setRankNewPageViewModel(@Nullable RankPageViewModel rankNewPageViewModel);

    @Nullable
    public RankPageViewModel getRankNewPageViewModel() {
        return mRankNewPageViewModel;
    }

    /**
     * Inflates with no parent and with whatever default binding component DataBindingUtil
     * currently holds.
     */
    @NonNull
    public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, the parent only supplies layout params.
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always belongs to
        // fragment_new_page_rank, whatever component is passed.
        return ViewDataBinding.<FragmentNewPageRankBinding>inflateInternal(inflater, R.layout.fragment_new_page_rank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false means the inflated view gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentNewPageRankBinding>inflateInternal(inflater, R.layout.fragment_new_page_rank, null, false, component);
    }

    /**
     * The view should be the root of an already inflated fragment_new_page_rank layout.
     */
    public static FragmentNewPageRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPageRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by the fixed layout id, and the cast narrows the result
        // to this type.
        return (FragmentNewPageRankBinding)bind(component, view, R.layout.fragment_new_page_rank);
    }
}
