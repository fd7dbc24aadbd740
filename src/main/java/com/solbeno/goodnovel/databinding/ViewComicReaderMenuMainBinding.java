/*
 * Holds typed references to the seven views of the comic reader main menu layout, found under a
 * given root. inflate adds the layout's views into the caller's parent and then binds against that
 * parent, so getRoot returns the parent. bind checks each required id in a fixed order and builds
 * the instance only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderNewTitle;

import androidx.viewbinding.ViewBindings;

public final class ViewComicReaderMenuMainBinding {

  @NonNull
  public final LinearLayout layoutToolBar;

  @NonNull
  public final LinearLayout menuBrightness;

  @NonNull
  public final LinearLayout menuChapter;

  @NonNull
  public final LinearLayout menuComment;

  @NonNull
  public final ComicReaderNewTitle readerTitleView;

  @NonNull
  public final SeekBar seekBarReadProgress;

  @NonNull
  public final TextView textViewPercent;

  /**
   * Container searched by bind. For instances made through inflate, this is the parent argument.
   */
  @NonNull
  private final View rootView;

  private ViewComicReaderMenuMainBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutToolBar, @NonNull LinearLayout menuBrightness,
      @NonNull LinearLayout menuChapter, @NonNull LinearLayout menuComment,
      @NonNull ComicReaderNewTitle readerTitleView, @NonNull SeekBar seekBarReadProgress,
      @NonNull TextView textViewPercent) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.menuBrightness = menuBrightness;
    this.menuChapter = menuChapter;
    this.menuComment = menuComment;
    this.readerTitleView = readerTitleView;
    this.seekBarReadProgress = seekBarReadProgress;
    this.textViewPercent = textViewPercent;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComicReaderMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is refused here before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views to parent, which is why
    // parent is then bound directly.
    inflater.inflate(R.layout.view_comic_reader_menu_main, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComicReaderMenuMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, if only readerTitleView is absent, the first four lookups succeed and the
    // exception names R.id.readerTitleView.
    missingId: {
      id = R.id.layout_toolBar;
      // Resource ids such as layout_toolBar differ in spelling from the field names they feed.
      LinearLayout layoutToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.menu_brightness;
      LinearLayout menuBrightness = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuBrightness == null) {
        break missingId;
      }

      id = R.id.menu_chapter;
      LinearLayout menuChapter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuChapter == null) {
        break missingId;
      }

      id = R.id.menu_comment;
      LinearLayout menuComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuComment == null) {
        break missingId;
      }

      id = R.id.readerTitleView;
      // The explicit cast throws ClassCastException if a view with this id is not a
      // ComicReaderNewTitle. Only a missing view takes the break path.
      ComicReaderNewTitle readerTitleView = (ComicReaderNewTitle) ViewBindings.findChildViewById(rootView, id);
      if (readerTitleView == null) {
        break missingId;
      }

      id = R.id.seekBar_readProgress;
      SeekBar seekBarReadProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarReadProgress == null) {
        break missingId;
      }

      id = R.id.textView_percent;
      TextView textViewPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      return new ViewComicReaderMenuMainBinding(rootView, layoutToolBar, menuBrightness,
          menuChapter, menuComment, readerTitleView, seekBarReadProgress, textViewPercent);
    }
    // Runs only after a break. getResourceName converts the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
