/*
 * Gives final references to eleven views of the store_pickup_detail_fragment layout: eight
 * TextViews, two FrameLayouts and a ConstraintLayout. The constructor is protected, so a subclass
 * finds the views and passes them in. Callers obtain an instance through the inflate overloads,
 * which build the tree from R.layout.store_pickup_detail_fragment, or through bind for a tree that
 * already exists. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to those taking one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class StorePickupDetailFragmentBinding extends ViewDataBinding {
  /**
   * Typed ConstraintLayout, so code using it must not assume a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout13;

  @NonNull
  public final TextView storePickupAddress;

  @NonNull
  public final TextView storePickupBusiness;

  @NonNull
  public final TextView storePickupChooseProduct;

  @NonNull
  public final FrameLayout storePickupMapInclude;

  @NonNull
  public final TextView storePickupNavigation;

  @NonNull
  public final TextView storePickupPhone;

  @NonNull
  public final TextView storePickupStoreName;

  @NonNull
  public final TextView storePickupStoreType;

  @NonNull
  public final TextView storePickupToPhone;

  @NonNull
  public final FrameLayout vacancy;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in that order. storePickupPhone and storePickupToPhone are separate TextViews and easy to
   * swap.
   */
  protected StorePickupDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout13, TextView storePickupAddress,
      TextView storePickupBusiness, TextView storePickupChooseProduct,
      FrameLayout storePickupMapInclude, TextView storePickupNavigation,
      TextView storePickupPhone, TextView storePickupStoreName, TextView storePickupStoreType,
      TextView storePickupToPhone, FrameLayout vacancy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout13 = frameLayout13;
    this.storePickupAddress = storePickupAddress;
    this.storePickupBusiness = storePickupBusiness;
    this.storePickupChooseProduct = storePickupChooseProduct;
    this.storePickupMapInclude = storePickupMapInclude;
    this.storePickupNavigation = storePickupNavigation;
    this.storePickupPhone = storePickupPhone;
    this.storePickupStoreName = storePickupStoreName;
    this.storePickupStoreType = storePickupStoreType;
    this.storePickupToPhone = storePickupToPhone;
    this.vacancy = vacancy;
  }

  @NonNull
  public static StorePickupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.store_pickup_detail_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StorePickupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding together, returning it typed as
    // this class.
    return ViewDataBinding.<StorePickupDetailFragmentBinding>inflateInternal(inflater, R.layout.store_pickup_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StorePickupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller adds getRoot() to a hierarchy afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.store_pickup_detail_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StorePickupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorePickupDetailFragmentBinding>inflateInternal(inflater, R.layout.store_pickup_detail_fragment, null, false, component);
  }

  public static StorePickupDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StorePickupDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a store_pickup_detail_fragment tree, since the layout id given
    // here, not the view, chooses the binding that is returned.
    return (StorePickupDetailFragmentBinding)bind(component, view, R.layout.store_pickup_detail_fragment);
  }
}
