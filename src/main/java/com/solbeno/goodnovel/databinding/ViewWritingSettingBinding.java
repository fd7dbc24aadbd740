/*
 * Data binding class for the view_writing_setting layout, exposing the layout's six views as final
 * fields plus static inflate and bind factories. Each overload without a component argument
 * forwards to its counterpart using DataBindingUtil's default component. The inflate paths go
 * through ViewDataBinding.inflateInternal with this layout id, and bind casts what
 * ViewDataBinding.bind returns for the same layout.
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
import com.solbeno.goodnovel.view.GdSwtich;

public abstract class ViewWritingSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chapterEndNote;

  @NonNull
  public final TextView createNote;

  @NonNull
  public final TextView deleteChapter;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final GdSwtich noteSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Receives views that the subclass has already located, in a fixed argument order;
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected ViewWritingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chapterEndNote, TextView createNote, TextView deleteChapter,
      ImageView icClose, GdSwtich noteSwitch, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterEndNote = chapterEndNote;
    this.createNote = createNote;
    this.deleteChapter = deleteChapter;
    this.icClose = icClose;
    this.noteSwitch = noteSwitch;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through with this layout id, so when attachToRoot is false
    // the inflated tree is returned unattached.
    return ViewDataBinding.<ViewWritingSettingBinding>inflateInternal(inflater, R.layout.view_writing_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the view comes back detached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ViewWritingSettingBinding>inflateInternal(inflater, R.layout.view_writing_setting, null, false, component);
  }

  public static ViewWritingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_writing_setting, since this layout id is
    // passed to ViewDataBinding.bind.
    return (ViewWritingSettingBinding)bind(component, view, R.layout.view_writing_setting);
  }
}
