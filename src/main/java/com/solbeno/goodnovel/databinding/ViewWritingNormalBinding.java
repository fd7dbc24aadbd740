/*
 * Exposes sixteen views of view_writing_normal as typed final fields: thirteen text views, a
 * linear layout, a StatusView and a StatisticsTitle from the app's own packages. Static factories
 * inflate the layout or wrap a tree inflated earlier. The overloads without a component pass
 * DataBindingUtil's default to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the library bind lookup with this layout id. A subclass
 * supplies every view once through the protected constructor.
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
 * Typed holder for the views of R.layout.view_writing_normal. Each public field is set once in the constructor.
 */
public abstract class ViewWritingNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView layoutId2;

    @NonNull
    public final android.widget.TextView layoutId3;

    /**
     * Unlike layoutId2 and layoutId3, this one is a LinearLayout, so a subclass must cast its slot
     * to that type.
     */
    @NonNull
    public final android.widget.LinearLayout layoutId4;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title;

    @NonNull
    public final android.widget.TextView tvBottom1;

    @NonNull
    public final android.widget.TextView tvBottom2;

    @NonNull
    public final android.widget.TextView tvBottom3;

    @NonNull
    public final android.widget.TextView tvDetail1;

    @NonNull
    public final android.widget.TextView tvDetail2;

    @NonNull
    public final android.widget.TextView tvDetail3;

    @NonNull
    public final android.widget.TextView tvDetail4;

    @NonNull
    public final android.widget.TextView tvTop1;

    @NonNull
    public final android.widget.TextView tvTop2;

    @NonNull
    public final android.widget.TextView tvTop3;

    @NonNull
    public final android.widget.TextView tvTop4;

    /**
     * Parameters follow alphabetical field order; most are TextView, so a subclass passing two of
     * them in swapped positions would compile yet fill the wrong fields.
     */
    protected ViewWritingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView layoutId2,
            android.widget.TextView layoutId3,
            android.widget.LinearLayout layoutId4,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.ui.writer.view.StatisticsTitle title,
            android.widget.TextView tvBottom1,
            android.widget.TextView tvBottom2,
            android.widget.TextView tvBottom3,
            android.widget.TextView tvDetail1,
            android.widget.TextView tvDetail2,
            android.widget.TextView tvDetail3,
            android.widget.TextView tvDetail4,
            android.widget.TextView tvTop1,
            android.widget.TextView tvTop2,
            android.widget.TextView tvTop3,
            android.widget.TextView tvTop4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutId2 = layoutId2;
        this.layoutId3 = layoutId3;
        this.layoutId4 = layoutId4;
        this.statusView = statusView;
        this.title = title;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvBottom3 = tvBottom3;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvDetail3 = tvDetail3;
        this.tvDetail4 = tvDetail4;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
        this.tvTop4 = tvTop4;
    }

    /**
     * With attachToRoot false, a non-null root only provides layout parameters and the tree stays
     * detached.
     */
    @NonNull
    public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingNormalBinding>inflateInternal(inflater, R.layout.view_writing_normal, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root's layout parameters from the XML are dropped.
     */
    @NonNull
    public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingNormalBinding>inflateInternal(inflater, R.layout.view_writing_normal, null, false, component);
    }

    /**
     * Wraps a tree inflated from view_writing_normal using the default component.
     */
    public static ViewWritingNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writing_normal.
        return (ViewWritingNormalBinding)bind(component, view, R.layout.view_writing_normal);
    }
}
