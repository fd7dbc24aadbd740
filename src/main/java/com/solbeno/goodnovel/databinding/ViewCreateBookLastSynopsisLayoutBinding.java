/*
 * Exposes the two text views of the view_create_book_last_synopsis_layout layout and the static
 * ways to obtain a binding for it. Each short overload supplies DataBindingUtil's default
 * component and delegates to the overload that takes a component explicitly. That overload hands
 * the layout resource id to ViewDataBinding, which inflates or wraps the views, builds the
 * concrete subclass and feeds the resolved views into the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewCreateBookLastSynopsisLayoutBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvSynopsis;
   @NonNull
   public final TextView tvSynopsisText;

   /**
    * Keeps both views final; the subclass must pass them in an order matching the two parameters.
    */
   public ViewCreateBookLastSynopsisLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSynopsis, TextView tvSynopsisText) {
      super(bindingComponent, root, localFieldCount);
      this.tvSynopsis = tvSynopsis;
      this.tvSynopsisText = tvSynopsisText;
   }

   public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view rather than inflating one, so the view must have been inflated from
      // the synopsis layout for the cast to succeed.
      return (ViewCreateBookLastSynopsisLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_create_book_last_synopsis_layout);
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // With attachToParent true the new root is added to parent; otherwise parent only lends
      // layout parameters.
      return (ViewCreateBookLastSynopsisLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, parent, attachToParent, component);
   }

   @NonNull
   public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Uses a null parent and false, so the caller decides later where the root goes.
      return (ViewCreateBookLastSynopsisLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, (ViewGroup)null, false, component);
   }
}
