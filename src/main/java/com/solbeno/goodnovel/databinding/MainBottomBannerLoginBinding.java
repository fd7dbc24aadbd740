/*
 * View binding for a layout with a LinearLayout root and seven required child views. inflate
 * inflates the view detached, attaches it by hand when asked, and hands the root to bind. bind
 * looks up the seven views in a fixed order and stops at the first miss. If, say, bannerIcon and
 * tvBonus were both absent, id would still hold R.id.bannerIcon, so the thrown
 * NullPointerException names only bannerIcon. When every view is found, they are all passed to the
 * private constructor and exposed as final fields.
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

public final class MainBottomBannerLoginBinding implements ViewBinding {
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
     * Private and returned through getRoot, unlike the public child fields.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvBonusNum;

    private MainBottomBannerLoginBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView bannerClose, @NonNull ImageView bannerIcon,
                                         @NonNull RelativeLayout bannerRoot, @NonNull TextView bannerTip,
                                         @NonNull LinearLayout llBannerBtn, @NonNull TextView tvBonus,
                                         @NonNull TextView tvBonusNum) {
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
    public static MainBottomBannerLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A one-argument inflate means no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBottomBannerLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params but leaves attaching to the next
        // step.
        View root = inflater.inflate(R.layout.main_bottom_banner_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBottomBannerLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup below assigns id before searching, so breaking out leaves the id of the
        // first view not found.
        missingId:
        {
            // The lookups run in a fixed order, and that order decides which id the error names.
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

            // Reached only after all seven lookups succeed. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new MainBottomBannerLoginBinding((LinearLayout) rootView, bannerClose, bannerIcon,
                    bannerRoot, bannerTip, llBannerBtn, tvBonus, tvBonusNum);
        }
        // The numeric id becomes a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
