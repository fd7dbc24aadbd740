/*
 * Holds typed references to the gems header layout: a title, a total count, a "more" text, a tips
 * ImageView, a RelativeLayout, and three rows (checkIn, readingTask, topUp). Each row has a label,
 * a Num text and a Compelete text. The fields are final and are set once by the constructor from
 * views that the subclass looks up. inflate creates a new tree from R.layout.layout_gems_top and
 * bind wraps an existing one. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the full versions.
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

public abstract class LayoutGemsTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkInCompelete;

  @NonNull
  public final TextView checkInNum;

  @NonNull
  public final TextView gemsMore;

  @NonNull
  public final ImageView gemsTips;

  @NonNull
  public final TextView gemsTitle;

  @NonNull
  public final TextView gemsTotalCount;

  @NonNull
  public final RelativeLayout getGemsLayout;

  @NonNull
  public final TextView getStoneTitle;

  @NonNull
  public final TextView readingTask;

  @NonNull
  public final TextView readingTaskCompelete;

  @NonNull
  public final TextView readingTaskNum;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView topUpCompelete;

  @NonNull
  public final TextView topUpNum;

  /**
   * The fifteen views arrive in alphabetical order of field name, not in layout order. A subclass
   * must pass them in exactly this order, or views land in the wrong fields.
   */
  protected LayoutGemsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkIn, TextView checkInCompelete, TextView checkInNum, TextView gemsMore,
      ImageView gemsTips, TextView gemsTitle, TextView gemsTotalCount, RelativeLayout getGemsLayout,
      TextView getStoneTitle, TextView readingTask, TextView readingTaskCompelete,
      TextView readingTaskNum, TextView topUp, TextView topUpCompelete, TextView topUpNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.checkInCompelete = checkInCompelete;
    this.checkInNum = checkInNum;
    this.gemsMore = gemsMore;
    this.gemsTips = gemsTips;
    this.gemsTitle = gemsTitle;
    this.gemsTotalCount = gemsTotalCount;
    this.getGemsLayout = getGemsLayout;
    this.getStoneTitle = getStoneTitle;
    this.readingTask = readingTask;
    this.readingTaskCompelete = readingTaskCompelete;
    this.readingTaskNum = readingTaskNum;
    this.topUp = topUp;
    this.topUpCompelete = topUpCompelete;
    this.topUpNum = topUpNum;
  }

  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the root view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. The layout id is fixed, so the result always
    // describes layout_gems_top.
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top, null, false, component);
  }

  public static LayoutGemsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGemsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so it is cast here.
    return (LayoutGemsTopBinding)bind(component, view, R.layout.layout_gems_top);
  }
}
