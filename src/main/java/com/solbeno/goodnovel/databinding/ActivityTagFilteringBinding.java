/*
 * Declares typed fields for the five id'd views of the activity_tag_filtering layout: an
 * ImageView, a LinearLayout, a RecyclerView and two TextViews. The static factories either bind an
 * already inflated root or inflate the layout. Each of them ends in ViewDataBinding, which builds
 * the concrete binding for that layout, and that binding's constructor fills these fields. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class ActivityTagFilteringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The subclass passes the view arguments from its mapped bindings array. localeFieldsCount
     * goes to ViewDataBinding as the number of observable fields the binding tracks.
     */
    public ActivityTagFilteringBinding(Object object, View root, int localeFieldsCount, ImageView imgClose, LinearLayout linBottom, RecyclerView recyclerView, TextView tvClear, TextView tvConfirm){
        super(object,root,localeFieldsCount);
        this.imgClose=imgClose;
        this.linBottom=linBottom;
        this.recyclerView=recyclerView;
        this.tvClear=tvClear;
        this.tvConfirm=tvConfirm;
    }

    /**
     * Same as the two-argument bind, using the default binding component.
     */
    public static ActivityTagFilteringBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagFilteringBinding bind(@NonNull View root,
                                                   @Nullable Object component) {
        // The root must come from an inflation of activity_tag_filtering, because the result for
        // that layout id is cast to this type.
        return (ActivityTagFilteringBinding) bind(component, root, R.layout.activity_tag_filtering);
    }

    @Deprecated
    @NonNull
    public static ActivityTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root only
        // supplies layout params, or none when it is null.
        return (ActivityTagFilteringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_filtering,
                root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTagFilteringBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // view hierarchy itself.
        return (ActivityTagFilteringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_filtering, null, false, component);
    }

}
