/*
 * Fills the community binding from the inflated views. mapBindings places 47 views into slots,
 * partly by id through the static table and partly by tag. The private constructor hands 45 of
 * them to the parent's fields and keeps the root and a ConstraintLayout for itself. No variables
 * or observed fields exist, so the dirty-flag methods only run the rebind cycle, and
 * executeBindings writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class LayoutCommunityBindingImpl extends LayoutCommunityBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance and read by mapBindings while it walks the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 41 ids take slots 6 to 46. Slots 0 to 5 are filled without this map: the root,
        // strokeLine, followLayout, followBookLayout, followBottomLayout and mboundView5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_forward_avatar, 6);
        sViewsWithIds.put(R.id.follow_forward_name, 7);
        sViewsWithIds.put(R.id.follow_forward_look_status, 8);
        sViewsWithIds.put(R.id.follow_forward_look_count, 9);
        sViewsWithIds.put(R.id.forward_delete, 10);
        sViewsWithIds.put(R.id.forward_follow, 11);
        sViewsWithIds.put(R.id.forward_follow_btn, 12);
        sViewsWithIds.put(R.id.follow_forward_introduction, 13);
        sViewsWithIds.put(R.id.follow_avatar, 14);
        sViewsWithIds.put(R.id.follow_author_name, 15);
        sViewsWithIds.put(R.id.follow_look_status, 16);
        sViewsWithIds.put(R.id.follow_look_count, 17);
        sViewsWithIds.put(R.id.follow_delete, 18);
        sViewsWithIds.put(R.id.follow_new_chapter, 19);
        sViewsWithIds.put(R.id.follow, 20);
        sViewsWithIds.put(R.id.follow_btn, 21);
        sViewsWithIds.put(R.id.follow_introduction, 22);
        sViewsWithIds.put(R.id.book_layout, 23);
        sViewsWithIds.put(R.id.book_cover, 24);
        sViewsWithIds.put(R.id.book_name, 25);
        sViewsWithIds.put(R.id.book_author_name, 26);
        sViewsWithIds.put(R.id.book_introduction, 27);
        sViewsWithIds.put(R.id.ratingbar_parent, 28);
        sViewsWithIds.put(R.id.book_ratingbar, 29);
        sViewsWithIds.put(R.id.score, 30);
        sViewsWithIds.put(R.id.new_chapter_name, 31);
        sViewsWithIds.put(R.id.follow_autoNineLayout, 32);
        sViewsWithIds.put(R.id.forward_empty, 33);
        sViewsWithIds.put(R.id.follow_count_layout, 34);
        sViewsWithIds.put(R.id.follow_like_count, 35);
        sViewsWithIds.put(R.id.follow_renew_count, 36);
        sViewsWithIds.put(R.id.follow_share_count, 37);
        sViewsWithIds.put(R.id.bottom_line, 38);
        sViewsWithIds.put(R.id.follow_like_layout, 39);
        sViewsWithIds.put(R.id.follow_like, 40);
        sViewsWithIds.put(R.id.follow_like_tv, 41);
        sViewsWithIds.put(R.id.follow_renew_layout, 42);
        sViewsWithIds.put(R.id.follow_renew, 43);
        sViewsWithIds.put(R.id.follow_renew_tv, 44);
        sViewsWithIds.put(R.id.follow_share, 45);
        sViewsWithIds.put(R.id.forwardLayout, 46);
    }

    /**
     * No public field names this ConstraintLayout, so this class keeps it here; it holds slot 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * The layout root, from slot 0, kept privately for the same reason.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 47 equals 41 id-mapped slots plus slots 0 to 5. It must grow if a view is added to
        // either group.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The public constructor computes the bindings in its this(...) call because Java forbids
     * statements before super, yet super needs the views it finds.
     */
    private LayoutCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order: bindings[26]
        // comes first as bookAuthorName and bindings[1] comes last as strokeLine.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[26]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[29]
            , (android.view.View) bindings[38]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.solbeno.goodnovel.view.nineLayout.AutoNineLayout) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[33]
            , (android.widget.FrameLayout) bindings[11]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[1]
            );
        // These six setTag(null) calls clear the tags mapBindings read for slots 0 to 5, freeing
        // each view's tag for other code.
        this.followBookLayout.setTag(null);
        this.followBottomLayout.setTag(null);
        this.followLayout.setTag(null);
        // Fields of this class can only be set after super returns, so the two private views are
        // taken from the array here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.strokeLine.setTag(null);
        // Stores this binding on the root, where later bind or getBinding calls look for it.
        setRootTag(views);
        // Schedules the first rebind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, since bit 0 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last clear in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so nothing is stored, and true comes back for every id and value,
        // null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change can request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear share the lock with invalidateAll, so a request made while
            // this runs is either cleared now or stays set for the next pass. No view update
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; Java runs this initializer right after super returns, and the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
