/*
 * Wraps the algorithm_tab_rank_list layout, whose only bound view is one TextView, and offers the
 * usual inflate and bind factories. Overloads without a component pass DataBindingUtil's default
 * to deprecated variants that cast ViewDataBinding's result to this type.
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

public abstract class AlgorithmTabRankListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRankListTab;

    /**
     * Stores the single TextView given by the subclass, which takes it from slot 0.
     */
    public AlgorithmTabRankListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvRankListTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankListTab = tvRankListTab;
    }

    public static AlgorithmTabRankListBinding bind(@NonNull View view) {
        // The view must come from algorithm_tab_rank_list for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false only borrows root's
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlgorithmTabRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes it extends this one.
        return (AlgorithmTabRankListBinding) ViewDataBinding.bind(component, view,
                R.layout.algorithm_tab_rank_list);
    }

    @Deprecated
    @NonNull
    public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step.
        return (AlgorithmTabRankListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.algorithm_tab_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attach flag return a detached view.
        return (AlgorithmTabRankListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.algorithm_tab_rank_list, null, false, component);
    }

}
