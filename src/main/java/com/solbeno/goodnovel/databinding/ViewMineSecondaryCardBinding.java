/*
 * Gives typed, non-null access to four views of the view_mine_secondary_card resource: two
 * SuperButton instances, a tips ImageView and a tips TextView. A binding is created by inflating
 * that layout or by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_mine_secondary_card.
 * Overloads lacking a component argument supply DataBindingUtil's default. The concrete subclass
 * finds the views and passes them to the constructor here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class ViewMineSecondaryCardBinding extends ViewDataBinding {

    @NonNull
    public final SuperButton secondaryCard;
    @NonNull
    public final ImageView secondaryCardTipsIv;
    @NonNull
    public final TextView secondaryCardTipsTv;
    @NonNull
    public final SuperButton secondaryCardVip;

    /**
     * Parameters arrive in declaration order, secondaryCard through secondaryCardVip; the subclass
     * must keep that order or the fields would hold the wrong SuperButton.
     */
    public ViewMineSecondaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperButton secondaryCard, ImageView secondaryCardTipsIv, TextView secondaryCardTipsTv, SuperButton secondaryCardVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryCard = secondaryCard;
        this.secondaryCardTipsIv = secondaryCardTipsIv;
        this.secondaryCardTipsTv = secondaryCardTipsTv;
        this.secondaryCardVip = secondaryCardVip;
    }

    @NonNull
    public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds an unattached hierarchy with no parent, so parent layout params are not applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot true also inserts the views into root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMineSecondaryCardBinding>inflateInternal(layoutInflater, R.layout.view_mine_secondary_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewMineSecondaryCardBinding>inflateInternal(layoutInflater, R.layout.view_mine_secondary_card, (ViewGroup)null, false, bindingComponent);
    }

    public static ViewMineSecondaryCardBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineSecondaryCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a view_mine_secondary_card inflation, the
        // resource id passed to the lookup.
        return (ViewMineSecondaryCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_secondary_card);
    }
}
