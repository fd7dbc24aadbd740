/*
 * Gives typed access to the three views of view_writing_bar, whose types are BarChartView,
 * StatusView and StatisticsTitle from the app's own packages, and provides static factories. The
 * overloads without a component take DataBindingUtil's default and defer to the deprecated
 * overloads. Those either inflate through ViewDataBinding.inflateInternal or look up a binding for
 * an existing view, using this layout id. A subclass passes the found views to the protected
 * constructor.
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
 * Typed holder for the views of R.layout.view_writing_bar. Each public field is set once in the constructor.
 */
public abstract class ViewWritingBarBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.BarChartView barLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title;

    /**
     * Fields are assigned in parameter order, so a subclass must pass barLayout, statusView and
     * title in that order, not in slot order.
     */
    protected ViewWritingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.ui.writer.view.BarChartView barLayout,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.statusView = statusView;
        this.title = title;
    }

    /**
     * With attachToRoot false the tree stays detached while a non-null root still provides layout
     * parameters.
     */
    @NonNull
    public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingBarBinding>inflateInternal(inflater, R.layout.view_writing_bar, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout parameters from the XML are dropped.
     */
    @NonNull
    public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingBarBinding>inflateInternal(inflater, R.layout.view_writing_bar, null, false, component);
    }

    /**
     * Wraps a tree already inflated from view_writing_bar using the default component.
     */
    public static ViewWritingBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writing_bar.
        return (ViewWritingBarBinding)bind(component, view, R.layout.view_writing_bar);
    }
}
