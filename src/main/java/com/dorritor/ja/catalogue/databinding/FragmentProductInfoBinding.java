/*
 * Gives typed access to the views of the fragment_product_info layout. Each public final field
 * refers to one view and is set once by the constructor. A caller gets an instance in one of two
 * ways: an inflate overload builds a new view tree from the layout, or bind wraps a root view that
 * was already inflated. Both routes pass R.layout.fragment_product_info to ViewDataBinding, which
 * returns the concrete binding, so the fields must match that layout's views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.ratingstar.RatingStarView;

/**
 * Declared abstract so callers depend only on this set of view fields, while the subclass supplies
 * the dirty-flag and rebind logic the base class calls.
 */
public abstract class FragmentProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentScore;

  @NonNull
  public final TextView iq;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView modeOfDistributionTitle;

  @NonNull
  public final TextView moreEvaluate;

  @NonNull
  public final TextView noEvaluate;

  @NonNull
  public final RecyclerView productEvaluateList;

  @NonNull
  public final TextView productImpactContent;

  @NonNull
  public final ImageView productImpactIcon;

  @NonNull
  public final ConstraintLayout productImpactLayout;

  @NonNull
  public final TextView productImpactLayoutTitle;

  @NonNull
  public final TextView productImpactTitle;

  @NonNull
  public final TextView productInfoArticleNumber;

  @NonNull
  public final TextView productInfoArticleNumberTv;

  @NonNull
  public final RecyclerView productInfoCms;

  @NonNull
  public final RecyclerView productInfoCmsExt;

  /**
   * The custom RatingStarView type is kept here, so callers reach its own API without casting.
   */
  @NonNull
  public final RatingStarView productRatingBar;

  @NonNull
  public final RecyclerView stylingBookRec;

  @NonNull
  public final TextView stylingBookTextView;

  @NonNull
  public final RecyclerView stylingHintRv;

  @NonNull
  public final TextView stylingHintTitle1;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView writeEvaluate;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The subclass
   * passes the views in exactly this parameter order, so adding, removing or reordering a
   * parameter needs the same change in its super call.
   */
  protected FragmentProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, TextView commentScore, TextView iq, View line, View line2,
      TextView modeOfDistributionTitle, TextView moreEvaluate, TextView noEvaluate,
      RecyclerView productEvaluateList, TextView productImpactContent, ImageView productImpactIcon,
      ConstraintLayout productImpactLayout, TextView productImpactLayoutTitle,
      TextView productImpactTitle, TextView productInfoArticleNumber,
      TextView productInfoArticleNumberTv, RecyclerView productInfoCms,
      RecyclerView productInfoCmsExt, RatingStarView productRatingBar, RecyclerView stylingBookRec,
      TextView stylingBookTextView, RecyclerView stylingHintRv, TextView stylingHintTitle1,
      View vLine, TextView writeEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentScore = commentScore;
    this.iq = iq;
    this.line = line;
    this.line2 = line2;
    this.modeOfDistributionTitle = modeOfDistributionTitle;
    this.moreEvaluate = moreEvaluate;
    this.noEvaluate = noEvaluate;
    this.productEvaluateList = productEvaluateList;
    this.productImpactContent = productImpactContent;
    this.productImpactIcon = productImpactIcon;
    this.productImpactLayout = productImpactLayout;
    this.productImpactLayoutTitle = productImpactLayoutTitle;
    this.productImpactTitle = productImpactTitle;
    this.productInfoArticleNumber = productInfoArticleNumber;
    this.productInfoArticleNumberTv = productInfoArticleNumberTv;
    this.productInfoCms = productInfoCms;
    this.productInfoCmsExt = productInfoCmsExt;
    this.productRatingBar = productRatingBar;
    this.stylingBookRec = stylingBookRec;
    this.stylingBookTextView = stylingBookTextView;
    this.stylingHintRv = stylingHintRv;
    this.stylingHintTitle1 = stylingHintTitle1;
    this.vLine = vLine;
    this.writeEvaluate = writeEvaluate;
  }

  /**
   * The default component comes from DataBindingUtil. With attachToRoot true, the new tree is
   * added to root. With false, root only supplies layout parameters and the caller attaches the
   * returned getRoot() itself.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly. The
    // layout id decides which concrete binding the runtime creates.
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated component overload only to supply the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false creates the tree detached and without parent layout
    // parameters. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_product_info. The view passed in must be that
   * layout's root.
   */
  public static FragmentProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentProductInfoBinding)bind(component, view, R.layout.fragment_product_info);
  }
}
