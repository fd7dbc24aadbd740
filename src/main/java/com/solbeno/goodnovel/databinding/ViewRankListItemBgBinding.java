/*
 * Wraps view_rank_list_item_bg, a ConstraintLayout that holds four text views: tvBookIcon and
 * tvLine1 to tvLine3. inflate builds the layout and passes it to bind. bind looks up each child by
 * id in a fixed order. It returns a binding only when all four exist, and otherwise fails with the
 * id of the first one missing.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRankListItemBgBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBookIcon;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvLine3;

    private ViewRankListItemBgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBookIcon,
                                      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3) {
        this.rootView = rootView;
        this.tvBookIcon = tvBookIcon;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRankListItemBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRankListItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is inflated against parent for its layout params but is attached afterwards
        // only if asked; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_rank_list_item_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRankListItemBgBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // landing at the error path below.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found; if tvLine1 and tvLine2 are both absent, the message names tvLine1.
            id = R.id.tvBookIcon;
            TextView tvBookIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvBookIcon == null) {
                break missingId;
            }

            id = R.id.tvLine1;
            TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tvLine2;
            TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tvLine3;
            TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewRankListItemBgBinding((ConstraintLayout) rootView, tvBookIcon, tvLine1,
                    tvLine2, tvLine3);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.solbeno.goodnovel:id/tvLine2".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child view is reported as a NullPointerException even though rootView itself
        // was present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
