/*
 * Gives typed access to the eight id'd views of new_item_video_or_image_layout on AndroidX data
 * binding, including an ExoVideoView, several ImageViews and two TextViews. The protected
 * constructor stores views found by a subclass in public final fields. The inflate methods build
 * the tree from R.layout.new_item_video_or_image_layout, and bind wraps a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on.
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

public abstract class NewItemVideoOrImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mainLinkImg;

  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ExoVideoView video;

  @NonNull
  public final ImageView videoLoading;

  /**
   * Parameters follow alphabetical field order and must match the subclass's call. Four ImageView
   * parameters and two TextView parameters are spread through the list, so a misordered call
   * compiles but binds the wrong view.
   */
  protected NewItemVideoOrImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView error, ImageView image, ImageView mainLinkImg,
      LinearLayout playErrorLayout, TextView skipBtn, TextView tvError, ExoVideoView video,
      ImageView videoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.image = image;
    this.mainLinkImg = mainLinkImg;
    this.playErrorLayout = playErrorLayout;
    this.skipBtn = skipBtn;
    this.tvError = tvError;
    this.video = video;
    this.videoLoading = videoLoading;
  }

  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<NewItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.new_item_video_or_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree is detached.
    return ViewDataBinding.<NewItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.new_item_video_or_image_layout, null, false, component);
  }

  public static NewItemVideoOrImageLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemVideoOrImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from new_item_video_or_image_layout.
    return (NewItemVideoOrImageLayoutBinding)bind(component, view, R.layout.new_item_video_or_image_layout);
  }
}
