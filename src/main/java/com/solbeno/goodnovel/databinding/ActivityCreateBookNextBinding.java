/*
 * Base binding for the activity_create_book_next layout. It holds final handles to the writer
 * widgets, the scroll container, the title bar and two buttons, plus a bindable model slot. Static
 * inflate overloads build a new tree from the layout, and bind overloads attach to an existing
 * one; each routes through ViewDataBinding with either a given or the default binding component.
 * Subclasses supply the model setter and the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.ui.writer.view.GenreView;
import com.solbeno.goodnovel.ui.writer.view.NovelTypeView;
import com.solbeno.goodnovel.ui.writer.view.ParticipateView;
import com.solbeno.goodnovel.ui.writer.view.SynopsisView;
import com.solbeno.goodnovel.ui.writer.view.TagsView;
import com.solbeno.goodnovel.viewmodels.CreateBookNextModel;

public abstract class ActivityCreateBookNextBinding extends ViewDataBinding {
  /**
   * The writer widget views are exposed by their own types, so callers can use them without
   * casting.
   */
  @NonNull
  public final GenreView mGenreView;

  @NonNull
  public final NovelTypeView mNovelTypeView;

  @NonNull
  public final ParticipateView mParticipateView;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final SynopsisView mSynopsisView;

  @NonNull
  public final TagsView mTagsView;

  @NonNull
  public final LinearLayout rlRooViewLayout;

  @NonNull
  public final BookTapView rlTitleLayout;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  /**
   * Written only by subclasses through setCreateBookNextModel and read back by
   * getCreateBookNextModel; it may be null.
   */
  @Bindable
  protected CreateBookNextModel mCreateBookNextModel;

  protected ActivityCreateBookNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenreView mGenreView, NovelTypeView mNovelTypeView,
      ParticipateView mParticipateView, ScrollView mScrollView, SynopsisView mSynopsisView,
      TagsView mTagsView, LinearLayout rlRooViewLayout, BookTapView rlTitleLayout,
      TextView tvBackBtn, TextView tvCompleteBtn) {
    // The base is set up with the root and the observed-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGenreView = mGenreView;
    this.mNovelTypeView = mNovelTypeView;
    this.mParticipateView = mParticipateView;
    this.mScrollView = mScrollView;
    this.mSynopsisView = mSynopsisView;
    this.mTagsView = mTagsView;
    this.rlRooViewLayout = rlRooViewLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  public abstract void setCreateBookNextModel(@Nullable CreateBookNextModel createBookNextModel);

  @Nullable
  public CreateBookNextModel getCreateBookNextModel() {
    return mCreateBookNextModel;
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot decides
    // whether the new tree is added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_book_next and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is returned detached.
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, null, false, component);
  }

  public static ActivityCreateBookNextBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout's tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_create_book_next; a view from another
    // layout would yield a different binding class.
    return (ActivityCreateBookNextBinding)bind(component, view, R.layout.activity_create_book_next);
  }
}
