/*
 * Wraps view_read_line, whose root is a single plain View, so rootView and emptyView hold the same
 * object; inflate creates that view and bind wraps one that already exists.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public final class ViewReadLineBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View emptyView;

    private ViewReadLineBinding(@NonNull View rootView, @NonNull View emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReadLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent supplies layout params only; attaching follows when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_read_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadLineBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so this check makes a null argument fail with
        // a named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View emptyView = rootView;

        return new ViewReadLineBinding(rootView, emptyView);
    }
}
