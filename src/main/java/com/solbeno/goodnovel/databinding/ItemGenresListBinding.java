/*
 * Holds typed references to the three views of a genres list item: a close icon, a RecyclerView
 * and a title, under a LinearLayout root. Unlike the data binding classes, it extends nothing. It
 * is built only through bind, which looks up each child by id, and the inflate overloads inflate
 * the layout and then delegate to bind. No state changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGenresListBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind after all three views have been found.
     */
    private ItemGenresListBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGenresListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. When attachToParent is true, the view is then
        // added to the parent by hand, so it still gets layout params from the parent.
        View root = inflater.inflate(R.layout.item_genres_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenresListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup leave early with id still holding the id that
        // failed.
        missingId: {
            id = R.id.close;
            // Views are searched among the children of rootView in the order close, recyclerView,
            // title. The first one not found decides the error.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a LinearLayout. Any other root type fails
            // with ClassCastException.
            return new ItemGenresListBinding((LinearLayout) rootView, close, recyclerView, title);
        }
        // Resolves the failing id to its resource name in the form package:type/entry. For
        // example, a missing list yields a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
