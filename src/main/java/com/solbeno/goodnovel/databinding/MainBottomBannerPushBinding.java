/*
 * View binding for a layout with a LinearLayout root and the same seven child view ids as the
 * login banner binding. inflate inflates the view without attaching, adds it to the parent only
 * when attachToParent is true, then calls bind. bind searches the root for each child in
 * declaration order, and the first absent one ends the search. For example, if only tvBonusNum is
 * missing, the six earlier lookups succeed and the NullPointerException names tvBonusNum. On
 * success the views are stored in final fields, and the root is returned by getRoot.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class MainBottomBannerPushBinding implements ViewBinding {
    @NonNull
    public final ImageView bannerClose;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final RelativeLayout bannerRoot;
    @NonNull
    public final TextView bannerTip;
    @NonNull
    public final LinearLayout llBannerBtn;
    /**
     * Kept private; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvBonusNum;

    private MainBottomBannerPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerClose,
                                        @NonNull ImageView bannerIcon, @NonNull RelativeLayout bannerRoot,
                                        @NonNull TextView bannerTip, @NonNull LinearLayout llBannerBtn,
                                        @NonNull TextView tvBonus, @NonNull TextView tvBonusNum) {
        this.rootView = rootView;
        this.bannerClose = bannerClose;
        this.bannerIcon = bannerIcon;
        this.bannerRoot = bannerRoot;
        this.bannerTip = bannerTip;
        this.llBannerBtn = llBannerBtn;
        this.tvBonus = tvBonus;
        this.tvBonusNum = tvBonusNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBottomBannerPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the binding's root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBottomBannerPushBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag returns the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.main_bottom_banner_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBottomBannerPushBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label gives every failed lookup one exit, with id still set to the view that was
        // being searched for.
        missingId:
        {
            // Assigning id before each search is what lets the error path report the right view.
            id = R.id.bannerClose;
            ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
            if (bannerClose == null) {
                break missingId;
            }

            id = R.id.bannerIcon;
            ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon == null) {
                break missingId;
            }

            id = R.id.bannerRoot;
            RelativeLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
            if (bannerRoot == null) {
                break missingId;
            }

            id = R.id.bannerTip;
            TextView bannerTip = ViewBindings.findChildViewById(rootView, id);
            if (bannerTip == null) {
                break missingId;
            }

            id = R.id.llBannerBtn;
            LinearLayout llBannerBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBannerBtn == null) {
                break missingId;
            }

            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvBonusNum;
            TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusNum == null) {
                break missingId;
            }

            // All seven views are non-null at this point. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new MainBottomBannerPushBinding((LinearLayout) rootView, bannerClose, bannerIcon,
                    bannerRoot, bannerTip, llBannerBtn, tvBonus, tvBonusNum);
        }
        // getResourceName converts the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
