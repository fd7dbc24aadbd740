/*
 * Holds typed references to the seven views of the reward marquee item layout and creates or
 * attaches them through the data binding library. The inflate overloads without a component
 * argument fill in DataBindingUtil's default component and fall through to the overloads that pass
 * R.layout.view_item_reward_marquee to inflateInternal. The bind overloads take a view already
 * inflated from that layout and hand it to the library's bind for the same layout id. A concrete
 * subclass finds the views and passes them to the constructor, so every field is set once and
 * never changes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewItemRewardMarqueeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final TextView giftNum;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ConstraintLayout rewardRoot;
    @NonNull
    public final TextView rewardSent;
    @NonNull
    public final ImageView userAvatar;

    /**
     * The subclass must pass each view it located in the inflated tree; the fields are final, so
     * the binding can never later point at other views.
     */
    public ViewItemRewardMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, TextView giftName, TextView giftNum, TextView nickName,
      ConstraintLayout rewardRoot, TextView rewardSent, ImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.nickName = nickName;
        this.rewardRoot = rewardRoot;
        this.rewardSent = rewardSent;
        this.userAvatar = userAvatar;
    }

    @NonNull
    public static ViewItemRewardMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until it is added to
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemRewardMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
        // Even with attachToRoot true, the result is this binding, whose root is the inflated
        // layout rather than the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemRewardMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemRewardMarqueeBinding>inflateInternal(inflater, R.layout.view_item_reward_marquee, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemRewardMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemRewardMarqueeBinding>inflateInternal(inflater, R.layout.view_item_reward_marquee, null, false, component);
    }

    public static ViewItemRewardMarqueeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemRewardMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the implementation class for this layout before the
        // result is cast to this type.
        return (ViewItemRewardMarqueeBinding)bind(component, view, R.layout.view_item_reward_marquee);
    }
}
