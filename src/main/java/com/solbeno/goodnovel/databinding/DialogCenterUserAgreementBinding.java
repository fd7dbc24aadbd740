/*
 * Wraps an inflated dialog_center_user_agreement layout in an object with typed fields for its
 * card, header image, shadowed agree area and text views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which finds each child by id and returns a binding only when all of them are present. The
 * root is kept privately and exposed through getRoot and getRootLayout, which return the same
 * ConstraintLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCenterUserAgreementBinding {
    /**
     * Root of the layout; the same object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ShadowLayout shadowLayoutAgree;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvDecline;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvUserAgreement;

    private DialogCenterUserAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCard, @NonNull ImageView ivHeader,
            @NonNull ShadowLayout shadowLayoutAgree, @NonNull TextView tvAccept,
            @NonNull TextView tvDecline, @NonNull TextView tvProvider, @NonNull TextView tvTerms,
            @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.clCard = clCard;
        this.ivHeader = ivHeader;
        this.shadowLayoutAgree = shadowLayoutAgree;
        this.tvAccept = tvAccept;
        this.tvDecline = tvDecline;
        this.tvProvider = tvProvider;
        this.tvTerms = tvTerms;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Looks up the eight children in a fixed order, nesting each lookup inside the previous
     * success, so the first absent view stops the search. Later views are not looked up after a
     * miss. The binding is built only in the innermost branch, where every reference is non-null.
     */
    @NonNull
    public static DialogCenterUserAgreementBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.clCard;
        ConstraintLayout clCard = ViewBindings.findChildViewById(view, id);
        if (clCard != null) {
            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(view, R.id.ivHeader);
            if (ivHeader != null) {
                id = R.id.shadowLayoutAgree;
                ShadowLayout shadowLayoutAgree = ViewBindings.findChildViewById(view, R.id.shadowLayoutAgree);
                if (shadowLayoutAgree != null) {
                    id = R.id.tvAccept;
                    TextView tvAccept = ViewBindings.findChildViewById(view, R.id.tvAccept);
                    if (tvAccept != null) {
                        id = R.id.tvDecline;
                        TextView tvDecline = ViewBindings.findChildViewById(view, R.id.tvDecline);
                        if (tvDecline != null) {
                            id = R.id.tvProvider;
                            TextView tvProvider = ViewBindings.findChildViewById(view, R.id.tvProvider);
                            if (tvProvider != null) {
                                id = R.id.tvTerms;
                                TextView tvTerms = ViewBindings.findChildViewById(view, R.id.tvTerms);
                                if (tvTerms != null) {
                                    id = R.id.tvUserAgreement;
                                    TextView tvUserAgreement = ViewBindings.findChildViewById(view, R.id.tvUserAgreement);
                                    if (tvUserAgreement != null) {
                                        // The passed view itself becomes rootView, so it must be a
                                        // ConstraintLayout or this cast throws ClassCastException
                                        // after all lookups have succeeded.
                                        return new DialogCenterUserAgreementBinding((ConstraintLayout) view, clCard, ivHeader, shadowLayoutAgree, tvAccept, tvDecline, tvProvider, tvTerms, tvUserAgreement);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first miss only; because id was reassigned just before each lookup, it
        // names the view that failed. For example, if tvAccept is absent, id still holds
        // R.id.tvAccept and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogCenterUserAgreementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, typed as plain View.
        return getRootLayout();
    }

    @NonNull
    public static DialogCenterUserAgreementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to inflate only so the root's layout params come from it; attaching
        // is always deferred to the explicit addView below. If attachToParent is true, viewGroup
        // must be non-null or addView throws a NullPointerException.
        View root = layoutInflater.inflate(R.layout.dialog_center_user_agreement, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Throws the NullPointerException from bind if the inflated layout lacks any of the
        // required ids.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
