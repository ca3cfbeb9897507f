/*
 * Gives typed access to the single identified view in fragment_product_banner, a
 * VerticalBannerView, so callers can use its own methods directly. The static inflate and bind
 * methods pass R.layout.fragment_product_banner to the data binding library, which supplies the
 * concrete subclass and fills l4Banner through the protected constructor. The overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.newvideo.VerticalBannerView;

public abstract class FragmentProductBannerBinding extends ViewDataBinding {
  @NonNull
  public final VerticalBannerView l4Banner;

  protected FragmentProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalBannerView l4Banner) {
    // Only l4Banner is stored here; the base class keeps the root view passed as _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.l4Banner = l4Banner;
  }

  @NonNull
  public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root with the given component, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentProductBannerBinding>inflateInternal(inflater, R.layout.fragment_product_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view where it
    // belongs.
    return ViewDataBinding.<FragmentProductBannerBinding>inflateInternal(inflater, R.layout.fragment_product_banner, null, false, component);
  }

  public static FragmentProductBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the base result to
    // this type.
    return (FragmentProductBannerBinding)bind(component, view, R.layout.fragment_product_banner);
  }
}
