/*
 * View binding for a layout whose root is a RelativeLayout holding one LottieAnimationView.
 * inflate always inflates the view detached and then adds the root to the parent itself when
 * asked. bind looks up the animation view by id and returns the binding, or throws a
 * NullPointerException that names the missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class LottieViewBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView ivRefresh;
    @NonNull
    private final RelativeLayout rootView;

    private LottieViewBinding(@NonNull RelativeLayout rootView,
                              @NonNull LottieAnimationView ivRefresh) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself, while a non-null parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.lottie_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this block to the shared error path, with id still holding
        // the view it was looking for.
        missingId:
        {
            id = R.id.ivRefresh;
            LottieAnimationView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // The cast needs the bound view to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new LottieViewBinding((RelativeLayout) rootView, ivRefresh);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
