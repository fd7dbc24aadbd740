/*
 * Concrete binding for fragment_video_player. A static table gives each id-bearing view a slot,
 * mapBindings fills a 52-slot array from the inflated tree, and the private constructor casts each
 * slot into the parent's fields. It also wraps the landscape ViewStub in a ViewStubProxy tied to
 * this binding and keeps the root view privately. Pending rebinds are tracked with a synchronized
 * dirty-flag word. No expressions read the model, so executeBindings only clears the flags and
 * forwards to the stub's binding once one exists.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solbeno.goodnovel.R;
import com.cynonor.player.viewmodels.VideoPlayerViewModel;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. R.id.landExoRootStub takes slot 39,
        // which the constructor wraps in a ViewStubProxy instead of casting to a view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consVideo, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.screenLayout, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.videoCover, 5);
        sViewsWithIds.put(R.id.maskTop, 6);
        sViewsWithIds.put(R.id.landMaskBottom, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.titleBarBack, 9);
        sViewsWithIds.put(R.id.titleEpisode, 10);
        sViewsWithIds.put(R.id.titleBarPlaySpeed, 11);
        sViewsWithIds.put(R.id.llLimitLabelLayout, 12);
        sViewsWithIds.put(R.id.tvLimitTips, 13);
        sViewsWithIds.put(R.id.videoLoading, 14);
        sViewsWithIds.put(R.id.videoLoadingText, 15);
        sViewsWithIds.put(R.id.tvLand, 16);
        sViewsWithIds.put(R.id.introduceContent, 17);
        sViewsWithIds.put(R.id.epTitle, 18);
        sViewsWithIds.put(R.id.tvPlayerIntroduce, 19);
        sViewsWithIds.put(R.id.tvLess, 20);
        sViewsWithIds.put(R.id.videoController, 21);
        sViewsWithIds.put(R.id.fullDyBar, 22);
        sViewsWithIds.put(R.id.exoRoot, 23);
        sViewsWithIds.put(R.id.episodeLayout, 24);
        sViewsWithIds.put(R.id.llEpisodeContainer, 25);
        sViewsWithIds.put(R.id.curEpisode, 26);
        sViewsWithIds.put(R.id.episodeLine, 27);
        sViewsWithIds.put(R.id.totalEpisode, 28);
        sViewsWithIds.put(R.id.imgRightArrow, 29);
        sViewsWithIds.put(R.id.viewPlaceLeft, 30);
        sViewsWithIds.put(R.id.download, 31);
        sViewsWithIds.put(R.id.playResolution, 32);
        sViewsWithIds.put(R.id.playSpeed, 33);
        sViewsWithIds.put(R.id.progress, 34);
        sViewsWithIds.put(R.id.loadingBar, 35);
        sViewsWithIds.put(R.id.speedPlayAnimView, 36);
        sViewsWithIds.put(R.id.tvAnimSpeed, 37);
        sViewsWithIds.put(R.id.ivSpeedAnim, 38);
        sViewsWithIds.put(R.id.landExoRootStub, 39);
        sViewsWithIds.put(R.id.proRoot, 40);
        sViewsWithIds.put(R.id.proContainer, 41);
        sViewsWithIds.put(R.id.proCurrent, 42);
        sViewsWithIds.put(R.id.proTotal, 43);
        sViewsWithIds.put(R.id.proBar, 44);
        sViewsWithIds.put(R.id.videoStatus, 45);
        sViewsWithIds.put(R.id.errorBack, 46);
        sViewsWithIds.put(R.id.videoError, 47);
        sViewsWithIds.put(R.id.videoErrorIcon, 48);
        sViewsWithIds.put(R.id.videoErrorDes, 49);
        sViewsWithIds.put(R.id.videoErrorBtn, 50);
        sViewsWithIds.put(R.id.ivRefresh, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: the root plus the 51 table entries; adding a table entry without raising this
        // count would leave that id without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Arguments follow the parent's parameter order, so slot
        // numbers jump around; for example curEpisode, the second parameter, comes from slot 26
        // because R.id.curEpisode maps to 26.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (com.cynonor.player.widget.exoprogress.ExoProgressLayout) bindings[23]
            , (com.cynonor.player.widget.DouyinLoadingBarView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[51]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , new ViewStubProxy((ViewStub) bindings[39])
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cynonor.player.widget.LimitLabelView) bindings[12]
            , (com.cynonor.player.widget.DouyinLoadingBarView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.cynonor.player.widget.exoprogress.ExoProgressView) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (com.cynonor.player.widget.exoprogress.ExoProgressView) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (com.cynonor.player.widget.VideoIntroduceView) bindings[19]
            , (com.cynonor.player.widget.ControllerWidget) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[45]
            , (android.view.View) bindings[30]
            );
        // Links the proxy to this binding, so a binding created when the stub inflates can be
        // reached through getBinding.
        this.landExoRootStub.setContainingBinding(this);
        // The root is slot 0; consVideo, slot 1, is an inner layout, so the root is held only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding there; invalidateAll
        // then marks everything dirty and requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the stub's binding runs, so an invalidation
            // arriving during that run leaves them nonzero again.
            mDirtyFlags = 0;
        }
        // the inflated landscape stub binding is executed along with this one
        if (landExoRootStub.getBinding() != null) {
            // getBinding is null while the stub is uninflated, so this step is skipped until then.
            executeBindingsOn(landExoRootStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word counts as pending; this value stays until executeBindings
                // zeroes it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is handled; other ids return false and change nothing.
        if (90 == variableId) {
            setVideoPlayerViewModel((com.cynonor.player.viewmodels.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPlayerViewModel(@Nullable com.cynonor.player.viewmodels.VideoPlayerViewModel VideoPlayerViewModel) {
        // Assignment only: no dirty flag, no rebind request and no observer registration, since no
        // layout expression reads the model.
        this.mVideoPlayerViewModel = VideoPlayerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is nothing to react to, so every change report
        // is declined.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
