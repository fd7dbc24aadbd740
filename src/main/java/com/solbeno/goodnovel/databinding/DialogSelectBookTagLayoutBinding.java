/*
 * Wraps the tag-selection dialog layout with one field per required view, found by id lookups
 * rather than through data binding. inflate builds the tree from dialog_select_book_tag_layout and
 * always routes it through bind. bind finds each child in turn and either returns a fully filled
 * instance or throws NullPointerException. The RelativeLayout root also serves as rlContentLayout,
 * so getRoot and that field return the same object. Every field is final and set once in the
 * private constructor, so an instance holds no changing state.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FlowLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectBookTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llTapLayout;

  @NonNull
  public final ScrollView mContentLayout;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final HorizontalScrollView mHorizontalScrollView;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final TextView tvTagHelpHint;

  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final TextView tvTagsCancel;

  @NonNull
  public final TextView tvTagsConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private DialogSelectBookTagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llTapLayout,
      @NonNull ScrollView mContentLayout, @NonNull FlowLayout mFlowLayout,
      @NonNull HorizontalScrollView mHorizontalScrollView,
      @NonNull RelativeLayout rlContentLayout, @NonNull TextView tvTagHelpHint,
      @NonNull TextView tvTagHint, @NonNull TextView tvTagsCancel, @NonNull TextView tvTagsConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContentBottom = llContentBottom;
    this.llTapLayout = llTapLayout;
    this.mContentLayout = mContentLayout;
    this.mFlowLayout = mFlowLayout;
    this.mHorizontalScrollView = mHorizontalScrollView;
    this.rlContentLayout = rlContentLayout;
    this.tvTagHelpHint = tvTagHelpHint;
    this.tvTagHint = tvTagHint;
    this.tvTagsCancel = tvTagsCancel;
    this.tvTagsConfirm = tvTagsConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBookTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBookTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Attach stays false
    // because LayoutInflater would otherwise return the parent instead of the inflated root, and
    // bind needs that root. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_select_book_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a complete binding, or throws if the inflated tree lacks one of the required ids.
    return bind(root);
  }

  @NonNull
  public static DialogSelectBookTagLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llContentBottom;
      LinearLayout llContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.llTapLayout;
      LinearLayout llTapLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTapLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ScrollView mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.mHorizontalScrollView;
      HorizontalScrollView mHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalScrollView == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      RelativeLayout rlContentLayout = (RelativeLayout) rootView;

      // This lookup and the ones after it run only if all the earlier views were found, so at most
      // one missing id is ever reported.
      id = R.id.tvTagHelpHint;
      TextView tvTagHelpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTagHelpHint == null) {
        break missingId;
      }

      id = R.id.tvTagHint;
      TextView tvTagHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTagHint == null) {
        break missingId;
      }

      id = R.id.tvTagsCancel;
      TextView tvTagsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsCancel == null) {
        break missingId;
      }

      id = R.id.tvTagsConfirm;
      TextView tvTagsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and rlContentLayout refer to the same view.
      return new DialogSelectBookTagLayoutBinding((RelativeLayout) rootView, llContentBottom,
          llTapLayout, mContentLayout, mFlowLayout, mHorizontalScrollView, rlContentLayout,
          tvTagHelpHint, tvTagHint, tvTagsCancel, tvTagsConfirm, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
