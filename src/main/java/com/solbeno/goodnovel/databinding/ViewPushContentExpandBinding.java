/*
 * Holds typed references to the four children of the expanded push content layout, plus its
 * RelativeLayout root. bind looks up hotLab, llTitle, tv_content and tv_title below the given
 * root, in that order. It throws on the first absent child rather than returning a partial
 * binding. The inflate overloads build the tree from the layout resource, optionally attach it,
 * and then hand it to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file view_push_content_expand
 */
public final class ViewPushContentExpandBinding {
  /**
   * Private; callers reach the root container only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotLab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewPushContentExpandBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotLab,
      @NonNull LinearLayout llTitle, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hotLab = hotLab;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushContentExpandBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failing ID. For example, if
    // hotLab is absent, none of the later three lookups runs and the exception names hotLab.
    missingId: {
      id = R.id.hotLab;
      TextView hotLab = ViewBindings.findChildViewById(rootView, id);
      if (hotLab == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all four lookups succeed.
      return new ViewPushContentExpandBinding((RelativeLayout) rootView, hotLab, llTitle, tvContent,
          tvTitle);
    }
    // Looks up the resource name of the failing ID so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPushContentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushContentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the add happens below only when requested. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_push_content_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
