/*
 * Gives typed access to eleven views of the dialog_reader_membership_notice layout and the static
 * factories to inflate or bind it. The views are four ImageViews, two LinearLayouts, four
 * TextViews and one plain View. The protected constructor receives each view from a subclass that
 * located them in the inflated tree and assigns them one-to-one. Overloads without a component
 * fetch the library's default and forward it. Inflation then reaches inflateInternal with
 * R.layout.dialog_reader_membership_notice, and binding reaches ViewDataBinding.bind with the same
 * id.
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
 * Typed holder for the views of R.layout.dialog_reader_membership_notice. Each public field is set once in the constructor.
 */
public abstract class DialogReaderMembershipNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivHeaderCurve;

    @NonNull
    public final android.widget.ImageView ivLock;

    /**
     * One of two LinearLayout fields; typed as a container, so callers can add or remove children
     * or change orientation on it directly.
     */
    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.LinearLayout llExplore;

    @NonNull
    public final android.widget.TextView tvContinue;

    @NonNull
    public final android.widget.TextView tvExplore;

    @NonNull
    public final android.widget.TextView tvMembership;

    @NonNull
    public final android.widget.TextView tvNovel;

    /**
     * Declared as a bare View, so only View members such as visibility and background are
     * available without a cast.
     */
    @NonNull
    public final android.view.View viewDivider;

    /**
     * The eleven view parameters come in alphabetical field order, ivArrow to viewDivider, and
     * whoever calls this must pass them in exactly that order, as every view type differs only by
     * position within each group.
     */
    protected DialogReaderMembershipNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivArrow,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivHeaderCurve,
            android.widget.ImageView ivLock,
            android.widget.LinearLayout llContent,
            android.widget.LinearLayout llExplore,
            android.widget.TextView tvContinue,
            android.widget.TextView tvExplore,
            android.widget.TextView tvMembership,
            android.widget.TextView tvNovel,
            android.view.View viewDivider) {
        // ViewDataBinding is set up first with the component, root and observable field count; the
        // assignments after it only copy the references passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivHeaderCurve = ivHeaderCurve;
        this.ivLock = ivLock;
        this.llContent = llContent;
        this.llExplore = llExplore;
        this.tvContinue = tvContinue;
        this.tvExplore = tvExplore;
        this.tvMembership = tvMembership;
        this.tvNovel = tvNovel;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static DialogReaderMembershipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; with attachToRoot true the tree joins root, otherwise
        // root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReaderMembershipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReaderMembershipNoticeBinding>inflateInternal(inflater, R.layout.dialog_reader_membership_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReaderMembershipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // For dialogs that place the view themselves: the two-argument form inflates with no
        // parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReaderMembershipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout attributes on the root have no container to turn them into
        // parameters until the view is added somewhere.
        return ViewDataBinding.<DialogReaderMembershipNoticeBinding>inflateInternal(inflater, R.layout.dialog_reader_membership_notice, null, false, component);
    }

    public static DialogReaderMembershipNoticeBinding bind(@NonNull View view) {
        // Builds or returns the binding for an existing tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReaderMembershipNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_reader_membership_notice.
        return (DialogReaderMembershipNoticeBinding)bind(component, view, R.layout.dialog_reader_membership_notice);
    }
}
