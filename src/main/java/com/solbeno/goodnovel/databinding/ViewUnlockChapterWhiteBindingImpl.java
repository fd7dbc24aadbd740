/*
 * Completes ViewUnlockChapterWhiteBinding by collecting the views of the white unlock layout into
 * a 40-slot array and handing them to the base constructor. Slots 4 to 39 are found through the id
 * table. Slots 0 to 3 are the views carrying layout binding tags: the XoSimpleReaderView root,
 * pageTitle, layoutTipOpen and unlockChapterView. After clearing those tags, the constructor
 * registers the binding on the root and requests a first rebind. From then on, the dirty-flag
 * methods only record whether that rebind is still due.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewUnlockChapterWhiteBindingImpl extends ViewUnlockChapterWhiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below. For example, tv_top_tip at 4 becomes tvTopTip
        // through (TextView) bindings[4], and if the real view type differs, the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.tv_top_tip, 4);
        sViewsWithIds.put(R.id.iv_close_tip, 5);
        sViewsWithIds.put(R.id.unlock_top_bg, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.iv_unlock_tip, 10);
        sViewsWithIds.put(R.id.iv_unlock_open, 11);
        sViewsWithIds.put(R.id.consLayout, 12);
        sViewsWithIds.put(R.id.layout_time, 13);
        // Slot 14 is cast to CountDownTimeView, so the view with this id must be that class or a
        // subclass of it.
        sViewsWithIds.put(R.id.unlockTime, 14);
        sViewsWithIds.put(R.id.tvTip, 15);
        sViewsWithIds.put(R.id.tvWaitDiscount, 16);
        sViewsWithIds.put(R.id.layout_price, 17);
        sViewsWithIds.put(R.id.tvNomalOriginCoins, 18);
        sViewsWithIds.put(R.id.layout_coins, 19);
        sViewsWithIds.put(R.id.tvUnitPrice, 20);
        sViewsWithIds.put(R.id.coinsKey, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.unlock_ads_layout, 23);
        sViewsWithIds.put(R.id.unlock_ads_tips, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.unlock_ads_iv, 26);
        sViewsWithIds.put(R.id.layout_lock, 27);
        sViewsWithIds.put(R.id.tvUnlock, 28);
        sViewsWithIds.put(R.id.coinsLayout, 29);
        sViewsWithIds.put(R.id.tvOriginCoins, 30);
        sViewsWithIds.put(R.id.tvUnlockCoins, 31);
        sViewsWithIds.put(R.id.you_have_coins_layout, 32);
        sViewsWithIds.put(R.id.you_have, 33);
        sViewsWithIds.put(R.id.tvCoins, 34);
        sViewsWithIds.put(R.id.haveCoinsKey, 35);
        sViewsWithIds.put(R.id.tvBonus, 36);
        sViewsWithIds.put(R.id.bonusKey, 37);
        sViewsWithIds.put(R.id.layout_auto_order, 38);
        sViewsWithIds.put(R.id.select_auto_order, 39);
    }

    private long mDirtyFlags = -1L;

    public ViewUnlockChapterWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 40 is the highest slot, 39, plus one, so adding a view id to the table means raising
        // this count too.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 40, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, which is why the
        // indices jump around; bonusKey comes first as bindings[37].
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (reader.xo.widget.XoSimpleReaderView) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[3]
            , (com.solbeno.goodnovel.view.CountDownTimeView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            );
        // The four tagged slots are the only ones with binding tags to clear. Views reached by id
        // keep their tags.
        this.dzSimpleReaderView.setTag(null);
        this.layoutTipOpen.setTag(null);
        this.pageTitle.setTag(null);
        this.unlockChapterView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(roots);
        // Runs last, so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables are tracked separately.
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
        // No variables exist, so the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base was constructed with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means an invalidateAll from another
            // thread is either consumed here or leaves a new pending bit. Without the lock, the
            // bit could be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
