/*
 * Holds the four text views of the view_create_book_last_title_layout layout and the factory
 * methods for its binding. Calls without a component fetch DataBindingUtil's default component
 * first, then use the variant that accepts one. That variant passes the layout resource id to
 * ViewDataBinding's bind or inflateInternal, which returns the concrete subclass after it has
 * filled these final fields through the constructor.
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

public abstract class ViewCreateBookLastTitleLayoutBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvLanguage;
   @NonNull
   public final TextView tvLanguageText;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvTitleText;

   /**
    * Takes the views in the order tvLanguage, tvLanguageText, tvTitle, tvTitleText; a subclass
    * must keep that order.
    */
   public ViewCreateBookLastTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView tvLanguage, TextView tvLanguageText, TextView tvTitle, TextView tvTitleText) {
      super(bindingComponent, root, localFieldCount);
      this.tvLanguage = tvLanguage;
      this.tvLanguageText = tvLanguageText;
      this.tvTitle = tvTitle;
      this.tvTitleText = tvTitleText;
   }

   public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds to a hierarchy that was inflated before; the view must belong to the title layout or
      // the cast does not hold.
      return (ViewCreateBookLastTitleLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_create_book_last_title_layout);
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // attachToParent chooses between adding the root to parent at once and only borrowing
      // parent's layout parameters.
      return (ViewCreateBookLastTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_title_layout, parent, attachToParent, component);
   }

   @NonNull
   public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent and false return a root that has no parent and no layout parameters from
      // one.
      return (ViewCreateBookLastTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_title_layout, (ViewGroup)null, false, component);
   }
}
