/*
 * Abstract binding for the fragment_community layout: it exposes three views as final fields,
 * holds one bindable view-model slot, and supplies static factories. The inflate overloads without
 * a component fill in the default DataBindingComponent and delegate to the deprecated ones, which
 * call inflateInternal with R.layout.fragment_community. The bind overloads follow the same
 * pattern through ViewDataBinding.bind. A concrete subclass supplies the views through the
 * constructor and implements setCommunityViewModel.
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
 * Typed holder for the views of R.layout.fragment_community. Each public field is set once in the constructor.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView followFloting;

    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView followRv;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    /**
     * Only the subclass setter writes this field; getCommunityViewModel returns null until that
     * setter has run.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.CommunityViewModel mCommunityViewModel;

    /**
     * Views arrive in alphabetical order of their field names, and a subclass must pass them in
     * that order. The subclass casts array slots to these parameter types, so pairing a slot with
     * the wrong parameter fails at run time with a ClassCastException.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView followFloting,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView followRv,
            com.solbeno.goodnovel.view.StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followFloting = followFloting;
        this.followRv = followRv;
        this.statusView = statusView;
    }

    public abstract void setCommunityViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CommunityViewModel communityViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.CommunityViewModel getCommunityViewModel() {
        return mCommunityViewModel;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null, and in that case there is no parent for attachToRoot to attach the
        // hierarchy to.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is not attached to any
        // view group.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    /**
     * Wraps a view that is already inflated rather than inflating a new one, using the default
     * component.
     */
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_community.
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
