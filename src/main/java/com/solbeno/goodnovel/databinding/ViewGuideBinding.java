/*
 * Declares typed handles for the guide layout's views and static factories that inflate or attach
 * that layout. Calls without a component get DataBindingUtil's default and forward to the
 * deprecated overloads. Those pass the view_guide layout id to the base class helpers. The
 * subclass fills all seven final fields once, in the protected constructor, before any caller can
 * read them.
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

public abstract class ViewGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseYour;

    /**
     * Spelled as it stands in the layout id, so code and layout must keep the same spelling.
     */
    @NonNull
    public final RelativeLayout guideSelectGril;

    @NonNull
    public final RelativeLayout guideSelectMan;

    @NonNull
    public final RelativeLayout reJump;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvWoman;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields.
     */
    protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseYour, RelativeLayout guideSelectGril, RelativeLayout guideSelectMan, RelativeLayout reJump, TextView tvJump, TextView tvMan, TextView tvWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseYour = chooseYour;
        this.guideSelectGril = guideSelectGril;
        this.guideSelectMan = guideSelectMan;
        this.reJump = reJump;
        this.tvJump = tvJump;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
    }

    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the returned view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what makes the result a ViewGuideBinding.
        return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
    }

    public static ViewGuideBinding bind(@NonNull View view) {
        // For a view already inflated from view_guide, for example one found in an existing
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuideBinding bind(@NonNull View view,
                                        @Nullable Object component) {
        // The base bind chooses the binding class from the layout id, and the cast relies on the
        // view being that layout's root.
        return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
    }
}
