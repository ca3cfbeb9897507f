/*
 * Exposes the onboarding screen's views as final typed fields and offers static factories that
 * either inflate R.layout.onboarding_fragment or bind to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the base bind with this layout id, which
 * yields the concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil's default component. The fields are set once in the constructor and never
 * reassigned.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.ja.catalogue.R;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackDots;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout minLl;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout rlDots;

  @NonNull
  public final ImageView uqImg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout wrap;

  /**
   * Views arrive in the fields' alphabetical order. A subclass must pass them in exactly this
   * order, because blackDots, next and uqImg are all ImageView, and a swap among them would pass
   * every cast.
   */
  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackDots, TextView btn, LinearLayout minLl, ImageView next, RelativeLayout rlDots,
      ImageView uqImg, ViewPager viewPager, ConstraintLayout wrap) {
    // _localFieldCount is the number of observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackDots = blackDots;
    this.btn = btn;
    this.minLl = minLl;
    this.next = next;
    this.rlDots = rlDots;
    this.uqImg = uqImg;
    this.viewPager = viewPager;
    this.wrap = wrap;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned without being added to root.
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, null, false, component);
  }

  public static OnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base build the binding that matches a view inflated from
    // onboarding_fragment.
    return (OnboardingFragmentBinding)bind(component, view, R.layout.onboarding_fragment);
  }
}
