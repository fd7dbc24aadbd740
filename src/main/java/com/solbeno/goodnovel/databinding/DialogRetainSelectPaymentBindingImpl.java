/*
 * Builds the dialog_retain_select_payment binding by mapping twenty-eight view ids to array slots.
 * ViewDataBinding walks the inflated tree once to fill a twenty-nine-slot array, and the cast
 * slots are handed to the base constructor. One variable is accepted, the UnlockChapterViewModel
 * under variable id 87, and its setter only stores it. No view reads the model and no fields are
 * observed. executeBindings therefore just clears the dirty-flag word that invalidateAll sets and
 * hasPendingBindings inspects.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import com.solbeno.goodnovel.R;

public class DialogRetainSelectPaymentBindingImpl extends DialogRetainSelectPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers drive the casts below; for example R.id.rel_order is slot 2, which becomes
        // the relOrder RelativeLayout, and R.id.tvPayWithInAppPurchase is slot 28, the last
        // constructor argument.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.rel_order, 2);
        sViewsWithIds.put(R.id.lin_dpdywl_price, 3);
        sViewsWithIds.put(R.id.tv_dpdywl_sub_desc, 4);
        sViewsWithIds.put(R.id.tv_dpdywl_now_price, 5);
        sViewsWithIds.put(R.id.tv_dpdywl_now_price_dw, 6);
        sViewsWithIds.put(R.id.tv_dpdywl_old_price, 7);
        sViewsWithIds.put(R.id.lin_coins_bonus, 8);
        sViewsWithIds.put(R.id.lin_coins, 9);
        sViewsWithIds.put(R.id.tv_coins, 10);
        sViewsWithIds.put(R.id.tv_coins1, 11);
        sViewsWithIds.put(R.id.tv_coins_num, 12);
        sViewsWithIds.put(R.id.lin_bonus, 13);
        sViewsWithIds.put(R.id.tv_bonus, 14);
        sViewsWithIds.put(R.id.tv_bonus1, 15);
        sViewsWithIds.put(R.id.tv_bonus_num, 16);
        sViewsWithIds.put(R.id.lin_price, 17);
        sViewsWithIds.put(R.id.lin_now_price, 18);
        sViewsWithIds.put(R.id.tv_now_price, 19);
        sViewsWithIds.put(R.id.tv_now_price_dw, 20);
        sViewsWithIds.put(R.id.tv_old_price, 21);
        sViewsWithIds.put(R.id.rlMoreOptions, 22);
        sViewsWithIds.put(R.id.llMoreOptionsBtn, 23);
        sViewsWithIds.put(R.id.llMoreOptionsShareIcon, 24);
        sViewsWithIds.put(R.id.llMoreOptionsDiscount, 25);
        sViewsWithIds.put(R.id.tvCoinsBonus, 26);
        sViewsWithIds.put(R.id.tvCoinsBonus2, 27);
        sViewsWithIds.put(R.id.tvPayWithInAppPurchase, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogRetainSelectPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: slot 0 for the root plus the twenty-eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogRetainSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order, so each cast pairs a slot
        // with its field, e.g. slot 13 goes to linBonus; the 0 means no observable field is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only id 87 is recognised and its value is cast without a check, so an object of another
        // type throws ClassCastException; any other id returns false.
        if (87 == variableId) {
            setUnlockChapterViewModel((UnlockChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlockChapterViewModel(@Nullable UnlockChapterViewModel UnlockChapterViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mUnlockChapterViewModel = UnlockChapterViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so executing bindings only marks the work as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
