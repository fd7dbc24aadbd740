/*
 * The public constructor walks the inflated tree once through mapBindings, filling a 54-slot array
 * with the root and the id'd views. The private constructor casts those slots into the parent's
 * fields, clears the root's tag, stores this binding on the root and marks everything dirty. The
 * dirty flags are the only state this class keeps. invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any are set.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.EmailLoginViewModel;

import com.solbeno.goodnovel.R;

/**
 * Concrete binding. It resolves 53 id'd views plus the root once and never writes EmailLoginViewModel
 * values into them.
 */
public class ActivityNewEmailLoginBindingImpl extends ActivityNewEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        // Each id maps to a distinct slot from 1 to 53; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_content, 1);
        sViewsWithIds.put(R.id.ic_common_close, 2);
        sViewsWithIds.put(R.id.rel_edit_email, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.email_next, 6);
        sViewsWithIds.put(R.id.rel_edit_password, 7);
        sViewsWithIds.put(R.id.tv_sign_in, 8);
        sViewsWithIds.put(R.id.tv_please_fill_in, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.rel_edit_password_checkbox, 11);
        sViewsWithIds.put(R.id.edit_password, 12);
        sViewsWithIds.put(R.id.edit_password_checkbox, 13);
        sViewsWithIds.put(R.id.tv_recovery_password, 14);
        sViewsWithIds.put(R.id.shadowBottomLayout2, 15);
        sViewsWithIds.put(R.id.password_next, 16);
        sViewsWithIds.put(R.id.rel_edit_register, 17);
        sViewsWithIds.put(R.id.tv_sign_up, 18);
        sViewsWithIds.put(R.id.tv_the_email_address_hasn, 19);
        sViewsWithIds.put(R.id.tv_email_name, 20);
        sViewsWithIds.put(R.id.tv_email_text, 21);
        sViewsWithIds.put(R.id.tv_regist_password, 22);
        sViewsWithIds.put(R.id.rel_edit_regist_password, 23);
        sViewsWithIds.put(R.id.edit_regist_password, 24);
        sViewsWithIds.put(R.id.edit_regist_password_checkbox1, 25);
        sViewsWithIds.put(R.id.tv_regist_password1_desc, 26);
        sViewsWithIds.put(R.id.tv_regist_password2, 27);
        sViewsWithIds.put(R.id.rel_edit_regist_password2, 28);
        sViewsWithIds.put(R.id.edit_regist_password2, 29);
        sViewsWithIds.put(R.id.edit_regist_password_checkbox2, 30);
        sViewsWithIds.put(R.id.tv_regist_password2_desc, 31);
        sViewsWithIds.put(R.id.email_tips_content, 32);
        sViewsWithIds.put(R.id.email_tips1, 33);
        sViewsWithIds.put(R.id.email_tips3, 34);
        sViewsWithIds.put(R.id.email_tips2, 35);
        sViewsWithIds.put(R.id.shadowBottomLayout3, 36);
        sViewsWithIds.put(R.id.regist_next, 37);
        sViewsWithIds.put(R.id.rel_jump_email, 38);
        sViewsWithIds.put(R.id.tv_only_one_step_to_go, 39);
        sViewsWithIds.put(R.id.tv_please_check_your_email, 40);
        sViewsWithIds.put(R.id.shadowBottomLayout4, 41);
        sViewsWithIds.put(R.id.tv_jump_email, 42);
        sViewsWithIds.put(R.id.tv_jump_cancel, 43);
        sViewsWithIds.put(R.id.rel_confirm_login, 44);
        sViewsWithIds.put(R.id.tv_only_one_step_to_go2, 45);
        sViewsWithIds.put(R.id.tv_please_check_your_email2, 46);
        sViewsWithIds.put(R.id.shadowBottomLayout5, 47);
        sViewsWithIds.put(R.id.tv_confirm_login, 48);
        sViewsWithIds.put(R.id.tv_jump_cancel2, 49);
        sViewsWithIds.put(R.id.rel_password_recovery, 50);
        sViewsWithIds.put(R.id.recovery_password_email, 51);
        sViewsWithIds.put(R.id.shadowBottomLayout6, 52);
        sViewsWithIds.put(R.id.recovery_password_next, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the root plus the 53 ids listed above. For example, R.id.edit_email maps to slot
        // 4, so bindings[4] is cast to EditText and becomes editEmail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityNewEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[33], [35] and [34] feed emailTips1, emailTips2 and emailTips3. An index
        // pointing at a view of another type throws ClassCastException here, while one of the same
        // type binds the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[29]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[36]
            , (com.lihang.ShadowLayout) bindings[41]
            , (com.lihang.ShadowLayout) bindings[47]
            , (com.lihang.ShadowLayout) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for lookup. setRootTag then stores this binding on
        // the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, since the pass it schedules runs against this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the single dirty bit. requestRebind schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the emailViewModel variable
        if (23 == variableId) {
            setEmailViewModel((EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailViewModel(@Nullable EmailLoginViewModel EmailLoginViewModel) {
        // No view reads the model, so this sets no dirty bit and requests no rebind.
        this.mEmailViewModel = EmailLoginViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags. There are no expressions to evaluate, so the views keep whatever
        // state other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
