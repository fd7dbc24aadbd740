/*
 * Declares the views of the small book cover layout as public fields and provides static ways to
 * obtain a binding for it. The inflate overloads build that layout through inflateInternal. The
 * bind overloads attach a binding to a view already inflated from it. The shorter forms pass the
 * default component from DataBindingUtil and forward to the deprecated forms that take a
 * component. The constructor only stores the views that a subclass supplies, after the base class
 * receives the root and the local field count.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookSmallCoverBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final CountDownTimeView2 countDownTime;
    @NonNull
    public final GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final RelativeLayout titleParent;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
  /**
   * Views arrive in the same order a subclass casts its bindings slots. Each field is final and
   * assigned exactly once, so the references never change after construction.
   */
  protected ViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImg
        , CountDownTimeView2 countDownTime
        , GnHorizontalRecyclerView recyclerView
        , View spaceLine
        , RelativeLayout titleParent
        , TextView tvMore
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.countDownTime = countDownTime;
        this.recyclerView = recyclerView;
        this.spaceLine = spaceLine;
        this.titleParent = titleParent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
  }

    @NonNull
    public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the inflated view is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout's resource id, so the binding returned
        // always belongs to the small cover layout.
        return androidx.databinding.ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, root, attachToRoot, component);
    }
    @NonNull
    public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root has no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag make this the parentless form that the one-argument
        // overload reaches.
        return androidx.databinding.ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, null, false, component);
    }
    @NonNull
    public static ViewComponentBookSmallCoverBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewComponentBookSmallCoverBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base result to this type, using this layout's resource id to pick
        // the binding.
        return (ViewComponentBookSmallCoverBinding)bind(component, view, R.layout.view_component_book_small_cover);
    }

}
