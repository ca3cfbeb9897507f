/*
 * Holds the root of the classify_fragment layout, a tab indicator and a ViewPager2 as final
 * fields, and offers the static inflate and bind ways to obtain them. ClassifyFragmentBindingImpl
 * supplies the three views in constructor order after mapping the layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.classify_fragment.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyTabPageIndicator;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class ClassifyFragmentBinding extends ViewDataBinding {
  /**
   * This is the layout root. The Impl casts bindings[0] to MyConstraintLayout, so if the layout's
   * root element is any other type, that cast throws ClassCastException.
   */
  @NonNull
  public final MyConstraintLayout layout;

  @NonNull
  public final ClassifyTabPageIndicator layoutForTab;

  /**
   * Nothing here gives the ViewPager2 an adapter, so the caller has to set one.
   */
  @NonNull
  public final ViewPager2 vpClassify;

  /**
   * The three view parameters all have different types, so mixing up the order fails to compile
   * rather than wiring the wrong view.
   */
  protected ClassifyFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MyConstraintLayout layout,
      @NonNull ClassifyTabPageIndicator layoutForTab, @NonNull ViewPager2 vpClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutForTab = layoutForTab;
    this.vpClassify = vpClassify;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call that passes a null parent and false for attachToRoot, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, null, false, component);
  }

  public static ClassifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a classify_fragment layout.
    return (ClassifyFragmentBinding)bind(component, view, R.layout.classify_fragment);
  }
}
