/*
 * Holds typed references to the views of the participate item layout, so callers can reach them
 * without looking them up by id: a selection image, an age note, a title and a reward amount drawn
 * in a gradient-colour text view. The static inflate methods build a new view tree from
 * R.layout.view_writer_participate_item_layout. The bind methods wrap a tree that already exists.
 * Both paths go through ViewDataBinding, which creates the concrete subclass and fills these final
 * fields through the protected constructor.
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
import com.solbeno.goodnovel.ui.writer.view.GradientColorTextView;

/**
 * 参与
 */
public abstract class ViewWriterParticipateItemLayoutBinding extends ViewDataBinding {

    /**
     * 选择框
     */
    @NonNull
    public final ImageView imgSelect;

    /**
     * 年龄备注
     */
    @NonNull
    public final TextView tvAgeTips;

    /**
     * 活动名称
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * 活动拿奖励的金额
     */
    @NonNull
    public final GradientColorTextView tvTitleMoney;

    /**
     * Only a subclass can call this. It receives views already located in the inflated tree and
     * stores them as given. The component, root view and observed-field count go on to
     * ViewDataBinding.
     */
    protected ViewWriterParticipateItemLayoutBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount
        , ImageView imgSelect, TextView tvAgeTips, TextView tvTitle, GradientColorTextView tvTitleMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvAgeTips = tvAgeTips;
        this.tvTitle = tvTitle;
        this.tvTitleMoney = tvTitleMoney;
    }

    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and when attachToRoot is true
        // it also becomes the parent of the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // ViewDataBinding inflates the layout id and returns the binding typed as this class.
        return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new view stays detached and takes no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passing null and false means the caller must attach the returned root view itself.
        return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, null, false, component);
    }

    public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class wraps view, so view should have
        // come from this layout.
        return (ViewWriterParticipateItemLayoutBinding)bind(component, view, R.layout.view_writer_participate_item_layout);
    }
}
