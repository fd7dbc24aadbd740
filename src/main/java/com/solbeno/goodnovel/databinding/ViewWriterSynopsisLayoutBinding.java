/*
 * Exposes the views of the synopsis editing layout: the synopsis input box, a character-count
 * label and a notes row with a tips image and description text. Bindings come from inflating
 * R.layout.view_writer_synopsis_layout or from binding an existing tree. In both cases
 * ViewDataBinding builds the concrete subclass, which passes the located views into the protected
 * constructor. Each field then holds one view for the binding's lifetime.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * 编写简介
 */
public abstract class ViewWriterSynopsisLayoutBinding extends ViewDataBinding {

    /**
     * 字数
     */
    @NonNull
    public final TextView descCountText;

    /**
     * 输入的简介
     */
    @NonNull
    public final EditText editTextSynopsis;

    /**
     * 备注信息提示
     */
    @NonNull
    public final ImageView imgBookTips;

    /**
     * 备注信息区域
     */
    @NonNull
    public final LinearLayout llBookTitle;

    /**
     * 备注信息
     */
    @NonNull
    public final TextView tvTipDesc;

    /**
     * Assigns the five views in the order the subclass passes them. The parameter order is not the
     * order of the mapping slots.
     */
    protected ViewWriterSynopsisLayoutBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount
        , TextView descCountText, EditText editTextSynopsis, ImageView imgBookTips
        , LinearLayout llBookTitle, TextView tvTipDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descCountText = descCountText;
        this.editTextSynopsis = editTextSynopsis;
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.tvTipDesc = tvTipDesc;
    }

    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Default-component inflate. root provides layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // Inflates the synopsis layout and returns it typed as this binding.
        return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // The returned view is left unattached for the caller to add.
        return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, null, false, component);
    }

    public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The layout id picks which binding class is built, so view should belong to this layout.
        return (ViewWriterSynopsisLayoutBinding)bind(component, view, R.layout.view_writer_synopsis_layout);
    }
}
