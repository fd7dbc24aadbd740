/*
 * Wraps the dialog_age_restrictions layout so callers reach its views through typed fields instead
 * of repeated lookups. Callers either inflate through one of the two inflate methods or pass an
 * already inflated view to bind. bind is the single place where the views are looked up and
 * checked. Once built, the object holds fixed references to the root and nine child views and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAgeRestrictionsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout relDesc;

  @NonNull
  public final RelativeLayout relMs;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTeenMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every view has been found, so none of the fields ends up
   * null.
   */
  private DialogAgeRestrictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout relDesc, @NonNull RelativeLayout relMs, @NonNull TextView tvAd,
      @NonNull TextView tvContent, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvOk, @NonNull TextView tvRecharge, @NonNull TextView tvTeenMode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relDesc = relDesc;
    this.relMs = relMs;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvOk = tvOk;
    this.tvRecharge = tvRecharge;
    this.tvTeenMode = tvTeenMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_age_restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeRestrictionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a failed check leaves id naming the absent
    // view. For example, if relDesc and relMs are found but tvAd is not, the message names tvAd
    // and no later view is looked up.
    missingId: {
      id = R.id.relDesc;
      LinearLayout relDesc = ViewBindings.findChildViewById(rootView, id);
      if (relDesc == null) {
        break missingId;
      }

      id = R.id.relMs;
      RelativeLayout relMs = ViewBindings.findChildViewById(rootView, id);
      if (relMs == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTeenMode;
      TextView tvTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogAgeRestrictionsBinding((RelativeLayout) rootView, relDesc, relMs, tvAd,
          tvContent, tvDesc1, tvDesc2, tvOk, tvRecharge, tvTeenMode, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a name
    // and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
