/*
 * Typed access to the show_pop_view_layout views, which form three tip variants. Each variant has
 * a container, an arrow ImageView and a TextView. The first two containers are LinearLayouts and
 * the third is a RelativeLayout, all reached through the llViewsTipsLayout fields. Each static
 * inflate and bind overload resolves to inflateInternal or the inherited bind with
 * R.layout.show_pop_view_layout, and uses the default component unless one is given. The concrete
 * subclass maps the nine views and passes them to the protected constructor in a fixed argument
 * order, which must match the field assignments below.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ShowPopViewLayoutBinding extends ViewDataBinding {

    /**
     * Arrow image of the first variant; its container is llViewsTipsLayout and its text is
     * tvViewsTipsText.
     */
    @NonNull
    public final ImageView imgArrow;

    /**
     * Arrow image of the second variant, which pairs with llViewsTipsLayout2 and tvViewsTipsText2.
     */
    @NonNull
    public final ImageView imgArrow2;

    /**
     * Arrow image of the third variant, inside the RelativeLayout container llViewsTipsLayout3.
     */
    @NonNull
    public final ImageView imgArrow3;

    @NonNull
    public final LinearLayout llViewsTipsLayout;

    @NonNull
    public final LinearLayout llViewsTipsLayout2;

    /**
     * Declared as a RelativeLayout even though the name matches the two LinearLayout fields;
     * callers must treat it as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llViewsTipsLayout3;

    @NonNull
    public final TextView tvViewsTipsText;

    @NonNull
    public final TextView tvViewsTipsText2;

    @NonNull
    public final TextView tvViewsTipsText3;

    /**
     * The nine parameters arrive as three arrows, then three containers, then three texts. A
     * subclass must pass the views in this order.
     */
    protected ShowPopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgArrow, ImageView imgArrow2, ImageView imgArrow3,
            LinearLayout llViewsTipsLayout, LinearLayout llViewsTipsLayout2,
            RelativeLayout llViewsTipsLayout3, TextView tvViewsTipsText, TextView tvViewsTipsText2,
            TextView tvViewsTipsText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgArrow2 = imgArrow2;
        this.imgArrow3 = imgArrow3;
        this.llViewsTipsLayout = llViewsTipsLayout;
        this.llViewsTipsLayout2 = llViewsTipsLayout2;
        this.llViewsTipsLayout3 = llViewsTipsLayout3;
        this.tvViewsTipsText = tvViewsTipsText;
        this.tvViewsTipsText2 = tvViewsTipsText2;
        this.tvViewsTipsText3 = tvViewsTipsText3;
    }

    /**
     * The parent supplies layout params; attachToRoot decides whether the inflated view is added
     * to it at once.
     */
    @NonNull
    public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable Object component) {
        return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the caller attaches the returned root and the XML root layout params
     * are not applied.
     */
    @NonNull
    public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, null, false, component);
    }
    /**
     * The view must come from show_pop_view_layout, because the result is cast to this type.
     */
    public static ShowPopViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowPopViewLayoutBinding bind(@NonNull View view,
             @Nullable Object component) {
        return (ShowPopViewLayoutBinding)bind(component, view, R.layout.show_pop_view_layout);
    }
}
