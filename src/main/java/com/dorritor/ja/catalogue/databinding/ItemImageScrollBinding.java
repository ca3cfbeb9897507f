/*
 * Gives typed access to the views of the item_image_scroll layout through four public final fields
 * that are set once in the constructor. Static factories either inflate the layout or bind a view
 * that is already inflated. The shorter overloads fill in the default binding component and
 * delegate to the overloads that take a component. Those overloads call the ViewDataBinding
 * helpers with R.layout.item_image_scroll.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView;

public abstract class ItemImageScrollBinding extends ViewDataBinding {

  @NonNull
  public final AutoLoadRecyclerView imageRv;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView imageTitleBtn;

  @NonNull
  public final LinearLayout ll;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ItemImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoadRecyclerView imageRv, TextView imageTitle, TextView imageTitleBtn, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRv = imageRv;
    this.imageTitle = imageTitle;
    this.imageTitleBtn = imageTitleBtn;
    this.ll = ll;
  }

  @NonNull
  public static ItemImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, the inflated view is returned without being
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemImageScrollBinding>inflateInternal(inflater, R.layout.item_image_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<ItemImageScrollBinding>inflateInternal(inflater, R.layout.item_image_scroll, null, false, component);
  }

  public static ItemImageScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view from the layout id; the cast holds because that id names this
    // layout.
    return (ItemImageScrollBinding)bind(component, view, R.layout.item_image_scroll);
  }
}
