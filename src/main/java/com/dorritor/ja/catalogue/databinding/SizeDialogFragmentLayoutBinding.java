/*
 * Gives typed, final access to five child views of the size_dialog_fragment_layout resource: a
 * View named line, a zoomable PhotoView, an ImageView named sizeDialogClose, a CommonL4WebView and
 * a TextView title. An instance comes either from the inflate overloads, which build the view
 * hierarchy, or from bind, which wraps a hierarchy that already exists. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.common.CommonL4WebView;

public abstract class SizeDialogFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView sizeDialogClose;

  @NonNull
  public final CommonL4WebView sizeH5Wv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a concrete subclass can supply the views; it passes the component, root and
   * local field count up to ViewDataBinding before storing each view in its final field.
   */
  protected SizeDialogFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, PhotoView photoView, ImageView sizeDialogClose,
      CommonL4WebView sizeH5Wv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.photoView = photoView;
    this.sizeDialogClose = sizeDialogClose;
    this.sizeH5Wv = sizeH5Wv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SizeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is false, root
    // only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_dialog_fragment_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SizeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.size_dialog_fragment_layout and builds its binding in one
    // step, returning it typed as this class.
    return ViewDataBinding.<SizeDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.size_dialog_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SizeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_dialog_fragment_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SizeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.size_dialog_fragment_layout, null, false, component);
  }

  public static SizeDialogFragmentLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from size_dialog_fragment_layout, because
    // the layout id, not the view, picks the binding type that gets cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SizeDialogFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SizeDialogFragmentLayoutBinding)bind(component, view, R.layout.size_dialog_fragment_layout);
  }
}
