/*
 * Holds the views of the reader monthly pass layout: an ImageView, two LinearLayouts (comments and
 * gift), and five TextViews for comment, comment count, gem counts and a gift success tip. The
 * fields are final and are assigned once by the constructor. inflate creates a tree from
 * R.layout.layout_reader_monthly_pass, while bind wraps an existing tree. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class LayoutReaderMonthlyPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final TextView tvBookGem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGem;

  @NonNull
  public final TextView tvGiftSuccessTip;

  /**
   * The eight views must come in alphabetical order of field name, matching the assignments below.
   */
  protected LayoutReaderMonthlyPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHelp, LinearLayout layoutComments, LinearLayout layoutGift,
      TextView tvBookGem, TextView tvComment, TextView tvCommentNum, TextView tvGem,
      TextView tvGiftSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHelp = imgHelp;
    this.layoutComments = layoutComments;
    this.layoutGift = layoutGift;
    this.tvBookGem = tvBookGem;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvGem = tvGem;
    this.tvGiftSuccessTip = tvGiftSuccessTip;
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the root detached and uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The full inflate path, where every inflate overload ends. The layout id is fixed to the
    // monthly pass layout.
    return ViewDataBinding.<LayoutReaderMonthlyPassBinding>inflateInternal(inflater, R.layout.layout_reader_monthly_pass, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutReaderMonthlyPassBinding>inflateInternal(inflater, R.layout.layout_reader_monthly_pass, null, false, component);
  }

  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base class builds for this layout id.
    return (LayoutReaderMonthlyPassBinding)bind(component, view, R.layout.layout_reader_monthly_pass);
  }
}
