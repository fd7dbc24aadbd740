/*
 * Holds typed references to the nine id-bearing views of the episode list layout and one bindable
 * slot for an EpisodeListViewModel. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component. The deprecated twins then call
 * into ViewDataBinding with R.layout.fragment_episode_list_ui, and the concrete subclass reached
 * that way supplies the view references through the constructor and implements the setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.player.viewmodels.EpisodeListViewModel;

import com.cynonor.player.widget.EpisodeTabView;
import com.cynonor.player.widget.LoadingCenterView;
import com.cynonor.player.widget.PlayDescRecyclerView;
import com.solbeno.goodnovel.R;

/**
 * Cannot be instantiated directly; the abstract setter below is implemented by a subclass, which
 * also passes the views in.
 */
public abstract class FragmentEpisodeListUiBinding extends ViewDataBinding {

    /**
     * Read back by getEpisodeListViewModel; it stays null until the setter is called.
     */
    @Bindable
    protected EpisodeListViewModel mEpisodeListViewModel;
    @NonNull
    public final View episodeLine;
    @NonNull
    public final LoadingCenterView loadingView;
    @NonNull
    public final PlayDescRecyclerView recyclerView;
    @NonNull
    public final EpisodeTabView tabEpisode;
    @NonNull
    public final LinearLayout videoError;
    @NonNull
    public final FrameLayout videoErrorBtn;
    @NonNull
    public final TextView videoErrorDes;
    @NonNull
    public final ImageView videoErrorIcon;
    @NonNull
    public final FrameLayout videoStatus;

    /**
     * The view arguments arrive in field order and are stored without checks; _localFieldCount
     * goes to ViewDataBinding, which sizes its list of observed model fields from it.
     */
    public FragmentEpisodeListUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View episodeLine, LoadingCenterView loadingView, PlayDescRecyclerView recyclerView,
                                        EpisodeTabView tabEpisode, LinearLayout videoError, FrameLayout videoErrorBtn,
                                        TextView videoErrorDes, ImageView videoErrorIcon, FrameLayout videoStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodeLine = episodeLine;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tabEpisode = tabEpisode;
        this.videoError = videoError;
        this.videoErrorBtn = videoErrorBtn;
        this.videoErrorDes = videoErrorDes;
        this.videoErrorIcon = videoErrorIcon;
        this.videoStatus = videoStatus;
    }

    /**
     * Declared here and stored by the subclass; the getter below reads the same protected field.
     */
    public abstract void setEpisodeListViewModel(@Nullable EpisodeListViewModel episodeListViewModel);

    @Nullable
    public EpisodeListViewModel getEpisodeListViewModel() {
        return mEpisodeListViewModel;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to that parent; with
     * false, root only supplies layout params, as in LayoutInflater.
     */
    @NonNull
    public static FragmentEpisodeListUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, the same as calling the four-argument form with null
     * and false.
     */
    @NonNull
    public static FragmentEpisodeListUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from fragment_episode_list_ui, using the default
     * component; the lookup is keyed on that layout id.
     */
    public static FragmentEpisodeListUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEpisodeListUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_episode_list_ui and returns the binding
        // created for it; the explicit type argument gives the result this class's type without a
        // cast.
        return ViewDataBinding.<FragmentEpisodeListUiBinding>inflateInternal(inflater, R.layout.fragment_episode_list_ui, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEpisodeListUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return ViewDataBinding.<FragmentEpisodeListUiBinding>inflateInternal(inflater, R.layout.fragment_episode_list_ui, null, false, component);
    }

    @Deprecated
    public static FragmentEpisodeListUiBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited lookup returns a plain ViewDataBinding, hence the cast to this class.
        return (FragmentEpisodeListUiBinding) bind(component, view, R.layout.fragment_episode_list_ui);
    }
}
