/*
 * Typed view holder for the activity_book_promotion_list layout, with eleven views and a bindable
 * BookPromotionListViewModel. All inflate overloads reach inflateInternal with that layout, and
 * the bind overloads wrap an existing tree. Instances come back as this abstract type, and a
 * subclass supplies the views and the setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.BookPromotionListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.writer.view.StatisticsTitle;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityBookPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutId4;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatisticsTitle statisticstitle;

  /**
   * Typed as ImageView in this layout, even though the name matches a StatusView field in other
   * bindings.
   */
  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopleft;

  /**
   * Null until the subclass setter stores a view model.
   */
  @Bindable
  protected BookPromotionListViewModel mBookPromotionListViewModel;

  /**
   * Parameters follow field-name order. The caller passes views already found in the inflated
   * layout, and each is stored once in a final field.
   */
  public ActivityBookPromotionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout layoutEmpty, LinearLayout layoutId4,
      PullLoadMoreRecyclerView recyclerView, RelativeLayout rootLayout,
      StatisticsTitle statisticstitle, ImageView statusView, TextView title,
      RelativeLayout titleLayout, TextView tvTopRight, TextView tvTopleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.layoutId4 = layoutId4;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statisticstitle = statisticstitle;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvTopRight = tvTopRight;
    this.tvTopleft = tvTopleft;
  }

  /**
   * Abstract; the concrete class decides what setting the view model does.
   */
  public abstract void setBookPromotionListViewModel(
      @Nullable BookPromotionListViewModel bookPromotionListViewModel);

  @Nullable
  public BookPromotionListViewModel getBookPromotionListViewModel() {
    // Returns the stored field, which may be null.
    return mBookPromotionListViewModel;
  }

  @NonNull
  public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null root and false.
    return ViewDataBinding.<ActivityBookPromotionListBinding>inflateInternal(inflater, R.layout.activity_book_promotion_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, and the layout id ties the result to this binding type.
    return ViewDataBinding.<ActivityBookPromotionListBinding>inflateInternal(inflater, R.layout.activity_book_promotion_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityBookPromotionListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookPromotionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static bind works from the layout id, and the cast returns this type.
    return (ActivityBookPromotionListBinding)bind(bindingComponent, view, R.layout.activity_book_promotion_list);
  }
}
