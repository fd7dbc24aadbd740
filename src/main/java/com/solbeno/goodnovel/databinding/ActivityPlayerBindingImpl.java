/*
 * Concrete binding for the player layout. A static table assigns slots 1 to 23 to view ids, and
 * the public constructor asks mapBindings for a 24-slot array. The private constructor passes the
 * typed slots up and keeps slot 0, the CoordinatorLayout root, in its own private field. After
 * construction the binding is marked dirty and a rebind is requested. executeBindings later clears
 * the flags under the instance lock, and hasPendingBindings reports whether any remain.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.iv_bg_cover, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.top_close, 5);
        sViewsWithIds.put(R.id.tvBackToArticle, 6);
        sViewsWithIds.put(R.id.rlBookInfo, 7);
        sViewsWithIds.put(R.id.clBookInfo, 8);
        sViewsWithIds.put(R.id.ivRecord, 9);
        sViewsWithIds.put(R.id.book_cover, 10);
        sViewsWithIds.put(R.id.bookName, 11);
        sViewsWithIds.put(R.id.chapterName, 12);
        sViewsWithIds.put(R.id.clPlayerController, 13);
        sViewsWithIds.put(R.id.seekbar_progress, 14);
        sViewsWithIds.put(R.id.iv_player_progress, 15);
        sViewsWithIds.put(R.id.iv_player_play, 16);
        sViewsWithIds.put(R.id.iv_player_prev, 17);
        sViewsWithIds.put(R.id.iv_player_back, 18);
        sViewsWithIds.put(R.id.iv_player_next, 19);
        sViewsWithIds.put(R.id.iv_player_fast_forward, 20);
        sViewsWithIds.put(R.id.tvSoundSource, 21);
        sViewsWithIds.put(R.id.tvPlayerSpeed, 22);
        sViewsWithIds.put(R.id.tvCatalogue, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. For example, R.id.clRoot is slot 1, so
        // bindings[1] becomes clRoot, and R.id.book_cover is slot 10, so bindings[10] becomes
        // bookCover. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solbeno.goodnovel.view.PlayerSeekBar) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so a later
        // bind on the same view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one full executeBindings pass before the binding is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules the pass that zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is handled. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast.
        if (58 == variableId) {
            setPlayerViewModel((com.solbeno.goodnovel.viewmodels.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerViewModel(@Nullable com.solbeno.goodnovel.viewmodels.PlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an invalidateAll racing with this
        // pass is not lost: it either precedes the snapshot or leaves a nonzero value behind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
