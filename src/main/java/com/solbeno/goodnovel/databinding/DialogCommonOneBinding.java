/*
 * Binds the dialog_common_one layout, whose RelativeLayout root holds a close icon, a button text,
 * a description and a title. Inflation goes through inflate into bind, which checks each child in
 * turn and builds the binding only when all four are found. The root is stored twice, as the
 * private rootView behind getRoot and as the public rootLayout field.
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

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCommonOneBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as rootView; bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private DialogCommonOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rootLayout, @NonNull TextView tvBtn, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonOneBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            // the root view doubles as rootLayout
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(view, R.id.tvBtn);
            if (tvBtn != null) {
                id = R.id.tvDesc;
                TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                if (tvDesc != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // relativeLayout fills both the rootView and the rootLayout parameters.
                        return new DialogCommonOneBinding(relativeLayout, ivClose, relativeLayout, tvBtn, tvDesc, tvTitle);
                    }
                }
            }
        }
        // id names the first missing view; if ivClose itself is missing, it is still R.id.ivClose.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCommonOneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root is neither attached nor given a container's layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogCommonOneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false, then added by hand; a true flag with a null
        // viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.dialog_common_one, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
