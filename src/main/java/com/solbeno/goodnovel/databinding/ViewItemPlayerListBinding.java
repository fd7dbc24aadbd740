/*
 * Declares the view fields and factory methods for a chapter row whose one bindable variable is a
 * Chapter kept in mModel. Every inflate overload ends in inflateInternal with the
 * view_item_player_list layout id, and bind wraps an already inflated view.
 * ViewItemPlayerListBindingImpl supplies setModel, which stores the chapter and queues the pass
 * that writes its name into tvChapterName.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.entity.Chapter;

public abstract class ViewItemPlayerListBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView ivPlaying;
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final TextView tvLocked;
    /**
     * Marked bindable so that notifyPropertyChanged with the model id reaches observers of this
     * property. It stays null until setModel runs.
     */
    @Bindable
    protected Chapter mModel;

    /**
     * The three views are already located by the caller and are stored as they are.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ViewItemPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LottieAnimationView ivPlaying, TextView tvChapterName, TextView tvLocked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaying = ivPlaying;
        this.tvChapterName = tvChapterName;
        this.tvLocked = tvLocked;
    }

    public abstract void setModel(@Nullable Chapter model);

    @Nullable
    public Chapter getModel() {
        return mModel;
    }

    @NonNull
    public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. When attachToRoot is false, root is used only to
        // resolve the layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemPlayerListBinding>inflateInternal(inflater, R.layout.view_item_player_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ parameters of the layout's root view are not resolved
        // against any container, and the view is returned unattached.
        return ViewDataBinding.<ViewItemPlayerListBinding>inflateInternal(inflater, R.layout.view_item_player_list, null, false, component);
    }

    public static ViewItemPlayerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the view_item_player_list layout id, so the view passed in is
        // expected to be the root of that layout.
        return (ViewItemPlayerListBinding)bind(component, view, R.layout.view_item_player_list);
    }
}
