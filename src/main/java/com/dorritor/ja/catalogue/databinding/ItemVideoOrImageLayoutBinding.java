/*
 * Exposes the five views of the item_video_or_image_layout resource: an ExoVideoView, a static
 * image, and an error group made of a LinearLayout with an error icon and text. The fields are
 * final and are assigned once from the views a subclass finds in the inflated tree. An instance
 * comes either from inflate, which creates the tree, or from bind, which wraps an existing root.
 * The no-component overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.item_video_or_image_layout to ViewDataBinding.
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
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

public abstract class ItemVideoOrImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView image;

  /**
   * This is a separate view from the error icon and tvError. Nothing here shows or hides any of
   * them, so visibility is left to the caller.
   */
  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ExoVideoView video;

  /**
   * The view arguments arrive already cast from the subclass's mapped array. Their order follows
   * the fields, not the layout order.
   */
  protected ItemVideoOrImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView error, ImageView image, LinearLayout playErrorLayout,
      TextView tvError, ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.image = image;
    this.playErrorLayout = playErrorLayout;
    this.tvError = tvError;
    this.video = video;
  }

  @NonNull
  public static ItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.item_video_or_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.item_video_or_image_layout, null, false, component);
  }

  public static ItemVideoOrImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOrImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_video_or_image_layout tree. The result is cast to this
    // class.
    return (ItemVideoOrImageLayoutBinding)bind(component, view, R.layout.item_video_or_image_layout);
  }
}
