/*
 * Gives typed access to the four text views of the view_create_book_last_sex_layout layout, plus
 * the static entry points that create or attach a binding for it. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding with this layout's resource id. The library then builds the
 * concrete binding, which passes the resolved views up to the constructor to be kept in the final
 * fields.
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

public abstract class ViewCreateBookLastSexLayoutBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvContentTitle;
   @NonNull
   public final TextView tvMainTitle;
   @NonNull
   public final TextView tvTargetAudience;
   @NonNull
   public final TextView tvTargetAudienceText;

   /**
    * Runs only from a subclass once the views are resolved; localFieldCount tells the base class
    * how many observable fields it must track.
    */
   public ViewCreateBookLastSexLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContentTitle, TextView tvMainTitle, TextView tvTargetAudience, TextView tvTargetAudienceText) {
      super(bindingComponent, root, localFieldCount);
      this.tvContentTitle = tvContentTitle;
      this.tvMainTitle = tvMainTitle;
      this.tvTargetAudience = tvTargetAudience;
      this.tvTargetAudienceText = tvTargetAudienceText;
   }

   public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Works on a view that is already inflated; the cast holds only when that view came from
      // this same layout.
      return (ViewCreateBookLastSexLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_create_book_last_sex_layout);
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // When attachToParent is false, the parent only supplies layout parameters and the caller
      // must add the returned root itself.
      return (ViewCreateBookLastSexLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, parent, attachToParent, component);
   }

   @NonNull
   public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passing a null parent with false leaves the root detached and without parent layout
      // parameters.
      return (ViewCreateBookLastSexLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, (ViewGroup)null, false, component);
   }
}
