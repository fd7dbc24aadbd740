/*
 * Binds the email login layout's views to a typed binding object. The constructor maps the
 * inflated hierarchy into an array using the ids in sViewsWithIds. It casts each slot to its
 * widget type, hands the views to the base class, then marks the binding dirty and asks for a
 * rebind. The one variable, an EmailLoginViewModel, arrives through setVariable or its setter and
 * is only stored. executeBindings takes and clears the dirty flags under the same lock that
 * invalidateAll uses.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is kept for the root view, so these 13 ids fill slots 1 to
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regEditPassword, 1);
        sViewsWithIds.put(R.id.regEditEmail, 2);
        sViewsWithIds.put(R.id.regSeePassword, 3);
        sViewsWithIds.put(R.id.emailJoinBtn, 4);
        sViewsWithIds.put(R.id.email_title, 5);
        sViewsWithIds.put(R.id.emailLoading, 6);
        sViewsWithIds.put(R.id.regInputEmail, 7);
        sViewsWithIds.put(R.id.reg_input_password, 8);
        sViewsWithIds.put(R.id.email_tips_content, 9);
        sViewsWithIds.put(R.id.emailForgetPw, 10);
        sViewsWithIds.put(R.id.ic_common_close, 11);
        sViewsWithIds.put(R.id.email_tips1, 12);
        sViewsWithIds.put(R.id.email_tips3, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is one root slot plus 13 mapped ids. An id given a higher slot would
        // also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the base constructor's parameters, not in slot order. For
        // example, R.id.regEditPassword maps to 1, so bindings[1] is cast to EditText and passed
        // tenth. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout put on the root for mapping. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flags are set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 50 is accepted, and it goes to setEmailLoginViewModel through an unchecked cast,
        // so a wrong object type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (50 == variableId) {
            setEmailLoginViewModel((com.solbeno.goodnovel.viewmodels.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailLoginViewModel(@Nullable com.solbeno.goodnovel.viewmodels.EmailLoginViewModel EmailLoginViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mEmailLoginViewModel = EmailLoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block stops a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
