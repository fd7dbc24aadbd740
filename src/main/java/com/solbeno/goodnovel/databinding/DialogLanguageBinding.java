/*
 * View-binding holder for dialog_language: a LinearLayout root with thirteen RadioButtons, a close
 * ImageView, a confirm TextView and a title TextView. bind resolves the sixteen children by id in
 * the order of the constructor parameters. It leaves the labelled block at the first child it
 * cannot find and throws a NullPointerException naming that resource. Every field is final and set
 * once, so a binding either holds all sixteen views or is never created. The inflate overloads
 * inflate without attaching, add the root to the parent if asked, and return bind's result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton is exposed on its own; this class neither groups them nor tracks which one is
   * checked, so callers read that state from the buttons.
   */
  @NonNull
  public final RadioButton btnArabic;

  @NonNull
  public final RadioButton btnDe;

  @NonNull
  public final RadioButton btnEn;

  @NonNull
  public final RadioButton btnEs;

  @NonNull
  public final RadioButton btnFil;

  @NonNull
  public final RadioButton btnFr;

  @NonNull
  public final RadioButton btnIn;

  @NonNull
  public final RadioButton btnJa;

  @NonNull
  public final RadioButton btnKo;

  @NonNull
  public final RadioButton btnPt;

  @NonNull
  public final RadioButton btnTh;

  @NonNull
  public final RadioButton btnTr;

  @NonNull
  public final RadioButton btnTw;

  /**
   * The close field is typed ImageView, so the element with id close must be one, or the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no argument is
   * ever null.
   */
  private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnArabic,
      @NonNull RadioButton btnDe, @NonNull RadioButton btnEn, @NonNull RadioButton btnEs,
      @NonNull RadioButton btnFil, @NonNull RadioButton btnFr, @NonNull RadioButton btnIn,
      @NonNull RadioButton btnJa, @NonNull RadioButton btnKo, @NonNull RadioButton btnPt,
      @NonNull RadioButton btnTh, @NonNull RadioButton btnTr, @NonNull RadioButton btnTw,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnDe = btnDe;
    this.btnEn = btnEn;
    this.btnEs = btnEs;
    this.btnFil = btnFil;
    this.btnFr = btnFr;
    this.btnIn = btnIn;
    this.btnJa = btnJa;
    this.btnKo = btnKo;
    this.btnPt = btnPt;
    this.btnTh = btnTh;
    this.btnTr = btnTr;
    this.btnTw = btnTw;
    this.close = close;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the failing view, and views
    // found before it are discarded.
    missingId: {
      id = R.id.btn_arabic;
      RadioButton btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      // Ids mix underscore and camelCase names (btn_arabic, btnDe). Each must match the layout
      // exactly, because a mismatch shows up only as the runtime exception below.
      id = R.id.btnDe;
      RadioButton btnDe = ViewBindings.findChildViewById(rootView, id);
      if (btnDe == null) {
        break missingId;
      }

      id = R.id.btn_en;
      RadioButton btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.btnEs;
      RadioButton btnEs = ViewBindings.findChildViewById(rootView, id);
      if (btnEs == null) {
        break missingId;
      }

      id = R.id.btn_fil;
      RadioButton btnFil = ViewBindings.findChildViewById(rootView, id);
      if (btnFil == null) {
        break missingId;
      }

      id = R.id.btn_fr;
      RadioButton btnFr = ViewBindings.findChildViewById(rootView, id);
      if (btnFr == null) {
        break missingId;
      }

      id = R.id.btn_in;
      RadioButton btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_ja;
      RadioButton btnJa = ViewBindings.findChildViewById(rootView, id);
      if (btnJa == null) {
        break missingId;
      }

      id = R.id.btn_ko;
      RadioButton btnKo = ViewBindings.findChildViewById(rootView, id);
      if (btnKo == null) {
        break missingId;
      }

      id = R.id.btnPt;
      RadioButton btnPt = ViewBindings.findChildViewById(rootView, id);
      if (btnPt == null) {
        break missingId;
      }

      id = R.id.btn_th;
      RadioButton btnTh = ViewBindings.findChildViewById(rootView, id);
      if (btnTh == null) {
        break missingId;
      }

      id = R.id.btn_tr;
      RadioButton btnTr = ViewBindings.findChildViewById(rootView, id);
      if (btnTr == null) {
        break missingId;
      }

      id = R.id.btn_tw;
      RadioButton btnTw = ViewBindings.findChildViewById(rootView, id);
      if (btnTw == null) {
        break missingId;
      }

      // The non-radio views follow the thirteen buttons: close, then confirm, then title.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. All thirteen buttons share
      // the RadioButton type, so swapping two of them would still compile.
      return new DialogLanguageBinding((LinearLayout) rootView, btnArabic, btnDe, btnEn, btnEs,
          btnFil, btnFr, btnIn, btnJa, btnKo, btnPt, btnTh, btnTr, btnTw, close, confirm, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The addView below does the attaching, so bind receives
    // the inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
