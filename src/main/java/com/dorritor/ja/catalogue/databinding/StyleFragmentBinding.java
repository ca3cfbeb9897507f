/*
 * Declares the abstract binding for R.layout.style_fragment, which holds eight final view
 * references: four ConstraintLayouts and four RecyclerViews, each set once in the constructor. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views after mapping them
 * from the inflated tree.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class StyleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout condition;

  @NonNull
  public final ConstraintLayout season;

  @NonNull
  public final ConstraintLayout sex;

  @NonNull
  public final RecyclerView styleConditionRc;

  @NonNull
  public final RecyclerView styleSeasonRc;

  @NonNull
  public final RecyclerView styleSexRc;

  @NonNull
  public final RecyclerView styleTextureRc;

  @NonNull
  public final ConstraintLayout texture;

  /**
   * Parameters follow the alphabetical field order. Many share a type, so passing two views
   * swapped still compiles, and callers must keep this order.
   */
  protected StyleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout condition, ConstraintLayout season,
      ConstraintLayout sex, RecyclerView styleConditionRc, RecyclerView styleSeasonRc,
      RecyclerView styleSexRc, RecyclerView styleTextureRc, ConstraintLayout texture) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.season = season;
    this.sex = sex;
    this.styleConditionRc = styleConditionRc;
    this.styleSeasonRc = styleSeasonRc;
    this.styleSexRc = styleSexRc;
    this.styleTextureRc = styleTextureRc;
    this.texture = texture;
  }

  @NonNull
  public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<StyleFragmentBinding>inflateInternal(inflater, R.layout.style_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<StyleFragmentBinding>inflateInternal(inflater, R.layout.style_fragment, null, false, component);
  }

  public static StyleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from style_fragment, and the cast assumes the layout
    // matches.
    return (StyleFragmentBinding)bind(component, view, R.layout.style_fragment);
  }
}
