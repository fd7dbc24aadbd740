/*
 * Concrete binding for the series book edit layout. It locates fifteen views by slot, passes them
 * to the abstract parent and keeps a dirty-flag word that tracks whether a rebind is pending. The
 * constructor invalidates the binding once. The later executeBindings only resets the flags,
 * because no view depends on the stored SeriesBookEditModel.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SeriesBookEditModel;

import com.solbeno.goodnovel.R;

public class ActivitySeriesBookEditBindingImpl extends ActivitySeriesBookEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps fourteen view ids to slots 1 to 14. Slot 0 is kept for the root, which is not in this
   * table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.llViewsTipsLayout, 6);
    sViewsWithIds.put(R.id.imgArrow, 7);
    sViewsWithIds.put(R.id.tvViewsTipsText, 8);
    sViewsWithIds.put(R.id.bottom_line, 9);
    sViewsWithIds.put(R.id.layout_edit, 10);
    sViewsWithIds.put(R.id.tv_delete_series, 11);
    sViewsWithIds.put(R.id.tv_confirm_series, 12);
    sViewsWithIds.put(R.id.layout_comit, 13);
    sViewsWithIds.put(R.id.layout_comit_text, 14);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any caller can
   * read it.
   */
  private long mDirtyFlags = -1;

  public ActivitySeriesBookEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 15 covers slot 0 for the root plus the fourteen ids above. Adding a view to the
    // table without raising the count would index past the array's end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySeriesBookEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, bottomLine
    // comes first but is read from slot 9.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the root layout. Its tag is cleared after mapping, and setRootTag then tags the
    // root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending, so after this call hasPendingBindings is true
        // until executeBindings sets the flags back to 0.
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
    // Accepts exactly one variable id and rejects the rest by returning false.
    if (69 == variableId) {
      setSeriesBookEditModel((SeriesBookEditModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSeriesBookEditModel(@Nullable SeriesBookEditModel SeriesBookEditModel) {
    // Keeps the reference only; it neither marks the binding dirty nor schedules a rebind.
    this.mSeriesBookEditModel = SeriesBookEditModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable can report a change, so this always returns
    // false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the binding's only effect, because no expression reads the model.
      mDirtyFlags = 0;
    }
  }
}
