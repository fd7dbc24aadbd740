/*
 * Gives typed access to five child views of the item_bottom_bar layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the icon and the four text views by id in a fixed order and constructs the holder only once all
 * five are found. The first lookup that returns null stops the search, and that id's resource name
 * goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBottomBarBinding implements ViewBinding {

    /**
     * Each field is assigned once in the constructor and is non-null after bind succeeds.
     */
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvMsg;
    @NonNull public final TextView tvPoint;
    @NonNull public final TextView tvText;
    @NonNull public final TextView tvUnredNum;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and only after every view has been
     * checked.
     */
    private ItemBottomBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvMsg,
            @NonNull TextView tvPoint,
            @NonNull TextView tvText,
            @NonNull TextView tvUnredNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
        this.tvPoint = tvPoint;
        this.tvText = tvText;
        this.tvUnredNum = tvUnredNum;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the call returns the layout root, not the parent; the parent's layout
        // params still apply.
        View root = inflater.inflate(R.layout.item_bottom_bar, parent, false);
        if (attachToParent) {
            // Only reached when attaching, so parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomBarBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error below can name it.
        int id;
        // A break out of this labeled block skips construction and falls through to the exception.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Checked last; when every earlier view exists but this one is absent, the message
            // names tv_unred_num.
            id = R.id.tv_unred_num;
            TextView tvUnredNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnredNum == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemBottomBarBinding((LinearLayout) rootView, ivIcon, tvMsg, tvPoint, tvText,
                    tvUnredNum);
        }
        // getResourceName gives the full package:type/entry name of the id that stopped the
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
