/*
 * Binds enable_fullscreen_alertdialog_layout, a ConstraintLayout root whose sixteen required
 * children are five ConstraintLayout containers, five ImageViews, a LottieAnimationView, four
 * TextViews and a plain View. inflate produces the tree, and bind resolves the children by id in a
 * fixed order. The binding is built only when every child is present. The first missing id is
 * turned into a NullPointerException naming that resource.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds non-null references to every looked-up child plus the root. Fields are final and set once
 * in the private constructor.
 */
public final class EnableFullscreenAlertdialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clDeals;

    @NonNull
    public final ConstraintLayout clFreeChapters;

    @NonNull
    public final ConstraintLayout clPermission;

    @NonNull
    public final ConstraintLayout clUpdateAlerts;

    @NonNull
    public final ImageView ivDeals;

    @NonNull
    public final ImageView ivFreeChapters;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivLogo;

    /**
     * The one non-ImageView among the iv fields. The view under ivSwitch2 must be a
     * LottieAnimationView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView ivSwitch2;

    @NonNull
    public final ImageView ivUpdateAlerts;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View, so any widget class under the vBody id satisfies the lookup.
     */
    @NonNull
    public final View vBody;

    /**
     * Private, so only bind creates instances, after confirming every argument is non-null.
     */
    private EnableFullscreenAlertdialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clDeals,
                                                     @NonNull ConstraintLayout clFreeChapters, @NonNull ConstraintLayout clPermission,
                                                     @NonNull ConstraintLayout clUpdateAlerts, @NonNull ImageView ivDeals,
                                                     @NonNull ImageView ivFreeChapters, @NonNull ImageView ivHeader,
                                                     @NonNull ImageView ivLogo, @NonNull LottieAnimationView ivSwitch2,
                                                     @NonNull ImageView ivUpdateAlerts, @NonNull TextView tvAppName,
                                                     @NonNull TextView tvCancel, @NonNull TextView tvEnable, @NonNull TextView tvTitle,
                                                     @NonNull View vBody) {
        this.rootView = rootView;
        this.clCard = clCard;
        this.clDeals = clDeals;
        this.clFreeChapters = clFreeChapters;
        this.clPermission = clPermission;
        this.clUpdateAlerts = clUpdateAlerts;
        this.ivDeals = ivDeals;
        this.ivFreeChapters = ivFreeChapters;
        this.ivHeader = ivHeader;
        this.ivLogo = ivLogo;
        this.ivSwitch2 = ivSwitch2;
        this.ivUpdateAlerts = ivUpdateAlerts;
        this.tvAppName = tvAppName;
        this.tvCancel = tvCancel;
        this.tvEnable = tvEnable;
        this.tvTitle = tvTitle;
        this.vBody = vBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnableFullscreenAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnableFullscreenAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent supplies only layout params. Attachment is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.enable_fullscreen_alertdialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnableFullscreenAlertdialogLayoutBinding bind(@NonNull View rootView) {
        // Unlike the RelativeLayout bindings, the root is not cast until construction, so a root
        // of the wrong class is detected only after all sixteen lookups succeed.
        int id;
        // Each step writes id before searching, so breaking out of this block leaves id set to the
        // first view not found, and the later lookups are skipped.
        missingId:
        {
            // clCard is searched first, so when several views are missing, the message names the
            // earliest one in this sequence.
            id = R.id.clCard;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.clDeals;
            ConstraintLayout clDeals = ViewBindings.findChildViewById(rootView, id);
            if (clDeals == null) {
                break missingId;
            }

            id = R.id.clFreeChapters;
            ConstraintLayout clFreeChapters = ViewBindings.findChildViewById(rootView, id);
            if (clFreeChapters == null) {
                break missingId;
            }

            id = R.id.clPermission;
            ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
            if (clPermission == null) {
                break missingId;
            }

            id = R.id.clUpdateAlerts;
            ConstraintLayout clUpdateAlerts = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateAlerts == null) {
                break missingId;
            }

            id = R.id.ivDeals;
            ImageView ivDeals = ViewBindings.findChildViewById(rootView, id);
            if (ivDeals == null) {
                break missingId;
            }

            id = R.id.ivFreeChapters;
            ImageView ivFreeChapters = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeChapters == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivSwitch2;
            LottieAnimationView ivSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch2 == null) {
                break missingId;
            }

            id = R.id.ivUpdateAlerts;
            ImageView ivUpdateAlerts = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateAlerts == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvEnable;
            TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // vBody is the last required lookup; control reaches the constructor call only after
            // it succeeds.
            id = R.id.vBody;
            View vBody = ViewBindings.findChildViewById(rootView, id);
            if (vBody == null) {
                break missingId;
            }

            // The root is passed only as rootView here. No other field aliases it, so getRoot is
            // the sole access to the ConstraintLayout itself.
            return new EnableFullscreenAlertdialogLayoutBinding((ConstraintLayout) rootView, clCard,
                    clDeals, clFreeChapters, clPermission, clUpdateAlerts, ivDeals, ivFreeChapters,
                    ivHeader, ivLogo, ivSwitch2, ivUpdateAlerts, tvAppName, tvCancel, tvEnable,
                    tvTitle, vBody);
        }
        // Example: with ivLogo missing, the block exits while id equals R.id.ivLogo, and
        // getResourceName turns that into the package-qualified name shown in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
