/*
 * Exposes the views of the player layout as typed fields, together with one bindable
 * PlayerViewModel slot. Callers get an instance through the static inflate overloads, which build
 * the tree from activity_player, or through bind, which wraps a tree that already exists. Either
 * way the subclass constructor hands each view to the protected constructor here. All twenty-three
 * view fields are final and assigned once, so they stay fixed for the life of the binding. The
 * layout's outer container is not among them; only descendants with ids are exposed.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.PlayerSeekBar;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull public final BookImageView bookCover;

    @NonNull public final TextView bookName;

    @NonNull public final TextView chapterName;

    @NonNull public final ConstraintLayout clBookInfo;

    @NonNull public final ConstraintLayout clPlayerController;

    /**
     * Not the binding root: the subclass fills it from slot 1, while the outer container sits in
     * slot 0 and stays private.
     */
    @NonNull public final ConstraintLayout clRoot;

    @NonNull public final ImageView ivBgCover;

    @NonNull public final ImageView ivPlayerBack;

    @NonNull public final ImageView ivPlayerFastForward;

    @NonNull public final ImageView ivPlayerNext;

    @NonNull public final ImageView ivPlayerPlay;

    @NonNull public final ImageView ivPlayerPrev;

    /**
     * Typed as ProgressBar, unlike the ImageView controls around it, so a cast of this field to
     * ImageView would fail.
     */
    @NonNull public final ProgressBar ivPlayerProgress;

    @NonNull public final ImageView ivRecord;

    @NonNull public final LinearLayout llTop;

    @NonNull public final RelativeLayout rlBookInfo;

    @NonNull public final PlayerSeekBar seekbarProgress;

    @NonNull public final ImageView topClose;

    @NonNull public final TextView tvBackToArticle;

    @NonNull public final TextView tvCatalogue;

    @NonNull public final TextView tvPlayerSpeed;

    @NonNull public final TextView tvSoundSource;

    @NonNull public final View viewBg;

    /**
     * Null until setPlayerViewModel runs, and only the subclass setter writes it.
     */
    @Bindable
    protected PlayerViewModel mPlayerViewModel;

    /**
     * Parameter order mirrors field order. The subclass passes each view from the slot mapBindings
     * assigned to its id, so the two lists must stay aligned. Many parameters share a type, so a
     * swapped pair would still compile.
     */
    protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookImageView bookCover, TextView bookName, TextView chapterName, ConstraintLayout clBookInfo,
        ConstraintLayout clPlayerController, ConstraintLayout clRoot, ImageView ivBgCover,
        ImageView ivPlayerBack, ImageView ivPlayerFastForward, ImageView ivPlayerNext,
        ImageView ivPlayerPlay, ImageView ivPlayerPrev, ProgressBar ivPlayerProgress,
        ImageView ivRecord, LinearLayout llTop, RelativeLayout rlBookInfo,
        PlayerSeekBar seekbarProgress, ImageView topClose, TextView tvBackToArticle,
        TextView tvCatalogue, TextView tvPlayerSpeed, TextView tvSoundSource, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.clBookInfo = clBookInfo;
        this.clPlayerController = clPlayerController;
        this.clRoot = clRoot;
        this.ivBgCover = ivBgCover;
        this.ivPlayerBack = ivPlayerBack;
        this.ivPlayerFastForward = ivPlayerFastForward;
        this.ivPlayerNext = ivPlayerNext;
        this.ivPlayerPlay = ivPlayerPlay;
        this.ivPlayerPrev = ivPlayerPrev;
        this.ivPlayerProgress = ivPlayerProgress;
        this.ivRecord = ivRecord;
        this.llTop = llTop;
        this.rlBookInfo = rlBookInfo;
        this.seekbarProgress = seekbarProgress;
        this.topClose = topClose;
        this.tvBackToArticle = tvBackToArticle;
        this.tvCatalogue = tvCatalogue;
        this.tvPlayerSpeed = tvPlayerSpeed;
        this.tvSoundSource = tvSoundSource;
        this.viewBg = viewBg;
    }

    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

    /**
     * May return null before a view model is set.
     */
    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    /**
     * With attachToRoot true, root becomes the parent of the inflated tree; with false, root is
     * only borrowed to resolve layout parameters.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take an explicit binding component. The non-deprecated ones pass
     * DataBindingUtil's default component into them.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the tree is returned unattached.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_player. The cast is to this abstract type, while
     * the object returned is the concrete subclass.
     */
    public static ActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
    }
}
