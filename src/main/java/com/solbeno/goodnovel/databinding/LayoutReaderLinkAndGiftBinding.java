/*
 * Exposes typed, final fields for the seventeen id-bearing views of the reader's link-and-gift
 * layout. Instances are built by binding an existing view or by inflating
 * R.layout.layout_reader_link_and_gift. Each factory overload delegates to ViewDataBinding's bind
 * or inflateInternal with that layout id and downcasts the result. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * This base class is abstract: a subclass supplies the located views, and callers obtain that
 * subclass through the static factories.
 */
@SuppressWarnings("all")
public abstract class LayoutReaderLinkAndGiftBinding extends ViewDataBinding {

	/**
	 * Each view field is final and set only in the constructor, so its reference stays fixed for
	 * the binding's life.
	 */
	@NonNull
	public final ImageView imgComments;

	@NonNull
	public final ImageView imgShare;

	@NonNull
	public final ImageView imgSupports;

	@NonNull
	public final LinearLayout linAll;

	@NonNull
	public final LinearLayout linShareTips;

	@NonNull
	public final ImageView linkClose;

	@NonNull
	public final TextView linkContent;

	@NonNull
	public final TextView linkIn;

	/**
	 * linkRoot is a ConstraintLayout inside the tree, not the layout's root view; the root has no
	 * public field.
	 */
	@NonNull
	public final ConstraintLayout linkRoot;

	@NonNull
	public final RelativeLayout relComments;

	@NonNull
	public final RelativeLayout relShare;

	@NonNull
	public final RelativeLayout relSupports;

	@NonNull
	public final TextView tvComments;

	@NonNull
	public final TextView tvShare;

	@NonNull
	public final TextView tvShareTips;

	@NonNull
	public final TextView tvShareTipsNum;

	@NonNull
	public final TextView tvSupports;

  /**
   * Arguments are stored in declaration order. _localFieldCount goes to the base class for
   * observable tracking.
   */
  public LayoutReaderLinkAndGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgComments, ImageView imgShare, ImageView imgSupports, LinearLayout linAll
      , LinearLayout linShareTips, ImageView linkClose, TextView linkContent, TextView linkIn
      , ConstraintLayout linkRoot, RelativeLayout relComments, RelativeLayout relShare, RelativeLayout relSupports
      , TextView tvComments, TextView tvShare, TextView tvShareTips, TextView tvShareTipsNum, TextView tvSupports
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComments = imgComments;
    this.imgShare = imgShare;
    this.imgSupports = imgSupports;
    this.linAll = linAll;
    this.linShareTips = linShareTips;
    this.linkClose = linkClose;
    this.linkContent = linkContent;
    this.linkIn = linkIn;
    this.linkRoot = linkRoot;
    this.relComments = relComments;
    this.relShare = relShare;
    this.relSupports = relSupports;
    this.tvComments = tvComments;
    this.tvShare = tvShare;
    this.tvShareTips = tvShareTips;
    this.tvShareTipsNum = tvShareTipsNum;
    this.tvSupports = tvSupports;
  }

  /**
   * Use this on a view already inflated from this layout; the default component is supplied for
   * you.
   */
  public static LayoutReaderLinkAndGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderLinkAndGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id, which is what makes this downcast valid.
    return (LayoutReaderLinkAndGiftBinding)bind(component, view, R.layout.layout_reader_link_and_gift);
  }

  @NonNull
  public static LayoutReaderLinkAndGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form that takes an explicit component. inflateInternal inflates the
   * layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static LayoutReaderLinkAndGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderLinkAndGiftBinding)inflateInternal(inflater, R.layout.layout_reader_link_and_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderLinkAndGiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderLinkAndGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached to any
    // container.
    return (LayoutReaderLinkAndGiftBinding)inflateInternal(inflater, R.layout.layout_reader_link_and_gift, null, false, component);
  }
}
