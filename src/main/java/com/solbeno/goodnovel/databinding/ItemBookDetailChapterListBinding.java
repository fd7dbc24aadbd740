/*
 * Gives typed access to four child views of the item_book_detail_chapter_list layout, whose root
 * is a CoordinatorLayout. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all four are found;
 * the first id not found stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ItemBookDetailChapterListBinding implements ViewBinding {

    /**
     * Each view field is set once in the constructor and is non-null whenever bind returns.
     */
    @NonNull public final RelativeLayout bottomLayout;
    @NonNull public final ImageView close;
    @NonNull public final PullLoadMoreRecyclerView recyclerView;
    @NonNull public final TextView title;

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ItemBookDetailChapterListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout bottomLayout,
            @NonNull ImageView close,
            @NonNull PullLoadMoreRecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookDetailChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookDetailChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching keeps the return value the inflated root rather than
        // the parent, which bind needs. The parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.item_book_detail_chapter_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so in that case parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookDetailChapterListBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: any break skips the constructor and falls through to the error below.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            PullLoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; any other root type
            // throws ClassCastException.
            return new ItemBookDetailChapterListBinding((CoordinatorLayout) rootView, bottomLayout,
                    close, recyclerView, title);
        }
        // For example, if the close button is absent, id is R.id.close and the message carries
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
