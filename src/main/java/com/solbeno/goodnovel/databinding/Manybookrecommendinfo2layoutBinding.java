/*
 * Abstract data binding base for a layout with four views and one bindable view model. It holds
 * the view references and the view model field. Every inflate and bind overload routes to
 * ViewDataBinding, through inflateInternal or the static bind with the layout id, using
 * DataBindingUtil's default component unless one is given. The runtime builds whichever concrete
 * class is registered for that layout, which implements the abstract setter. The result is then
 * cast to this type.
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

import com.solbeno.goodnovel.viewmodels.ManyBookRecommendInfo2FragmentViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class Manybookrecommendinfo2layoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final FlowLayout trendingFlow;

    @NonNull
    public final TextView tvBookDesc;

    @NonNull
    public final TextView tvBookName;

    /**
     * Null until a view model is set through the subclass setter; the getter returns it as stored.
     */
    @Bindable
    protected ManyBookRecommendInfo2FragmentViewModel mManyBookRecommendInfo2FragmentViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the concrete
     * class passes 0.
     */
    public Manybookrecommendinfo2layoutBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView imgTop
         , FlowLayout trendingFlow
         , TextView tvBookDesc
         , TextView tvBookName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTop = imgTop;
        this.trendingFlow = trendingFlow;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in the field above.
     */
    public abstract void setManyBookRecommendInfo2FragmentViewModel(@Nullable ManyBookRecommendInfo2FragmentViewModel manyBookRecommendInfo2FragmentViewModel);

    @Nullable
    public ManyBookRecommendInfo2FragmentViewModel getManyBookRecommendInfo2FragmentViewModel() {
        return mManyBookRecommendInfo2FragmentViewModel;
    }

    @NonNull
    public static Manybookrecommendinfo2layoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is taken from DataBindingUtil, so the one-argument inflate and the
        // parent-taking inflate share the same component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Manybookrecommendinfo2layoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Manybookrecommendinfo2layoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal builds the binding class registered for this layout id, and the cast
        // relies on that class extending this type.
        return (Manybookrecommendinfo2layoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.manybookrecommendinfo2layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static Manybookrecommendinfo2layoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the overload above, this one forwards the caller's parent and attach flag.
        return (Manybookrecommendinfo2layoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.manybookrecommendinfo2layout, root, attachToRoot, component);
    }

    public static Manybookrecommendinfo2layoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Manybookrecommendinfo2layoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by layout id. The cast holds only if the view was
        // inflated from this layout.
        return (Manybookrecommendinfo2layoutBinding)bind(component, view, R.layout.manybookrecommendinfo2layout);
    }
}
