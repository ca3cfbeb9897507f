/*
 * Concrete binding for item_goods_list_layout. At construction it walks the inflated tree once,
 * uses an id table to collect the root ConstraintLayout and fourteen child views into an array,
 * and passes the children to ItemGoodsListLayoutBinding. No variables or observed fields exist, so
 * the rebind cycle only moves a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ItemGoodsListLayoutBindingImpl extends ItemGoodsListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids take slots 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_root, 1);
    sViewsWithIds.put(R.id.goods_image, 2);
    sViewsWithIds.put(R.id.goods_collect_icon, 3);
    sViewsWithIds.put(R.id.no_image, 4);
    sViewsWithIds.put(R.id.goods_describe_tv, 5);
    sViewsWithIds.put(R.id.goods_product_code_tv, 6);
    sViewsWithIds.put(R.id.goods_color_tv, 7);
    sViewsWithIds.put(R.id.goods_size_tv, 8);
    sViewsWithIds.put(R.id.goods_tag_tv, 9);
    sViewsWithIds.put(R.id.goods_price_tv, 10);
    sViewsWithIds.put(R.id.collect_product_sell_out, 11);
    sViewsWithIds.put(R.id.similar_products, 12);
    sViewsWithIds.put(R.id.collect_to_detail, 13);
    sViewsWithIds.put(R.id.collect_bottom_divider, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGoodsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the root in slot 0 plus the fourteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemGoodsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed fields, matching onFieldChange always returning false. Slots are
    // reordered to match the parent's parameters: R.id.collect_bottom_divider sits in slot 14 and
    // goes first, so a slot changed in the table must also change here.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[12]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
    // binding, so a later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit. The all-ones starting value of mDirtyFlags is replaced here
        // during construction, so it is never what executeBindings sees.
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
    // No field holds a variable, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to write into the views, clearing the flags is the whole pass;
        // hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
