/*
 * Binds the sample player screen's layout to typed view fields and holds an optional
 * PlayerViewModel. The static table gives each view id a slot. mapBindings fills a 17-slot array
 * from the root, and the constructor hands slots 1 to 16 to the superclass while keeping slot 0,
 * the CoordinatorLayout root, itself. Dirty flags, read and written under the binding's own lock,
 * track pending work: invalidateAll sets them, executeBindings clears them, and hasPendingBindings
 * reports whether any remain.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivitySamplePlayerBindingImpl extends ActivitySamplePlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values here are indexes into the bindings array. Slot 0 is kept for the root, so ids start
     * at 1 and the array needs 17 entries for 16 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.iv_bg_cover, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.top_close, 5);
        sViewsWithIds.put(R.id.rlBookInfo, 6);
        sViewsWithIds.put(R.id.clBookInfo, 7);
        sViewsWithIds.put(R.id.ivRecord, 8);
        sViewsWithIds.put(R.id.book_cover, 9);
        sViewsWithIds.put(R.id.bookName, 10);
        sViewsWithIds.put(R.id.tvLeftTime, 11);
        sViewsWithIds.put(R.id.clPlayerController, 12);
        sViewsWithIds.put(R.id.iv_player_progress, 13);
        sViewsWithIds.put(R.id.iv_player_play, 14);
        sViewsWithIds.put(R.id.ivDownload, 15);
        sViewsWithIds.put(R.id.ivDownloadBtn, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySamplePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and puts each view whose id appears in
        // sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySamplePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. For example,
        // R.id.book_cover maps to slot 9, so bindings[9] cast to BookImageView is passed first.
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's leftover tag before setRootTag(root) attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets, and executeBindings resets the whole value
                // to 0. Any nonzero value, including the initial -1, counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set by invalidateAll on another
        // thread is seen here.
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
        // Only variable id 60 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException at the cast, while null passes
        // and clears the model.
        if (60 == variableId) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
