/*
 * Concrete binding for the small-cover layout. The public constructor has mapBindings walk the
 * inflated trees into a seven-slot array, and the private constructor casts the slots into the
 * parent's typed fields. Construction then marks the binding dirty and schedules a rebind, but
 * executeBindings only clears the flag, so this class never writes to its views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewComponentBookSmallCoverBindingImpl extends NewViewComponentBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for views found by id rather than by binding tag; for example, the
        // view with id tv_title lands in bindings[4] and becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
    }

    public NewViewComponentBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 slots: four tagged views at 0 to 3 plus the three id-mapped views at 4 to 6. The count
        // must exceed the highest index read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private NewViewComponentBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and 0 observable fields are tracked; bgImg,
        // titleParent, tagRecyclerView and recyclerView come from tagged slots 0, 1, 2 and 3.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[5]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[3]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read from these four views, which frees their
        // tag slot for other use.
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.titleParent.setTag(null);
        // Tags every top-level view with this binding so that later lookups on those views return
        // this instance.
        setRootTag(roots);
        // Runs last, so the first rebind sees a binding whose fields are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; the field starts with all bits set, and this narrows it to
                // bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because nothing else raises
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as handled without storing anything; this class holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so an invalidateAll that races with
            // this pass either is consumed here or schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
