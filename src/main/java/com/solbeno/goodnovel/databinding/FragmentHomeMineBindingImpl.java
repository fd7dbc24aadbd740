/*
 * Fills the view fields of FragmentHomeMineBinding from the inflated fragment_home_mine tree and
 * tracks rebind state. A static table gives each of 67 view ids a slot from 1 to 67. The public
 * constructor has mapBindings collect the views into a 68-slot array, and the private constructor
 * casts each slot into the superclass constructor in that constructor's parameter order, then tags
 * the root and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock. setVariable routes one id to setMineViewModel, which
 * stores the model without marking anything dirty.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run consecutively from 1, and each id gets its own slot. For example,
        // R.id.bonusLayout maps to 18, so the view with that id ends up in bindings[18] and then
        // in bonusLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.userPfp, 4);
        sViewsWithIds.put(R.id.mine_avatar, 5);
        sViewsWithIds.put(R.id.mine_avatar_christmas, 6);
        sViewsWithIds.put(R.id.mine_userName, 7);
        sViewsWithIds.put(R.id.layout_id, 8);
        sViewsWithIds.put(R.id.mine_id, 9);
        sViewsWithIds.put(R.id.copy_id, 10);
        sViewsWithIds.put(R.id.user_arrow, 11);
        sViewsWithIds.put(R.id.walletLayout, 12);
        sViewsWithIds.put(R.id.mine_wallet_info, 13);
        sViewsWithIds.put(R.id.coinsLayout, 14);
        sViewsWithIds.put(R.id.iv_coins, 15);
        sViewsWithIds.put(R.id.tv_coins, 16);
        sViewsWithIds.put(R.id.wallet_tv_coins, 17);
        sViewsWithIds.put(R.id.bonusLayout, 18);
        sViewsWithIds.put(R.id.iv_bonus, 19);
        sViewsWithIds.put(R.id.tv_bonus, 20);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 21);
        sViewsWithIds.put(R.id.shadowlayout, 22);
        sViewsWithIds.put(R.id.wallet_recharge_btn, 23);
        sViewsWithIds.put(R.id.description, 24);
        sViewsWithIds.put(R.id.viewed_exchange_layout, 25);
        sViewsWithIds.put(R.id.viewed_exchange, 26);
        sViewsWithIds.put(R.id.gemsLayout, 27);
        sViewsWithIds.put(R.id.gemsImg, 28);
        sViewsWithIds.put(R.id.gems_count, 29);
        sViewsWithIds.put(R.id.gemsArrow, 30);
        sViewsWithIds.put(R.id.writerLayout, 31);
        sViewsWithIds.put(R.id.writerImg, 32);
        sViewsWithIds.put(R.id.tvAuthorText, 33);
        sViewsWithIds.put(R.id.writerArrow, 34);
        sViewsWithIds.put(R.id.rewardsLayout, 35);
        sViewsWithIds.put(R.id.rewardsImg, 36);
        sViewsWithIds.put(R.id.signImg, 37);
        sViewsWithIds.put(R.id.rewardsArrow, 38);
        sViewsWithIds.put(R.id.communityLayout, 39);
        sViewsWithIds.put(R.id.communityImg, 40);
        sViewsWithIds.put(R.id.communityName, 41);
        sViewsWithIds.put(R.id.communityDot, 42);
        sViewsWithIds.put(R.id.communityDotCount, 43);
        sViewsWithIds.put(R.id.communityArrow, 44);
        sViewsWithIds.put(R.id.viewedLayout, 45);
        sViewsWithIds.put(R.id.viewedImg, 46);
        sViewsWithIds.put(R.id.viewedArrow, 47);
        sViewsWithIds.put(R.id.switchAccountLayout, 48);
        sViewsWithIds.put(R.id.switchImg, 49);
        sViewsWithIds.put(R.id.switchArrow, 50);
        sViewsWithIds.put(R.id.momentsLayout, 51);
        sViewsWithIds.put(R.id.momentsImg, 52);
        sViewsWithIds.put(R.id.momentsDot, 53);
        sViewsWithIds.put(R.id.momentsArrow, 54);
        sViewsWithIds.put(R.id.settingLayout, 55);
        sViewsWithIds.put(R.id.settingImg, 56);
        sViewsWithIds.put(R.id.settingArrow, 57);
        sViewsWithIds.put(R.id.fbPageLayout, 58);
        sViewsWithIds.put(R.id.fbImg, 59);
        sViewsWithIds.put(R.id.fbTip, 60);
        sViewsWithIds.put(R.id.fbArrow, 61);
        sViewsWithIds.put(R.id.setting, 62);
        sViewsWithIds.put(R.id.layout_pop, 63);
        sViewsWithIds.put(R.id.img_pop, 64);
        sViewsWithIds.put(R.id.img_pop_close, 65);
        sViewsWithIds.put(R.id.mineNotify, 66);
        sViewsWithIds.put(R.id.tab_dot, 67);
    }

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is one more than the highest slot, 67, because slot 0 holds the root. Adding an id at
        // slot 68 would require raising this size to 69.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[18], lands in bonusLayout because the superclass lists
        // bonusLayout first. Slot order and parameter order differ: for example, bindings[0] is
        // the thirtieth argument and becomes mineRoot.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.view.View) bindings[67]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            );
        // Clears the tag on the root view once it sits in slot 0. setRootTag(root) then associates
        // the root with this binding.
        this.mineRoot.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value during construction, so a new instance
                // leaves 0x2 pending. Any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings. That pass clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true right after construction. It returns false
            // only after executeBindings has reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is recognised. Any other id returns false and leaves mMineViewModel
        // as it was. A value of the wrong class for id 57 throws ClassCastException at the cast,
        // while null passes through.
        if (57 == variableId) {
            setMineViewModel((com.solbeno.goodnovel.viewmodels.HomeMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.solbeno.goodnovel.viewmodels.HomeMineViewModel MineViewModel) {
        // Only assigns the field. mDirtyFlags is untouched, so the result of hasPendingBindings
        // does not change.
        this.mMineViewModel = MineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field. The constructor passed a local field count of 0 to the
        // superclass, so no observed field exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means an invalidateAll on another thread is
            // either captured by this read or left pending for the next pass. No view is written
            // after the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
