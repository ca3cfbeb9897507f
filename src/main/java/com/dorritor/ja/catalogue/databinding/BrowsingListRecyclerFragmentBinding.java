/*
 * Exposes twenty-one views of the browsing_list_recycler_fragment layout as final fields, so
 * callers can reach them without looking them up by id, and provides the static inflate and bind
 * ways to obtain them. BrowsingListRecyclerFragmentBindingImpl creates the instances: it collects
 * the layout's views into an array and passes them to the protected constructor in parameter
 * order. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call inflateInternal or bind with
 * R.layout.browsing_list_recycler_fragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class BrowsingListRecyclerFragmentBinding extends ViewDataBinding {
  /**
   * This is the layout root. BrowsingListRecyclerFragmentBindingImpl passes bindings[0] here and
   * clears its tag right after construction.
   */
  @NonNull
  public final ConstraintLayout browsingLayout;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final TextView commodityCountLeft;

  @NonNull
  public final TextView commodityCountRight;

  @NonNull
  public final ImageView commodityIconLike;

  @NonNull
  public final ImageView commodityImg;

  @NonNull
  public final TextView commodityOriginPrice;

  /**
   * This is a RecyclerView, and nothing in this class sets its adapter or layout manager, so
   * whoever uses the binding has to set them.
   */
  @NonNull
  public final RecyclerView commodityRecyclerViewColor;

  /**
   * Declared as a TextView despite its name, matching the Impl's cast of bindings[13] to TextView.
   */
  @NonNull
  public final TextView commodityRecyclerViewTag;

  @NonNull
  public final TextView commodityTxDiscount;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  /**
   * originPrice and productPrice are CustomFontTextView, while commodityOriginPrice is a plain
   * TextView, so code that sets prices must use the matching field.
   */
  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final TextView productStyleName;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * The Impl's argument list must keep this parameter order. A swap between different types such
   * as ImageView and TextView fails to compile, but adjacent parameters of the same type, such as
   * commodityCount and commodityCountLeft, would swap silently and wire the wrong views.
   */
  protected BrowsingListRecyclerFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout browsingLayout,
      @NonNull ConstraintLayout clickArea, @NonNull TextView commodityCount,
      @NonNull TextView commodityCountLeft, @NonNull TextView commodityCountRight,
      @NonNull ImageView commodityIconLike, @NonNull ImageView commodityImg,
      @NonNull TextView commodityOriginPrice, @NonNull RecyclerView commodityRecyclerViewColor,
      @NonNull TextView commodityRecyclerViewTag, @NonNull TextView commodityTxDiscount,
      @NonNull ConstraintLayout consImg, @NonNull LinearLayout evaluation,
      @NonNull ImageView ivRating, @NonNull CustomFontTextView originPrice,
      @NonNull TextView productName, @NonNull CustomFontTextView productPrice,
      @NonNull TextView productStyleName, @NonNull TextView ratingNumber,
      @NonNull SellOutView selloutShow, @NonNull ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browsingLayout = browsingLayout;
    this.clickArea = clickArea;
    this.commodityCount = commodityCount;
    this.commodityCountLeft = commodityCountLeft;
    this.commodityCountRight = commodityCountRight;
    this.commodityIconLike = commodityIconLike;
    this.commodityImg = commodityImg;
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityRecyclerViewColor = commodityRecyclerViewColor;
    this.commodityRecyclerViewTag = commodityRecyclerViewTag;
    this.commodityTxDiscount = commodityTxDiscount;
    this.consImg = consImg;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.originPrice = originPrice;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStyleName = productStyleName;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsingListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.browsing_list_recycler_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call that passes a null parent and false for attachToRoot, so the root's layout
    // attributes have no container to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowsingListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.browsing_list_recycler_fragment, null, false, component);
  }

  public static BrowsingListRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsingListRecyclerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a browsing_list_recycler_fragment layout.
    return (BrowsingListRecyclerFragmentBinding)bind(component, view, R.layout.browsing_list_recycler_fragment);
  }
}
