/*
 * Gives typed references to the twenty-eight views of the item_detail_top_view layout and static
 * factories that create them. The views range from the collapsing toolbar and toolbar row to cover
 * images, text fields, rating views, a ViewPager, a countdown view and a shimmer container. Each
 * inflate overload loads the layout with ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default to the deprecated forms. The subclass fills the final fields once,
 * through the protected constructor.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.CountDownTimeView2;

public abstract class ItemDetailTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView back;

  /**
   * A ViewPager shows pages only from an adapter, and nothing in this class supplies one.
   */
  @NonNull
  public final ViewPager bannerImage;

  @NonNull
  public final TextView bookGem;

  /**
   * Shares the BookImageView type with titleImg, but the two are different views, from slots 4 and
   * 23 in the subclass.
   */
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final ImageView bookImageShadow;

  @NonNull
  public final TextView bookLan;

  @NonNull
  public final RelativeLayout bookLanParent;

  @NonNull
  public final TextView bookMoreInfo;

  @NonNull
  public final LinearLayout bookMoreInfoParent;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout booklanLl;

  /**
   * The subclass fills this from slot 0, and it is the only view whose tag is cleared there.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A custom view type, so any countdown behaviour lives in CountDownTimeView2, not here.
   */
  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final LinearLayout limiteLayout;

  /**
   * Typed as plain View, as is topViewBg, so only View methods are available without a cast.
   */
  @NonNull
  public final View roundBottom;

  /**
   * Comes from the Facebook shimmer library, so its shimmer effect is controlled through that
   * class, not through this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView titleRatingScore;

  /**
   * This is the AppCompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvUnSignTip;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's, and the subclass casts its
   * slots in this order; for example author comes from slot 8 and back from slot 22.
   */
  protected ItemDetailTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView back, ViewPager bannerImage, TextView bookGem,
      BookImageView bookImage, ImageView bookImageShadow, TextView bookLan,
      RelativeLayout bookLanParent, TextView bookMoreInfo, LinearLayout bookMoreInfoParent,
      TextView bookName, LinearLayout booklanLl, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout contentLayout, CountDownTimeView2 countDownTime, ImageView imageViewShare,
      LinearLayout layoutGrade, LinearLayout limiteLayout, View roundBottom,
      ShimmerFrameLayout shimmerViewContainer, BookImageView titleImg, TextView titleName,
      AppCompatRatingBar titleRatingBar, TextView titleRatingScore, Toolbar toolbar, View topViewBg,
      TextView tvBookTag, TextView tvUnSignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.back = back;
    this.bannerImage = bannerImage;
    this.bookGem = bookGem;
    this.bookImage = bookImage;
    this.bookImageShadow = bookImageShadow;
    this.bookLan = bookLan;
    this.bookLanParent = bookLanParent;
    this.bookMoreInfo = bookMoreInfo;
    this.bookMoreInfoParent = bookMoreInfoParent;
    this.bookName = bookName;
    this.booklanLl = booklanLl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.imageViewShare = imageViewShare;
    this.layoutGrade = layoutGrade;
    this.limiteLayout = limiteLayout;
    this.roundBottom = roundBottom;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.titleRatingBar = titleRatingBar;
    this.titleRatingScore = titleRatingScore;
    this.toolbar = toolbar;
    this.topViewBg = topViewBg;
    this.tvBookTag = tvBookTag;
    this.tvUnSignTip = tvUnSignTip;
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component so it also applies to this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the caller picks only the parent and whether to attach.
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as above, but the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root without container layout params, which the
    // caller must add to a view tree.
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, null, false, component);
  }

  public static ItemDetailTopViewBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from item_detail_top_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, and the cast narrows the parent's generic result.
    return (ItemDetailTopViewBinding)bind(component, view, R.layout.item_detail_top_view);
  }
}
