/*
 * Exposes the four views of view_writer_age_layout that carry ids: an ImageView, a LinearLayout, a
 * RecyclerView and a TextView. The layout is either inflated through one of the inflate overloads
 * or adopted from an existing view by bind. The overloads that take no component pass
 * DataBindingUtil's default, so every call ends in ViewDataBinding with
 * R.layout.view_writer_age_layout. The root view is not a field here; getRoot returns it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class ViewWriterAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookAge;

  @NonNull
  public final LinearLayout llBookAge;

  @NonNull
  public final RecyclerView recycleViewAge;

  @NonNull
  public final TextView tvAgeTips;

  /**
   * Holds the views the subclass found; none of them is the layout root, which the superclass
   * keeps from _root.
   */
  protected ViewWriterAgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookAge, LinearLayout llBookAge, RecyclerView recycleViewAge,
      TextView tvAgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookAge = imgBookAge;
    this.llBookAge = llBookAge;
    this.recycleViewAge = recycleViewAge;
    this.tvAgeTips = tvAgeTips;
  }

  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_age_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root gets no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_age_layout, null, false, component);
  }

  public static ViewWriterAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterAgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as built for view_writer_age_layout; the cast relies on view
    // coming from that layout.
    return (ViewWriterAgeLayoutBinding)bind(component, view, R.layout.view_writer_age_layout);
  }
}
