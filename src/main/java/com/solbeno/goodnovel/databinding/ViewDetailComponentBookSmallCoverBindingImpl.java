/*
 * Implements the small cover component binding. Views that carry ids are located through a static
 * id-to-slot table, and the root is kept separately in its own field. A dirty flag word, read and
 * written under the instance lock, is set by invalidateAll, cleared by executeBindings and checked
 * by hasPendingBindings. Only the root's tag is cleared, since the other views are found by id.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public class ViewDetailComponentBookSmallCoverBindingImpl extends ViewDetailComponentBookSmallCoverBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Stays non-null despite the annotation; the static block fills it before any constructor runs.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Holds slot 0, the root, which the abstract class keeps no field for.
    */
   @NonNull
   private final RelativeLayout mboundView0;
   private long mDirtyFlags = -1L;

   public ViewDetailComponentBookSmallCoverBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
      // Uses five slots: 0 for the root and 1 to 4 for the views listed in sViewsWithIds.
      this(component, roots, ViewDataBinding.mapBindings(component, roots, 5, sIncludes, sViewsWithIds));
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

   private ViewDetailComponentBookSmallCoverBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
      // The slots follow the id table: 4 is recyclerView, 1 titleParent, 3 tvMore and 2 tvTitle.
      super(component, roots[0], 0, (GnHorizontalRecyclerView)bindings[4], (RelativeLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Only the root had a binding tag to clear; the id-mapped views were never located through
      // tags.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(roots);
      this.invalidateAll();
   }

   // Maps view ids to their slots in the bindings array.
   static {
      // Numbering starts at 1 because slot 0 belongs to the root.
      sViewsWithIds.put(R.id.title_parent, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_more, 3);
      sViewsWithIds.put(R.id.recyclerView, 4);
   }
}
