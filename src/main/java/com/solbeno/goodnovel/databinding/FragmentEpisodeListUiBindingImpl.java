/*
 * Concrete binding for the episode list layout. It finds the nine id-bearing views plus the root
 * ConstraintLayout, hands them to the parent constructor, and tracks pending work in one
 * dirty-flag word. The model setter only stores the reference, and executeBindings writes no view,
 * so a rebind pass does nothing but clear the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.player.viewmodels.EpisodeListViewModel;

import com.solbeno.goodnovel.R;

public class FragmentEpisodeListUiBindingImpl extends FragmentEpisodeListUiBinding  {

    /**
     * No included layouts are merged in, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, and these numbers are the indexes the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabEpisode, 1);
        sViewsWithIds.put(R.id.episodeLine, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.videoStatus, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.videoError, 6);
        sViewsWithIds.put(R.id.videoErrorIcon, 7);
        sViewsWithIds.put(R.id.videoErrorDes, 8);
        sViewsWithIds.put(R.id.videoErrorBtn, 9);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to 0x2; executeBindings
     * zeroes it, and any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEpisodeListUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and slots 1 to 9 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodeListUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order: episodeLine comes first but lives
        // in slot 2, and loadingView comes from slot 5. A local field count of 0 means no
        // observable model is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.cynonor.player.widget.LoadingCenterView) bindings[5]
            , (com.cynonor.player.widget.PlayDescRecyclerView) bindings[3]
            , (com.cynonor.player.widget.EpisodeTabView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Slot 0 is the layout root; clearing its tag frees that view's tag, and setRootTag then
        // marks the passed root as belonging to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flag and rebind request happen only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces the -1 start value; hasPendingBindings now
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules a rebind pass that ends by calling executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false, telling the caller the variable does
        // not belong to this layout. A non-null value of another type throws ClassCastException on
        // the cast.
        if (25 == variableId) {
            setEpisodeListViewModel((EpisodeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeListViewModel(@Nullable EpisodeListViewModel EpisodeListViewModel) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind.
        this.mEpisodeListViewModel = EpisodeListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false afterwards; no view is written
            // here.
            mDirtyFlags = 0;
        }
    }

}
