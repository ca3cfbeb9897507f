/*
 * Exposes two buttons and two hint text views from the evaluate_cancel_fragment layout. Static
 * inflate overloads build the tree from that layout, and bind overloads wrap one that already
 * exists. All paths end in ViewDataBinding calls with R.layout.evaluate_cancel_fragment.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class EvaluateCancelFragmentBinding extends ViewDataBinding {
  /**
   * Neither button gets a listener here, so the code that inflates the layout must set click
   * handling on evaluateCancel and evaluateConfirm.
   */
  @NonNull
  public final Button evaluateCancel;

  @NonNull
  public final Button evaluateConfirm;

  /**
   * This binding writes no text into evaluateHintMsg or evaluateHintText; their content comes from
   * the layout or from callers.
   */
  @NonNull
  public final TextView evaluateHintMsg;

  @NonNull
  public final TextView evaluateHintText;

  /**
   * The views are stored in the order given. The three leading arguments go straight to
   * ViewDataBinding.
   */
  protected EvaluateCancelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button evaluateCancel, Button evaluateConfirm,
      TextView evaluateHintMsg, TextView evaluateHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateCancel = evaluateCancel;
    this.evaluateConfirm = evaluateConfirm;
    this.evaluateHintMsg = evaluateHintMsg;
    this.evaluateHintText = evaluateHintText;
  }

  @NonNull
  public static EvaluateCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<EvaluateCancelFragmentBinding>inflateInternal(inflater, R.layout.evaluate_cancel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and its XML layout parameters are not
    // applied to a container.
    return ViewDataBinding.<EvaluateCancelFragmentBinding>inflateInternal(inflater, R.layout.evaluate_cancel_fragment, null, false, component);
  }

  public static EvaluateCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluateCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from evaluate_cancel_fragment.
    return (EvaluateCancelFragmentBinding)bind(component, view, R.layout.evaluate_cancel_fragment);
  }
}
