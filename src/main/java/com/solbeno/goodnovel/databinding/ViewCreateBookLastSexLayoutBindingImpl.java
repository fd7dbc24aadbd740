/*
 * Builds the concrete binding for the sex layout. It resolves the four text views from the
 * inflated hierarchy, clears their lookup tags and keeps a dirty flag word under the instance
 * lock. Construction marks the binding dirty and asks for a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports whether the flag is nonzero. No observable fields are
 * tracked.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastSexLayoutBindingImpl extends ViewCreateBookLastSexLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
    * runs.
    */
   private long mDirtyFlags = -1L;

   public ViewCreateBookLastSexLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
      // Allots four slots, one per text view; with both lookup tables null, each view is placed by
      // the index in its binding tag.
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

   private ViewCreateBookLastSexLayoutBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
      // Slot order is not parameter order: slot 2 is tvContentTitle, slot 1 tvMainTitle, slot 3
      // tvTargetAudience and slot 0 tvTargetAudienceText.
      super(component, roots[0], 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[0]);
      // Clears the tags that mapBindings used to locate these views.
      this.tvContentTitle.setTag((Object)null);
      this.tvMainTitle.setTag((Object)null);
      this.tvTargetAudience.setTag((Object)null);
      this.tvTargetAudienceText.setTag((Object)null);
      // Stores this binding on the root so a later bind on the same view can find it;
      // invalidateAll then schedules the first executeBindings.
      this.setRootTag(roots);
      this.invalidateAll();
   }
}
