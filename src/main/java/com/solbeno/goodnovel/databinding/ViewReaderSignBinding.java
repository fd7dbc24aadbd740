/*
 * Gives typed access to the nine views of the view_reader_sign layout. It creates instances either
 * by inflating that layout or by attaching to a view already inflated from it. Each overload that
 * takes no component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that does, and only those deprecated overloads name the layout id. The view fields are
 * final and set once in the constructor, so a binding stays tied to the one view tree it was made
 * for.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Abstract because the concrete subclass does the view lookup; other code holds this type and gets
 * instances only through inflate or bind.
 */
public abstract class ViewReaderSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final FrameLayout flListenRoot;

  @NonNull
  public final FrameLayout flSignRoot;

  @NonNull
  public final ImageView ivListenIcon;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvSignChapter;

  /**
   * Stores each view exactly as passed; the root view and _localFieldCount go to ViewDataBinding,
   * which keeps the root for getRoot.
   */
  public ViewReaderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardBonus, TextView awardNum, FrameLayout flListenRoot, FrameLayout flSignRoot,
      ImageView ivListenIcon, ImageView ivSignIcon, LinearLayout llSignRoot, TextView tvListen,
      TextView tvSignChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.flListenRoot = flListenRoot;
    this.flSignRoot = flSignRoot;
    this.ivListenIcon = ivListenIcon;
    this.ivSignIcon = ivSignIcon;
    this.llSignRoot = llSignRoot;
    this.tvListen = tvListen;
    this.tvSignChapter = tvSignChapter;
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Normal LayoutInflater rules apply: with attachToRoot true the new tree is added to root, and
    // a non-null root also supplies layout params for the top view.
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, null, false, component);
  }

  public static ViewReaderSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderSignBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, so a view from another layout
    // does not yield this type.
    return (ViewReaderSignBinding)bind(component, view, R.layout.view_reader_sign);
  }
}
