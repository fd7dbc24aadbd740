/*
 * Gives typed access to the first-category tag layout, whose LinearLayout root holds a TextView
 * and an ImageView. bind looks up each required child by id and throws a NullPointerException
 * naming the first missing id. The root itself is exposed both through getRoot and as tagParent.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and hand the new root to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFirstCategoryTagBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tagCategory;
    @NonNull
    public final ImageView tagImg;
    @NonNull
    public final LinearLayout tagParent;

    /**
     * The constructor is private, so instances come only from bind, which checks every child
     * first.
     */
    private ViewFirstCategoryTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagCategory,
            @NonNull ImageView tagImg, @NonNull LinearLayout tagParent) {
        this.rootView = rootView;
        this.tagCategory = tagCategory;
        this.tagImg = tagImg;
        this.tagParent = tagParent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFirstCategoryTagBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the shared throw at the end reports whichever
        // lookup failed.
        int id = R.id.tagCategory;
        TextView tagCategory = ViewBindings.findChildViewById(rootView, id);
        if (tagCategory != null) {
            id = R.id.tagImg;
            ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
            if (tagImg != null) {
                // tagParent is the root itself, not a child; a root that is not a LinearLayout
                // fails here with a ClassCastException.
                LinearLayout tagParent = (LinearLayout) rootView;

                return new ViewFirstCategoryTagBinding((LinearLayout) rootView, tagCategory, tagImg,
                        tagParent);
            }
        }
        // Reached when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewFirstCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFirstCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root rather than
        // parent. addView does the attaching, so attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.view_first_category_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
