/*
 * Gives typed references to four children of the view_reader_new_panel layout: three plain Views
 * and one FrameLayout. inflate adds the layout to a parent and binds against that parent. bind
 * looks up each ID in turn and throws naming the first one missing, so a returned binding always
 * has all four fields set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewReaderNewPanelBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final FrameLayout layoutMenuContainer;

    @NonNull
    public final View leftPaddingView;

    @NonNull
    public final View rightPaddingView;

    /**
     * Private and called only from bind once all four lookups succeed. bottomPaddingView,
     * leftPaddingView and rightPaddingView are all plain View, so swapping them in the call would
     * compile unnoticed.
     */
    private ViewReaderNewPanelBinding(@NonNull View rootView, @NonNull View bottomPaddingView, @NonNull FrameLayout layoutMenuContainer, @NonNull View leftPaddingView, @NonNull View rightPaddingView) {
        this.rootView = rootView;
        this.bottomPaddingView = bottomPaddingView;
        this.layoutMenuContainer = layoutMenuContainer;
        this.leftPaddingView = leftPaddingView;
        this.rightPaddingView = rightPaddingView;
    }

    /**
     * Searches below view for each ID, starting with bottomPaddingView. As soon as one lookup
     * returns null, it stops and throws with id still holding that ID.
     */
    @NonNull
    public static ViewReaderNewPanelBinding bind(@NonNull View view) {
        int id = R.id.bottomPaddingView;
        View bottomPaddingView = ViewBindings.findChildViewById(view, id);
        if (bottomPaddingView != null) {
            id = R.id.layout_menuContainer;
            // Stored into the field layoutMenuContainer. The lookup must yield a FrameLayout or
            // subclass, or the generic cast fails here with ClassCastException.
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.leftPaddingView;
                View leftPaddingView = ViewBindings.findChildViewById(view, id);
                if (leftPaddingView != null) {
                    id = R.id.rightPaddingView;
                    View rightPaddingView = ViewBindings.findChildViewById(view, id);
                    if (rightPaddingView != null) {
                        return new ViewReaderNewPanelBinding(view, bottomPaddingView, frameLayout, leftPaddingView, rightPaddingView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewReaderNewPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to viewGroup, so the following bind finds them as its
        // children and uses viewGroup as the root.
        layoutInflater.inflate(R.layout.view_reader_new_panel, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
