/*
 * Gives typed, non-null access to thirteen views of the view_mine_top_layout resource: a
 * FrameLayout, seven ImageView instances and five TextView instances, one of them imgAvatarLabel.
 * The binding is made by inflating the layout or by attaching to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, keyed by R.layout.view_mine_top_layout. Overloads missing a component
 * argument use DataBindingUtil's default component. The concrete subclass locates the views and
 * passes them to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewMineTopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMembership;
    @NonNull
    public final ImageView imgArrow;
    /**
     * Typed as TextView, not ImageView; set text on it rather than a drawable.
     */
    @NonNull
    public final TextView imgAvatarLabel;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCopy;
    @NonNull
    public final ImageView imgMember;
    @NonNull
    public final ImageView ivMembership;
    @NonNull
    public final ImageView mineAvatar;
    @NonNull
    public final ImageView mineAvatarChristmas;
    @NonNull
    public final TextView tvAvatarId;
    @NonNull
    public final TextView tvAvatarName;
    @NonNull
    public final TextView tvLoginOrEdit;
    @NonNull
    public final TextView tvMembership;

    /**
     * Parameters follow alphabetical field order from flMembership to tvMembership; the subclass
     * must match it exactly, as seven ImageView and five TextView parameters could be swapped
     * without a compile error.
     */
    public ViewMineTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMembership, ImageView imgArrow, TextView imgAvatarLabel, ImageView imgBack, ImageView imgCopy, ImageView imgMember, ImageView ivMembership, ImageView mineAvatar, ImageView mineAvatarChristmas, TextView tvAvatarId, TextView tvAvatarName, TextView tvLoginOrEdit, TextView tvMembership) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMembership = flMembership;
        this.imgArrow = imgArrow;
        this.imgAvatarLabel = imgAvatarLabel;
        this.imgBack = imgBack;
        this.imgCopy = imgCopy;
        this.imgMember = imgMember;
        this.ivMembership = ivMembership;
        this.mineAvatar = mineAvatar;
        this.mineAvatarChristmas = mineAvatarChristmas;
        this.tvAvatarId = tvAvatarId;
        this.tvAvatarName = tvAvatarName;
        this.tvLoginOrEdit = tvLoginOrEdit;
        this.tvMembership = tvMembership;
    }

    @NonNull
    public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated views stay unattached and get no parent layout
        // params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot true also inserts the views into root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_top_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_top_layout, (ViewGroup)null, false, bindingComponent);
    }

    public static ViewMineTopLayoutBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineTopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a view_mine_top_layout inflation, the resource id
        // handed to the lookup.
        return (ViewMineTopLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_top_layout);
    }
}
