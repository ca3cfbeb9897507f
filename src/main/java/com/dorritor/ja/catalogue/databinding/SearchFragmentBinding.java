/*
 * Declares typed handles for the nineteen views with ids in the search layout: the edit box with
 * its back, clear and search icons, the shortcut buttons, the hot-search scroller, the history
 * list, the classify labels and the associative-word list. Static factories inflate
 * R.layout.search_fragment or attach to an existing tree. Each overload without a component
 * forwards to a deprecated twin with DataBindingUtil's default component. No bindable variable is
 * declared, so the fragment drives these views itself, and a concrete subclass supplies them
 * through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.ScrollSearchTab;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * A RecyclerView, separate from searchRcHistory below; the two are distinct views in the layout.
   */
  @NonNull
  public final RecyclerView associativeWordListRv;

  @NonNull
  public final TextView classifyBtn;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final TextView faqBtn;

  @NonNull
  public final ImageView historyDele;

  /**
   * A ScrollSearchTab from the home-page package, not a platform widget, held alongside its
   * containing LinearLayout, hotSearchScrollLayout.
   */
  @NonNull
  public final ScrollSearchTab hotSearchScroll;

  @NonNull
  public final LinearLayout hotSearchScrollLayout;

  @NonNull
  public final TextView iqBtn;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final LinearLayout searchAboutLayout;

  @NonNull
  public final ImageView searchClear;

  /**
   * The only EditText here, so it is the input the search flow reads text from.
   */
  @NonNull
  public final EditText searchEdtxt;

  @NonNull
  public final ImageView searchImgBack;

  @NonNull
  public final ImageView searchImgButoon;

  @NonNull
  public final TextView searchNone;

  @NonNull
  public final RecyclerView searchRcHistory;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View searchRectangle;

  @NonNull
  public final TextView searchTextHost;

  @NonNull
  public final TextView storeBtn;

  /**
   * The parameters follow alphabetical field order; the subclass maps each one from the slot its
   * id received.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView associativeWordListRv, TextView classifyBtn,
      TextView classifyTitle, TextView faqBtn, ImageView historyDele,
      ScrollSearchTab hotSearchScroll, LinearLayout hotSearchScrollLayout, TextView iqBtn,
      TextView scanBtn, LinearLayout searchAboutLayout, ImageView searchClear, EditText searchEdtxt,
      ImageView searchImgBack, ImageView searchImgButoon, TextView searchNone,
      RecyclerView searchRcHistory, View searchRectangle, TextView searchTextHost,
      TextView storeBtn) {
    // Stores all nineteen views as given, with no null or type checks of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.associativeWordListRv = associativeWordListRv;
    this.classifyBtn = classifyBtn;
    this.classifyTitle = classifyTitle;
    this.faqBtn = faqBtn;
    this.historyDele = historyDele;
    this.hotSearchScroll = hotSearchScroll;
    this.hotSearchScrollLayout = hotSearchScrollLayout;
    this.iqBtn = iqBtn;
    this.scanBtn = scanBtn;
    this.searchAboutLayout = searchAboutLayout;
    this.searchClear = searchClear;
    this.searchEdtxt = searchEdtxt;
    this.searchImgBack = searchImgBack;
    this.searchImgButoon = searchImgButoon;
    this.searchNone = searchNone;
    this.searchRcHistory = searchRcHistory;
    this.searchRectangle = searchRectangle;
    this.searchTextHost = searchTextHost;
    this.storeBtn = storeBtn;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_fragment. With attachToRoot false, the parent only lends layout
    // params.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a detached tree that the caller must place.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only if the view is the root of a search_fragment tree.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
