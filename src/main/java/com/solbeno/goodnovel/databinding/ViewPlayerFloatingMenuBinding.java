/*
 * Holds typed references to the five child views of the floating player menu layout, plus its
 * RelativeLayout root. Callers either use an inflate overload, which builds the view tree and then
 * calls bind, or call bind directly on a tree they already have. bind looks up each required child
 * by ID in a fixed order and stops at the first one that is absent. An instance therefore only
 * exists when every field refers to a found view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CircleProgressBarView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file view_player_floating_menu
 */
public final class ViewPlayerFloatingMenuBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar playerProgress;

  @NonNull
  public final CircleProgressBarView progress;

  private ViewPlayerFloatingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookCover, @NonNull ImageView close, @NonNull ImageView play,
      @NonNull ProgressBar playerProgress, @NonNull CircleProgressBarView progress) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.close = close;
    this.play = play;
    this.playerProgress = playerProgress;
    this.progress = progress;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerFloatingMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID it could not
    // find. Only a break reaches the error path below.
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_progress;
      ProgressBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ViewPlayerFloatingMenuBinding((RelativeLayout) rootView, bookCover, close, play,
          playerProgress, progress);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. The view is added
    // in a separate step, and bind runs on the root either way. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_player_floating_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
