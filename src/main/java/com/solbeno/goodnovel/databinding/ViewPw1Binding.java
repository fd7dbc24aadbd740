/*
 * Wraps the view_pw1 layout, whose root is a single TextView, so the binding's root and its
 * textview field are the same view; inflate creates that view and bind wraps one that already
 * exists.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public final class ViewPw1Binding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textview;

    private ViewPw1Binding(@NonNull TextView rootView, @NonNull TextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPw1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPw1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it; attaching happens below only on request, and attachToParent true then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_pw1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPw1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        TextView textview = (TextView) rootView;

        return new ViewPw1Binding((TextView) rootView, textview);
    }
}
