/*
 * Binds the dialog_writer_promote_tip_center layout: a RelativeLayout root holding a title, two
 * description lines and a button TextView. inflate creates the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. The binding is built only when all four are
 * found; otherwise bind reports the first id that was missing.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWriterPromoteTipCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvTitle;

    private DialogWriterPromoteTipCenterBinding(@NonNull RelativeLayout rootView,
                                                @NonNull RelativeLayout dialogLayout, @NonNull TextView tvBtn,
                                                @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.tvBtn = tvBtn;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWriterPromoteTipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWriterPromoteTipCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. Attachment happens separately through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_writer_promote_tip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWriterPromoteTipCenterBinding bind(@NonNull View rootView) {
        // The root itself serves as dialogLayout, so getRoot and dialogLayout are the same object.
        // A root that is not a RelativeLayout fails here with a ClassCastException.
        RelativeLayout dialogLayout = (RelativeLayout) rootView;

        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // view that was not found.
        missingId:
        {
            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvDesc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogWriterPromoteTipCenterBinding((RelativeLayout) rootView, dialogLayout,
                    tvBtn, tvDesc1, tvDesc2, tvTitle);
        }
        // For example, if tvDesc1 is absent, id still holds R.id.tvDesc1, and getResourceName
        // yields its full package:id/tvDesc1 name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
