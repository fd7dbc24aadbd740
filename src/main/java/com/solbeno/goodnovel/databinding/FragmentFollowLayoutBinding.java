/*
 * Exposes the pull-to-load-more list and the status view of fragment_follow_layout, along with a
 * bindable FollowersModel slot. It supplies static factories for inflating that layout or binding
 * to a view already inflated from it. The non-deprecated factories fill in DataBindingUtil's
 * default component and delegate to the deprecated forms, which call ViewDataBinding with
 * R.layout.fragment_follow_layout. The subclass they yield passes both views to the constructor
 * and implements the setter.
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

import com.solbeno.goodnovel.viewmodels.FollowersModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentFollowLayoutBinding extends ViewDataBinding {

    /**
     * Null until setFollowersModel runs; getFollowersModel returns it as is.
     */
    @Bindable
    protected FollowersModel mFollowersModel;
    @NonNull
    public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @NonNull
    public final StatusView statusView;

    /**
     * Both views are stored as given; _localFieldCount is passed on for ViewDataBinding's list of
     * observed fields.
     */
    public FragmentFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
        this.statusView = statusView;
    }

    /**
     * Implemented by the subclass, which writes the protected field that getFollowersModel reads.
     */
    public abstract void setFollowersModel(@Nullable FollowersModel followersModel);

    @Nullable
    public FollowersModel getFollowersModel() {
        return mFollowersModel;
    }

    @NonNull
    public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the default component; the lookup is keyed on
     * fragment_follow_layout.
     */
    public static FragmentFollowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, null, false, component);
    }

    @Deprecated
    public static FragmentFollowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, hence the cast.
        return (FragmentFollowLayoutBinding) bind(component, view, R.layout.fragment_follow_layout);
    }
}
