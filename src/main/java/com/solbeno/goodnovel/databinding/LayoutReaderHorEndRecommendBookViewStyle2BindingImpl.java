/*
 * Locates the recommendation layout's views once, by id, and hands them to the abstract binding.
 * Because there are no variables or observed fields, the rebind cycle only sets and clears a dirty
 * flag. The static id table drives mapBindings, which fills a 27-slot array whose indices match
 * the table. The constructor then casts each slot into its field, clears view tags, registers on
 * the root and schedules a first rebind.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

@SuppressWarnings("all")
public class LayoutReaderHorEndRecommendBookViewStyle2BindingImpl extends LayoutReaderHorEndRecommendBookViewStyle2Binding {

  
  /**
   * There are no included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 an
    // unnamed RelativeLayout found without this table, which is why numbering starts at 2. For
    // example, img_close maps to 2, so bindings[2] becomes imgClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.tv_des, 3);
    sViewsWithIds.put(R.id.consLayout, 4);
    sViewsWithIds.put(R.id.rel_bg, 5);
    sViewsWithIds.put(R.id.img1_mask, 6);
    sViewsWithIds.put(R.id.img_bg2, 7);
    sViewsWithIds.put(R.id.img_bg, 8);
    sViewsWithIds.put(R.id.bookImage3, 9);
    sViewsWithIds.put(R.id.bookImage2, 10);
    sViewsWithIds.put(R.id.bookImage, 11);
    sViewsWithIds.put(R.id.imgLeft, 12);
    sViewsWithIds.put(R.id.lin_free, 13);
    sViewsWithIds.put(R.id.tv_free, 14);
    sViewsWithIds.put(R.id.tv_discount, 15);
    sViewsWithIds.put(R.id.tv_book_name, 16);
    sViewsWithIds.put(R.id.lin_status, 17);
    sViewsWithIds.put(R.id.tv_status_update, 18);
    sViewsWithIds.put(R.id.tv_status_chapter, 19);
    sViewsWithIds.put(R.id.tv_status_views, 20);
    sViewsWithIds.put(R.id.tipFlowLayout, 21);
    sViewsWithIds.put(R.id.tv_add_book, 22);
    sViewsWithIds.put(R.id.img_top, 23);
    sViewsWithIds.put(R.id.img_top1, 24);
    sViewsWithIds.put(R.id.tv_top_book, 25);
    sViewsWithIds.put(R.id.tv_swipe_to_continue, 26);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * The count 27 is the highest slot, 26, plus one. A new id placed above 26 also needs this count
   * raised, or its slot would fall outside the array.
   */
  public LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
  }
  private LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // bookImage takes bindings[11], bookImage2 bindings[10], and relAll the root at bindings[0].
    super(bindingComponent, roots[0], 0
      , (com.solbeno.goodnovel.view.BookImageView) bindings[11]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
      , (com.solbeno.goodnovel.view.BookImageView) bindings[8]
      , (com.solbeno.goodnovel.view.BookImageView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[25]
      );
    // Slot 1 is kept only in this private field and has no public counterpart.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags mapBindings used to recognise these views. Code that later sets its own tags
    // on them starts from null.
    this.mboundView1.setTag(null);
    this.relAll.setTag(null);
    // Links this binding to the root view, so a later binding lookup on the same root returns this
    // instance.
    setRootTag(roots);
    // Replaces the all-ones initial flag value and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is the single dirty bit, and any nonzero value makes hasPendingBindings
        // return true. Updates are guarded by the binding's monitor because executeBindings clears
        // the flag under the same lock.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
