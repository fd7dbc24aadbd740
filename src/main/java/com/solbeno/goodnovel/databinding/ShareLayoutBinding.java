/*
 * Gives typed access to the views of the share_layout layout, whose root is a FrameLayout. The
 * inflate overloads build the view tree and hand it to bind. bind looks up the close icon, tips
 * container, list, title and description by id, and throws naming the first one it cannot find.
 * The sbl field is not looked up: bind casts the root into it, so sbl and getRoot() are the same
 * view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only through bind, so a built instance never holds a null view.
 */
public final class ShareLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icCommonClose;

    @NonNull
    public final RelativeLayout layoutTips;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout sbl;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDesc;

    private ShareLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView icCommonClose,
                               @NonNull RelativeLayout layoutTips,
                               @NonNull RecyclerView recyclerView, @NonNull FrameLayout sbl,
                               @NonNull TextView title, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.icCommonClose = icCommonClose;
        this.layoutTips = layoutTips;
        this.recyclerView = recyclerView;
        this.sbl = sbl;
        this.title = title;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not parent. When
        // attaching is requested, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which missing id is reported: ic_common_close is checked first and
     * tv_desc last. A tree lacking both reports ic_common_close.
     */
    @NonNull
    public static ShareLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ic_common_close;
            ImageView icCommonClose = ViewBindings.findChildViewById(rootView, id);
            if (icCommonClose == null) {
                break missingId;
            }

            id = R.id.layout_tips;
            RelativeLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup here, because sbl is the root itself and can never be missing. A root that
            // is not a FrameLayout fails at this cast with ClassCastException, before title or
            // tv_desc are checked.
            FrameLayout sbl = (FrameLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // rootView and sbl are passed as the same object, so both getRoot() and the public sbl
            // field refer to the root.
            return new ShareLayoutBinding((FrameLayout) rootView, icCommonClose, layoutTips,
                    recyclerView, sbl, title, tvDesc);
        }
        // Turns the failing id into its resource name for the NullPointerException message below.
        // bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
