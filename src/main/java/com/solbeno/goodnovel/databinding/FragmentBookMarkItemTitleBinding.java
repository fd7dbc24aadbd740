/*
 * View binding for a layout whose root is a single TextView. That same view is both the root and
 * the bookMarkTitle field, and every inflate path ends in bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

public final class FragmentBookMarkItemTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView bookMarkTitle;

    private FragmentBookMarkItemTitleBinding(@NonNull TextView rootView, @NonNull TextView bookMarkTitle) {
        this.rootView = rootView;
        this.bookMarkTitle = bookMarkTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookMarkItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookMarkItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout parameters; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_book_mark_item_title, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookMarkItemTitleBinding bind(@NonNull View rootView) {
        // Fails early, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the title itself, so a view of any other type fails this cast with
        // ClassCastException.
        TextView bookMarkTitle = (TextView) rootView;

        return new FragmentBookMarkItemTitleBinding((TextView) rootView, bookMarkTitle);
    }
}
