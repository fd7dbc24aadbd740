/*
 * Gives typed access to the views of the picture-detail layout and to one bindable
 * CommunityViewModel slot. The static inflate and bind methods all resolve to the same layout
 * resource. inflate builds a new view tree and bind wraps one that already exists. Either way a
 * concrete subclass fills the view fields through the protected constructor. Every view field is
 * final and assigned once there, so callers can read them as soon as inflate or bind returns. The
 * view model field starts null and is written only through the abstract setter the subclass
 * supplies.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;
import com.solbeno.goodnovel.view.PhotoViewPager;
import com.solbeno.goodnovel.view.common.NRScrollView;
import com.solbeno.goodnovel.viewmodels.CommunityViewModel;

/**
 * Abstract so that the slot-to-view wiring, the dirty flags and the variable ids live in the
 * subclass, while callers depend only on this type.
 */
public abstract class ActivityPictureDetailBinding extends ViewDataBinding {
    @NonNull public final AdapterImageView avatar;

    @NonNull public final NRScrollView contentLayout;

    @NonNull public final View dividerLine;

    @NonNull public final ConstraintLayout layoutContent;

    @NonNull public final TextView lookStatus;

    @NonNull public final ConstraintLayout mainLayout;

    @NonNull public final View maskBg;

    @NonNull public final TextView tvContent;

    @NonNull public final TextView tvEmpty;

    @NonNull public final TextView tvIndex;

    @NonNull public final ImageView tvLike;

    @NonNull public final LinearLayout tvLikeLayout;

    @NonNull public final TextView tvName;

    @NonNull public final AppCompatTextView tvShare;

    @NonNull public final PhotoViewPager viewpager;

    /**
     * Holds whatever was last passed to setFollowViewModel and is null until then. It is protected
     * so the subclass setter can write it directly.
     */
    @Bindable
    protected CommunityViewModel mFollowViewModel;

    /**
     * Arguments arrive in field order. The subclass picks each one out of the mapped view array by
     * slot, so reordering the parameters here means reordering the casts there as well.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityPictureDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdapterImageView avatar, NRScrollView contentLayout, View dividerLine,
        ConstraintLayout layoutContent, TextView lookStatus, ConstraintLayout mainLayout,
        View maskBg, TextView tvContent, TextView tvEmpty, TextView tvIndex, ImageView tvLike,
        LinearLayout tvLikeLayout, TextView tvName, AppCompatTextView tvShare,
        PhotoViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.dividerLine = dividerLine;
        this.layoutContent = layoutContent;
        this.lookStatus = lookStatus;
        this.mainLayout = mainLayout;
        this.maskBg = maskBg;
        this.tvContent = tvContent;
        this.tvEmpty = tvEmpty;
        this.tvIndex = tvIndex;
        this.tvLike = tvLike;
        this.tvLikeLayout = tvLikeLayout;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.viewpager = viewpager;
    }

    public abstract void setFollowViewModel(@Nullable CommunityViewModel followViewModel);

    /**
     * Returns null if no view model has been set yet, so callers must check before use.
     */
    @Nullable
    public CommunityViewModel getFollowViewModel() {
        return mFollowViewModel;
    }

    /**
     * Passes the default binding component. With attachToRoot true the inflated tree is added
     * under root; with false, root is only used to resolve layout parameters.
     */
    @NonNull
    public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, root, attachToRoot, component);
    }

    /**
     * With no parent the new tree comes back detached, ready to be handed to setContentView or
     * added to a container by the caller.
     */
    @NonNull
    public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, null, false, component);
    }

    /**
     * For a view already inflated from activity_picture_detail. The cast is to this abstract type,
     * while the object returned is the concrete subclass instance.
     */
    public static ActivityPictureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPictureDetailBinding bind(@NonNull View view, @Nullable
        Object component) {
        return (ActivityPictureDetailBinding)bind(component, view, R.layout.activity_picture_detail);
    }
}
