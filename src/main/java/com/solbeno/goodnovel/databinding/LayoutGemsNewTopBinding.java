/*
 * Declares the typed view holder for the gems top layout: twenty-three @NonNull fields, each
 * referring to one view in that layout and set once by the constructor. The static bind methods
 * wrap a view tree that is already inflated, and the inflate methods create the views from
 * R.layout.layout_gems_new_top. Both go through ViewDataBinding, which builds a
 * LayoutGemsNewTopBindingImpl and casts it back to this type. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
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

/**
 * Abstract, so only the Impl subclass constructs it; callers get an instance from bind or inflate
 * and then read the public view fields directly.
 */
public abstract class LayoutGemsNewTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkInNum1;
    @NonNull
    public final TextView checkInNum2;
    @NonNull
    public final ImageView gemsTips;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgEmptyIcon;
    @NonNull
    public final ImageView ivGemsTopBg;
    @NonNull
    public final LinearLayout linCheckInNum2;
    @NonNull
    public final LinearLayout linGemsDes;
    @NonNull
    public final RelativeLayout relAllTask;
    @NonNull
    public final RelativeLayout relEmpty;
    @NonNull
    public final RelativeLayout relTask1;
    @NonNull
    public final RelativeLayout relTask2;
    @NonNull
    public final RelativeLayout relTitle;
    @NonNull
    public final TextView tvGemsDes;
    @NonNull
    public final TextView tvGemsNun;
    @NonNull
    public final TextView tvGemsTaskBtn1;
    @NonNull
    public final TextView tvGemsTaskBtn2;
    @NonNull
    public final TextView tvGemsTaskDesc1;
    @NonNull
    public final TextView tvGemsTaskDesc2;
    @NonNull
    public final TextView tvGemsTaskTitle1;
    @NonNull
    public final TextView tvGemsTaskTitle2;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvTitle;
    /**
     * Takes the binding component, the root view and the count of observed local fields, then one
     * view per field in declaration order. The subclass passes 0 for the field count because this
     * layout observes nothing.
     */
    public LayoutGemsNewTopBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, TextView checkInNum1, TextView checkInNum2,
                                      ImageView gemsTips, ImageView imgClose, ImageView imgEmptyIcon, ImageView ivGemsTopBg,
                                      LinearLayout linCheckInNum2, LinearLayout linGemsDes, RelativeLayout relAllTask,
                                      RelativeLayout relEmpty, RelativeLayout relTask1, RelativeLayout relTask2,
                                      RelativeLayout relTitle, TextView tvGemsDes, TextView tvGemsNun, TextView tvGemsTaskBtn1,
                                      TextView tvGemsTaskBtn2, TextView tvGemsTaskDesc1, TextView tvGemsTaskDesc2, TextView tvGemsTaskTitle1,
                                      TextView tvGemsTaskTitle2, TextView tvHistory, TextView tvTitle
    ) {
        // The base constructor runs before any field is assigned, as Java requires; the base keeps
        // the root view that getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInNum1 = checkInNum1;
        this.checkInNum2 = checkInNum2;
        this.gemsTips = gemsTips;
        this.imgClose = imgClose;
        this.imgEmptyIcon = imgEmptyIcon;
        this.ivGemsTopBg = ivGemsTopBg;
        this.linCheckInNum2 = linCheckInNum2;
        this.linGemsDes = linGemsDes;
        this.relAllTask = relAllTask;
        this.relEmpty = relEmpty;
        this.relTask1 = relTask1;
        this.relTask2 = relTask2;
        this.relTitle = relTitle;
        this.tvGemsDes = tvGemsDes;
        this.tvGemsNun = tvGemsNun;
        this.tvGemsTaskBtn1 = tvGemsTaskBtn1;
        this.tvGemsTaskBtn2 = tvGemsTaskBtn2;
        this.tvGemsTaskDesc1 = tvGemsTaskDesc1;
        this.tvGemsTaskDesc2 = tvGemsTaskDesc2;
        this.tvGemsTaskTitle1 = tvGemsTaskTitle1;
        this.tvGemsTaskTitle2 = tvGemsTaskTitle2;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, so callers of this overload never pass one. The
     * view is expected to be the root of layout_gems_new_top.
     */
    public static LayoutGemsNewTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGemsNewTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library creates LayoutGemsNewTopBindingImpl for this layout
        // id.
        return (LayoutGemsNewTopBinding)bind(component, view, R.layout.layout_gems_new_top);
    }

    /**
     * attachToRoot decides whether the inflated views are added to root. As with LayoutInflater,
     * root may be null only when attachToRoot is false.
     */
    @NonNull
    public static LayoutGemsNewTopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGemsNewTopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGemsNewTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gems_new_top, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGemsNewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGemsNewTopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the views are detached and no parent
        // layout parameters are applied to the root.
        return (LayoutGemsNewTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gems_new_top, null, false, component);
    }
}
