/*
 * Concrete binding for the cover preview layout. Its static table maps the ids iv_book_cover and
 * tv_book_name to binding slots 1 and 2, and mapBindings fills a three-slot array whose slot 0 is
 * the root RelativeLayout. With no variables, the binding keeps only a dirty flag: invalidateAll,
 * called from the constructor, sets it and requests a rebind, and executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewGenerateCoverPreviewBindingImpl extends ViewGenerateCoverPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding dirty before the first pass, so hasPendingBindings reports true until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads: slot 1 is cast
        // to ImageView and slot 2 to TextView.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_book_cover, 1);

        sViewsWithIds.put(R.id.tv_book_name, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ViewGenerateCoverPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3,
                sIncludes,
                sViewsWithIds
        ));
    }

    private ViewGenerateCoverPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes rootBookCover; bindings[1] and bindings[2] come from
        // the id table.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Only the root's tag is cleared here, after super has assigned the fields.
        this.rootBookCover.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
}
