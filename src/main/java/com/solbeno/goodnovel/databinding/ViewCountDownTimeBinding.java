/*
 * Exposes the eight TextViews and the LinearLayout of the view_count_down_time layout as final
 * public fields. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. The short inflate and bind overloads only add the default
 * DataBindingComponent and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which produces the concrete binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.view_count_down_time. Each public field is set once in the constructor.
 */
public abstract class ViewCountDownTimeBinding extends ViewDataBinding {
    /**
     * Each field is annotated non-null and final, so it holds one view from construction onward
     * and is never reassigned.
     */
    @NonNull
    public final android.widget.TextView limiteDay;

    @NonNull
    public final android.widget.TextView limiteDayTip;

    @NonNull
    public final android.widget.TextView limiteHours;

    @NonNull
    public final android.widget.TextView limiteHoursTip;

    @NonNull
    public final android.widget.TextView limiteMils;

    @NonNull
    public final android.widget.TextView limiteMilsTip;

    @NonNull
    public final android.widget.TextView limiteMin;

    @NonNull
    public final android.widget.TextView limiteTip;

    @NonNull
    public final android.widget.LinearLayout parent;

    /**
     * The nine view arguments follow the root in alphabetical order of field name. Eight of them
     * share the TextView type, so a subclass that passes two of them in swapped positions still
     * compiles but binds the wrong view.
     */
    protected ViewCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView limiteDay,
            android.widget.TextView limiteDayTip,
            android.widget.TextView limiteHours,
            android.widget.TextView limiteHoursTip,
            android.widget.TextView limiteMils,
            android.widget.TextView limiteMilsTip,
            android.widget.TextView limiteMin,
            android.widget.TextView limiteTip,
            android.widget.LinearLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limiteDay = limiteDay;
        this.limiteDayTip = limiteDayTip;
        this.limiteHours = limiteHours;
        this.limiteHoursTip = limiteHoursTip;
        this.limiteMils = limiteMils;
        this.limiteMilsTip = limiteMilsTip;
        this.limiteMin = limiteMin;
        this.limiteTip = limiteTip;
        this.parent = parent;
    }

    @NonNull
    public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached and its root-level XML
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, null, false, component);
    }

    public static ViewCountDownTimeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_count_down_time. The cast in the two-argument
        // overload assumes the binding found for that layout is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_count_down_time.
        return (ViewCountDownTimeBinding)bind(component, view, R.layout.view_count_down_time);
    }
}
