/*
 * Binds the activity_detail_comment layout to fifteen typed view fields and one
 * CommentDetailViewModel variable. The variable is named CommentDetailModel, so the setter, the
 * getter and the backing field use that name instead of the class name. The static inflate and
 * bind methods name the layout resource and hand creation to ViewDataBinding. The concrete
 * subclass then finds the views and passes them to the protected constructor, which assigns each
 * one to its final field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CommentDetailViewModel;

public abstract class ActivityDetailCommentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass located by id,
   * and it is not reassigned afterwards.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ShadowLayout commentFake;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final ImageView commentSendFake;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * Receives the same view that sits in slot 0 of the subclass's bindings array, so it is also the
   * root of the inflated layout.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Holds the variable named CommentDetailModel; it is null until setCommentDetailModel stores a
   * value.
   */
  @Bindable
  protected CommentDetailViewModel mCommentDetailModel;

  protected ActivityDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText commentEdit, ShadowLayout commentFake,
      FrameLayout commentLayout, TextView commentNum, ImageView commentSend,
      ImageView commentSendFake, TextView commentTvFake, RelativeLayout editLayout,
      FrameLayout layoutRoot, RelativeLayout layoutTitle, PullLoadMoreRecyclerView recyclerView,
      LinearLayout storeSearchBar, TextView title, View viewLine) {
    // The base class is set up with the root and the local field count before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentSendFake = commentSendFake;
    this.commentTvFake = commentTvFake;
    this.editLayout = editLayout;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.storeSearchBar = storeSearchBar;
    this.title = title;
    this.viewLine = viewLine;
  }

  /**
   * Named after the layout variable CommentDetailModel rather than the CommentDetailViewModel
   * type, so code that sets it must use this name.
   */
  public abstract void setCommentDetailModel(@Nullable CommentDetailViewModel commentDetailViewModel);

  @Nullable
  public CommentDetailViewModel getCommentDetailModel() {
    return mCommentDetailModel;
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; when attachToRoot is false the new tree is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, null, false, component);
  }

  public static ActivityDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view already inflated from activity_detail_comment; the cast
    // relies on that layout mapping to this type.
    return (ActivityDetailCommentBinding)bind(component, view, R.layout.activity_detail_comment);
  }
}
