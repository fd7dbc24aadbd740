/*
 * Binding for the fragment_income_writer layout that exposes no view fields, only a bindable
 * IncomeViewModel reference whose setter a subclass supplies. The inflate and bind factories come
 * in pairs: the non-deprecated ones fill in DataBindingUtil's default component and delegate, and
 * the deprecated ones call ViewDataBinding with R.layout.fragment_income_writer.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.IncomeViewModel;

public abstract class FragmentIncomeWriterBinding extends ViewDataBinding {
  /**
   * Null until setIncomeViewModel stores a value; getIncomeViewModel returns it as is.
   */
  @Bindable
  protected IncomeViewModel mIncomeViewModel;

  /**
   * With no views to store, it only forwards the component, the root and the observed-field count.
   */
  protected FragmentIncomeWriterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIncomeViewModel(@Nullable IncomeViewModel incomeViewModel);

  @Nullable
  public IncomeViewModel getIncomeViewModel() {
    return mIncomeViewModel;
  }

  @NonNull
  public static FragmentIncomeWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the tree is
    // added to it.
    return ViewDataBinding.<FragmentIncomeWriterBinding>inflateInternal(inflater, R.layout.fragment_income_writer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<FragmentIncomeWriterBinding>inflateInternal(inflater, R.layout.fragment_income_writer, null, false, component);
  }

  public static FragmentIncomeWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeWriterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout resolves to this binding type.
    return (FragmentIncomeWriterBinding)bind(component, view, R.layout.fragment_income_writer);
  }
}
