/*
 * Holds typed, non-null handles to the nine views of the fragment_operation_info layout plus a
 * nullable OperationInfoViewModel slot, and offers static factories that inflate or bind that
 * layout. The three short overloads fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads, which call into ViewDataBinding with R.layout.fragment_operation_info. A
 * subclass receives the views through the constructor and must supply setOperationInfoViewModel,
 * while the getter returns the protected field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.viewmodels.newshelf.OperationInfoViewModel;

public abstract class FragmentOperationInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBookTitle;

  @NonNull
  public final ImageView ivBookIntroduction;

  @NonNull
  public final ImageView ivBookIntroductionBg;

  @NonNull
  public final RelativeLayout rootBookIntroduction;

  @NonNull
  public final TextView tvBookIntroduction;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Protected so the subclass setter can assign it; starts as null.
   */
  @Bindable
  protected OperationInfoViewModel mOperationInfoViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding together with the root and component, and each
   * view argument goes straight into its final field.
   */
  public FragmentOperationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookTitle, ImageView ivBookIntroduction, ImageView ivBookIntroductionBg,
      RelativeLayout rootBookIntroduction, TextView tvBookIntroduction, TextView tvBookName,
      TextView tvBookTitle, TextView tvChapterContent, TextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookTitle = flBookTitle;
    this.ivBookIntroduction = ivBookIntroduction;
    this.ivBookIntroductionBg = ivBookIntroductionBg;
    this.rootBookIntroduction = rootBookIntroduction;
    this.tvBookIntroduction = tvBookIntroduction;
    this.tvBookName = tvBookName;
    this.tvBookTitle = tvBookTitle;
    this.tvChapterContent = tvChapterContent;
    this.tvChapterName = tvChapterName;
  }

  public abstract void setOperationInfoViewModel(
      @Nullable OperationInfoViewModel operationInfoViewModel);

  @Nullable
  public OperationInfoViewModel getOperationInfoViewModel() {
    return mOperationInfoViewModel;
  }

  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOperationInfoBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating; the view is expected to be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationInfoBinding>inflateInternal(inflater, R.layout.fragment_operation_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationInfoBinding>inflateInternal(inflater, R.layout.fragment_operation_info, null, false, component);
  }

  @Deprecated
  public static FragmentOperationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding builds the matching binding, then casts the
    // result down to this type.
    return (FragmentOperationInfoBinding)bind(component, view, R.layout.fragment_operation_info);
  }
}
