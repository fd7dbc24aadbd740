/*
 * Declares the typed view holder for the landscape player controls layout. It has one @NonNull
 * field per view, including the ExoProgressLayout root, the ExoProgressView progress bar and the
 * DouyinLoadingBarView. The constructor assigns every field once. The static bind and inflate
 * methods delegate to ViewDataBinding with R.layout.layout_land_exo_root, which creates
 * LayoutLandExoRootBindingImpl and casts it back to this type. Overloads without a component
 * forward DataBindingUtil's default component.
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

import com.cynonor.player.widget.DouyinLoadingBarView;
import com.cynonor.player.widget.exoprogress.ExoProgressLayout;
import com.cynonor.player.widget.exoprogress.ExoProgressView;
import com.solbeno.goodnovel.R;

/**
 * Abstract, so only the Impl subclass constructs it; callers obtain it through bind or inflate and
 * use the public view fields.
 */
public abstract class LayoutLandExoRootBinding extends ViewDataBinding {
    @NonNull
    public final TextView curLandEpisode;
    @NonNull
    public final ImageView ivCollected;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout landCollectLl;
    @NonNull
    public final RelativeLayout landEpisodeLayout;
    @NonNull
    public final TextView landEpisodeLine;
    @NonNull
    public final LinearLayout landEpisodeLl;
    /**
     * This is the layout's root. The subclass fills it from slot 0, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final ExoProgressLayout landExoRoot;
    @NonNull
    public final ImageView landImgRightArrow;
    @NonNull
    public final LinearLayout landLikeLl;
    @NonNull
    public final DouyinLoadingBarView landLoadingBar;
    @NonNull
    public final TextView landPlayResolution;
    @NonNull
    public final TextView landPlaySpeed;
    @NonNull
    public final ExoProgressView landProgress;
    @NonNull
    public final LinearLayout llLandEpisodeContainer;
    @NonNull
    public final TextView totalLandEpisode;
    @NonNull
    public final TextView tvCollected;
    @NonNull
    public final TextView tvLike;
    /**
     * Parameters follow the field order after the three base arguments. The subclass passes 0 for
     * the local field count because nothing in this layout is observed.
     */
    public LayoutLandExoRootBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView curLandEpisode, ImageView ivCollected, ImageView ivLike,
                                       LinearLayout landCollectLl, RelativeLayout landEpisodeLayout, TextView landEpisodeLine,
                                       LinearLayout landEpisodeLl, ExoProgressLayout landExoRoot, ImageView landImgRightArrow,
                                       LinearLayout landLikeLl, DouyinLoadingBarView landLoadingBar, TextView landPlayResolution,
                                       TextView landPlaySpeed, ExoProgressView landProgress, LinearLayout llLandEpisodeContainer,
                                       TextView totalLandEpisode, TextView tvCollected, TextView tvLike
    ) {
        // The base constructor must run first; it stores the root view and the component before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.curLandEpisode = curLandEpisode;
        this.ivCollected = ivCollected;
        this.ivLike = ivLike;
        this.landCollectLl = landCollectLl;
        this.landEpisodeLayout = landEpisodeLayout;
        this.landEpisodeLine = landEpisodeLine;
        this.landEpisodeLl = landEpisodeLl;
        this.landExoRoot = landExoRoot;
        this.landImgRightArrow = landImgRightArrow;
        this.landLikeLl = landLikeLl;
        this.landLoadingBar = landLoadingBar;
        this.landPlayResolution = landPlayResolution;
        this.landPlaySpeed = landPlaySpeed;
        this.landProgress = landProgress;
        this.llLandEpisodeContainer = llLandEpisodeContainer;
        this.totalLandEpisode = totalLandEpisode;
        this.tvCollected = tvCollected;
        this.tvLike = tvLike;
    }

    /**
     * For a view tree inflated elsewhere whose root is this layout. DataBindingUtil's default
     * component is passed along to the deprecated overload.
     */
    public static LayoutLandExoRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLandExoRootBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds LayoutLandExoRootBindingImpl for this layout
        // id.
        return (LayoutLandExoRootBinding)bind(component, view, R.layout.layout_land_exo_root);
    }

    @NonNull
    public static LayoutLandExoRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root. As with
        // LayoutInflater, root must be non-null when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLandExoRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLandExoRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_land_exo_root, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLandExoRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLandExoRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters and must be added to a container by the caller.
        return (LayoutLandExoRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_land_exo_root, null, false, component);
    }
}
