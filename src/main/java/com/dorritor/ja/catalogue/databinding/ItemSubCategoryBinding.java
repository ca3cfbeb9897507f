/*
 * Exposes the views of the item_sub_category resource as final fields: a VerticalBannerView, the
 * title and two text buttons, previous and next arrow images, and two ConstraintLayouts. The
 * concrete class ItemSubCategoryBindingImpl fills these fields from the mapped view tree. In that
 * class rootLayout is slot 0, the root view itself, while titleLayout is a child view. Callers get
 * an instance either from an inflate overload, which creates the views, or from bind, which wraps
 * a tree that already exists. The no-component variants fetch DataBindingUtil's default component
 * and delegate to the deprecated variants.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.newvideo.VerticalBannerView;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final VerticalBannerView banner;

  @NonNull
  public final TextView featureBtn;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  /**
   * This is the same view that the binding's root points to, because the Impl class passes slot 0
   * of the mapped array here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The view arguments arrive already cast by the subclass. Their argument order follows the field
   * order here, not the slot numbers used in the Impl's id table.
   */
  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalBannerView banner, TextView featureBtn, ImageView imgNext, ImageView imgPre,
      ConstraintLayout rootLayout, TextView skipBtn, TextView title,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.featureBtn = featureBtn;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.rootLayout = rootLayout;
    this.skipBtn = skipBtn;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both use
    // R.layout.item_sub_category.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sub_category tree for the lookup to yield this type
    // before the cast.
    return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
  }
}
