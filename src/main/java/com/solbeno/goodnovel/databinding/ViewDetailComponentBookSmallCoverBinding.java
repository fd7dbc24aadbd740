/*
 * Exposes the views of the view_detail_component_book_small_cover layout: a horizontal recycler
 * view, a title container and two text views. The bind and inflate overloads that lack a component
 * look up DataBindingUtil's default component and call the overloads that take one. Those pass
 * this layout's resource id to ViewDataBinding, which returns the concrete subclass after it has
 * sent the located views through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewDetailComponentBookSmallCoverBinding extends ViewDataBinding {
   @NonNull
   public final GnHorizontalRecyclerView recyclerView;
   @NonNull
   public final RelativeLayout titleParent;
   @NonNull
   public final TextView tvMore;
   @NonNull
   public final TextView tvTitle;

   /**
    * Takes the views in the order recyclerView, titleParent, tvMore, tvTitle; localFieldCount sets
    * how many observable fields the base class follows.
    */
   public ViewDetailComponentBookSmallCoverBinding(Object bindingComponent, View root, int localFieldCount, GnHorizontalRecyclerView recyclerView, RelativeLayout titleParent, TextView tvMore, TextView tvTitle) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.titleParent = titleParent;
      this.tvMore = tvMore;
      this.tvTitle = tvTitle;
   }

   public static ViewDetailComponentBookSmallCoverBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewDetailComponentBookSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
      // Attaches to a hierarchy that already exists; the cast succeeds only for a view inflated
      // from the small cover component layout.
      return (ViewDetailComponentBookSmallCoverBinding)ViewDataBinding.bind(component, view, R.layout.view_detail_component_book_small_cover);
   }

   @Deprecated
   @NonNull
   public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // When attachToParent is false, the parent only shapes layout parameters and the caller adds
      // the root.
      return (ViewDetailComponentBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_component_book_small_cover, parent, attachToParent, component);
   }

   @NonNull
   public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The null parent and false yield a detached root with no parent layout parameters.
      return (ViewDetailComponentBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_component_book_small_cover, (ViewGroup)null, false, component);
   }
}
