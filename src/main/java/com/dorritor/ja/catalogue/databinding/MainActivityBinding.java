/*
 * Gives typed access to the views of the main_activity layout, built on AndroidX data binding.
 * Each public final field holds one view from that layout and is set once by the protected
 * constructor, which a subclass calls after it has found the views. The static inflate methods
 * build the view tree from R.layout.main_activity and return its binding, while bind wraps a tree
 * that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, so there is one path
 * per entry point. Callers read views through these fields instead of looking each one up by id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.BarrageView;
import com.dorritor.ja.catalogue.presentation.classify.onecode.BubbleTipPopup;
import com.dorritor.ja.catalogue.view.HomeBtnIcon;
import com.dorritor.ja.catalogue.view.TipPopup;
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout;

/**
 * Abstract because finding the views and the rebinding logic live in a subclass such as
 * MainActivityBindingImpl; this class only declares the fields and the factory entry points.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final ImageView barrageIcon;

  @NonNull
  public final ImageView barrageIcon2;

  @NonNull
  public final ConstraintLayout barrageLayout;

  @NonNull
  public final ImageView barrageProgress;

  @NonNull
  public final BubbleTipPopup bubble;

  @NonNull
  public final ShadowLayout cartShadow;

  @NonNull
  public final ConstraintLayout classifyLayout;

  @NonNull
  public final TabLayout homeBottomTabLayout;

  @NonNull
  public final CardView homeBottomTabLayoutShadow;

  @NonNull
  public final ViewPager2 homeBottomViewPager2;

  @NonNull
  public final TextView iqBtn;

  @NonNull
  public final TextView langBtn;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final HomeBtnIcon mainCartIcon;

  @NonNull
  public final TextView mainSearchBg;

  @NonNull
  public final HomeBtnIcon mainSearchIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TipPopup menuTip;

  /**
   * Root ConstraintLayout of the layout. MainActivityBindingImpl fills it from slot 0 of its
   * bindings array, the slot that holds the root view itself rather than a view found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final LinearLayout topTickerClickBtn;

  @NonNull
  public final ImageView topTickerClickIc;

  @NonNull
  public final LinearLayout topTickerCloseBtn;

  @NonNull
  public final ImageView topTickerCloseIc;

  @NonNull
  public final LinearLayout topTickerLayout;

  @NonNull
  public final TextView topTickerTx;

  /**
   * Receives every view already found and cast by the subclass. Parameters follow alphabetical
   * field order and must match the subclass's call exactly. Many parameters share a type
   * (ImageView, TextView, LinearLayout), so a swapped argument compiles but wires the wrong view.
   * _localFieldCount is the number of observable fields the binding tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, BarrageView barrage, ImageView barrageIcon, ImageView barrageIcon2,
      ConstraintLayout barrageLayout, ImageView barrageProgress, BubbleTipPopup bubble,
      ShadowLayout cartShadow, ConstraintLayout classifyLayout, TabLayout homeBottomTabLayout,
      CardView homeBottomTabLayoutShadow, ViewPager2 homeBottomViewPager2, TextView iqBtn,
      TextView langBtn, TextView leftTitle, ImageView logo, HomeBtnIcon mainCartIcon,
      TextView mainSearchBg, HomeBtnIcon mainSearchIcon, TextView mainTitle, TipPopup menuTip,
      ConstraintLayout rootLayout, TextView scanBtn, TextView searchBtn, ImageView shadow,
      View space, ConstraintLayout title, LinearLayout topTickerClickBtn,
      ImageView topTickerClickIc, LinearLayout topTickerCloseBtn, ImageView topTickerCloseIc,
      LinearLayout topTickerLayout, TextView topTickerTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.barrage = barrage;
    this.barrageIcon = barrageIcon;
    this.barrageIcon2 = barrageIcon2;
    this.barrageLayout = barrageLayout;
    this.barrageProgress = barrageProgress;
    this.bubble = bubble;
    this.cartShadow = cartShadow;
    this.classifyLayout = classifyLayout;
    this.homeBottomTabLayout = homeBottomTabLayout;
    this.homeBottomTabLayoutShadow = homeBottomTabLayoutShadow;
    this.homeBottomViewPager2 = homeBottomViewPager2;
    this.iqBtn = iqBtn;
    this.langBtn = langBtn;
    this.leftTitle = leftTitle;
    this.logo = logo;
    this.mainCartIcon = mainCartIcon;
    this.mainSearchBg = mainSearchBg;
    this.mainSearchIcon = mainSearchIcon;
    this.mainTitle = mainTitle;
    this.menuTip = menuTip;
    this.rootLayout = rootLayout;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.shadow = shadow;
    this.space = space;
    this.title = title;
    this.topTickerClickBtn = topTickerClickBtn;
    this.topTickerClickIc = topTickerClickIc;
    this.topTickerCloseBtn = topTickerCloseBtn;
    this.topTickerCloseIc = topTickerCloseIc;
    this.topTickerLayout = topTickerLayout;
    this.topTickerTx = topTickerTx;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity and attaches it to root only when
    // attachToRoot is true. With a null root, LayoutInflater cannot resolve the XML layout params
    // against a parent.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, where no new views should be created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from main_activity, since ViewDataBinding.bind
    // builds the binding for the layout id it is given.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
