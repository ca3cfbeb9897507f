/*
 * Holds typed, non-null references to seven views of the del_member_id_fragment layout, plus
 * static inflate and bind entry points. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Each path
 * ends in one ViewDataBinding call with R.layout.del_member_id_fragment, and the fields are set
 * once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class DelMemberIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView delMemberBtn;

  @NonNull
  public final ImageView delMemberCheckImg;

  @NonNull
  public final LinearLayout delMemberCheckLayout;

  @NonNull
  public final TextView delMemberContent;

  @NonNull
  public final ImageView delMemberImg;

  @NonNull
  public final TextView delMemberTerms;

  @NonNull
  public final TextView tvDelCheck;

  /**
   * _localFieldCount sizes the field observers in ViewDataBinding. A subclass must pass the views
   * in exactly this parameter order, or fields of the same type end up pointing at the wrong
   * views.
   */
  protected DelMemberIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delMemberBtn, ImageView delMemberCheckImg, LinearLayout delMemberCheckLayout,
      TextView delMemberContent, ImageView delMemberImg, TextView delMemberTerms,
      TextView tvDelCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delMemberBtn = delMemberBtn;
    this.delMemberCheckImg = delMemberCheckImg;
    this.delMemberCheckLayout = delMemberCheckLayout;
    this.delMemberContent = delMemberContent;
    this.delMemberImg = delMemberImg;
    this.delMemberTerms = delMemberTerms;
    this.tvDelCheck = tvDelCheck;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static DelMemberIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it goes to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static DelMemberIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DelMemberIdFragmentBinding>inflateInternal(inflater, R.layout.del_member_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DelMemberIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false attach leave the returned root view without a parent.
   */
  @NonNull
  @Deprecated
  public static DelMemberIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DelMemberIdFragmentBinding>inflateInternal(inflater, R.layout.del_member_id_fragment, null, false, component);
  }

  /**
   * Binds a view tree that already holds this layout, using the default component.
   */
  public static DelMemberIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that ViewDataBinding.bind resolves this layout id to a subclass of this
   * binding.
   */
  @Deprecated
  public static DelMemberIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DelMemberIdFragmentBinding)bind(component, view, R.layout.del_member_id_fragment);
  }
}
