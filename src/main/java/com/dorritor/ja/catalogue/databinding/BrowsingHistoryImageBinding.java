/*
 * Holds a typed reference to the one ImageView of the browsing_history_image layout and offers
 * static ways to obtain it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that was already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class BrowsingHistoryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView browserHistoryImage;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the ImageView is stored once in a
   * final field.
   */
  protected BrowsingHistoryImageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView browserHistoryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserHistoryImage = browserHistoryImage;
  }

  @NonNull
  public static BrowsingHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsingHistoryImageBinding>inflateInternal(inflater, R.layout.browsing_history_image, root, attachToRoot, component);
  }

  @NonNull
  public static BrowsingHistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached to anything and takes no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowsingHistoryImageBinding>inflateInternal(inflater, R.layout.browsing_history_image, null, false, component);
  }

  public static BrowsingHistoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsingHistoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a browsing_history_image layout.
    return (BrowsingHistoryImageBinding)bind(component, view, R.layout.browsing_history_image);
  }
}
