/*
 * Exposes the seven views of a slide banner section as final fields: a title row with a more link,
 * a banner, two text lines and a spacer line. Static methods inflate that layout or bind an
 * existing view of it. The short overloads pass the default component to the deprecated ones,
 * which call the base class's inflate or bind with this layout id. The concrete subclass maps each
 * view and calls the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * This class is a ViewDataBinding wrapper.
 */
@SuppressWarnings("unchecked")
abstract public class ViewComponentSlideBanner1Binding extends ViewDataBinding {

    public ViewComponentSlideBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.to.aboomy.banner.Banner banner
        , TextView slideBannerT1
        , TextView slideBannerT2
        , View spaceLine
        , RelativeLayout titleParent
        , TextView tvMore
        , TextView tvTitle
    ) {
        // Each argument is stored in the field of the same name, so callers must pass views in
        // parameter order. Swapping two of the text views would still compile but would put them
        // in the wrong fields.
        super( _bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.slideBannerT1 = slideBannerT1;
        this.slideBannerT2 = slideBannerT2;
        this.spaceLine = spaceLine;
        this.titleParent = titleParent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    /**
     * The View Bindings
     */
    @NonNull
    public final com.to.aboomy.banner.Banner banner;
    @NonNull
    public final TextView slideBannerT1;
    @NonNull
    public final TextView slideBannerT2;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final RelativeLayout titleParent;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the current default component and forwards to the Object overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout to an existing view.
     */
    public static ViewComponentSlideBanner1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, R.layout.view_component_slide_banner1, root, attachToRoot, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, R.layout.view_component_slide_banner1, null, false, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewComponentSlideBanner1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast back to this type.
        return (ViewComponentSlideBanner1Binding)bind(component, view, R.layout.view_component_slide_banner1);
    }
}
