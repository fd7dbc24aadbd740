/*
 * Gives typed access to the fans title layout through five final view fields that the constructor
 * fills once, plus static factories that bind an existing view or inflate the layout. Each
 * convenience overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes an explicit component. That overload passes R.layout.view_fans_titile_layout
 * to ViewDataBinding's bind or inflateInternal and casts the result to this type. The concrete
 * subclass finds the views and hands them in, and this class keeps no binding state of its own.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewFansTitileLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTips;
    @NonNull
    public final TextView tvFollowers;
    @NonNull
    public final TextView tvFollowersLine;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvFollowingLine;

    /**
     * The subclass calls this with views it has already located. Each field is final, so it is
     * assigned here once and never changes.
     */
    public ViewFansTitileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgTips, TextView tvFollowers, TextView tvFollowersLine, TextView tvFollowing,
            TextView tvFollowingLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTips = imgTips;
        this.tvFollowers = tvFollowers;
        this.tvFollowersLine = tvFollowersLine;
        this.tvFollowing = tvFollowing;
        this.tvFollowingLine = tvFollowingLine;
    }

    /**
     * Forwards, with DataBindingUtil's default component, to the overload that supplies this
     * layout's id.
     */
    public static ViewFansTitileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFansTitileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is an instance of this
        // type, such as ViewFansTitileLayoutBindingImpl.
        return (ViewFansTitileLayoutBinding) bind(component, view, R.layout.view_fans_titile_layout);
    }

    @Deprecated
    @NonNull
    public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged, together with this layout's id.
        return (ViewFansTitileLayoutBinding) inflateInternal(inflater, R.layout.view_fans_titile_layout, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, because the component overload below passes null and false.
     */
    @NonNull
    public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the new root is not attached, so the caller has to add it to a container
        // itself.
        return (ViewFansTitileLayoutBinding) inflateInternal(inflater, R.layout.view_fans_titile_layout, null, false,
                component);
    }
}
