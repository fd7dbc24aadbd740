/*
 * Declares the abstract binding for a fans list item. It exposes eight views as public final
 * fields: the avatar image, the imgAvatarLabel and imgAvatarLabel2 views, the follow containers
 * and button, and the name text. The superclass stores the binding component, root and field
 * count, and then the eight views are assigned. The concrete view types are fixed here, so the
 * layout must provide matching types. Every inflate and bind overload targets
 * view_fans_item_layout and uses the default component when none is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFansItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout followLayout;

    /**
     * This field is typed as TextView, so the matching view in view_fans_item_layout must be a
     * TextView or the binding's cast fails.
     */
    @NonNull
    public final android.widget.TextView imgAvatarLabel;

    /**
     * This field is typed as RelativeLayout, so the matching view must be that layout type.
     */
    @NonNull
    public final android.widget.RelativeLayout imgAvatarLabel2;

    @NonNull
    public final android.widget.ImageView imgMineAvatar;

    @NonNull
    public final android.widget.LinearLayout llFollow;

    @NonNull
    public final android.widget.LinearLayout llFollowing;

    @NonNull
    public final android.widget.TextView tvAvatarName;

    @NonNull
    public final android.widget.TextView tvFollowBtn;

    /**
     * Parameters come in the alphabetical field order that the subclass constructor uses. It fills
     * each one from a fixed slot of its bindings array.
     */
    public ViewFansItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout followLayout
        , android.widget.TextView imgAvatarLabel
        , android.widget.RelativeLayout imgAvatarLabel2
        , android.widget.ImageView imgMineAvatar
        , android.widget.LinearLayout llFollow
        , android.widget.LinearLayout llFollowing
        , android.widget.TextView tvAvatarName
        , android.widget.TextView tvFollowBtn
    ) {
        // The base class must be set up with the root and field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.followLayout = followLayout;
        this.imgAvatarLabel = imgAvatarLabel;
        this.imgAvatarLabel2 = imgAvatarLabel2;
        this.imgMineAvatar = imgMineAvatar;
        this.llFollow = llFollow;
        this.llFollowing = llFollowing;
        this.tvAvatarName = tvAvatarName;
        this.tvFollowBtn = tvFollowBtn;
    }


    @NonNull
    public static ViewFansItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. Even with attachToRoot
        // true, the binding's root is the item view, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFansItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, so the item is inflated without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFansItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the item root gets no layout params from any list container.
        return (ViewFansItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_fans_item_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewFansItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every public inflate path ends here or in the parent-less overload, and both use the
        // same layout resource.
        return (ViewFansItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_fans_item_layout, root, attachToRoot, bindingComponent);
    }
    public static ViewFansItemLayoutBinding bind(@NonNull android.view.View view) {
        // The default component is looked up on each call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFansItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in must come from view_fans_item_layout; the library uses its tag to
        // pick the concrete binding.
        return (ViewFansItemLayoutBinding)bind(bindingComponent, view, com.solbeno.goodnovel.R.layout.view_fans_item_layout);
    }

}
