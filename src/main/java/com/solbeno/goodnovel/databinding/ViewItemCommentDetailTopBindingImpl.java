/*
 * Concrete binding for the comment detail top layout, built from an array of root views.
 * mapBindings fills a fifteen-slot array in which slots 9 to 14 come from the view ids listed in
 * sViewsWithIds and the rest come from views the layout tags. The constructor casts each slot into
 * the parent constructor, keeps slot 8 privately, clears the tags it used and schedules a first
 * rebind. With no variables or observed fields, executeBindings only resets the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemCommentDetailTopBindingImpl extends ViewItemCommentDetailTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. For example, comment_cover lands in slot
        // 9, which the constructor passes on as commentCover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_cover, 9);
        sViewsWithIds.put(R.id.avatar_christmas, 10);
        sViewsWithIds.put(R.id.comment_like, 11);
        sViewsWithIds.put(R.id.comment_like_num, 12);
        sViewsWithIds.put(R.id.comment_icon, 13);
        sViewsWithIds.put(R.id.comment_icon_num, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView8;

    public ViewItemCommentDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // 15 is the slot count, indices 0 to 14, matching the highest index read in the private
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.solbeno.goodnovel.view.AdapterImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            );
        // Clears the tags that mapBindings relied on, leaving each view's tag free for other use.
        this.authorImg.setTag(null);
        this.commentContent.setTag(null);
        this.commentLikeLayout.setTag(null);
        this.commentSendLayout.setTag(null);
        this.commentTitle.setTag(null);
        this.commmentTime.setTag(null);
        this.cover.setTag(null);
        // Slot 8 is a plain View with no public field, so it is held here rather than in the
        // parent.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBar.setTag(null);
        // Tags every root with this binding, so a later bind on one of them can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag under the lock makes hasPendingBindings report true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with nothing bound, no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
