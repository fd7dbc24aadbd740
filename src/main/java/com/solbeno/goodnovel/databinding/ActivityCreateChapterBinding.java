/*
 * Binds the activity_create_chapter layout to typed view references and one CreateChapterViewModel
 * variable. The static inflate and bind methods name the layout resource and pass it to
 * ViewDataBinding, which builds the concrete binding. That binding's constructor locates each view
 * and passes it up to the protected constructor here, which stores it in a final public field.
 * Callers then use the views directly and set or read the view model through the abstract setter
 * and the getter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.viewmodels.CreateChapterViewModel;

public abstract class ActivityCreateChapterBinding extends ViewDataBinding {
  /**
   * Each public view field is set exactly once, in the constructor, from the view found for the
   * matching id, and is never reassigned afterwards.
   */
  @NonNull
  public final EditText chapterName;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SuperButton next;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SuperButton setting;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvCenter;

  /**
   * Backing field for the bindable view-model variable; it stays null until a setter call, and the
   * getter returns whatever was last stored, including null.
   */
  @Bindable
  protected CreateChapterViewModel mCreateChapterViewModel;

  protected ActivityCreateChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chapterName, EditText content, TextView inputCount, ImageView ivLeft,
      SuperButton next, RelativeLayout reLeft, LinearLayout rootLayout, ScrollView scrollView,
      SuperButton setting, View toolbarLine, TextView tvCenter) {
    // The base class takes the root view and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.content = content;
    this.inputCount = inputCount;
    this.ivLeft = ivLeft;
    this.next = next;
    this.reLeft = reLeft;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.setting = setting;
    this.toolbarLine = toolbarLine;
    this.tvCenter = tvCenter;
  }

  public abstract void setCreateChapterViewModel(@Nullable CreateChapterViewModel createChapterViewModel);

  @Nullable
  public CreateChapterViewModel getCreateChapterViewModel() {
    return mCreateChapterViewModel;
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, null, false, component);
  }

  public static ActivityCreateChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view that is already inflated; the cast holds because the
    // activity_create_chapter layout resolves to this binding type.
    return (ActivityCreateChapterBinding)bind(component, view, R.layout.activity_create_chapter);
  }
}
