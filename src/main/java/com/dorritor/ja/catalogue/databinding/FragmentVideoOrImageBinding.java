/*
 * Gives typed access to the views of R.layout.fragment_video_or_image, which mixes stock widgets
 * with the app's own view classes such as ExoVideoView, BannerProgressView, VideoTipPopup and
 * ShadowLayout. The protected constructor stores the views a subclass passes in. The static
 * methods are how callers get an instance: inflate creates the layout, and bind wraps a tree
 * already built from it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontWeightTextView;
import com.dorritor.ja.catalogue.view.FontWeightTextView;
import com.dorritor.ja.catalogue.view.VideoTipPopup;
import com.dorritor.ja.catalogue.view.recyclervideo.BannerProgressView;
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

/**
 * Abstract: instances come only from the static factories, which return the subclass mapped to
 * this layout.
 */
public abstract class FragmentVideoOrImageBinding extends ViewDataBinding {
  @NonNull
  public final FontWeightTextView bannerCopyright;

  @NonNull
  public final FontWeightTextView bannerDescription;

  @NonNull
  public final FontWeightTextView bannerDiscount;

  @NonNull
  public final CustomFontWeightTextView bannerDualPrice;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView bannerLogo1;

  @NonNull
  public final ImageView bannerLogo2;

  @NonNull
  public final FontWeightTextView bannerModelName;

  @NonNull
  public final FontWeightTextView bannerPrefixPriceText;

  @NonNull
  public final CustomFontWeightTextView bannerPrice;

  @NonNull
  public final FlexboxLayout bannerPriceLayout;

  @NonNull
  public final FontWeightTextView bannerPromotionText;

  @NonNull
  public final FontWeightTextView bannerTitle;

  @NonNull
  public final ImageView error;

  @NonNull
  public final VideoTipPopup fullScreenVideoTip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as the app's own ExoVideoView, so the layout must declare a view of that class for this
   * id, or the cast that fills this field fails when the binding is built.
   */
  @NonNull
  public final ExoVideoView video;

  @NonNull
  public final BannerProgressView videoProgress;

  @NonNull
  public final ShadowLayout videoProgressShadow;

  /**
   * Parameters follow the same order as the field assignments, and the subclass fills them by
   * position. A reordering that keeps the types compatible, for example swapping two
   * FontWeightTextViews, puts views in the wrong fields without any error.
   */
  protected FragmentVideoOrImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontWeightTextView bannerCopyright, FontWeightTextView bannerDescription,
      FontWeightTextView bannerDiscount, CustomFontWeightTextView bannerDualPrice,
      LinearLayout bannerLayout, ImageView bannerLogo1, ImageView bannerLogo2,
      FontWeightTextView bannerModelName, FontWeightTextView bannerPrefixPriceText,
      CustomFontWeightTextView bannerPrice, FlexboxLayout bannerPriceLayout,
      FontWeightTextView bannerPromotionText, FontWeightTextView bannerTitle, ImageView error,
      VideoTipPopup fullScreenVideoTip, ImageView image, LinearLayout playErrorLayout,
      RelativeLayout relativeLayout, TextView tvError, ExoVideoView video,
      BannerProgressView videoProgress, ShadowLayout videoProgressShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCopyright = bannerCopyright;
    this.bannerDescription = bannerDescription;
    this.bannerDiscount = bannerDiscount;
    this.bannerDualPrice = bannerDualPrice;
    this.bannerLayout = bannerLayout;
    this.bannerLogo1 = bannerLogo1;
    this.bannerLogo2 = bannerLogo2;
    this.bannerModelName = bannerModelName;
    this.bannerPrefixPriceText = bannerPrefixPriceText;
    this.bannerPrice = bannerPrice;
    this.bannerPriceLayout = bannerPriceLayout;
    this.bannerPromotionText = bannerPromotionText;
    this.bannerTitle = bannerTitle;
    this.error = error;
    this.fullScreenVideoTip = fullScreenVideoTip;
    this.image = image;
    this.playErrorLayout = playErrorLayout;
    this.relativeLayout = relativeLayout;
    this.tvError = tvError;
    this.video = video;
    this.videoProgress = videoProgress;
    this.videoProgressShadow = videoProgressShadow;
  }

  /**
   * attachToRoot false leaves the inflated root for the caller to add, while the parent still
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and returns the binding for this layout, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentVideoOrImageBinding>inflateInternal(inflater, R.layout.fragment_video_or_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the result is never attached to a container.
    return ViewDataBinding.<FragmentVideoOrImageBinding>inflateInternal(inflater, R.layout.fragment_video_or_image, null, false, component);
  }

  /**
   * For a view tree that already exists; no new views are created.
   */
  public static FragmentVideoOrImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoOrImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base method creates, and the cast narrows the
    // result.
    return (FragmentVideoOrImageBinding)bind(component, view, R.layout.fragment_video_or_image);
  }
}
