/*
 * Holds typed, non-null references to the views of the coupn_detail_fragment layout, plus static
 * ways to get a binding either by inflating that layout or by binding a view tree that already
 * holds it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it
 * on to the overloads that take one. Each path therefore reaches a single ViewDataBinding call
 * with R.layout.coupn_detail_fragment. The final fields are set once, through the protected
 * constructor, by the implementing subclass in this package. Nothing here sets text, images or
 * listeners on the views; holders of the binding do that through these fields.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class CoupnDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAvailableRightChannelTop;

  @NonNull
  public final TextView couponAvailableRightDate;

  @NonNull
  public final TextView couponAvailableRightName;

  @NonNull
  public final TextView couponBackgroundIcon;

  /**
   * Typed ImageView; the implementation casts its slot to ImageView, so the layout element must be
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView couponBarCode;

  @NonNull
  public final TextView couponDetailBottom;

  @NonNull
  public final ConstraintLayout couponDetailContent;

  @NonNull
  public final TextView couponDetailDescriptionContent;

  @NonNull
  public final TextView couponDetailDescriptionTipTitle;

  @NonNull
  public final ConstraintLayout couponDetailHeaderWord;

  @NonNull
  public final ConstraintLayout couponDetailImage;

  @NonNull
  public final ConstraintLayout couponDetailImageFore;

  @NonNull
  public final ImageView couponDetailImageView;

  @NonNull
  public final TextView couponDetailLayoutTag;

  @NonNull
  public final ConstraintLayout couponDetailPriceBox;

  @NonNull
  public final TextView couponDetailStoreContent;

  @NonNull
  public final TextView couponDetailStoreTitle;

  @NonNull
  public final TextView couponDetailTag;

  @NonNull
  public final TextView couponDetailTipContent;

  @NonNull
  public final TextView couponDetailTipTitle;

  /**
   * The only RelativeLayout in this binding. Its slot is cast to RelativeLayout, so replacing the
   * element in the layout with another container type breaks construction.
   */
  @NonNull
  public final RelativeLayout couponDetailTopPriceBox;

  @NonNull
  public final TextView couponMoneyNumber;

  @NonNull
  public final ImageView couponQrCode;

  @NonNull
  public final TextView couponQrCodeTip;

  @NonNull
  public final TextView couponUserId;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final TextView storeEmployeeButton;

  /**
   * _localFieldCount sizes the observers ViewDataBinding keeps for observable fields. The 27 view
   * arguments must keep this order because the subclass passes them by position after casting
   * bindings array slots. Two arguments of the same type swapped there would compile but point
   * fields at the wrong views.
   */
  protected CoupnDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponAvailableRightChannelTop,
      TextView couponAvailableRightDate, TextView couponAvailableRightName,
      TextView couponBackgroundIcon, ImageView couponBarCode, TextView couponDetailBottom,
      ConstraintLayout couponDetailContent, TextView couponDetailDescriptionContent,
      TextView couponDetailDescriptionTipTitle, ConstraintLayout couponDetailHeaderWord,
      ConstraintLayout couponDetailImage, ConstraintLayout couponDetailImageFore,
      ImageView couponDetailImageView, TextView couponDetailLayoutTag,
      ConstraintLayout couponDetailPriceBox, TextView couponDetailStoreContent,
      TextView couponDetailStoreTitle, TextView couponDetailTag, TextView couponDetailTipContent,
      TextView couponDetailTipTitle, RelativeLayout couponDetailTopPriceBox,
      TextView couponMoneyNumber, ImageView couponQrCode, TextView couponQrCodeTip,
      TextView couponUserId, ConstraintLayout frameLayout9, TextView storeEmployeeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAvailableRightChannelTop = couponAvailableRightChannelTop;
    this.couponAvailableRightDate = couponAvailableRightDate;
    this.couponAvailableRightName = couponAvailableRightName;
    this.couponBackgroundIcon = couponBackgroundIcon;
    this.couponBarCode = couponBarCode;
    this.couponDetailBottom = couponDetailBottom;
    this.couponDetailContent = couponDetailContent;
    this.couponDetailDescriptionContent = couponDetailDescriptionContent;
    this.couponDetailDescriptionTipTitle = couponDetailDescriptionTipTitle;
    this.couponDetailHeaderWord = couponDetailHeaderWord;
    this.couponDetailImage = couponDetailImage;
    this.couponDetailImageFore = couponDetailImageFore;
    this.couponDetailImageView = couponDetailImageView;
    this.couponDetailLayoutTag = couponDetailLayoutTag;
    this.couponDetailPriceBox = couponDetailPriceBox;
    this.couponDetailStoreContent = couponDetailStoreContent;
    this.couponDetailStoreTitle = couponDetailStoreTitle;
    this.couponDetailTag = couponDetailTag;
    this.couponDetailTipContent = couponDetailTipContent;
    this.couponDetailTipTitle = couponDetailTipTitle;
    this.couponDetailTopPriceBox = couponDetailTopPriceBox;
    this.couponMoneyNumber = couponMoneyNumber;
    this.couponQrCode = couponQrCode;
    this.couponQrCodeTip = couponQrCodeTip;
    this.couponUserId = couponUserId;
    this.frameLayout9 = frameLayout9;
    this.storeEmployeeButton = storeEmployeeButton;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static CoupnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; inflateInternal gets it along with the layout id and the attach
   * settings, and the resulting binding keeps it as its component.
   */
  @NonNull
  @Deprecated
  public static CoupnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoupnDetailFragmentBinding>inflateInternal(inflater, R.layout.coupn_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static CoupnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with a false attach flag leaves the returned root view unattached. The layout_
   * attributes on the layout's top element then have no parent to resolve against.
   */
  @NonNull
  @Deprecated
  public static CoupnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoupnDetailFragmentBinding>inflateInternal(inflater, R.layout.coupn_detail_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree that already holds this layout, using the default component.
   */
  public static CoupnDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id. The cast holds only if that
   * layout resolves to a subclass of this binding.
   */
  @Deprecated
  public static CoupnDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoupnDetailFragmentBinding)bind(component, view, R.layout.coupn_detail_fragment);
  }
}
