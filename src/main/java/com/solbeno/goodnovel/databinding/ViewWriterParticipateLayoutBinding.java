/*
 * Gives typed access to the three views of the participation type layout: a tips image, a
 * container for activity entries and a notes area. Instances are created only through
 * ViewDataBinding, either by inflating R.layout.view_writer_participate_layout or by binding an
 * existing tree. The concrete subclass passes the located views into the protected constructor,
 * and after that each field keeps the same view for the binding's lifetime.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * 活动参与类型
 */
public abstract class ViewWriterParticipateLayoutBinding extends ViewDataBinding {

    /**
     * 备注信息提示
     */
    @NonNull
    public final ImageView imgBookTips;

    /**
     * 活动_区域
     */
    @NonNull
    public final LinearLayout llActivities;

    /**
     * 备注_区域
     */
    @NonNull
    public final LinearLayout llBookTitle;

    /**
     * Stores the three views exactly as the subclass supplies them. In the concrete subclass
     * llBookTitle is filled from slot 0, so it is the root of this layout.
     */
    protected ViewWriterParticipateLayoutBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount
        , ImageView imgBookTips, LinearLayout llActivities, LinearLayout llBookTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llActivities = llActivities;
        this.llBookTitle = llBookTitle;
    }

    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Default-component inflate. When attachToRoot is true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // Inflation and choice of the binding class both come from this layout id.
        return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // The null parent and false flag leave attaching the returned view to the caller.
        return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, null, false, component);
    }

    public static ViewWriterParticipateLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterParticipateLayoutBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The result is cast to this type, so view should be the root of this same layout.
        return (ViewWriterParticipateLayoutBinding)bind(component, view, R.layout.view_writer_participate_layout);
    }
}
