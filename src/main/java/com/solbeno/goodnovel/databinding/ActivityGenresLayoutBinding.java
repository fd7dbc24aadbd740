/*
 * Holds typed references to three views of the activity_genres_layout layout and one bindable
 * model slot, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Each inflate overload resolves a binding component and ends in inflateInternal
 * with this layout's id. Each bind overload ends in the base bind with the same id. Storing the
 * model is left to the abstract setter, while the getter reads the protected field that the
 * subclass writes.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.GenresModel;

public abstract class ActivityGenresLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected GenresModel mMGenresInfoModel;

  public ActivityGenresLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout rootLayout, TitleCommonView titleCommonView) {
    // The base constructor must run first. The view fields are then filled in the order the
    // subclass passes them, and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setMGenresInfoModel(@Nullable GenresModel mGenresInfoModel);

  @Nullable
  public GenresModel getMGenresInfoModel() {
    return mMGenresInfoModel;
  }

  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent. The overload it calls inflates with a null root and attachToRoot false, so
    // the hierarchy comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and returns the binding built for it, cast to this
    // type by the type argument.
    return ViewDataBinding.<ActivityGenresLayoutBinding>inflateInternal(inflater, R.layout.activity_genres_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGenresLayoutBinding>inflateInternal(inflater, R.layout.activity_genres_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityGenresLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenresLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for the view, and the cast relies on that
    // class being this type or its subclass.
    return (ActivityGenresLayoutBinding)bind(bindingComponent, view, R.layout.activity_genres_layout);
  }
}
