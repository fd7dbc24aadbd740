/*
 * Declares typed view references for the search screen layout, plus the static entry points that
 * inflate or bind that layout into one of these objects. Each field is final and set once by the
 * constructor from views a subclass has already located; this class finds no views itself. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated variants. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_search, and the bind overloads take the same path through ViewDataBinding's
 * bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.bookstore.component.BookLinearComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.search.SearchTrendingView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView associativeRecycler;

    @NonNull
    public final ImageView back;

    @NonNull
    public final BookSmallCoverComponent bookRecommend;

    @NonNull
    public final ImageView clearHistory;

    @NonNull
    public final RelativeLayout historyLayout;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final NestedScrollView historyTrendingLayout;

    @NonNull
    public final NestedScrollView noResultLayout;

    @NonNull
    public final BookLinearComponent noResultRecommend;

    @NonNull
    public final SearchTrendingView noResultTrendingView;

    @NonNull
    public final TextView search;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final PullLoadMoreRecyclerView searchedRecycler;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final SearchTrendingView trendingView;

    /**
     * A subclass must pass views in exactly this parameter order. Several share a type, such as
     * the two RecyclerViews and two SearchTrendingViews, so a swap would still compile.
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView associativeRecycler, ImageView back, BookSmallCoverComponent bookRecommend,
                                    ImageView clearHistory, RelativeLayout historyLayout, RecyclerView historyRecycler,
                                    TextView historyTitle, NestedScrollView historyTrendingLayout, NestedScrollView noResultLayout,
                                    BookLinearComponent noResultRecommend, SearchTrendingView noResultTrendingView, TextView search,
                                    EditText searchEdit, ImageView searchIcon, PullLoadMoreRecyclerView searchedRecycler,
                                    StatusView statusView, SearchTrendingView trendingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associativeRecycler = associativeRecycler;
        this.back = back;
        this.bookRecommend = bookRecommend;
        this.clearHistory = clearHistory;
        this.historyLayout = historyLayout;
        this.historyRecycler = historyRecycler;
        this.historyTitle = historyTitle;
        this.historyTrendingLayout = historyTrendingLayout;
        this.noResultLayout = noResultLayout;
        this.noResultRecommend = noResultRecommend;
        this.noResultTrendingView = noResultTrendingView;
        this.search = search;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchedRecycler = searchedRecycler;
        this.statusView = statusView;
        this.trendingView = trendingView;
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when activity_search resolves to a binding of this type. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Supplies whatever default component DataBindingUtil currently holds, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent and attachToRoot
        // false. The returned root is therefore detached, and its layout parameters aren't
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false is fixed here, whatever component is given.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * For a view already inflated from activity_search; delegates with the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind builds or finds the binding for view against the
        // activity_search layout id, and the cast expects that result to be a search binding.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
