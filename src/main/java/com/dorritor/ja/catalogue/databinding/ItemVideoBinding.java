/*
 * Holds typed references to the views of the item_video resource. These cover a video player
 * (ExoVideoView), play and preview images, an error group made of a LinearLayout with an icon and
 * a TextView, a title, three FontWeightTextView banner texts, and the root ConstraintLayout.
 * ItemVideoBindingImpl supplies all eleven views from its mapped slot array, with rootLayout taken
 * from slot 0, the root view. Callers obtain an instance by inflating through an inflate overload
 * or by wrapping an existing root with bind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated variants that call
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.FontWeightTextView;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView playBtn;

  /**
   * This view is a separate view from the error icon and tvError. The Impl maps it to slot 3,
   * while the icon takes slot 4 and tvError takes slot 5.
   */
  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final ImageView pre;

  /**
   * This is the binding's root view, because the Impl passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final FontWeightTextView tvMediaBannerDescription;

  @NonNull
  public final FontWeightTextView tvMediaBannerModelName;

  @NonNull
  public final FontWeightTextView tvMediaBannerTitle;

  @NonNull
  public final ExoVideoView video;

  /**
   * The three FontWeightTextView arguments share one type. A swap in argument order would compile
   * and silently put banner texts in the wrong fields.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView error, ImageView playBtn, LinearLayout playErrorLayout, ImageView pre,
      ConstraintLayout rootLayout, TextView title, TextView tvError,
      FontWeightTextView tvMediaBannerDescription, FontWeightTextView tvMediaBannerModelName,
      FontWeightTextView tvMediaBannerTitle, ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.playBtn = playBtn;
    this.playErrorLayout = playErrorLayout;
    this.pre = pre;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvError = tvError;
    this.tvMediaBannerDescription = tvMediaBannerDescription;
    this.tvMediaBannerModelName = tvMediaBannerModelName;
    this.tvMediaBannerTitle = tvMediaBannerTitle;
    this.video = video;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // R.layout.item_video is the only resource these inflate paths use.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video tree. The library result is cast to
    // ItemVideoBinding.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
