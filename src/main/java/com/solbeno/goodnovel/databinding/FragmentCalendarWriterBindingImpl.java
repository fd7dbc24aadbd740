/*
 * Concrete binding for fragment_calendar_writer: it finds views by id through a static id-to-slot
 * table, hands them to the base class, and accepts the CalendarWriterModel through setVariable.
 * The constructor maps the hierarchy, clears the root's tag, stores itself on the root, then calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings, run later
 * by the data binding library, takes and clears the dirty flags under the same lock that
 * invalidateAll and hasPendingBindings use; it writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentCalendarWriterBindingImpl extends FragmentCalendarWriterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root LinearLayout and ids fill slots 1 to 10. For example,
        // R.id.arrow goes to slot 10 and becomes the first view argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTip, 1);
        sViewsWithIds.put(R.id.tvBooks, 2);
        sViewsWithIds.put(R.id.tvMonths, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.tvSubTip, 5);
        sViewsWithIds.put(R.id.layoutBar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.imgBookLanguage, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarWriterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarWriterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.calendarview.GNMonthView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings zeroes it.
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
        // Only variable id 34 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (34 == variableId) {
            setCalendarWriterModel((com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarWriterModel(@Nullable com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel CalendarWriterModel) {
        this.mCalendarWriterModel = CalendarWriterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
