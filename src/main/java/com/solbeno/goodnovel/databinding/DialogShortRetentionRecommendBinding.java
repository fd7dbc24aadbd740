/*
 * Gives typed access to sixteen views of the dialog_short_retention_recommend layout: a book
 * cover, name, author, rating bar and score, plus views named cancel, change, confirm,
 * confirmText, preview and timer, and several containers. Static inflate overloads build the
 * layout, and bind overloads wrap a view already inflated from it. Overloads without a component
 * add DataBindingUtil's default and forward, leaving creation of the concrete binding to
 * ViewDataBinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class DialogShortRetentionRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView change;

  /**
   * confirm is a ShadowLayout container rather than a text view, so its label is reached through
   * the separate confirmText field.
   */
  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  /**
   * div is typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ConstraintLayout rootBookInfo;

  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView timer;

  @NonNull
  public final FrameLayout title;

  /**
   * Arguments are assigned by position. Several share the type TextView, so passing two of them in
   * swapped order would still compile but would wire the wrong views to the fields.
   */
  public DialogShortRetentionRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookAuthor, BookImageView bookCover, TextView bookName,
      AppCompatRatingBar bookRatingbar, LinearLayout button, ImageView cancel, TextView change,
      ShadowLayout confirm, TextView confirmText, View div, TextView preview,
      ConstraintLayout rootBookInfo, ConstraintLayout rootDialog, TextView score, TextView timer,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthor = bookAuthor;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.button = button;
    this.cancel = cancel;
    this.change = change;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.div = div;
    this.preview = preview;
    this.rootBookInfo = rootBookInfo;
    this.rootDialog = rootDialog;
    this.score = score;
    this.timer = timer;
    this.title = title;
  }

  public static DialogShortRetentionRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortRetentionRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding the data binding library creates for the view.
    return (DialogShortRetentionRecommendBinding)bind(component, view, R.layout.dialog_short_retention_recommend);
  }

  @NonNull
  public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The binding wraps the
    // layout's own views either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShortRetentionRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_short_retention_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return (DialogShortRetentionRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_short_retention_recommend, null, false, component);
  }
}
