/*
 * Gives code typed, final access to the views of the activity_reader_comment layout, plus one
 * bindable ReaderCommentViewModel slot, so callers can skip findViewById. A subclass supplies
 * every view through the protected constructor and implements the model setter. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_reader_comment, so each entry point yields a binding for this one layout.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.ReaderCommentViewModel;

public abstract class ActivityReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout commentFake;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final ImageView commentSendFake;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final View viewLine;

  /**
   * Only the subclass setter writes this model. It stays null until a model is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected ReaderCommentViewModel mReaderCommentModel;

  /**
   * Each view reference is stored once into a final field, so it points at the same view for the
   * whole life of the binding. _localFieldCount goes to ViewDataBinding and sizes the set of
   * observable fields this binding can track.
   */
  protected ActivityReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentClose, EditText commentEdit, LinearLayout commentFake,
      RelativeLayout commentLayout, TextView commentNum, ImageView commentSend,
      ImageView commentSendFake, TextView commentTvFake, FrameLayout layoutRoot,
      PullLoadMoreRecyclerView recyclerView, LinearLayout storeSearchBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentClose = commentClose;
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentSendFake = commentSendFake;
    this.commentTvFake = commentTvFake;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.storeSearchBar = storeSearchBar;
    this.viewLine = viewLine;
  }

  /**
   * Implementations decide whether setting the model also schedules a rebind of the views.
   */
  public abstract void setReaderCommentModel(@Nullable ReaderCommentViewModel readerCommentModel);

  @Nullable
  public ReaderCommentViewModel getReaderCommentModel() {
    return mReaderCommentModel;
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the other non-deprecated entry points
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters and the view comes back detached.
    return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied and nothing is attached.
    // The caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, null, false, component);
  }

  public static ActivityReaderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_reader_comment. The result of
    // ViewDataBinding.bind is cast to this binding type.
    return (ActivityReaderCommentBinding)bind(component, view, R.layout.activity_reader_comment);
  }
}
