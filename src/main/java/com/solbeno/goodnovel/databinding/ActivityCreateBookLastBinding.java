/*
 * Declares the typed view handles and the bindable model slot for the activity_create_book_last
 * layout, along with the static entry points that build a binding for it. inflate builds a new
 * view tree from the layout, while bind wraps a view that is already inflated. Both go through
 * ViewDataBinding with a binding component, the default one when none is passed. Subclasses supply
 * the model setter and pass in the views found in the tree.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.viewmodels.CreateBookLastModel;

public abstract class ActivityCreateBookLastBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final BookImageView imgBookCover;

  @NonNull
  public final LinearLayout llNovelType;

  @NonNull
  public final LinearLayout llSynopsis;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final BookTapView rlTitleLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTargetAudience;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreateBookLastModel mCreateBookLastModel;

  protected ActivityCreateBookLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView imgBookCover, LinearLayout llNovelType, LinearLayout llSynopsis,
      LinearLayout llTarget, BookTapView rlTitleLayout, LinearLayout titleLayout,
      TextView tvBackBtn, TextView tvCompleteBtn, TextView tvGenre, TextView tvLanguage,
      TextView tvMainTitle, TextView tvNovelType, TextView tvSynopsis, TextView tvTags,
      TextView tvTargetAudience, TextView tvTitle) {
    // The base class receives the binding component, the root view and the observed-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.llNovelType = llNovelType;
    this.llSynopsis = llSynopsis;
    this.llTarget = llTarget;
    this.rlTitleLayout = rlTitleLayout;
    this.titleLayout = titleLayout;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
    this.tvGenre = tvGenre;
    this.tvLanguage = tvLanguage;
    this.tvMainTitle = tvMainTitle;
    this.tvNovelType = tvNovelType;
    this.tvSynopsis = tvSynopsis;
    this.tvTags = tvTags;
    this.tvTargetAudience = tvTargetAudience;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setCreateBookLastModel(@Nullable CreateBookLastModel createBookLastModel);

  @Nullable
  public CreateBookLastModel getCreateBookLastModel() {
    return mCreateBookLastModel;
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree comes back
    // unattached; with true it is added to root. The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookLastBinding>inflateInternal(inflater, R.layout.activity_create_book_last, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookLastBinding>inflateInternal(inflater, R.layout.activity_create_book_last, null, false, component);
  }

  public static ActivityCreateBookLastBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookLastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_create_book_last; the layout id lets data
    // binding pick the matching binding class.
    return (ActivityCreateBookLastBinding)bind(component, view, R.layout.activity_create_book_last);
  }
}
