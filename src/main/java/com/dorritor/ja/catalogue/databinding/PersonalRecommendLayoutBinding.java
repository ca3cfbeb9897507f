/*
 * Holds typed references to the four views of personal_recommend_layout: the text views
 * personalRecommendBtn and personalRecommendTitle, the root ConstraintLayout and a RecyclerView.
 * The constructor fixes these references once. The static factories inflate
 * R.layout.personal_recommend_layout, or bind a view already inflated from it, through the
 * ViewDataBinding helpers. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). PersonalRecommendLayoutBindingImpl finds the views and
 * passes them in.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class PersonalRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalRecommendBtn;

  /**
   * This is the root view, which the subclass reads from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final RecyclerView personalRecommendRv;

  @NonNull
  public final TextView personalRecommendTitle;

  /**
   * Arguments follow field declaration order. Both text views are TextViews, so swapping button
   * and title still compiles but binds the wrong views.
   */
  protected PersonalRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView personalRecommendBtn, ConstraintLayout personalRecommendLayout,
      RecyclerView personalRecommendRv, TextView personalRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalRecommendBtn = personalRecommendBtn;
    this.personalRecommendLayout = personalRecommendLayout;
    this.personalRecommendRv = personalRecommendRv;
    this.personalRecommendTitle = personalRecommendTitle;
  }

  @NonNull
  public static PersonalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class registered for this layout id. When
    // attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<PersonalRecommendLayoutBinding>inflateInternal(inflater, R.layout.personal_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalRecommendLayoutBinding>inflateInternal(inflater, R.layout.personal_recommend_layout, null, false, component);
  }

  public static PersonalRecommendLayoutBinding bind(@NonNull View view) {
    // This is for a tree already inflated from personal_recommend_layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecommendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalRecommendLayoutBinding)bind(component, view, R.layout.personal_recommend_layout);
  }
}
