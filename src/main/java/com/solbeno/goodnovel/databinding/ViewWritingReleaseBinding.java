/*
 * Gives typed access to the eleven views of the view_writing_release layout, either by inflating
 * that layout or by attaching to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those pass the layout id to ViewDataBinding, which creates the concrete subclass. Each field is
 * filled once through the protected constructor. The fields include two LinearLayout containers, a
 * Switch, a ShadowLayout named confirm and seven TextViews.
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
 * Typed holder for the views of R.layout.view_writing_release. Each public field is set once in the constructor.
 */
public abstract class ViewWritingReleaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout autoLayout;

    @NonNull
    public final android.widget.Switch autoSwitch;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView chapterName;

    @NonNull
    public final android.widget.TextView chapterType;

    @NonNull
    public final com.lihang.ShadowLayout confirm;

    @NonNull
    public final android.widget.TextView publishTime;

    @NonNull
    public final android.widget.LinearLayout publishTimeLayout;

    @NonNull
    public final android.widget.TextView publishTimeZone;

    @NonNull
    public final android.widget.TextView wordCount;

    /**
     * Seven of the parameters are TextViews, so the compiler cannot catch two of them being passed
     * in swapped order. A subclass must match this order, not the order of views in the layout.
     * For example, the bookName view must come third and wordCount last.
     */
    protected ViewWritingReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout autoLayout,
            android.widget.Switch autoSwitch,
            android.widget.TextView bookName,
            android.widget.TextView cancel,
            android.widget.TextView chapterName,
            android.widget.TextView chapterType,
            com.lihang.ShadowLayout confirm,
            android.widget.TextView publishTime,
            android.widget.LinearLayout publishTimeLayout,
            android.widget.TextView publishTimeZone,
            android.widget.TextView wordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLayout = autoLayout;
        this.autoSwitch = autoSwitch;
        this.bookName = bookName;
        this.cancel = cancel;
        this.chapterName = chapterName;
        this.chapterType = chapterType;
        this.confirm = confirm;
        this.publishTime = publishTime;
        this.publishTimeLayout = publishTimeLayout;
        this.publishTimeZone = publishTimeZone;
        this.wordCount = wordCount;
    }

    @NonNull
    public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects view_writing_release, and ViewDataBinding uses it to construct the
        // subclass that knows how to map its views.
        return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, R.layout.view_writing_release, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, R.layout.view_writing_release, null, false, component);
    }

    public static ViewWritingReleaseBinding bind(@NonNull View view) {
        // Uses the default component. The layout id passed on lets ViewDataBinding produce the
        // binding class for view_writing_release.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writing_release.
        return (ViewWritingReleaseBinding)bind(component, view, R.layout.view_writing_release);
    }
}
