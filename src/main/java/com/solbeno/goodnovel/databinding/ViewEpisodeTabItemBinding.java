/*
 * View binding for one episode tab item: a ConstraintLayout root holding the imgline image and the
 * tabName text. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and then calls bind. bind looks up each required child by ID. If one is missing, it
 * throws a NullPointerException naming the first missing ID.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEpisodeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgline;

  @NonNull
  public final TextView tabName;

  private ViewEpisodeTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgline, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.imgline = imgline;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpisodeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpisodeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item view, not the parent, as the inflated root that bind needs. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.view_episode_tab_item, parent, false);
    // Attaching calls parent.addView, so any caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpisodeTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // ID that failed. For example, if imgline is found but tabName is not, id is R.id.tabName.
    missingId: {
      id = R.id.imgline;
      ImageView imgline = ViewBindings.findChildViewById(rootView, id);
      if (imgline == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ViewEpisodeTabItemBinding((ConstraintLayout) rootView, imgline, tabName);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
