/*
 * Builds an ActivityLoginBinding from an inflated activity_login root, whose top view here is a
 * RelativeLayout. mapBindings collects it and six id-bearing views into a seven-slot array through
 * sViewsWithIds, and the constructor casts them into fields. invalidateAll then flags the binding
 * and requests a rebind. mDirtyFlags, used under the object's lock, is the state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // back is slot 1, followed by loginSkip, loginFb, loginGoogle and loginTw, with loginEmail
        // in slot 6. Slot 0 holds the root, so 7 slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.loginSkip, 2);
        sViewsWithIds.put(R.id.loginFb, 3);
        sViewsWithIds.put(R.id.loginGoogle, 4);
        sViewsWithIds.put(R.id.loginTw, 5);
        sViewsWithIds.put(R.id.loginEmail, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field order. For example, loginEmail comes from bindings[6] while
        // loginSkip comes from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Cast to RelativeLayout; bindings[0] must match the root type of this layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // Only id 68 is routed to setLoginViewModel. Any other id returns false, and a non-null
        // object of another type throws ClassCastException at the cast.
        if (68 == variableId) {
            setLoginViewModel((com.solbeno.goodnovel.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.solbeno.goodnovel.viewmodels.LoginViewModel LoginViewModel) {
        // Stores the model only; no dirty flag changes and no rebind is requested.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a later hasPendingBindings sees 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
