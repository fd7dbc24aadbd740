/*
 * Holds direct references to the short-end reader layout's three views: a ConstraintLayout, a
 * RelativeLayout and a ShadowLayout from com.lihang. inflate attaches the layout's views to the
 * given parent and binds that parent, which becomes the root. bind builds the holder only when all
 * three ids resolve and otherwise throws, naming the first id it could not find.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReaderShortEndViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ConstraintLayout continueReading;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final ShadowLayout shadowBg;

    /**
     * Parameter names differ from field names; the positional order continueReading, relAll,
     * shadowBg must match the call in bind.
     */
    private LayoutReaderShortEndViewBinding(@NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout, @NonNull ShadowLayout shadowLayout) {
        this.rootView = view;
        this.continueReading = constraintLayout;
        this.relAll = relativeLayout;
        this.shadowBg = shadowLayout;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutReaderShortEndViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws here before inflation, despite the @NonNull annotation.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_reader_short_end_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static LayoutReaderShortEndViewBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so when a lookup returns null the exception below names
        // that id; for example, if only continueReading is found, i holds R.id.relAll at the
        // throw.
        int i = R.id.continueReading;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.relAll;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.shadowBg;
                ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, i);
                if (shadowLayout != null) {
                    return new LayoutReaderShortEndViewBinding(view, constraintLayout, relativeLayout, shadowLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
