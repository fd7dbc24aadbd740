/*
 * Declares the typed view holder for the dialog_topic_recommend layout and the static factories
 * that produce it. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id. Each bind overload ends in ViewDataBinding.bind on a view that already exists. Both return
 * the concrete subclass, DialogTopicRecommendBindingImpl, which finds the eleven views and passes
 * them to the constructor here. The constructor stores them once in the final fields, so callers
 * reach each view through a field instead of a lookup by id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.dialog_topic_recommend. Each public field is set once in the constructor.
 */
public abstract class DialogTopicRecommendBinding extends ViewDataBinding {
    /**
     * Typed as the pager2banner Banner, so callers can use its paging API directly without a cast.
     */
    @NonNull
    public final com.to.aboomy.pager2banner.Banner bannerTop;

    @NonNull
    public final android.widget.TextView cardArContent;

    @NonNull
    public final android.widget.LinearLayout consLayout;

    @NonNull
    public final android.widget.TextView consLayoutAll;

    @NonNull
    public final android.widget.ImageView ivTrClose;

    @NonNull
    public final android.widget.ImageView ivTrTopicIcon;

    @NonNull
    public final android.widget.TextView tvTrBookTitle;

    @NonNull
    public final android.widget.TextView tvTrBtnText;

    @NonNull
    public final android.widget.TextView tvTrGenre;

    @NonNull
    public final android.widget.TextView tvTrTitle;

    /**
     * Typed only as View, so anything beyond generic View calls needs a cast.
     */
    @NonNull
    public final android.view.View viewTrGenreLine;

    /**
     * The view parameters come in field-name order, not layout order. The subclass picks each one
     * from its bindings array by index, so this order and the subclass's argument list must stay
     * in step. _localFieldCount goes straight to the base class, and the subclass passes 0.
     */
    protected DialogTopicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.to.aboomy.pager2banner.Banner bannerTop,
            android.widget.TextView cardArContent,
            android.widget.LinearLayout consLayout,
            android.widget.TextView consLayoutAll,
            android.widget.ImageView ivTrClose,
            android.widget.ImageView ivTrTopicIcon,
            android.widget.TextView tvTrBookTitle,
            android.widget.TextView tvTrBtnText,
            android.widget.TextView tvTrGenre,
            android.widget.TextView tvTrTitle,
            android.view.View viewTrGenreLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.cardArContent = cardArContent;
        this.consLayout = consLayout;
        this.consLayoutAll = consLayoutAll;
        this.ivTrClose = ivTrClose;
        this.ivTrTopicIcon = ivTrTopicIcon;
        this.tvTrBookTitle = tvTrBookTitle;
        this.tvTrBtnText = tvTrBtnText;
        this.tvTrGenre = tvTrGenre;
        this.tvTrTitle = tvTrTitle;
        this.viewTrGenreLine = viewTrGenreLine;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been set.
     */
    @NonNull
    public static DialogTopicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters for the returned view.
     */
    @NonNull
    @Deprecated
    public static DialogTopicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTopicRecommendBinding>inflateInternal(inflater, R.layout.dialog_topic_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static DialogTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTopicRecommendBinding>inflateInternal(inflater, R.layout.dialog_topic_recommend, null, false, component);
    }

    /**
     * Wraps a hierarchy that was inflated earlier, using the default component.
     */
    public static DialogTopicRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopicRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_topic_recommend.
        return (DialogTopicRecommendBinding)bind(component, view, R.layout.dialog_topic_recommend);
    }
}
