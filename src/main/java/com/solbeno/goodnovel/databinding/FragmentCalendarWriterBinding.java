/*
 * Gives typed access to the ten views of the fragment_calendar_writer layout and to one bindable
 * CalendarWriterModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_calendar_writer, and every bind overload ends in ViewDataBinding.bind for a
 * view that is already inflated. In both paths the data binding library chooses the concrete
 * subclass, which passes each resolved view up to the protected constructor. The overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent(). The model field is
 * read through getCalendarWriterModel and written by the subclass's setCalendarWriterModel.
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
 * Typed holder for the views of R.layout.fragment_calendar_writer. Each public field is set once in the constructor.
 */
public abstract class FragmentCalendarWriterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.ImageView imgBookLanguage;

    @NonNull
    public final android.widget.TextView layoutBar;

    @NonNull
    public final android.widget.LinearLayout layoutTip;

    @NonNull
    public final com.solbeno.goodnovel.view.calendarview.GNMonthView month;

    @NonNull
    public final android.widget.TextView tvBooks;

    @NonNull
    public final android.widget.TextView tvMonths;

    @NonNull
    public final android.widget.TextView tvSubTip;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Held here so that getCalendarWriterModel can return it; it stays null until
     * setCalendarWriterModel is called.
     */
    @Bindable
    protected com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel mCalendarWriterModel;

    /**
     * Receives the views in the order the subclass casts them from its slot array.
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected FragmentCalendarWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView arrow,
            android.widget.TextView content,
            android.widget.ImageView imgBookLanguage,
            android.widget.TextView layoutBar,
            android.widget.LinearLayout layoutTip,
            com.solbeno.goodnovel.view.calendarview.GNMonthView month,
            android.widget.TextView tvBooks,
            android.widget.TextView tvMonths,
            android.widget.TextView tvSubTip,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.content = content;
        this.imgBookLanguage = imgBookLanguage;
        this.layoutBar = layoutBar;
        this.layoutTip = layoutTip;
        this.month = month;
        this.tvBooks = tvBooks;
        this.tvMonths = tvMonths;
        this.tvSubTip = tvSubTip;
        this.tvTip = tvTip;
    }

    /**
     * The subclass implements the storage, and its setVariable routes the model's variable id
     * here.
     */
    public abstract void setCalendarWriterModel(@Nullable com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel calendarWriterModel);

    @Nullable
    public com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel getCalendarWriterModel() {
        return mCalendarWriterModel;
    }

    @NonNull
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, null, false, component);
    }

    public static FragmentCalendarWriterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalendarWriterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_calendar_writer.
        return (FragmentCalendarWriterBinding)bind(component, view, R.layout.fragment_calendar_writer);
    }
}
