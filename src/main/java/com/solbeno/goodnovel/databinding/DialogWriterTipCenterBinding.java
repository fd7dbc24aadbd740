/*
 * Binds the dialog_writer_tip_center layout, a RelativeLayout root that contains three
 * RelativeLayout sections, a divider view and ten TextViews. inflate builds the view tree, and
 * bind resolves every child by id in a fixed sequence. The constructor runs only after all
 * fourteen lookups succeed, so every public field is non-null once a binding exists. A single
 * missing id aborts the whole bind with a NullPointerException that names that id.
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

public final class DialogWriterTipCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogLayout;

    /**
     * Typed as plain View, so the lookup accepts any widget class under the dialog_line id.
     */
    @NonNull
    public final View dialogLine;

    /**
     * The lookup result is cast to RelativeLayout on assignment, so a different container type in
     * the layout throws ClassCastException during bind.
     */
    @NonNull
    public final RelativeLayout style1;

    @NonNull
    public final RelativeLayout style2;

    @NonNull
    public final RelativeLayout style3;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found; the
     * constructor just stores the references.
     */
    private DialogWriterTipCenterBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout dialogLayout, @NonNull View dialogLine,
                                         @NonNull RelativeLayout style1, @NonNull RelativeLayout style2,
                                         @NonNull RelativeLayout style3, @NonNull TextView tvBtn,
                                         @NonNull TextView tvContinue, @NonNull TextView tvDesc,
                                         @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
                                         @NonNull TextView tvFinish, @NonNull TextView tvRefresh,
                                         @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
                                         @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.dialogLine = dialogLine;
        this.style1 = style1;
        this.style2 = style2;
        this.style3 = style3;
        this.tvBtn = tvBtn;
        this.tvContinue = tvContinue;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvFinish = tvFinish;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWriterTipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWriterTipCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by addView when attachToParent is true, which in that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_writer_tip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWriterTipCenterBinding bind(@NonNull View rootView) {
        // The root doubles as dialogLayout. A root of any other class fails here with a
        // ClassCastException before any child lookup.
        RelativeLayout dialogLayout = (RelativeLayout) rootView;

        int id;
        // id is overwritten before each lookup, so after a break it holds the id whose view was
        // not found, and the lookups after that one never run.
        missingId:
        {
            // dialog_line is looked up first, so when several views are missing, only the earliest
            // in this order is reported.
            id = R.id.dialog_line;
            View dialogLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogLine == null) {
                break missingId;
            }

            id = R.id.style1;
            RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
            if (style1 == null) {
                break missingId;
            }

            id = R.id.style2;
            RelativeLayout style2 = ViewBindings.findChildViewById(rootView, id);
            if (style2 == null) {
                break missingId;
            }

            id = R.id.style3;
            RelativeLayout style3 = ViewBindings.findChildViewById(rootView, id);
            if (style3 == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // Ids mix naming styles (tv_continue, tv_finish and tv_refresh beside tvDesc and
            // tvTitle), so each must match the layout exactly as written.
            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvDesc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view. The root is passed both as
            // rootView and as dialogLayout.
            return new DialogWriterTipCenterBinding((RelativeLayout) rootView, dialogLayout,
                    dialogLine, style1, style2, style3, tvBtn, tvContinue, tvDesc, tvDesc2, tvDesc3,
                    tvFinish, tvRefresh, tvTitle, tvTitle2, tvTitle3);
        }
        // Example: if style2 is absent, id still holds R.id.style2, and the exception text ends
        // with the full resource name of style2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
