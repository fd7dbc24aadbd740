/*
 * Concrete binding for activity_comic_detail that finds its twenty-one views, fills the parent's
 * fields and tracks whether a rebind is pending. sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 for the root, and the private constructor casts each
 * slot to its field type. A single dirty-flag word, guarded by synchronizing on the binding, is
 * set by invalidateAll and cleared by executeBindings. executeBindings binds no expressions, so
 * its only effect is that hasPendingBindings turns false afterwards.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ComicDetailViewModel;

import com.solbeno.goodnovel.R;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, R.id.addBook
        // maps to 11, and bindings[11] becomes addBook. Slots run from 1 to 20, so 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coor, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.detailPanelView, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.layout_wait_tip, 7);
        sViewsWithIds.put(R.id.wait_open_icon, 8);
        sViewsWithIds.put(R.id.tv_wait_status, 9);
        sViewsWithIds.put(R.id.wait_tip_icon, 10);
        sViewsWithIds.put(R.id.addBook, 11);
        sViewsWithIds.put(R.id.read_shadow, 12);
        sViewsWithIds.put(R.id.llReadAndListen, 13);
        sViewsWithIds.put(R.id.tvListen, 14);
        sViewsWithIds.put(R.id.tvRead, 15);
        sViewsWithIds.put(R.id.read, 16);
        sViewsWithIds.put(R.id.downBook, 17);
        sViewsWithIds.put(R.id.viewBottom, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.img_place_bg, 20);
    }

    public ActivityComicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the twenty ids above. The array is built
        // before the private constructor runs, so every final field can be passed to the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityComicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.ui.reader.comic.view.ComicDetailPanelView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.solbeno.goodnovel.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.solbeno.goodnovel.ui.reader.comic.view.ComicDetailTopView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the plain tag the root carried as a marker while views were mapped; setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // 15 is the binding variable id of the comic detail view model
        if (15 == variableId) {
            setComicDetailViewModel((ComicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicDetailViewModel(@Nullable ComicDetailViewModel comicDetailViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mComicDetailViewModel = comicDetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
