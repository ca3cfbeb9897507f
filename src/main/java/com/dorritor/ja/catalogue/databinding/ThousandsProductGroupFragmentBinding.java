/*
 * Holds the LinearLayout of R.layout.thousands_product_group_fragment and provides the static ways
 * to get a binding for it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Those inflate the
 * layout by id or bind a view already inflated from it. The subclass constructor hands in the
 * LinearLayout found under R.id.thousands_group.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ThousandsProductGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout thousandsGroup;

  protected ThousandsProductGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout thousandsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thousandsGroup = thousandsGroup;
  }

  @NonNull
  public static ThousandsProductGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandsProductGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThousandsProductGroupFragmentBinding>inflateInternal(inflater, R.layout.thousands_product_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandsProductGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandsProductGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is not yet in any view tree.
    return ViewDataBinding.<ThousandsProductGroupFragmentBinding>inflateInternal(inflater, R.layout.thousands_product_group_fragment, null, false, component);
  }

  public static ThousandsProductGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandsProductGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to pick the binding class for the view.
    return (ThousandsProductGroupFragmentBinding)bind(component, view, R.layout.thousands_product_group_fragment);
  }
}
