/*
 * Plain view binding for the loading dialog layout, holding its LinearLayout root, the
 * CommonLoading view and the toast TextView. inflate creates the views and passes the root to
 * bind, which looks up each child by id and throws if any is absent.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CommonLoading;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonLoading loadingView;

    @NonNull
    public final TextView toastTv;

    private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CommonLoading loadingView, @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself afterwards. When attachToParent is
        // true, parent must be non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when the block is left early it names the view that
        // was missing.
        missingId: {
            id = R.id.loading_view;
            CommonLoading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toast_tv;
            TextView toastTv = ViewBindings.findChildViewById(rootView, id);
            if (toastTv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new LayoutLoadingDialogBinding((LinearLayout) rootView, loadingView, toastTv);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
