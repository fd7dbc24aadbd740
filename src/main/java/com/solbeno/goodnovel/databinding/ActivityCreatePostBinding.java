/*
 * Binds the activity_create_post layout to ten typed view fields and one CreatePostViewModel
 * variable. The inflate overloads and the bind overloads each resolve to a ViewDataBinding helper
 * with this layout id, and that helper creates the concrete subclass. The subclass constructor
 * locates the views and passes them to the protected constructor, which stores them. The outermost
 * view is not one of these fields; callers reach it through getRoot().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.community.ShelfView;
import com.solbeno.goodnovel.viewmodels.CreatePostViewModel;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  /**
   * These view fields are final and assigned only in the constructor, so they point at the same
   * views for the whole life of the binding.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final SuperButton createPost;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShelfView shelfView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setCreatePostViewModel stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected CreatePostViewModel mCreatePostViewModel;

  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView back, EditText content, SuperButton createPost,
      TextView inputCount, RelativeLayout layoutTitle, TextView name, RecyclerView recyclerview,
      ShelfView shelfView, TextView title) {
    // Super runs first so the base class holds the root and field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.createPost = createPost;
    this.inputCount = inputCount;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.recyclerview = recyclerview;
    this.shelfView = shelfView;
    this.title = title;
  }

  public abstract void setCreatePostViewModel(@Nullable CreatePostViewModel createPostViewModel);

  @Nullable
  public CreatePostViewModel getCreatePostViewModel() {
    return mCreatePostViewModel;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root, if given, only contributes layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the result is detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from activity_create_post; the cast
    // depends on that layout mapping to this type.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
