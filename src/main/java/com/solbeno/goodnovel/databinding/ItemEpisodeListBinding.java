/*
 * Exposes the four views of an episode list row: a download mark, an index label, a lock icon and
 * a Lottie playing animation. These are public final fields filled by a concrete subclass. The
 * static inflate overloads reduce to inflateInternal with the episode list layout. The short forms
 * pass the default component from DataBindingUtil, and the inflater-only form uses no parent and
 * no attachment. The bind overloads attach a binding to a view that is already inflated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class ItemEpisodeListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView downloadSuccess;

    @NonNull
    public final TextView episodeIndex;

    @NonNull
    public final ImageView episodeLocked;

    @NonNull
    public final LottieAnimationView episodePlaying;

    /**
     * The view references are supplied by the concrete subclass after it has mapped the inflated
     * tree. The local field count is passed through to ViewDataBinding unchanged.
     */
    public ItemEpisodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView downloadSuccess, TextView episodeIndex, ImageView episodeLocked,
        LottieAnimationView episodePlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadSuccess = downloadSuccess;
        this.episodeIndex = episodeIndex;
        this.episodeLocked = episodeLocked;
        this.episodePlaying = episodePlaying;
    }

    @NonNull
    public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new row joins root follows attachToRoot. The root is still used when the
        // layout is inflated.
        return ViewDataBinding.<ItemEpisodeListBinding>inflateInternal(inflater, R.layout.item_episode_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attachment, so the returned row has no parent until a caller
        // adds it.
        return ViewDataBinding.<ItemEpisodeListBinding>inflateInternal(inflater, R.layout.item_episode_list, null, false, component);
    }

    public static ItemEpisodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEpisodeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view against the episode list layout. The cast
        // assumes the view came from that layout.
        return (ItemEpisodeListBinding)bind(component, view, R.layout.item_episode_list);
    }
}
