/*
 * Gives typed access to the eight id'd views of the maintenance_fragment layout, built on AndroidX
 * data binding. The protected constructor receives each view already found by a subclass and
 * stores it in a public final field. The static inflate methods build the tree from
 * R.layout.maintenance_fragment, and bind wraps a tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class MaintenanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Typed as ScrollView, kept apart from the TextView in descriptionTv.
   */
  @NonNull
  public final ScrollView descriptionText;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoBig;

  @NonNull
  public final ImageView logoSmall;

  @NonNull
  public final ConstraintLayout memberArea;

  @NonNull
  public final ImageView memberIdBarCode;

  @NonNull
  public final TextView memberIdText;

  /**
   * Parameters follow alphabetical field order and must line up with the subclass's call. Several
   * ImageView parameters sit next to each other, so a misordered call compiles but binds the wrong
   * view.
   */
  protected MaintenanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ScrollView descriptionText, TextView descriptionTv, ImageView logoBig,
      ImageView logoSmall, ConstraintLayout memberArea, ImageView memberIdBarCode,
      TextView memberIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.descriptionTv = descriptionTv;
    this.logoBig = logoBig;
    this.logoSmall = logoSmall;
    this.memberArea = memberArea;
    this.memberIdBarCode = memberIdBarCode;
    this.memberIdText = memberIdText;
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<MaintenanceFragmentBinding>inflateInternal(inflater, R.layout.maintenance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view tree is returned detached.
    return ViewDataBinding.<MaintenanceFragmentBinding>inflateInternal(inflater, R.layout.maintenance_fragment, null, false, component);
  }

  public static MaintenanceFragmentBinding bind(@NonNull View view) {
    // Wraps views already inflated from maintenance_fragment instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from maintenance_fragment.
    return (MaintenanceFragmentBinding)bind(component, view, R.layout.maintenance_fragment);
  }
}
