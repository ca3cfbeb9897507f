/*
 * Concrete binding for item_goods_list_layout_gu. Once per instance it walks the inflated tree
 * with an id table, gathers the root ConstraintLayout and eleven child views, and passes the
 * children up to ItemGoodsListLayoutGuBinding. Without variables or observed fields, rebinding
 * only sets and clears a dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ItemGoodsListLayoutGuBindingImpl extends ItemGoodsListLayoutGuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers start at 1 because slot 0 holds the root; the eleven ids fill slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_root, 1);
    sViewsWithIds.put(R.id.goods_image, 2);
    sViewsWithIds.put(R.id.goods_collect_icon, 3);
    sViewsWithIds.put(R.id.goods_describe_tv, 4);
    sViewsWithIds.put(R.id.goods_color_tv, 5);
    sViewsWithIds.put(R.id.goods_size_tv, 6);
    sViewsWithIds.put(R.id.goods_tag_tv, 7);
    sViewsWithIds.put(R.id.goods_price_tv, 8);
    sViewsWithIds.put(R.id.stock_out, 9);
    sViewsWithIds.put(R.id.look_for_similar_products, 10);
    sViewsWithIds.put(R.id.sorry, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGoodsListLayoutGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 entries hold the root plus the eleven ids. Giving an id a slot above 11 would need a
    // larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemGoodsListLayoutGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.stock_out is slot 9 and goes in last as stockOut. Slots 6 and 8 are cast
    // to CustomFontTextView to match the size and price fields.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[8]
      , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
    // executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id without storing it, because no field holds a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered (the count passed up is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
