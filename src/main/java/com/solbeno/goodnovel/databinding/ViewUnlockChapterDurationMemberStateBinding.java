/*
 * Declares typed handles to the views of a chapter-unlock membership-state layout, along with the
 * static entry points that produce a binding for it. Each entry point hands the layout resource to
 * ViewDataBinding, which builds the concrete subclass; the result is returned cast to this type.
 * The overloads without a component argument forward DataBindingUtil's default component.
 * Subclasses pass in the views they located, and the constructor stores them in final fields, so
 * callers reach each view directly instead of looking it up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

public abstract class ViewUnlockChapterDurationMemberStateBinding extends ViewDataBinding {
  @NonNull
  public final RechargeCountDownView countdownView;

  @NonNull
  public final ImageView ivCountDownIcon;

  @NonNull
  public final ImageView ivRemainStateTips;

  @NonNull
  public final RecyclerView membershipExpiredListRv;

  @NonNull
  public final LinearLayout nextFreeUnlockStateLayout;

  @NonNull
  public final ConstraintLayout remainStateLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvNextFreeUnlock;

  @NonNull
  public final TextView tvRemainStateDesc;

  public ViewUnlockChapterDurationMemberStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargeCountDownView countdownView, ImageView ivCountDownIcon,
      ImageView ivRemainStateTips, RecyclerView membershipExpiredListRv,
      LinearLayout nextFreeUnlockStateLayout, ConstraintLayout remainStateLayout,
      LinearLayout rootLayout, TextView tvNextFreeUnlock, TextView tvRemainStateDesc) {
    // The local field count goes to ViewDataBinding for tracking observable fields. The concrete
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.ivCountDownIcon = ivCountDownIcon;
    this.ivRemainStateTips = ivRemainStateTips;
    this.membershipExpiredListRv = membershipExpiredListRv;
    this.nextFreeUnlockStateLayout = nextFreeUnlockStateLayout;
    this.remainStateLayout = remainStateLayout;
    this.rootLayout = rootLayout;
    this.tvNextFreeUnlock = tvNextFreeUnlock;
    this.tvRemainStateDesc = tvRemainStateDesc;
  }

  /**
   * Binds to a view already inflated from this layout, using the process-wide default component.
   */
  public static ViewUnlockChapterDurationMemberStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUnlockChapterDurationMemberStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated overload. attachToParent decides whether the inflated view is
    // added to parent or only uses it for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewUnlockChapterDurationMemberStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this exact layout resource, since ViewDataBinding
    // picks the generated class from that layout id.
    return (ViewUnlockChapterDurationMemberStateBinding)ViewDataBinding.bind(component, view, R.layout.view_unlock_chapter_duration_member_state);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockChapterDurationMemberStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ViewUnlockChapterDurationMemberStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter_duration_member_state, parent, attachToParent, component);
  }

  @NonNull
  public static ViewUnlockChapterDurationMemberStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is involved here, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockChapterDurationMemberStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the inflater applies no layout params from a
    // parent, and the caller must add the view to a hierarchy itself.
    return (ViewUnlockChapterDurationMemberStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_unlock_chapter_duration_member_state, null, false, component);
  }
}
