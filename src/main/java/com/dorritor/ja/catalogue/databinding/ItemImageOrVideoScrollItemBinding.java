/*
 * Holds typed references to ten views of the item_image_or_video_scroll_item resource: three image
 * views, three text views, two linear layouts, a ShimmerView and an ExoVideoView from the app's
 * own packages. Static inflate overloads create the layout, and bind wraps a tree already inflated
 * from it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding. The constructor is
 * protected, so instances come from a subclass that locates the views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

public abstract class ItemImageOrVideoScrollItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final LinearLayout imageScrollItem;

  @NonNull
  public final ImageView imageScrollItemIcon;

  @NonNull
  public final TextView imageScrollItemText1;

  @NonNull
  public final TextView imageScrollItemText2;

  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final ImageView pre;

  /**
   * Typed as the app's ShimmerView, so the view under this id in the layout must be that class for
   * a subclass cast to succeed.
   */
  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvError;

  /**
   * Like shimmerView, this is declared with the app's own ExoVideoView type, so the layout must
   * use that class under this id.
   */
  @NonNull
  public final ExoVideoView video;

  /**
   * Parameters follow the alphabetical order of the field names, error first and video last. Each
   * value is stored once and never reassigned.
   */
  protected ItemImageOrVideoScrollItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView error, LinearLayout imageScrollItem,
      ImageView imageScrollItemIcon, TextView imageScrollItemText1, TextView imageScrollItemText2,
      LinearLayout playErrorLayout, ImageView pre, ShimmerView shimmerView, TextView tvError,
      ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.imageScrollItem = imageScrollItem;
    this.imageScrollItemIcon = imageScrollItemIcon;
    this.imageScrollItemText1 = imageScrollItemText1;
    this.imageScrollItemText2 = imageScrollItemText2;
    this.playErrorLayout = playErrorLayout;
    this.pre = pre;
    this.shimmerView = shimmerView;
    this.tvError = tvError;
    this.video = video;
  }

  @NonNull
  public static ItemImageOrVideoScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOrVideoScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOrVideoScrollItemBinding>inflateInternal(inflater, R.layout.item_image_or_video_scroll_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageOrVideoScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout attributes are
    // not applied as layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOrVideoScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageOrVideoScrollItemBinding>inflateInternal(inflater, R.layout.item_image_or_video_scroll_item, null, false, component);
  }

  /**
   * Expects the root of an item_image_or_video_scroll_item tree rather than one of its child
   * views.
   */
  public static ItemImageOrVideoScrollItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOrVideoScrollItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemImageOrVideoScrollItemBinding)bind(component, view, R.layout.item_image_or_video_scroll_item);
  }
}
