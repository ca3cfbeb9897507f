/*
 * Holds final references to thirteen views of the size_img_fragment layout: a PhotoView, a
 * CommonL4WebView, five ImageViews, three LinearLayouts, a ConstraintLayout, a TextView and a
 * plain View named line. SizeImgFragmentBindingImpl is the subclass that looks the views up and
 * passes them to the protected constructor. Static inflate overloads build the layout from
 * R.layout.size_img_fragment, and bind wraps an existing root. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.common.CommonL4WebView;

public abstract class SizeImgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogScale;

  @NonNull
  public final ImageView dialogSizeAmplification;

  @NonNull
  public final ImageView dialogSizeCancel;

  @NonNull
  public final ImageView dialogSizeShrink;

  @NonNull
  public final View line;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout sizeH5ImgRoot;

  @NonNull
  public final ImageView sizeH5ImgTitleBack;

  @NonNull
  public final ImageView sizeH5ImgTitleClose;

  @NonNull
  public final LinearLayout sizeH5ImgTitleRoot;

  /**
   * A nested ConstraintLayout, not the binding's root; the root returned by getRoot() is a
   * separate view that the subclass keeps.
   */
  @NonNull
  public final ConstraintLayout sizeImgRoot;

  @NonNull
  public final CommonL4WebView sizeImgUrlH5Wv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, and
   * SizeImgFragmentBindingImpl casts its bindings slots in this same order. Adding, removing or
   * renaming a view therefore means changing both places.
   */
  protected SizeImgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogScale, ImageView dialogSizeAmplification, ImageView dialogSizeCancel,
      ImageView dialogSizeShrink, View line, PhotoView photoView, LinearLayout sizeH5ImgRoot,
      ImageView sizeH5ImgTitleBack, ImageView sizeH5ImgTitleClose,
      LinearLayout sizeH5ImgTitleRoot, ConstraintLayout sizeImgRoot, CommonL4WebView sizeImgUrlH5Wv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogScale = dialogScale;
    this.dialogSizeAmplification = dialogSizeAmplification;
    this.dialogSizeCancel = dialogSizeCancel;
    this.dialogSizeShrink = dialogSizeShrink;
    this.line = line;
    this.photoView = photoView;
    this.sizeH5ImgRoot = sizeH5ImgRoot;
    this.sizeH5ImgTitleBack = sizeH5ImgTitleBack;
    this.sizeH5ImgTitleClose = sizeH5ImgTitleClose;
    this.sizeH5ImgTitleRoot = sizeH5ImgTitleRoot;
    this.sizeImgRoot = sizeImgRoot;
    this.sizeImgUrlH5Wv = sizeImgUrlH5Wv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SizeImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only lends layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_img_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SizeImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and the binding together and returns the subclass
    // instance typed as this class.
    return ViewDataBinding.<SizeImgFragmentBinding>inflateInternal(inflater, R.layout.size_img_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SizeImgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to attach getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_img_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SizeImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeImgFragmentBinding>inflateInternal(inflater, R.layout.size_img_fragment, null, false, component);
  }

  public static SizeImgFragmentBinding bind(@NonNull View view) {
    // Expects the root view of a size_img_fragment hierarchy; the layout id passed below decides
    // which binding type is cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SizeImgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SizeImgFragmentBinding)bind(component, view, R.layout.size_img_fragment);
  }
}
