/*
 * Typed access to the views of item_layout_banner: one banner ImageView and three
 * FontWeightTextView fields for description, model name and title. Static inflate and bind
 * factories build the binding. Each overload without a component passes the default component to
 * its deprecated counterpart. That counterpart calls ViewDataBinding with
 * R.layout.item_layout_banner.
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
import com.dorritor.ja.catalogue.view.FontWeightTextView;

public abstract class ItemLayoutBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FontWeightTextView tvMediaBannerDescription;

  @NonNull
  public final FontWeightTextView tvMediaBannerModelName;

  @NonNull
  public final FontWeightTextView tvMediaBannerTitle;

  /**
   * Subclasses pass the image first, then the text views in description, model name and title
   * order; a swap would put text in the wrong field because all three share a type.
   */
  protected ItemLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, FontWeightTextView tvMediaBannerDescription,
      FontWeightTextView tvMediaBannerModelName, FontWeightTextView tvMediaBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.tvMediaBannerDescription = tvMediaBannerDescription;
    this.tvMediaBannerModelName = tvMediaBannerModelName;
    this.tvMediaBannerTitle = tvMediaBannerTitle;
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLayoutBannerBinding>inflateInternal(inflater, R.layout.item_layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<ItemLayoutBannerBinding>inflateInternal(inflater, R.layout.item_layout_banner, null, false, component);
  }

  public static ItemLayoutBannerBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, so the cast succeeds.
    return (ItemLayoutBannerBinding)bind(component, view, R.layout.item_layout_banner);
  }
}
