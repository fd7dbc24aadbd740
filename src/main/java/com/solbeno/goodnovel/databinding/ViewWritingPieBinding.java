/*
 * Gives typed access to the six views of the view_writing_pie layout, either by inflating that
 * layout or by attaching to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. The view fields are filled
 * only through the protected constructor, so a subclass must supply the views in the order of its
 * parameters.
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
 * Typed holder for the views of R.layout.view_writing_pie. Each public field is set once in the constructor.
 */
public abstract class ViewWritingPieBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.PieChartView pieLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title;

    @NonNull
    public final android.widget.TextView tvPie1;

    @NonNull
    public final android.widget.TextView tvPie2;

    @NonNull
    public final android.widget.TextView tvPie3;

    /**
     * The argument order, not the order of views in the layout, decides which field gets which
     * view. Three arguments share the TextView type, so if tvPie1 and tvPie3 were swapped the code
     * would still compile, but the fields would point at the wrong views.
     */
    protected ViewWritingPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.ui.writer.view.PieChartView pieLayout,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title,
            android.widget.TextView tvPie1,
            android.widget.TextView tvPie2,
            android.widget.TextView tvPie3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieLayout = pieLayout;
        this.statusView = statusView;
        this.title = title;
        this.tvPie1 = tvPie1;
        this.tvPie2 = tvPie2;
        this.tvPie3 = tvPie3;
    }

    @NonNull
    public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The root only supplies layout parameters unless
        // attachToRoot is true, in which case the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingPieBinding>inflateInternal(inflater, R.layout.view_writing_pie, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached nowhere and the caller must
        // add it to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingPieBinding>inflateInternal(inflater, R.layout.view_writing_pie, null, false, component);
    }

    public static ViewWritingPieBinding bind(@NonNull View view) {
        // Uses the default component. The layout id passed on lets ViewDataBinding produce the
        // binding class for view_writing_pie.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingPieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writing_pie.
        return (ViewWritingPieBinding)bind(component, view, R.layout.view_writing_pie);
    }
}
