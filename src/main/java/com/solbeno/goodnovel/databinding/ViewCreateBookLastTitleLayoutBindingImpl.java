/*
 * Provides the concrete title binding. It fills four slots from the inflated views, wipes their
 * lookup tags and keeps one dirty flag under the instance lock. The constructor marks the binding
 * dirty and requests a rebind; executeBindings then clears the flag, which hasPendingBindings
 * reads. There are no observable fields.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastTitleLayoutBindingImpl extends ViewCreateBookLastTitleLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Set to -1 so that a freshly built binding reports pending bindings.
    */
   private long mDirtyFlags = -1L;

   public ViewCreateBookLastTitleLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
      // Allots four slots, filled from each view's binding tag index because both lookup tables
      // are null.
      this(component, roots, ViewDataBinding.mapBindings(component, roots, 4, sIncludes, sViewsWithIds));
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

   private ViewCreateBookLastTitleLayoutBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
      // Maps slot 3 to tvLanguage, 2 to tvLanguageText, 1 to tvTitle and 0 to tvTitleText,
      // reversing the parameter order.
      super(component, roots[0], 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[0]);
      this.tvLanguage.setTag((Object)null);
      this.tvLanguageText.setTag((Object)null);
      this.tvTitle.setTag((Object)null);
      this.tvTitleText.setTag((Object)null);
      // Binds the root to this instance for later lookup, then invalidateAll queues the first
      // executeBindings.
      this.setRootTag(roots);
      this.invalidateAll();
   }
}
