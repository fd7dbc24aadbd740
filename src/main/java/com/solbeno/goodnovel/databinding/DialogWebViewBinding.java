/*
 * Wraps the dialog_web_view layout, whose root is a FrameLayout, so callers get typed access to
 * it. Both inflate overloads funnel into bind, which turns the inflated root into a binding. The
 * root doubles as the content container, so getRoot and layoutContent hand back the same object.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

public final class DialogWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutContent;

    private DialogWebViewBinding(@NonNull FrameLayout rootView,
                                 @NonNull FrameLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so parent supplies only layout params, while the
        // addView below decides attachment. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout layoutContent = (FrameLayout) rootView;

        return new DialogWebViewBinding((FrameLayout) rootView, layoutContent
        );
    }
}
