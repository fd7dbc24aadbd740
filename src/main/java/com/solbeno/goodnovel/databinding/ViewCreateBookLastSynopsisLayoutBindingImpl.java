/*
 * Implements the synopsis binding. It maps two slots to the text views, drops their lookup tags
 * and tracks a single dirty flag guarded by the instance lock. The constructor ends with
 * invalidateAll, executeBindings resets the flag to zero, and hasPendingBindings is true while it
 * is not zero.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastSynopsisLayoutBindingImpl extends ViewCreateBookLastSynopsisLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Holds -1 until the first executeBindings, so a new binding always reports pending work.
    */
   private long mDirtyFlags = -1L;

   public ViewCreateBookLastSynopsisLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
      // Allots two slots; each view's binding tag index decides its slot, as no id table is given.
      this(component, roots, ViewDataBinding.mapBindings(component, roots, 2, sIncludes, sViewsWithIds));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   private ViewCreateBookLastSynopsisLayoutBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
      // Slot 1 becomes tvSynopsis and slot 0 becomes tvSynopsisText.
      super(component, roots[0], 0, (TextView)bindings[1], (TextView)bindings[0]);
      this.tvSynopsis.setTag((Object)null);
      this.tvSynopsisText.setTag((Object)null);
      // Tags the root with this binding, and invalidateAll then requests the initial rebind.
      this.setRootTag(roots);
      this.invalidateAll();
   }
}
