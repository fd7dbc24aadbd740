/*
 * Declares the notice wall layout's binding type, with final references to its info icon and
 * notice text, and static factories that produce it. Every bind and inflate overload takes the
 * component it is given, or DataBindingUtil's default one. It passes that component to
 * ViewDataBinding's bind or inflateInternal with the view_membership_notice_wall layout id, then
 * casts the result to this type.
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

public abstract class ViewMembershipNoticeWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvNotice;

  /**
   * Callers pass views that have already been found, and the local field count goes to
   * ViewDataBinding; the Impl subclass passes 0, so no fields are observed.
   */
  public ViewMembershipNoticeWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvNotice = tvNotice;
  }

  public static ViewMembershipNoticeWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMembershipNoticeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipNoticeWallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMembershipNoticeWallBinding)bind(component, view, R.layout.view_membership_notice_wall);
  }

  @Deprecated
  @NonNull
  public static ViewMembershipNoticeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMembershipNoticeWallBinding)inflateInternal(inflater, R.layout.view_membership_notice_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMembershipNoticeWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembershipNoticeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached, and LayoutInflater
    // then ignores the layout params declared on the layout's root element.
    return (ViewMembershipNoticeWallBinding)inflateInternal(inflater, R.layout.view_membership_notice_wall, null, false, component);
  }
}
