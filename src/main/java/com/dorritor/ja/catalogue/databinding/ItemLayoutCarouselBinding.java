/*
 * Typed access to the views of item_layout_carousel: a VerticalBannerView plus next and previous
 * ImageViews, each stored in a final field. The shorter inflate and bind overloads add the default
 * component and delegate. Every path goes through ViewDataBinding with
 * R.layout.item_layout_carousel.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.newvideo.VerticalBannerView;

public abstract class ItemLayoutCarouselBinding extends ViewDataBinding {

  @NonNull
  public final VerticalBannerView banner;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  /**
   * Arguments run banner, next image, then previous image; the two images share a type, so
   * swapping them would not fail at compile time.
   */
  protected ItemLayoutCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalBannerView banner, ImageView imgNext, ImageView imgPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
  }

  @NonNull
  public static ItemLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view or only serves as an optional
    // parent.
    return ViewDataBinding.<ItemLayoutCarouselBinding>inflateInternal(inflater, R.layout.item_layout_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached for the caller to add.
    return ViewDataBinding.<ItemLayoutCarouselBinding>inflateInternal(inflater, R.layout.item_layout_carousel, null, false, component);
  }

  public static ItemLayoutCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, which is why the cast to this type holds.
    return (ItemLayoutCarouselBinding)bind(component, view, R.layout.item_layout_carousel);
  }
}
