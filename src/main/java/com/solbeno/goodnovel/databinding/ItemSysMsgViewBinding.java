/*
 * Declares the view fields of the item_sys_msg_view layout on top of the data binding base class.
 * A concrete subclass supplies the views through the constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those overloads ask ViewDataBinding to create or find the binding registered for
 * this layout ID and cast the result to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Abstract because it only declares the fields and factories. The layout ID passed to
 * ViewDataBinding decides which concrete binding is produced.
 */
public abstract class ItemSysMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBookCover;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final RelativeLayout relBookCover;

  @NonNull
  public final RelativeLayout relInboxSysMsg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields it must track.
   * The remaining arguments fill the public view fields in the same order.
   */
  public ItemSysMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBookCover, ImageView imgRedPoint, RelativeLayout relBookCover,
      RelativeLayout relInboxSysMsg, TextView tvDesc, TextView tvTime, TextView tvTitle,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBookCover = imageBookCover;
    this.imgRedPoint = imgRedPoint;
    this.relBookCover = relBookCover;
    this.relInboxSysMsg = relInboxSysMsg;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  public static ItemSysMsgViewBinding bind(@NonNull View view) {
    // Uses the default component, so a view is bound the same way whether or not a component was
    // configured globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSysMsgViewBinding)ViewDataBinding.bind(component, view, R.layout.item_sys_msg_view);
  }

  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is never attached and has
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachment off makes this the detached inflation path.
    return (ItemSysMsgViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_msg_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. If attachToRoot is true, the
    // view is added to root.
    return (ItemSysMsgViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_msg_view, root, attachToRoot, component);
  }
}
