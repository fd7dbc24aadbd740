/*
 * Fills in the abstract player binding: a one-time scan of the inflated tree locates each tagged
 * view into one of 23 slots, and the constructor hands them to the parent's typed fields. Only one
 * view-model variable is accepted, and the binding pass does not use it. A dirty-flag word tracks
 * whether a pass is pending; invalidateAll sets it and executeBindings clears it without updating
 * any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the 22 ids fill slots 1 to 22; R.id.iv_player_play,
        // for instance, lands in slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.iv_bg_cover, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.rlBookInfo, 4);
        sViewsWithIds.put(R.id.clBookInfo, 5);
        sViewsWithIds.put(R.id.ivRecord, 6);
        sViewsWithIds.put(R.id.book_cover, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.chapterName, 9);
        sViewsWithIds.put(R.id.centerLayout, 10);
        sViewsWithIds.put(R.id.seekbar_progress, 11);
        sViewsWithIds.put(R.id.tvSoundSource, 12);
        sViewsWithIds.put(R.id.tvPlayerSpeed, 13);
        sViewsWithIds.put(R.id.tvCatalogue, 14);
        sViewsWithIds.put(R.id.clPlayerController, 15);
        sViewsWithIds.put(R.id.iv_player_progress, 16);
        sViewsWithIds.put(R.id.iv_player_play, 17);
        sViewsWithIds.put(R.id.iv_player_prev, 18);
        sViewsWithIds.put(R.id.iv_player_next, 19);
        sViewsWithIds.put(R.id.iv_player_back, 20);
        sViewsWithIds.put(R.id.iv_player_fast_forward, 21);
        sViewsWithIds.put(R.id.bottomView, 22);
    }

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots hold the root plus the 22 ids above; this count and the table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order; for example
        // slot 17 is passed as ivPlayerPlay, the thirteenth view argument.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solbeno.goodnovel.view.PlayerSeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // The root CoordinatorLayout from slot 0 has its tag cleared before setRootTag ties this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending straight away, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag, including the constructor's 0x2, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted; any other id leaves the binding unchanged and returns false.
        if (53 == variableId) {
            setPlayerViewModel((com.solbeno.goodnovel.viewmodels.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable com.solbeno.goodnovel.viewmodels.PlayerViewModel PlayerViewModel) {
        // Just stores the model; no flag is set and no rebind is requested.
        this.mPlayerViewModel = PlayerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
