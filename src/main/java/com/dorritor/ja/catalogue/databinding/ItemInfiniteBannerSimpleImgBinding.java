/*
 * Typed access to the views of item_infinite_banner_simple_img through two final fields: a
 * RelativeLayout container and the ImageView inside it. The inflate and bind overloads without a
 * component insert the default component and forward to the component-taking versions. Those
 * versions resolve the binding through ViewDataBinding with
 * R.layout.item_infinite_banner_simple_img.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemInfiniteBannerSimpleImgBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout imageRootIv;

  @NonNull
  public final ImageView infiniteBannerSimpleImg;

  /**
   * The container comes before the image in the argument order a subclass must follow.
   */
  protected ItemInfiniteBannerSimpleImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageRootIv, ImageView infiniteBannerSimpleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRootIv = imageRootIv;
    this.infiniteBannerSimpleImg = infiniteBannerSimpleImg;
  }

  @NonNull
  public static ItemInfiniteBannerSimpleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the component-taking overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfiniteBannerSimpleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the result is added to it.
    return ViewDataBinding.<ItemInfiniteBannerSimpleImgBinding>inflateInternal(inflater, R.layout.item_infinite_banner_simple_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfiniteBannerSimpleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfiniteBannerSimpleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ItemInfiniteBannerSimpleImgBinding>inflateInternal(inflater, R.layout.item_infinite_banner_simple_img, null, false, component);
  }

  public static ItemInfiniteBannerSimpleImgBinding bind(@NonNull View view) {
    // Forwards to the overload that takes a component, using the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfiniteBannerSimpleImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid because bind builds the binding class registered for this layout id.
    return (ItemInfiniteBannerSimpleImgBinding)bind(component, view, R.layout.item_infinite_banner_simple_img);
  }
}
