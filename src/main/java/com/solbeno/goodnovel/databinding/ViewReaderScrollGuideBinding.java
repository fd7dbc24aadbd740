/*
 * Gives typed references to the three views of the view_reader_scroll_guide layout: an arrow
 * image, a hint row and a text label. inflate attaches the layout to a parent and binds against
 * it. bind returns only when all three IDs are found, and otherwise throws naming the first
 * missing one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewReaderScrollGuideBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPageFlipArrow;

    @NonNull
    public final LinearLayout llPageFlipHint;

    @NonNull
    public final TextView tvPageFlip;

    private ViewReaderScrollGuideBinding(@NonNull View rootView, @NonNull ImageView ivPageFlipArrow, @NonNull LinearLayout llPageFlipHint, @NonNull TextView tvPageFlip) {
        this.rootView = rootView;
        this.ivPageFlipArrow = ivPageFlipArrow;
        this.llPageFlipHint = llPageFlipHint;
        this.tvPageFlip = tvPageFlip;
    }

    /**
     * Checks ivPageFlipArrow, then llPageFlipHint, then tvPageFlip. Each must be a descendant of
     * view with the declared class, or the generic cast throws ClassCastException.
     */
    @NonNull
    public static ViewReaderScrollGuideBinding bind(@NonNull View view) {
        int id = R.id.ivPageFlipArrow;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.llPageFlipHint;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.tvPageFlip;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ViewReaderScrollGuideBinding(view, imageView, linearLayout, textView);
                }
            }
        }
        // Reached when any lookup returns null. id still identifies that lookup, so the message
        // names exactly the view that stopped the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewReaderScrollGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Inflates into viewGroup with attachment, so viewGroup becomes both the search root for
        // bind and the binding's root.
        layoutInflater.inflate(R.layout.view_reader_scroll_guide, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
