/*
 * Builds Android data-binding objects for 196 layouts: given an R.layout id and an inflated root
 * view, it turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the view's tag against the one string that layout expects, and constructs the matching
 * BindingImpl. The single-view getDataBinder spreads its cases over its own switch and two private
 * helpers, tried in a fixed order. getLayoutId works the other way, from a tag string back to an
 * R.layout id, and convertBrIdToString names binding variables; both read nested holder classes
 * whose maps fill on first use. collectDependencies hands back the base adapters mapper.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.databinding.AccountBindingFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AccountDeleteDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AccountDeletedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AccountFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ActivityCapturePersonalBindingImpl;
import com.dorritor.ja.catalogue.databinding.AddressItemExpansionBtnLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.AssociativeItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.BannerFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomAccountFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomCartFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomClassifyFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomHomeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMemberFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMenuFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMessageBoxFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMessageFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomTabViewPage2FragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomWishlistFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BrowsingHistoryImageBindingImpl;
import com.dorritor.ja.catalogue.databinding.BrowsingListRecyclerFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BubbleTipPopupBindingImpl;
import com.dorritor.ja.catalogue.databinding.ClassifyFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CmsDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CollectFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CollectMainFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ColorFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ColorItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.CommodityListFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CommodityListRecyclerFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CounterFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CoupnDetailFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.DelMemberIdFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.DetailsCircleAdapterBindingImpl;
import com.dorritor.ja.catalogue.databinding.DetailsEvaluteItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DetailsFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogAddToCarBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogBottomBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogCheckSizeBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogEvaluationFilterBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogEvaluationSortBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogGiftCaseBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogHostroyitemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogImpactBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPantLengthBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPantLengthValueBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPhoneAreaCodeBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluateCancelFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluationFilterItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluationProgressBarLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.FamilyCardFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentCarouselItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemListBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentForgetPasswordBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentHorizontalViewPagerBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentLargeImgVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentLoginBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentPeopleBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentPersonalRecommendBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentPhoneBindingBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductBannerBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductCollectBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductDetailBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductDetailTempBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductEvaluationBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeDeListBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductHomePageBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductInfoBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductSelectBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductStoreQueryBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentVideoOrImageBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentWomenBindingImpl;
import com.dorritor.ja.catalogue.databinding.HeadFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeBtnIconLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeMainFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HotSpotsFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemButtonItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemButtonListBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemCountryCodeBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemDetailIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsGridLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsGridLayoutGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsListLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsListLayoutGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemImageOrVideoScrollItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemImageScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemIndicatorLayoutNewBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemInfiniteBannerSimpleImgBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutBannerBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutCarouselBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutHorizontalScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutProductModuleBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutVerticalScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLineUpBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLineUpItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLoadingBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedTitleLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductSkeletonBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductTagBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemRadioLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemRecyclerviewDefaultBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemShimmerBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemSimilarProductBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemStylingLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemSubCategoryBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemTabBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemTextBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVerticalIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.L2PagerHeadFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.LTwoPageFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.LanguageSelectFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.LargeItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemClassifyBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemEvaluateBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBtnBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenColorBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSelectedBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSizeOrConditionBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenStockBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemSortPopBindingImpl;
import com.dorritor.ja.catalogue.databinding.LineBindingImpl;
import com.dorritor.ja.catalogue.databinding.LocationDialogBindingImpl;
import com.dorritor.ja.catalogue.databinding.LoginCoverFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.MainActivityBindingImpl;
import com.dorritor.ja.catalogue.databinding.MainFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.MaintenanceFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.MessageBoxFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.NewItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.OnboardingFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.OrderUnfinishedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.Page1BindingImpl;
import com.dorritor.ja.catalogue.databinding.Page2BindingImpl;
import com.dorritor.ja.catalogue.databinding.Page3BindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalDataFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuCertonaBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.PlaceBlankBindingImpl;
import com.dorritor.ja.catalogue.databinding.PlaceHeightBindingImpl;
import com.dorritor.ja.catalogue.databinding.PriceFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductCategoryFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductCategoryItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductInfoItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductRecommedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductlistFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductlistitemOneBindingImpl;
import com.dorritor.ja.catalogue.databinding.RecommendHorizontalBindingImpl;
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ScreenDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ScreenFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SearchFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SearchItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.SelectFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ShopFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SimpleRequestFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SimpleWebViewFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeDialogFragmentLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeImgFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeNumLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.SpaceBlankBindingImpl;
import com.dorritor.ja.catalogue.databinding.SpaceFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StoreItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.StorePickupDetailFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StorePickupFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StoreSelectDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StyleFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StylingBookFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.TabItemWithImgViewBindingImpl;
import com.dorritor.ja.catalogue.databinding.TencentDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThirdPartyPhoneBindingFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedColorItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedVerticalItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandsProductGroupFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.TitleFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.VideoSettingsFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ViewTipPopupBindingImpl;
import com.dorritor.ja.catalogue.databinding.ViewVideoProgressBindingImpl;
import com.dorritor.ja.catalogue.databinding.ViewVideoTipPopupBindingImpl;
import com.dorritor.ja.catalogue.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once during class initialization, so
 * any number of instances behave the same and lookups only read. A layout is supported only when
 * it appears in four places kept in step: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in one of the three switches, and a tag entry in InnerLayoutIdLookup. Without the put,
 * getDataBinder returns null for that layout; without the case, the last helper returns null even
 * though the id is known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 196 with no gaps. Keep them positive, because getDataBinder treats 0
   * as "not one of ours". Each value must also be unique, or two switch cases would collide at
   * compile time.
   */
  private static final int LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT = 1;

  /**
   * Each constant is the layout name in capitals with the underscores removed, so
   * account_deleted_fragment becomes ACCOUNTDELETEDFRAGMENT. At run time only the value counts:
   * INTERNAL_LAYOUT_ID_LOOKUP stores it and the switches branch on it.
   */
  private static final int LAYOUT_ACCOUNTDELETEDFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_ASSOCIATIVEITEMLAYOUT = 4;

  /**
   * These are static final int fields set from literals, which makes them compile-time constants.
   * That is what lets them serve as case labels; turning any of them into a computed value would
   * stop all three switches from compiling.
   */
  private static final int LAYOUT_BOTTOMHOMEFRAGMENT = 5;

  private static final int LAYOUT_BOTTOMMEMBERFRAGMENT = 6;

  private static final int LAYOUT_BOTTOMMENUFRAGMENT = 7;

  private static final int LAYOUT_BOTTOMMESSAGEFRAGMENT = 8;

  /**
   * Ids 1 to 158 follow one run of layout names, from account_delete_dialog_fragment to
   * web_view_fragment, and ids 159 to 196 follow a second run that starts again at
   * account_binding_fragment. Nothing at run time depends on this order, only on each value being
   * distinct and positive.
   */
  private static final int LAYOUT_BOTTOMWISHLISTFRAGMENT = 9;

  private static final int LAYOUT_BROWSINGHISTORYIMAGE = 10;

  private static final int LAYOUT_BROWSINGLISTRECYCLERFRAGMENT = 11;

  private static final int LAYOUT_BUBBLETIPPOPUP = 12;

  private static final int LAYOUT_CLASSIFYFRAGMENT = 13;

  private static final int LAYOUT_CMSDIALOGFRAGMENT = 14;

  /**
   * Trace for this id: R.layout.collect_fragment is stored under 15, and 15 lies in 1 to 137, so
   * the switch inside getDataBinder handles it and builds CollectFragmentBindingImpl when the tag
   * is layout/collect_fragment_0.
   */
  private static final int LAYOUT_COLLECTFRAGMENT = 15;

  private static final int LAYOUT_COLLECTMAINFRAGMENT = 16;

  private static final int LAYOUT_COLORFRAGMENT = 17;

  private static final int LAYOUT_COMMODITYLISTFRAGMENT = 18;

  private static final int LAYOUT_COMMODITYLISTRECYCLERFRAGMENT = 19;

  private static final int LAYOUT_COUPNDETAILFRAGMENT = 20;

  private static final int LAYOUT_DELMEMBERIDFRAGMENT = 21;

  private static final int LAYOUT_DETAILSEVALUTEITEM = 22;

  /**
   * dialog_add_to_car is used exactly as the layout names it. Its tag literal, the
   * InnerLayoutIdLookup key and the R.layout field must all carry the same spelling, because
   * matching is by exact string and field name.
   */
  private static final int LAYOUT_DIALOGADDTOCAR = 23;

  private static final int LAYOUT_DIALOGBOTTOM = 24;

  private static final int LAYOUT_DIALOGCHECKSIZE = 25;

  private static final int LAYOUT_DIALOGEVALUATIONFILTER = 26;

  private static final int LAYOUT_DIALOGEVALUATIONSORT = 27;

  private static final int LAYOUT_DIALOGGIFTCASE = 28;

  /**
   * The constant keeps the layout's spelling. Renaming the private constant changes nothing at run
   * time as long as every use is renamed too, but the tag literal and R.layout field must stay as
   * the layout file names them.
   */
  private static final int LAYOUT_DIALOGHOSTROYITEM = 29;

  private static final int LAYOUT_DIALOGIMPACT = 30;

  private static final int LAYOUT_DIALOGITEM = 31;

  private static final int LAYOUT_DIALOGPANTLENGTH = 32;

  private static final int LAYOUT_DIALOGPANTLENGTHVALUE = 33;

  private static final int LAYOUT_DIALOGPHONEAREACODE = 34;

  private static final int LAYOUT_EVALUATECANCELFRAGMENT = 35;

  private static final int LAYOUT_EVALUATIONFILTERITEMLAYOUT = 36;

  private static final int LAYOUT_EVALUATIONPROGRESSBARLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTCAROUSELITEM = 38;

  private static final int LAYOUT_FRAGMENTCOMMODITYITEM = 39;

  /**
   * Ids 40 to 42 cover three layouts whose names differ only by suffix. Each has its own tag, and
   * equals compares whole strings, so a view from fragment_daily_ranking_item can never be taken
   * for fragment_daily_ranking even though one name starts with the other.
   */
  private static final int LAYOUT_FRAGMENTDAILYRANKING = 40;

  private static final int LAYOUT_FRAGMENTDAILYRANKINGITEM = 41;

  private static final int LAYOUT_FRAGMENTDAILYRANKINGITEMLIST = 42;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTLARGEIMGVIDEO = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTPEOPLE = 46;

  /**
   * Id 47 leads to FragmentPhoneBindingBindingImpl. The layout name already ends in binding, and
   * the class name appends BindingImpl to the layout name, so Binding appears twice.
   */
  private static final int LAYOUT_FRAGMENTPHONEBINDING = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTBANNER = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 49;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILTEMP = 50;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATION = 51;

  private static final int LAYOUT_FRAGMENTPRODUCTHOME = 52;

  /**
   * FRAGMENTPRODUCTHOMEDELIST (53) and FRAGMENTPRODUCTHOMEPAGE (176) share a prefix but resolve in
   * different places: 53 in the switch inside getDataBinder, 176 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTHOMEDELIST = 53;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOREQUERY = 55;

  private static final int LAYOUT_FRAGMENTREGISTER = 56;

  private static final int LAYOUT_FRAGMENTVIDEOORIMAGE = 57;

  private static final int LAYOUT_HEADFRAGMENT = 58;

  private static final int LAYOUT_HOMEBTNICONLAYOUT = 59;

  private static final int LAYOUT_HOMEFRAGMENT = 60;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 61;

  private static final int LAYOUT_HOTSPOTSFRAGMENT = 62;

  private static final int LAYOUT_ITEMBUTTONITEM = 63;

  private static final int LAYOUT_ITEMBUTTONLIST = 64;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 65;

  private static final int LAYOUT_ITEMDETAILINDICATORLAYOUT = 66;

  /**
   * Ids 67 to 70 pair each goods layout with a _gu layout. To this mapper the members of each pair
   * are unrelated layouts with separate tags, table entries and binding classes.
   */
  private static final int LAYOUT_ITEMGOODSGRIDLAYOUT = 67;

  private static final int LAYOUT_ITEMGOODSGRIDLAYOUTGU = 68;

  private static final int LAYOUT_ITEMGOODSLISTLAYOUT = 69;

  private static final int LAYOUT_ITEMGOODSLISTLAYOUTGU = 70;

  private static final int LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM = 71;

  private static final int LAYOUT_ITEMIMAGESCROLL = 72;

  private static final int LAYOUT_ITEMINDICATORLAYOUT = 73;

  /**
   * ITEMINDICATORLAYOUTNEW (74) sits beside ITEMINDICATORLAYOUT (73), and
   * ITEMVERTICALINDICATORLAYOUT follows at 98. Each is matched only by its own exact tag, so the
   * shared words in the names have no effect.
   */
  private static final int LAYOUT_ITEMINDICATORLAYOUTNEW = 74;

  private static final int LAYOUT_ITEMINFINITEBANNERSIMPLEIMG = 75;

  private static final int LAYOUT_ITEMLAYOUTBANNER = 76;

  private static final int LAYOUT_ITEMLAYOUTCAROUSEL = 77;

  private static final int LAYOUT_ITEMLAYOUTHORIZONTALSCROLL = 78;

  private static final int LAYOUT_ITEMLAYOUTPRODUCTMODULE = 79;

  private static final int LAYOUT_ITEMLAYOUTVERTICALSCROLL = 80;

  private static final int LAYOUT_ITEMLAYOUTVIDEO = 81;

  private static final int LAYOUT_ITEMLINEUP = 82;

  /**
   * ITEMLINEUP (82) and ITEMLINEUPITEM (83) are consecutive ids for two separate layouts; both are
   * handled by the switch inside getDataBinder.
   */
  private static final int LAYOUT_ITEMLINEUPITEM = 83;

  private static final int LAYOUT_ITEMLOADING = 84;

  private static final int LAYOUT_ITEMPRODUCTLAYOUT = 85;

  private static final int LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT = 86;

  private static final int LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT = 87;

  private static final int LAYOUT_ITEMPRODUCTSKELETON = 88;

  private static final int LAYOUT_ITEMPRODUCTTAG = 89;

  private static final int LAYOUT_ITEMRADIOLAYOUT = 90;

  private static final int LAYOUT_ITEMRECYCLERVIEWDEFAULT = 91;

  /**
   * Ids 88 to 92 are ordinary entries in the first run; like every id from 1 to 137 they never
   * reach the helper methods.
   */
  private static final int LAYOUT_ITEMSHIMMER = 92;

  private static final int LAYOUT_ITEMSIMILARPRODUCT = 93;

  private static final int LAYOUT_ITEMSTYLINGLAYOUT = 94;

  private static final int LAYOUT_ITEMSUBCATEGORY = 95;

  private static final int LAYOUT_ITEMTAB = 96;

  private static final int LAYOUT_ITEMTEXT = 97;

  private static final int LAYOUT_ITEMVERTICALINDICATORLAYOUT = 98;

  private static final int LAYOUT_ITEMVIDEO = 99;

  private static final int LAYOUT_ITEMVIDEOORIMAGELAYOUT = 100;

  /**
   * LTWOPAGEFRAGMENT (101) is for l_two_page_fragment, while L2PAGERHEADFRAGMENT (179) is for
   * l2_pager_head_fragment. As far as this class is concerned the two are unrelated, each with its
   * own tag and switch.
   */
  private static final int LAYOUT_LTWOPAGEFRAGMENT = 101;

  private static final int LAYOUT_LANGUAGESELECTFRAGMENT = 102;

  private static final int LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT = 103;

  private static final int LAYOUT_LAYOUTITEMCLASSIFY = 104;

  private static final int LAYOUT_LAYOUTITEMEVALUATE = 105;

  private static final int LAYOUT_LAYOUTITEMSCREEN = 106;

  private static final int LAYOUT_LAYOUTITEMSCREENBTN = 107;

  private static final int LAYOUT_LAYOUTITEMSCREENCOLOR = 108;

  private static final int LAYOUT_LAYOUTITEMSCREENSELECTED = 109;

  private static final int LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION = 110;

  private static final int LAYOUT_LAYOUTITEMSCREENSTOCK = 111;

  private static final int LAYOUT_LAYOUTITEMSORTPOP = 112;

  /**
   * LINE (113) has the shortest name of all. Its tag layout/line_0 still has to match exactly, so
   * a view tagged layout/line_1 throws rather than falling back to any default.
   */
  private static final int LAYOUT_LINE = 113;

  private static final int LAYOUT_LOCATIONDIALOG = 114;

  private static final int LAYOUT_MAINACTIVITY = 115;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 116;

  private static final int LAYOUT_MESSAGEBOXFRAGMENT = 117;

  private static final int LAYOUT_NEWITEMVIDEOORIMAGELAYOUT = 118;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 119;

  private static final int LAYOUT_ORDERUNFINISHEDFRAGMENT = 120;

  /**
   * Pages 1 to 3 take consecutive ids 121 to 123. Trace for page2: R.layout.page2 gives 122, the
   * getDataBinder switch picks the PAGE2 case, and tag layout/page2_0 yields Page2BindingImpl.
   */
  private static final int LAYOUT_PAGE1 = 121;

  private static final int LAYOUT_PAGE2 = 122;

  private static final int LAYOUT_PAGE3 = 123;

  private static final int LAYOUT_PERSONALDATAFRAGMENT = 124;

  private static final int LAYOUT_PERSONALRECOMMENDITEMGU = 125;

  private static final int LAYOUT_PERSONALRECOMMENDITEMGUCERTONA = 126;

  private static final int LAYOUT_PERSONALRECOMMENDLAYOUT = 127;

  private static final int LAYOUT_PLACEBLANK = 128;

  private static final int LAYOUT_PLACEHEIGHT = 129;

  private static final int LAYOUT_PRODUCTCATEGORYITEMLAYOUT = 130;

  private static final int LAYOUT_PRODUCTINFOITEMLAYOUT = 131;

  private static final int LAYOUT_RECOMMENDHORIZONTAL = 132;

  private static final int LAYOUT_SCANCODEFRAGMENT = 133;

  private static final int LAYOUT_SCREENDIALOGFRAGMENT = 134;

  private static final int LAYOUT_SEARCHFRAGMENT = 135;

  private static final int LAYOUT_SEARCHITEM = 136;

  /**
   * Id 137 is the last one the switch inside getDataBinder handles itself. Moving that boundary
   * means moving cases between that switch and internalGetViewDataBinding0; the ids themselves can
   * stay as they are.
   */
  private static final int LAYOUT_SIMPLEWEBVIEWFRAGMENT = 137;

  /**
   * Id 138 is the first one handled by internalGetViewDataBinding0, which covers 138 to 150.
   */
  private static final int LAYOUT_SIZEDIALOGFRAGMENTLAYOUT = 138;

  private static final int LAYOUT_SIZEFRAGMENT = 139;

  private static final int LAYOUT_SIZEIMGFRAGMENT = 140;

  private static final int LAYOUT_SIZENUMLAYOUT = 141;

  private static final int LAYOUT_SPACEBLANK = 142;

  private static final int LAYOUT_SPACEFRAGMENT = 143;

  private static final int LAYOUT_STOREPICKUPDETAILFRAGMENT = 144;

  private static final int LAYOUT_STOREPICKUPFRAGMENT = 145;

  private static final int LAYOUT_STORESELECTDIALOGFRAGMENT = 146;

  private static final int LAYOUT_STYLINGBOOKFRAGMENT = 147;

  private static final int LAYOUT_TABITEMWITHIMGVIEW = 148;

  private static final int LAYOUT_TENCENTDIALOGFRAGMENT = 149;

  /**
   * Id 150 is the last case in internalGetViewDataBinding0; every id from 151 up belongs to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_THOUSANDRECOMMEDCOLORITEM = 150;

  /**
   * Id 151 is the first case in internalGetViewDataBinding1. Trace:
   * R.layout.thousand_recommed_item gives 151, the getDataBinder switch has no such label, helper
   * 0 returns null, and helper 1 builds ThousandRecommedItemBindingImpl.
   */
  private static final int LAYOUT_THOUSANDRECOMMEDITEM = 151;

  private static final int LAYOUT_THOUSANDRECOMMEDVERTICALITEM = 152;

  private static final int LAYOUT_TITLEFRAGMENT = 153;

  private static final int LAYOUT_VIDEOSETTINGSFRAGMENT = 154;

  private static final int LAYOUT_VIEWTIPPOPUP = 155;

  private static final int LAYOUT_VIEWVIDEOPROGRESS = 156;

  private static final int LAYOUT_VIEWVIDEOTIPPOPUP = 157;

  /**
   * WEBVIEWFRAGMENT (158) ends the first run of names. SIMPLEWEBVIEWFRAGMENT is 137, so the two
   * web view layouts are handled by different switches.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 158;

  /**
   * Id 159 begins the second run of names with account_binding_fragment; ids 159 to 196 all
   * resolve in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACCOUNTBINDINGFRAGMENT = 159;

  private static final int LAYOUT_ACTIVITYCAPTUREPERSONAL = 160;

  private static final int LAYOUT_ADDRESSITEMEXPANSIONBTNLAYOUT = 161;

  private static final int LAYOUT_BANNERFRAGMENT = 162;

  private static final int LAYOUT_BOTTOMACCOUNTFRAGMENT = 163;

  /**
   * Ids 163 to 167 are bottom_ layouts from the second run, while BOTTOMHOMEFRAGMENT and its
   * neighbours took 5 to 9. The two groups are independent entries with no shared handling.
   */
  private static final int LAYOUT_BOTTOMCARTFRAGMENT = 164;

  private static final int LAYOUT_BOTTOMCLASSIFYFRAGMENT = 165;

  private static final int LAYOUT_BOTTOMMESSAGEBOXFRAGMENT = 166;

  private static final int LAYOUT_BOTTOMTABVIEWPAGE2FRAGMENT = 167;

  /**
   * COLORITEM (168) and COLORFRAGMENT (17) share a prefix; their tags layout/color_item_0 and
   * layout/color_fragment_0 keep them apart.
   */
  private static final int LAYOUT_COLORITEM = 168;

  private static final int LAYOUT_COUNTERFRAGMENT = 169;

  private static final int LAYOUT_DETAILSCIRCLEADAPTER = 170;

  private static final int LAYOUT_DETAILSFRAGMENT = 171;

  private static final int LAYOUT_FAMILYCARDFRAGMENT = 172;

  private static final int LAYOUT_FRAGMENTHORIZONTALVIEWPAGER = 173;

  private static final int LAYOUT_FRAGMENTPERSONALRECOMMEND = 174;

  private static final int LAYOUT_FRAGMENTPRODUCTCOLLECT = 175;

  private static final int LAYOUT_FRAGMENTPRODUCTHOMEPAGE = 176;

  private static final int LAYOUT_FRAGMENTPRODUCTSELECT = 177;

  private static final int LAYOUT_FRAGMENTWOMEN = 178;

  private static final int LAYOUT_L2PAGERHEADFRAGMENT = 179;

  private static final int LAYOUT_LOGINCOVERFRAGMENT = 180;

  private static final int LAYOUT_MAINFRAGMENT = 181;

  /**
   * PRICEFRAGMENT (182), like the other ids from 159 up, has its case in
   * internalGetViewDataBinding1 and nowhere else.
   */
  private static final int LAYOUT_PRICEFRAGMENT = 182;

  private static final int LAYOUT_PRODUCTCATEGORYFRAGMENT = 183;

  private static final int LAYOUT_PRODUCTRECOMMEDFRAGMENT = 184;

  private static final int LAYOUT_PRODUCTLISTFRAGMENT = 185;

  /**
   * PRODUCTLISTITEMONE (186) stands for the layout productlistitem_one. Because constants drop
   * underscores, search by the R.layout field rather than the constant name when looking for a
   * layout.
   */
  private static final int LAYOUT_PRODUCTLISTITEMONE = 186;

  private static final int LAYOUT_SCREENFRAGMENT = 187;

  private static final int LAYOUT_SELECTFRAGMENT = 188;

  private static final int LAYOUT_SHOPFRAGMENT = 189;

  private static final int LAYOUT_SIMPLEREQUESTFRAGMENT = 190;

  /**
   * SIZEITEM (191) and SIZEFRAGMENT (139) share a prefix yet resolve in different helpers: 191 in
   * internalGetViewDataBinding1, 139 in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SIZEITEM = 191;

  private static final int LAYOUT_STOREITEMLAYOUT = 192;

  private static final int LAYOUT_STYLEFRAGMENT = 193;

  private static final int LAYOUT_THIRDPARTYPHONEBINDINGFRAGMENT = 194;

  private static final int LAYOUT_THOUSANDRECOMMEDFRAGMENT = 195;

  /**
   * 196 is the largest id and equals both the number of constants and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_THOUSANDSPRODUCTGROUPFRAGMENT = 196;

  /**
   * The initial capacity of 196 equals the number of LAYOUT_ constants. If layouts are added and
   * this is not raised, the array just grows on insert.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  static {
    // Runs once, when the class is initialized, before any method here can read the table.
    // SparseIntArray keeps its keys sorted and inserts by binary search, so the puts may come in
    // any resource-id order. Putting the same resource id twice keeps only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_delete_dialog_fragment, LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_deleted_fragment, LAYOUT_ACCOUNTDELETEDFRAGMENT);
    // Keys are resource ids from R.layout and values are the local ids 1 to 196. getDataBinder
    // only ever receives the resource id, so this table is its only route to the right case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.associative_item_layout, LAYOUT_ASSOCIATIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_home_fragment, LAYOUT_BOTTOMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_member_fragment, LAYOUT_BOTTOMMEMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_fragment, LAYOUT_BOTTOMMENUFRAGMENT);
    // Values do not have to be in put order. Here 8 follows 7 only because the constants were
    // numbered in the same order as these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_message_fragment, LAYOUT_BOTTOMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_wishlist_fragment, LAYOUT_BOTTOMWISHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsing_history_image, LAYOUT_BROWSINGHISTORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsing_list_recycler_fragment, LAYOUT_BROWSINGLISTRECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_tip_popup, LAYOUT_BUBBLETIPPOPUP);
    // A get on this table is a binary search over 196 sorted keys, at most about eight comparisons
    // since 2^8 = 256, rather than a scan of every entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_fragment, LAYOUT_CLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_dialog_fragment, LAYOUT_CMSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_fragment, LAYOUT_COLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_main_fragment, LAYOUT_COLLECTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_fragment, LAYOUT_COLORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_list_fragment, LAYOUT_COMMODITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_list_recycler_fragment, LAYOUT_COMMODITYLISTRECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupn_detail_fragment, LAYOUT_COUPNDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.del_member_id_fragment, LAYOUT_DELMEMBERIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_evalute_item, LAYOUT_DETAILSEVALUTEITEM);
    // A resource id that is never put here is not an error: SparseIntArray.get returns 0 for an
    // absent key, and getDataBinder then returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_car, LAYOUT_DIALOGADDTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_size, LAYOUT_DIALOGCHECKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluation_filter, LAYOUT_DIALOGEVALUATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluation_sort, LAYOUT_DIALOGEVALUATIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_case, LAYOUT_DIALOGGIFTCASE);
    // R.layout.dialog_hostroyitem is stored under 29, so its case is in the first switch and its
    // tag literal repeats the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hostroyitem, LAYOUT_DIALOGHOSTROYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_impact, LAYOUT_DIALOGIMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pant_length, LAYOUT_DIALOGPANTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pant_length_value, LAYOUT_DIALOGPANTLENGTHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_area_code, LAYOUT_DIALOGPHONEAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_cancel_fragment, LAYOUT_EVALUATECANCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_filter_item_layout, LAYOUT_EVALUATIONFILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_progress_bar_layout, LAYOUT_EVALUATIONPROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_item, LAYOUT_FRAGMENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_item, LAYOUT_FRAGMENTCOMMODITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking, LAYOUT_FRAGMENTDAILYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking_item, LAYOUT_FRAGMENTDAILYRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking_item_list, LAYOUT_FRAGMENTDAILYRANKINGITEMLIST);
    // fragment_forget_password and fragment_login (43 and 45) map to different values. If two puts
    // stored the same value, those resource ids would reach one case, but the constants forbid
    // that because duplicate case labels do not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_large_img_video, LAYOUT_FRAGMENTLARGEIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_binding, LAYOUT_FRAGMENTPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_banner, LAYOUT_FRAGMENTPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_temp, LAYOUT_FRAGMENTPRODUCTDETAILTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_evaluation, LAYOUT_FRAGMENTPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home, LAYOUT_FRAGMENTPRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home_de_list, LAYOUT_FRAGMENTPRODUCTHOMEDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_store_query, LAYOUT_FRAGMENTPRODUCTSTOREQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // Last put in the fragment_ block of the first run; fragment_ layouts from the second run are
    // put from R.layout.fragment_horizontal_view_pager onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_or_image, LAYOUT_FRAGMENTVIDEOORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment, LAYOUT_HEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_btn_icon_layout, LAYOUT_HOMEBTNICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_spots_fragment, LAYOUT_HOTSPOTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_item, LAYOUT_ITEMBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_list, LAYOUT_ITEMBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_indicator_layout, LAYOUT_ITEMDETAILINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_grid_layout, LAYOUT_ITEMGOODSGRIDLAYOUT);
    // The _gu variants are separate keys. Dropping this put would make getDataBinder return null
    // for item_goods_grid_layout_gu while item_goods_grid_layout still binds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_grid_layout_gu, LAYOUT_ITEMGOODSGRIDLAYOUTGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_layout, LAYOUT_ITEMGOODSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_layout_gu, LAYOUT_ITEMGOODSLISTLAYOUTGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_or_video_scroll_item, LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_scroll, LAYOUT_ITEMIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_layout, LAYOUT_ITEMINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_layout_new, LAYOUT_ITEMINDICATORLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infinite_banner_simple_img, LAYOUT_ITEMINFINITEBANNERSIMPLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_banner, LAYOUT_ITEMLAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_carousel, LAYOUT_ITEMLAYOUTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_horizontal_scroll, LAYOUT_ITEMLAYOUTHORIZONTALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_product_module, LAYOUT_ITEMLAYOUTPRODUCTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_vertical_scroll, LAYOUT_ITEMLAYOUTVERTICALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_video, LAYOUT_ITEMLAYOUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_up, LAYOUT_ITEMLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_up_item, LAYOUT_ITEMLINEUPITEM);
    // R.layout.item_loading gives 84. Each key appears once, so the table ends with exactly 196
    // pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_layout, LAYOUT_ITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommed_layout, LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommed_title_layout, LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_skeleton, LAYOUT_ITEMPRODUCTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_layout, LAYOUT_ITEMRADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_default, LAYOUT_ITEMRECYCLERVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer, LAYOUT_ITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_product, LAYOUT_ITEMSIMILARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_styling_layout, LAYOUT_ITEMSTYLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_indicator_layout, LAYOUT_ITEMVERTICALINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_or_image_layout, LAYOUT_ITEMVIDEOORIMAGELAYOUT);
    // R.layout.l_two_page_fragment gives 101; the similar-looking l2_pager_head_fragment is put
    // much later with 179.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_two_page_fragment, LAYOUT_LTWOPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_fragment, LAYOUT_LANGUAGESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_item_video_or_image_layout, LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_classify, LAYOUT_LAYOUTITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_evaluate, LAYOUT_LAYOUTITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen, LAYOUT_LAYOUTITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_btn, LAYOUT_LAYOUTITEMSCREENBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_color, LAYOUT_LAYOUTITEMSCREENCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_selected, LAYOUT_LAYOUTITEMSCREENSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_size_or_condition, LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_stock, LAYOUT_LAYOUTITEMSCREENSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sort_pop, LAYOUT_LAYOUTITEMSORTPOP);
    // R.layout.line gives 113. A lookup with any resource id not put in this block yields 0, never
    // another layout's id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line, LAYOUT_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_dialog, LAYOUT_LOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_box_fragment, LAYOUT_MESSAGEBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_video_or_image_layout, LAYOUT_NEWITEMVIDEOORIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_unfinished_fragment, LAYOUT_ORDERUNFINISHEDFRAGMENT);
    // page1 to page3 go in as 121 to 123, one put each; each still needs its own case and tag
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page1, LAYOUT_PAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page2, LAYOUT_PAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page3, LAYOUT_PAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_data_fragment, LAYOUT_PERSONALDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_item_gu, LAYOUT_PERSONALRECOMMENDITEMGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_item_gu_certona, LAYOUT_PERSONALRECOMMENDITEMGUCERTONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_layout, LAYOUT_PERSONALRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_blank, LAYOUT_PLACEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_height, LAYOUT_PLACEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_item_layout, LAYOUT_PRODUCTCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_info_item_layout, LAYOUT_PRODUCTINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_horizontal, LAYOUT_RECOMMENDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_fragment, LAYOUT_SCANCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_dialog_fragment, LAYOUT_SCREENDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    // Last put whose local id (137) the switch inside getDataBinder handles itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web_view_fragment, LAYOUT_SIMPLEWEBVIEWFRAGMENT);
    // From here to thousand_recommed_color_item, ids 138 to 150, the local ids are resolved by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_dialog_fragment_layout, LAYOUT_SIZEDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_fragment, LAYOUT_SIZEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_img_fragment, LAYOUT_SIZEIMGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_num_layout, LAYOUT_SIZENUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_blank, LAYOUT_SPACEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_fragment, LAYOUT_SPACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_pickup_detail_fragment, LAYOUT_STOREPICKUPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_pickup_fragment, LAYOUT_STOREPICKUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_select_dialog_fragment, LAYOUT_STORESELECTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.styling_book_fragment, LAYOUT_STYLINGBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_with_img_view, LAYOUT_TABITEMWITHIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tencent_dialog_fragment, LAYOUT_TENCENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_color_item, LAYOUT_THOUSANDRECOMMEDCOLORITEM);
    // From thousand_recommed_item (151) onward every remaining put leads to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_item, LAYOUT_THOUSANDRECOMMEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_vertical_item, LAYOUT_THOUSANDRECOMMEDVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_fragment, LAYOUT_TITLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_settings_fragment, LAYOUT_VIDEOSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip_popup, LAYOUT_VIEWTIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_progress, LAYOUT_VIEWVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_tip_popup, LAYOUT_VIEWVIDEOTIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // The second run of names begins here, storing 159 and upward; all of these are handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_binding_fragment, LAYOUT_ACCOUNTBINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_personal, LAYOUT_ACTIVITYCAPTUREPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_expansion_btn_layout, LAYOUT_ADDRESSITEMEXPANSIONBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_fragment, LAYOUT_BANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_account_fragment, LAYOUT_BOTTOMACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_cart_fragment, LAYOUT_BOTTOMCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_classify_fragment, LAYOUT_BOTTOMCLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_message_box_fragment, LAYOUT_BOTTOMMESSAGEBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab_view_page2_fragment, LAYOUT_BOTTOMTABVIEWPAGE2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_item, LAYOUT_COLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_fragment, LAYOUT_COUNTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_circle_adapter, LAYOUT_DETAILSCIRCLEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_fragment, LAYOUT_DETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_card_fragment, LAYOUT_FAMILYCARDFRAGMENT);
    // fragment_horizontal_view_pager (173) starts the fragment_ layouts of the second run; they
    // share the fragment_ prefix with ids 38 to 57 but nothing else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_view_pager, LAYOUT_FRAGMENTHORIZONTALVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_recommend, LAYOUT_FRAGMENTPERSONALRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_collect, LAYOUT_FRAGMENTPRODUCTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home_page, LAYOUT_FRAGMENTPRODUCTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_select, LAYOUT_FRAGMENTPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_women, LAYOUT_FRAGMENTWOMEN);
    // R.layout.l2_pager_head_fragment gives 179.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l2_pager_head_fragment, LAYOUT_L2PAGERHEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_cover_fragment, LAYOUT_LOGINCOVERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_fragment, LAYOUT_PRICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_fragment, LAYOUT_PRODUCTCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recommed_fragment, LAYOUT_PRODUCTRECOMMEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productlist_fragment, LAYOUT_PRODUCTLISTFRAGMENT);
    // R.layout.productlistitem_one gives 186; its neighbour productlist_fragment gives 185.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productlistitem_one, LAYOUT_PRODUCTLISTITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_fragment, LAYOUT_SCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_fragment, LAYOUT_SELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_request_fragment, LAYOUT_SIMPLEREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_item, LAYOUT_SIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_layout, LAYOUT_STOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_fragment, LAYOUT_STYLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_phone_binding_fragment, LAYOUT_THIRDPARTYPHONEBINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_fragment, LAYOUT_THOUSANDRECOMMEDFRAGMENT);
    // Final put, the 196th entry, matching the capacity the table was created with, so the array
    // never grows inside this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousands_product_group_fragment, LAYOUT_THOUSANDSPRODUCTGROUPFRAGMENT);
  }

  /**
   * Builds the binding for one inflated root view. It turns layoutId into a local id, rejects a
   * known layout whose view carries no tag, then tries three switches in order: its own for 1 to
   * 137, internalGetViewDataBinding0 for 138 to 150, internalGetViewDataBinding1 for 151 to 196. A
   * known layout therefore gets a new BindingImpl or an exception; only layouts missing from
   * INTERNAL_LAYOUT_ID_LOOKUP give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is why 0 can serve as the
    // not-found value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Table values are 1 to 196, so any positive result is a layout this class can bind; 0 skips
    // straight to the final null return without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to both helpers, so every switch
      // compares the same value.
      final Object tag = view.getTag();
      // Checking for null before any switch means a known layout without a tag fails with this
      // message rather than a per-layout invalid-tag message. The equals calls below would simply
      // return false for null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 137 (account_delete_dialog_fragment through simple_web_view_fragment) are
      // handled inline here. Every case either returns a binding or throws, so control only leaves
      // this switch for ids 138 to 196.
      switch(localizedLayoutId) {
        // Pattern for every case: the literal is the receiver of equals, so a null or non-String
        // tag just fails the test and no cast is needed. A wrong tag throws instead of breaking
        // out, so no case falls into the next one.
        case  LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT: {
          if ("layout/account_delete_dialog_fragment_0".equals(tag)) {
            return new AccountDeleteDialogFragmentBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls toString on it, so a mismatch can be read from the stack
          // trace.
          throw new IllegalArgumentException("The tag for account_delete_dialog_fragment is invalid. Received: " + tag);
        }
        // Local id 2. Its tag differs from account_delete_dialog_fragment's only in the middle of
        // the name; equals needs the whole string, so the two layouts cannot be confused.
        case  LAYOUT_ACCOUNTDELETEDFRAGMENT: {
          if ("layout/account_deleted_fragment_0".equals(tag)) {
            return new AccountDeletedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_deleted_fragment is invalid. Received: " + tag);
        }
        // Local id 3. A view tagged for another layout, such as layout/account_deleted_fragment_0,
        // reaches this case only when the caller paired it with the wrong layoutId, and it then
        // throws here.
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        // Local id 4. The braces give each case its own scope; nothing is declared inside them,
        // and every block leaves by return or throw.
        case  LAYOUT_ASSOCIATIVEITEMLAYOUT: {
          if ("layout/associative_item_layout_0".equals(tag)) {
            return new AssociativeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for associative_item_layout is invalid. Received: " + tag);
        }
        // Local id 5, the first bottom_ layout of the first run; the bottom_ layouts numbered 163
        // to 167 are handled in internalGetViewDataBinding1.
        case  LAYOUT_BOTTOMHOMEFRAGMENT: {
          if ("layout/bottom_home_fragment_0".equals(tag)) {
            return new BottomHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_home_fragment is invalid. Received: " + tag);
        }
        // Local id 6. Each case passes the component and view straight to the binding constructor;
        // this mapper does no other setup.
        case  LAYOUT_BOTTOMMEMBERFRAGMENT: {
          if ("layout/bottom_member_fragment_0".equals(tag)) {
            return new BottomMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMENUFRAGMENT: {
          if ("layout/bottom_menu_fragment_0".equals(tag)) {
            return new BottomMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu_fragment is invalid. Received: " + tag);
        }
        // Local id 8. bottom_message_box_fragment is a separate layout (166) with its own tag,
        // checked in internalGetViewDataBinding1.
        case  LAYOUT_BOTTOMMESSAGEFRAGMENT: {
          if ("layout/bottom_message_fragment_0".equals(tag)) {
            return new BottomMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_message_fragment is invalid. Received: " + tag);
        }
        // Local id 9, bottom_wishlist_fragment, the last bottom_ layout of the first run.
        case  LAYOUT_BOTTOMWISHLISTFRAGMENT: {
          if ("layout/bottom_wishlist_fragment_0".equals(tag)) {
            return new BottomWishlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_wishlist_fragment is invalid. Received: " + tag);
        }
        // Local id 10. A successful case constructs a new binding object; nothing is cached, so
        // two calls for the same view produce two bindings.
        case  LAYOUT_BROWSINGHISTORYIMAGE: {
          if ("layout/browsing_history_image_0".equals(tag)) {
            return new BrowsingHistoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browsing_history_image is invalid. Received: " + tag);
        }
        // Local id 11; commodity_list_recycler_fragment (19) follows the same recycler naming and
        // is equally unrelated here.
        case  LAYOUT_BROWSINGLISTRECYCLERFRAGMENT: {
          if ("layout/browsing_list_recycler_fragment_0".equals(tag)) {
            return new BrowsingListRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browsing_list_recycler_fragment is invalid. Received: " + tag);
        }
        // Local id 12, bubble_tip_popup. view_tip_popup (155) and view_video_tip_popup (157) are
        // separate layouts with their own cases.
        case  LAYOUT_BUBBLETIPPOPUP: {
          if ("layout/bubble_tip_popup_0".equals(tag)) {
            return new BubbleTipPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_tip_popup is invalid. Received: " + tag);
        }
        // Local id 13, classify_fragment. bottom_classify_fragment (165) and layout_item_classify
        // (104) are different layouts with different tags.
        case  LAYOUT_CLASSIFYFRAGMENT: {
          if ("layout/classify_fragment_0".equals(tag)) {
            return new ClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_fragment is invalid. Received: " + tag);
        }
        // Local id 14. For this case to be chosen, R.layout.cms_dialog_fragment must equal the
        // layoutId the caller passed; the tag then decides between success and the exception.
        case  LAYOUT_CMSDIALOGFRAGMENT: {
          if ("layout/cms_dialog_fragment_0".equals(tag)) {
            return new CmsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_dialog_fragment is invalid. Received: " + tag);
        }
        // Local id 15, collect_fragment. collect_main_fragment follows as 16 with its own tag, so
        // the shared prefix never selects a binding.
        case  LAYOUT_COLLECTFRAGMENT: {
          if ("layout/collect_fragment_0".equals(tag)) {
            return new CollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
        }
        // Local id 16, collect_main_fragment.
        case  LAYOUT_COLLECTMAINFRAGMENT: {
          if ("layout/collect_main_fragment_0".equals(tag)) {
            return new CollectMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_main_fragment is invalid. Received: " + tag);
        }
        // Local id 17, color_fragment; color_item (168) is handled in internalGetViewDataBinding1.
        case  LAYOUT_COLORFRAGMENT: {
          if ("layout/color_fragment_0".equals(tag)) {
            return new ColorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_fragment is invalid. Received: " + tag);
        }
        // Local ids 18 and 19 are commodity_list_fragment and its recycler variant; each tag is
        // compared in full.
        case  LAYOUT_COMMODITYLISTFRAGMENT: {
          if ("layout/commodity_list_fragment_0".equals(tag)) {
            return new CommodityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMODITYLISTRECYCLERFRAGMENT: {
          if ("layout/commodity_list_recycler_fragment_0".equals(tag)) {
            return new CommodityListRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_list_recycler_fragment is invalid. Received: " + tag);
        }
        // Local id 20. The tag literal repeats coupn_detail_fragment exactly; InnerLayoutIdLookup
        // must use the same spelling for getLayoutId to agree with this case.
        case  LAYOUT_COUPNDETAILFRAGMENT: {
          if ("layout/coupn_detail_fragment_0".equals(tag)) {
            return new CoupnDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupn_detail_fragment is invalid. Received: " + tag);
        }
        // Local id 21, del_member_id_fragment.
        case  LAYOUT_DELMEMBERIDFRAGMENT: {
          if ("layout/del_member_id_fragment_0".equals(tag)) {
            return new DelMemberIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for del_member_id_fragment is invalid. Received: " + tag);
        }
        // Local id 22, details_evalute_item. details_fragment (171) and details_circle_adapter
        // (170) live in internalGetViewDataBinding1.
        case  LAYOUT_DETAILSEVALUTEITEM: {
          if ("layout/details_evalute_item_0".equals(tag)) {
            return new DetailsEvaluteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_evalute_item is invalid. Received: " + tag);
        }
        // Local id 23, the first of the dialog_ layouts, which run through 34 in this switch.
        case  LAYOUT_DIALOGADDTOCAR: {
          if ("layout/dialog_add_to_car_0".equals(tag)) {
            return new DialogAddToCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_car is invalid. Received: " + tag);
        }
        // Local id 24, dialog_bottom. A tag of layout/dialog_bottom without the _0 suffix does not
        // match and throws.
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        // Local id 25, dialog_check_size.
        case  LAYOUT_DIALOGCHECKSIZE: {
          if ("layout/dialog_check_size_0".equals(tag)) {
            return new DialogCheckSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_size is invalid. Received: " + tag);
        }
        // Local ids 26 and 27 are the two dialog_evaluation_ layouts; their tags differ only in
        // the last word.
        case  LAYOUT_DIALOGEVALUATIONFILTER: {
          if ("layout/dialog_evaluation_filter_0".equals(tag)) {
            return new DialogEvaluationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATIONSORT: {
          if ("layout/dialog_evaluation_sort_0".equals(tag)) {
            return new DialogEvaluationSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCASE: {
          if ("layout/dialog_gift_case_0".equals(tag)) {
            return new DialogGiftCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_case is invalid. Received: " + tag);
        }
        // Local id 29. Only the exact tag layout/dialog_hostroyitem_0 is accepted.
        case  LAYOUT_DIALOGHOSTROYITEM: {
          if ("layout/dialog_hostroyitem_0".equals(tag)) {
            return new DialogHostroyitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hostroyitem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPACT: {
          if ("layout/dialog_impact_0".equals(tag)) {
            return new DialogImpactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_impact is invalid. Received: " + tag);
        }
        // Local id 31, dialog_item. Other tags beginning with layout/dialog_ throw here, because
        // equals compares the whole string.
        case  LAYOUT_DIALOGITEM: {
          if ("layout/dialog_item_0".equals(tag)) {
            return new DialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
        }
        // Local id 32, dialog_pant_length. dialog_pant_length_value (33) has the longer tag, and
        // the two never match each other.
        case  LAYOUT_DIALOGPANTLENGTH: {
          if ("layout/dialog_pant_length_0".equals(tag)) {
            return new DialogPantLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pant_length is invalid. Received: " + tag);
        }
        // Local id 33, dialog_pant_length_value.
        case  LAYOUT_DIALOGPANTLENGTHVALUE: {
          if ("layout/dialog_pant_length_value_0".equals(tag)) {
            return new DialogPantLengthValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pant_length_value is invalid. Received: " + tag);
        }
        // Local id 34, dialog_phone_area_code, the last dialog_ layout; item_country_code (65) is
        // a separate layout.
        case  LAYOUT_DIALOGPHONEAREACODE: {
          if ("layout/dialog_phone_area_code_0".equals(tag)) {
            return new DialogPhoneAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_area_code is invalid. Received: " + tag);
        }
        // Local id 35, evaluate_cancel_fragment.
        case  LAYOUT_EVALUATECANCELFRAGMENT: {
          if ("layout/evaluate_cancel_fragment_0".equals(tag)) {
            return new EvaluateCancelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_cancel_fragment is invalid. Received: " + tag);
        }
        // Local ids 36 and 37 are the evaluation_ item layouts; dialog_evaluation_filter (26) is a
        // different layout despite the shared word.
        case  LAYOUT_EVALUATIONFILTERITEMLAYOUT: {
          if ("layout/evaluation_filter_item_layout_0".equals(tag)) {
            return new EvaluationFilterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_filter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONPROGRESSBARLAYOUT: {
          if ("layout/evaluation_progress_bar_layout_0".equals(tag)) {
            return new EvaluationProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_progress_bar_layout is invalid. Received: " + tag);
        }
        // Local id 38, the first fragment_ layout of the first run; these run through 57 here.
        case  LAYOUT_FRAGMENTCAROUSELITEM: {
          if ("layout/fragment_carousel_item_0".equals(tag)) {
            return new FragmentCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYITEM: {
          if ("layout/fragment_commodity_item_0".equals(tag)) {
            return new FragmentCommodityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_item is invalid. Received: " + tag);
        }
        // Local id 40, fragment_daily_ranking. The _item (41) and _item_list (42) layouts have
        // longer tags and their own cases below.
        case  LAYOUT_FRAGMENTDAILYRANKING: {
          if ("layout/fragment_daily_ranking_0".equals(tag)) {
            return new FragmentDailyRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking is invalid. Received: " + tag);
        }
        // Local id 41, fragment_daily_ranking_item.
        case  LAYOUT_FRAGMENTDAILYRANKINGITEM: {
          if ("layout/fragment_daily_ranking_item_0".equals(tag)) {
            return new FragmentDailyRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking_item is invalid. Received: " + tag);
        }
        // Local id 42, fragment_daily_ranking_item_list.
        case  LAYOUT_FRAGMENTDAILYRANKINGITEMLIST: {
          if ("layout/fragment_daily_ranking_item_list_0".equals(tag)) {
            return new FragmentDailyRankingItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking_item_list is invalid. Received: " + tag);
        }
        // Local id 43, fragment_forget_password.
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEIMGVIDEO: {
          if ("layout/fragment_large_img_video_0".equals(tag)) {
            return new FragmentLargeImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_img_video is invalid. Received: " + tag);
        }
        // Local id 45, fragment_login. login_cover_fragment (180) is handled in
        // internalGetViewDataBinding1.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        // Local id 47. FragmentPhoneBindingBindingImpl carries Binding twice because the layout
        // name already ends in binding. third_party_phone_binding_fragment (194) is a separate
        // layout.
        case  LAYOUT_FRAGMENTPHONEBINDING: {
          if ("layout/fragment_phone_binding_0".equals(tag)) {
            return new FragmentPhoneBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_binding is invalid. Received: " + tag);
        }
        // Local id 48, fragment_product_banner. banner_fragment (162) and item_layout_banner (76)
        // are separate layouts.
        case  LAYOUT_FRAGMENTPRODUCTBANNER: {
          if ("layout/fragment_product_banner_0".equals(tag)) {
            return new FragmentProductBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_banner is invalid. Received: " + tag);
        }
        // Local id 49, fragment_product_detail. fragment_product_detail_temp (50) has the longer
        // tag and its own case.
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        // Local id 50, fragment_product_detail_temp.
        case  LAYOUT_FRAGMENTPRODUCTDETAILTEMP: {
          if ("layout/fragment_product_detail_temp_0".equals(tag)) {
            return new FragmentProductDetailTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_temp is invalid. Received: " + tag);
        }
        // Local id 51, fragment_product_evaluation.
        case  LAYOUT_FRAGMENTPRODUCTEVALUATION: {
          if ("layout/fragment_product_evaluation_0".equals(tag)) {
            return new FragmentProductEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_evaluation is invalid. Received: " + tag);
        }
        // Local id 52, fragment_product_home. fragment_product_home_de_list (53) follows, and
        // fragment_product_home_page (176) is in internalGetViewDataBinding1.
        case  LAYOUT_FRAGMENTPRODUCTHOME: {
          if ("layout/fragment_product_home_0".equals(tag)) {
            return new FragmentProductHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_home is invalid. Received: " + tag);
        }
        // Local id 53, fragment_product_home_de_list.
        case  LAYOUT_FRAGMENTPRODUCTHOMEDELIST: {
          if ("layout/fragment_product_home_de_list_0".equals(tag)) {
            return new FragmentProductHomeDeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_home_de_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if ("layout/fragment_product_info_0".equals(tag)) {
            return new FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        // Local id 55, fragment_product_store_query.
        case  LAYOUT_FRAGMENTPRODUCTSTOREQUERY: {
          if ("layout/fragment_product_store_query_0".equals(tag)) {
            return new FragmentProductStoreQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_store_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Local id 57, fragment_video_or_image, the last fragment_ layout handled in this switch.
        case  LAYOUT_FRAGMENTVIDEOORIMAGE: {
          if ("layout/fragment_video_or_image_0".equals(tag)) {
            return new FragmentVideoOrImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_or_image is invalid. Received: " + tag);
        }
        // Local id 58, head_fragment. l2_pager_head_fragment (179) is a different layout.
        case  LAYOUT_HEADFRAGMENT: {
          if ("layout/head_fragment_0".equals(tag)) {
            return new HeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_fragment is invalid. Received: " + tag);
        }
        // Local id 59, home_btn_icon_layout.
        case  LAYOUT_HOMEBTNICONLAYOUT: {
          if ("layout/home_btn_icon_layout_0".equals(tag)) {
            return new HomeBtnIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_btn_icon_layout is invalid. Received: " + tag);
        }
        // Local id 60, home_fragment. home_main_fragment (61) follows with its own tag.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // Local id 61, home_main_fragment.
        case  LAYOUT_HOMEMAINFRAGMENT: {
          if ("layout/home_main_fragment_0".equals(tag)) {
            return new HomeMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
        }
        // Local id 62, hot_spots_fragment.
        case  LAYOUT_HOTSPOTSFRAGMENT: {
          if ("layout/hot_spots_fragment_0".equals(tag)) {
            return new HotSpotsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_spots_fragment is invalid. Received: " + tag);
        }
        // Local id 63, item_button_item. item_button_list (64) is next, and only an exact tag
        // chooses between them.
        case  LAYOUT_ITEMBUTTONITEM: {
          if ("layout/item_button_item_0".equals(tag)) {
            return new ItemButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONLIST: {
          if ("layout/item_button_list_0".equals(tag)) {
            return new ItemButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_list is invalid. Received: " + tag);
        }
        // Local id 65, item_country_code.
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new ItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        // Local id 66, item_detail_indicator_layout, one of several indicator layouts (66, 73, 74,
        // 98), each with its own case.
        case  LAYOUT_ITEMDETAILINDICATORLAYOUT: {
          if ("layout/item_detail_indicator_layout_0".equals(tag)) {
            return new ItemDetailIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_indicator_layout is invalid. Received: " + tag);
        }
        // Local id 67, item_goods_grid_layout; its _gu counterpart follows at 68.
        case  LAYOUT_ITEMGOODSGRIDLAYOUT: {
          if ("layout/item_goods_grid_layout_0".equals(tag)) {
            return new ItemGoodsGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_grid_layout is invalid. Received: " + tag);
        }
        // Local id 68. The tag layout/item_goods_grid_layout_gu_0 is not equal to the non-_gu tag,
        // so a view from one layout never binds as the other.
        case  LAYOUT_ITEMGOODSGRIDLAYOUTGU: {
          if ("layout/item_goods_grid_layout_gu_0".equals(tag)) {
            return new ItemGoodsGridLayoutGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_grid_layout_gu is invalid. Received: " + tag);
        }
        // Local id 69, item_goods_list_layout; the _gu counterpart is 70.
        case  LAYOUT_ITEMGOODSLISTLAYOUT: {
          if ("layout/item_goods_list_layout_0".equals(tag)) {
            return new ItemGoodsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_layout is invalid. Received: " + tag);
        }
        // Local id 70, item_goods_list_layout_gu.
        case  LAYOUT_ITEMGOODSLISTLAYOUTGU: {
          if ("layout/item_goods_list_layout_gu_0".equals(tag)) {
            return new ItemGoodsListLayoutGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_layout_gu is invalid. Received: " + tag);
        }
        // Local id 71, item_image_or_video_scroll_item. item_image_scroll (72) is a separate
        // layout.
        case  LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM: {
          if ("layout/item_image_or_video_scroll_item_0".equals(tag)) {
            return new ItemImageOrVideoScrollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_or_video_scroll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESCROLL: {
          if ("layout/item_image_scroll_0".equals(tag)) {
            return new ItemImageScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_scroll is invalid. Received: " + tag);
        }
        // Local id 73, item_indicator_layout.
        case  LAYOUT_ITEMINDICATORLAYOUT: {
          if ("layout/item_indicator_layout_0".equals(tag)) {
            return new ItemIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_layout is invalid. Received: " + tag);
        }
        // Local id 74, item_indicator_layout_new.
        case  LAYOUT_ITEMINDICATORLAYOUTNEW: {
          if ("layout/item_indicator_layout_new_0".equals(tag)) {
            return new ItemIndicatorLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_layout_new is invalid. Received: " + tag);
        }
        // Local id 75, item_infinite_banner_simple_img.
        case  LAYOUT_ITEMINFINITEBANNERSIMPLEIMG: {
          if ("layout/item_infinite_banner_simple_img_0".equals(tag)) {
            return new ItemInfiniteBannerSimpleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_infinite_banner_simple_img is invalid. Received: " + tag);
        }
        // Local id 76, the first item_layout_ layout; these continue through 81.
        case  LAYOUT_ITEMLAYOUTBANNER: {
          if ("layout/item_layout_banner_0".equals(tag)) {
            return new ItemLayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCAROUSEL: {
          if ("layout/item_layout_carousel_0".equals(tag)) {
            return new ItemLayoutCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_carousel is invalid. Received: " + tag);
        }
        // Local id 78, item_layout_horizontal_scroll. item_layout_vertical_scroll (80) mirrors it
        // with its own tag.
        case  LAYOUT_ITEMLAYOUTHORIZONTALSCROLL: {
          if ("layout/item_layout_horizontal_scroll_0".equals(tag)) {
            return new ItemLayoutHorizontalScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_horizontal_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTPRODUCTMODULE: {
          if ("layout/item_layout_product_module_0".equals(tag)) {
            return new ItemLayoutProductModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_product_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVERTICALSCROLL: {
          if ("layout/item_layout_vertical_scroll_0".equals(tag)) {
            return new ItemLayoutVerticalScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_vertical_scroll is invalid. Received: " + tag);
        }
        // Local id 81, item_layout_video. item_video (99) is a separate layout.
        case  LAYOUT_ITEMLAYOUTVIDEO: {
          if ("layout/item_layout_video_0".equals(tag)) {
            return new ItemLayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_video is invalid. Received: " + tag);
        }
        // Local id 82, item_line_up. item_line_up_item (83) has a longer tag and its own case.
        case  LAYOUT_ITEMLINEUP: {
          if ("layout/item_line_up_0".equals(tag)) {
            return new ItemLineUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_up is invalid. Received: " + tag);
        }
        // Local id 83, item_line_up_item.
        case  LAYOUT_ITEMLINEUPITEM: {
          if ("layout/item_line_up_item_0".equals(tag)) {
            return new ItemLineUpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_up_item is invalid. Received: " + tag);
        }
        // Local id 84, item_loading.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        // Local id 85, item_product_layout.
        case  LAYOUT_ITEMPRODUCTLAYOUT: {
          if ("layout/item_product_layout_0".equals(tag)) {
            return new ItemProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_layout is invalid. Received: " + tag);
        }
        // Local id 86, item_product_recommed_layout. item_product_recommed_title_layout (87)
        // differs only by the title part.
        case  LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT: {
          if ("layout/item_product_recommed_layout_0".equals(tag)) {
            return new ItemProductRecommedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_recommed_layout is invalid. Received: " + tag);
        }
        // Local id 87, item_product_recommed_title_layout.
        case  LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT: {
          if ("layout/item_product_recommed_title_layout_0".equals(tag)) {
            return new ItemProductRecommedTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_recommed_title_layout is invalid. Received: " + tag);
        }
        // Local id 88, item_product_skeleton.
        case  LAYOUT_ITEMPRODUCTSKELETON: {
          if ("layout/item_product_skeleton_0".equals(tag)) {
            return new ItemProductSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTAG: {
          if ("layout/item_product_tag_0".equals(tag)) {
            return new ItemProductTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOLAYOUT: {
          if ("layout/item_radio_layout_0".equals(tag)) {
            return new ItemRadioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_layout is invalid. Received: " + tag);
        }
        // Local id 91, item_recyclerview_default.
        case  LAYOUT_ITEMRECYCLERVIEWDEFAULT: {
          if ("layout/item_recyclerview_default_0".equals(tag)) {
            return new ItemRecyclerviewDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_default is invalid. Received: " + tag);
        }
        // Local id 92, item_shimmer.
        case  LAYOUT_ITEMSHIMMER: {
          if ("layout/item_shimmer_0".equals(tag)) {
            return new ItemShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPRODUCT: {
          if ("layout/item_similar_product_0".equals(tag)) {
            return new ItemSimilarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLINGLAYOUT: {
          if ("layout/item_styling_layout_0".equals(tag)) {
            return new ItemStylingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_styling_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if ("layout/item_sub_category_0".equals(tag)) {
            return new ItemSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        // Local id 96, item_tab. tab_item_with_img_view (148) is a separate layout handled in
        // internalGetViewDataBinding0.
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        // Local id 97, item_text.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Local id 98, item_vertical_indicator_layout.
        case  LAYOUT_ITEMVERTICALINDICATORLAYOUT: {
          if ("layout/item_vertical_indicator_layout_0".equals(tag)) {
            return new ItemVerticalIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_indicator_layout is invalid. Received: " + tag);
        }
        // Local id 99, item_video.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        // Local id 100, item_video_or_image_layout. large_item_video_or_image_layout (103) and
        // new_item_video_or_image_layout (118) are separate layouts.
        case  LAYOUT_ITEMVIDEOORIMAGELAYOUT: {
          if ("layout/item_video_or_image_layout_0".equals(tag)) {
            return new ItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_or_image_layout is invalid. Received: " + tag);
        }
        // Local id 101, l_two_page_fragment. The underscore sits right after the l in the tag
        // literal.
        case  LAYOUT_LTWOPAGEFRAGMENT: {
          if ("layout/l_two_page_fragment_0".equals(tag)) {
            return new LTwoPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_two_page_fragment is invalid. Received: " + tag);
        }
        // Local id 102, language_select_fragment.
        case  LAYOUT_LANGUAGESELECTFRAGMENT: {
          if ("layout/language_select_fragment_0".equals(tag)) {
            return new LanguageSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select_fragment is invalid. Received: " + tag);
        }
        // Local id 103, large_item_video_or_image_layout.
        case  LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT: {
          if ("layout/large_item_video_or_image_layout_0".equals(tag)) {
            return new LargeItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_item_video_or_image_layout is invalid. Received: " + tag);
        }
        // Local id 104, the first layout_item_ layout; these continue through 112 in this switch.
        case  LAYOUT_LAYOUTITEMCLASSIFY: {
          if ("layout/layout_item_classify_0".equals(tag)) {
            return new LayoutItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMEVALUATE: {
          if ("layout/layout_item_evaluate_0".equals(tag)) {
            return new LayoutItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_evaluate is invalid. Received: " + tag);
        }
        // Local id 106, layout_item_screen. The screen variants 107 to 111 have longer tags, and
        // none equals this one.
        case  LAYOUT_LAYOUTITEMSCREEN: {
          if ("layout/layout_item_screen_0".equals(tag)) {
            return new LayoutItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENBTN: {
          if ("layout/layout_item_screen_btn_0".equals(tag)) {
            return new LayoutItemScreenBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENCOLOR: {
          if ("layout/layout_item_screen_color_0".equals(tag)) {
            return new LayoutItemScreenColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENSELECTED: {
          if ("layout/layout_item_screen_selected_0".equals(tag)) {
            return new LayoutItemScreenSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_selected is invalid. Received: " + tag);
        }
        // Local id 110, layout_item_screen_size_or_condition, the longest screen variant.
        case  LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION: {
          if ("layout/layout_item_screen_size_or_condition_0".equals(tag)) {
            return new LayoutItemScreenSizeOrConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_size_or_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENSTOCK: {
          if ("layout/layout_item_screen_stock_0".equals(tag)) {
            return new LayoutItemScreenStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_stock is invalid. Received: " + tag);
        }
        // Local id 112, layout_item_sort_pop, the last layout_item_ layout.
        case  LAYOUT_LAYOUTITEMSORTPOP: {
          if ("layout/layout_item_sort_pop_0".equals(tag)) {
            return new LayoutItemSortPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sort_pop is invalid. Received: " + tag);
        }
        // Local id 113, line. Short names get no special handling; the tag must still be
        // layout/line_0 exactly.
        case  LAYOUT_LINE: {
          if ("layout/line_0".equals(tag)) {
            return new LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line is invalid. Received: " + tag);
        }
        // Local id 114, location_dialog.
        case  LAYOUT_LOCATIONDIALOG: {
          if ("layout/location_dialog_0".equals(tag)) {
            return new LocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_dialog is invalid. Received: " + tag);
        }
        // Local id 115, main_activity. An activity layout passes the same tag check as fragment
        // and item layouts, because this mapper looks only at the tag and the id. main_fragment
        // (181) is a separate layout.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        // Local id 116, maintenance_fragment.
        case  LAYOUT_MAINTENANCEFRAGMENT: {
          if ("layout/maintenance_fragment_0".equals(tag)) {
            return new MaintenanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
        }
        // Local id 117, message_box_fragment. bottom_message_box_fragment (166) is handled in
        // internalGetViewDataBinding1.
        case  LAYOUT_MESSAGEBOXFRAGMENT: {
          if ("layout/message_box_fragment_0".equals(tag)) {
            return new MessageBoxFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_box_fragment is invalid. Received: " + tag);
        }
        // Local id 118, new_item_video_or_image_layout.
        case  LAYOUT_NEWITEMVIDEOORIMAGELAYOUT: {
          if ("layout/new_item_video_or_image_layout_0".equals(tag)) {
            return new NewItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_video_or_image_layout is invalid. Received: " + tag);
        }
        // Local id 119, onboarding_fragment.
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        // Local id 120, order_unfinished_fragment.
        case  LAYOUT_ORDERUNFINISHEDFRAGMENT: {
          if ("layout/order_unfinished_fragment_0".equals(tag)) {
            return new OrderUnfinishedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_unfinished_fragment is invalid. Received: " + tag);
        }
        // Local id 121, page1. The three page layouts differ only by their digit, and equals keeps
        // them apart.
        case  LAYOUT_PAGE1: {
          if ("layout/page1_0".equals(tag)) {
            return new Page1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE2: {
          if ("layout/page2_0".equals(tag)) {
            return new Page2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE3: {
          if ("layout/page3_0".equals(tag)) {
            return new Page3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page3 is invalid. Received: " + tag);
        }
        // Local id 124, personal_data_fragment.
        case  LAYOUT_PERSONALDATAFRAGMENT: {
          if ("layout/personal_data_fragment_0".equals(tag)) {
            return new PersonalDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_data_fragment is invalid. Received: " + tag);
        }
        // Local id 125, personal_recommend_item_gu. The longer variant at 126 has its own tag,
        // which this one never equals.
        case  LAYOUT_PERSONALRECOMMENDITEMGU: {
          if ("layout/personal_recommend_item_gu_0".equals(tag)) {
            return new PersonalRecommendItemGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_item_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALRECOMMENDITEMGUCERTONA: {
          if ("layout/personal_recommend_item_gu_certona_0".equals(tag)) {
            return new PersonalRecommendItemGuCertonaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_item_gu_certona is invalid. Received: " + tag);
        }
        // Local id 127, personal_recommend_layout. fragment_personal_recommend (174) is handled in
        // internalGetViewDataBinding1.
        case  LAYOUT_PERSONALRECOMMENDLAYOUT: {
          if ("layout/personal_recommend_layout_0".equals(tag)) {
            return new PersonalRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_layout is invalid. Received: " + tag);
        }
        // Local id 128, place_blank. space_blank (142) is a different layout handled in
        // internalGetViewDataBinding0.
        case  LAYOUT_PLACEBLANK: {
          if ("layout/place_blank_0".equals(tag)) {
            return new PlaceBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHEIGHT: {
          if ("layout/place_height_0".equals(tag)) {
            return new PlaceHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_height is invalid. Received: " + tag);
        }
        // Local id 130, product_category_item_layout. product_category_fragment (183) is in
        // internalGetViewDataBinding1.
        case  LAYOUT_PRODUCTCATEGORYITEMLAYOUT: {
          if ("layout/product_category_item_layout_0".equals(tag)) {
            return new ProductCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_category_item_layout is invalid. Received: " + tag);
        }
        // Local id 131, product_info_item_layout. fragment_product_info (54) is a separate layout.
        case  LAYOUT_PRODUCTINFOITEMLAYOUT: {
          if ("layout/product_info_item_layout_0".equals(tag)) {
            return new ProductInfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_layout is invalid. Received: " + tag);
        }
        // Local id 132, recommend_horizontal.
        case  LAYOUT_RECOMMENDHORIZONTAL: {
          if ("layout/recommend_horizontal_0".equals(tag)) {
            return new RecommendHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_horizontal is invalid. Received: " + tag);
        }
        // Local id 133, scan_code_fragment.
        case  LAYOUT_SCANCODEFRAGMENT: {
          if ("layout/scan_code_fragment_0".equals(tag)) {
            return new ScanCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_code_fragment is invalid. Received: " + tag);
        }
        // Local id 134, screen_dialog_fragment. screen_fragment (187) is in
        // internalGetViewDataBinding1.
        case  LAYOUT_SCREENDIALOGFRAGMENT: {
          if ("layout/screen_dialog_fragment_0".equals(tag)) {
            return new ScreenDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_dialog_fragment is invalid. Received: " + tag);
        }
        // Local id 135, search_fragment; search_item (136) follows.
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        // Local id 137, the last case here. After it the switch ends, and ids 138 to 196 reach the
        // code below without matching any label.
        case  LAYOUT_SIMPLEWEBVIEWFRAGMENT: {
          if ("layout/simple_web_view_fragment_0".equals(tag)) {
            return new SimpleWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
        }
      }
      // Layouts after simple_web_view_fragment are resolved by the helper methods.
      ViewDataBinding binding = internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      // Helper 0 returns null only when the id is outside 138 to 150; for those ids it has already
      // returned a binding or thrown, so a non-null value ends the search.
      if (binding != null) {
        return binding;
      }
      // Ids 151 to 196 end up here. Because every positive id from INTERNAL_LAYOUT_ID_LOOKUP has a
      // case in one of the three switches, this call does not return null for a known layout.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0: layoutId is not one of the 196 layouts, so the caller
    // gets null instead of an exception and the tag is never read.
    return null;
  }

  /**
   * Covers local ids 138 to 150 with the same check-then-construct pattern as getDataBinder. Any
   * other id matches no label and falls through to the null return, which getDataBinder takes as
   * the cue to try internalGetViewDataBinding1. The tag arrives already checked for null by the
   * caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 138. Trace: R.layout.size_dialog_fragment_layout gives 138, the getDataBinder
      // switch has no such label, and here tag layout/size_dialog_fragment_layout_0 yields
      // SizeDialogFragmentLayoutBindingImpl.
      case  LAYOUT_SIZEDIALOGFRAGMENTLAYOUT: {
        if ("layout/size_dialog_fragment_layout_0".equals(tag)) {
          return new SizeDialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_dialog_fragment_layout is invalid. Received: " + tag);
      }
      // Local id 139, size_fragment. size_img_fragment (140) and size_item (191) are separate
      // layouts with their own exact tags.
      case  LAYOUT_SIZEFRAGMENT: {
        if ("layout/size_fragment_0".equals(tag)) {
          return new SizeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_fragment is invalid. Received: " + tag);
      }
      // Local id 140, size_img_fragment.
      case  LAYOUT_SIZEIMGFRAGMENT: {
        if ("layout/size_img_fragment_0".equals(tag)) {
          return new SizeImgFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_img_fragment is invalid. Received: " + tag);
      }
      // Local id 141, size_num_layout.
      case  LAYOUT_SIZENUMLAYOUT: {
        if ("layout/size_num_layout_0".equals(tag)) {
          return new SizeNumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_num_layout is invalid. Received: " + tag);
      }
      // Local id 142, space_blank. space_fragment (143) follows, and place_blank (128) is handled
      // back in getDataBinder.
      case  LAYOUT_SPACEBLANK: {
        if ("layout/space_blank_0".equals(tag)) {
          return new SpaceBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_blank is invalid. Received: " + tag);
      }
      // Local id 143, space_fragment.
      case  LAYOUT_SPACEFRAGMENT: {
        if ("layout/space_fragment_0".equals(tag)) {
          return new SpaceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_fragment is invalid. Received: " + tag);
      }
      // Local id 144, store_pickup_detail_fragment. store_pickup_fragment (145) has the shorter
      // tag and its own case.
      case  LAYOUT_STOREPICKUPDETAILFRAGMENT: {
        if ("layout/store_pickup_detail_fragment_0".equals(tag)) {
          return new StorePickupDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_pickup_detail_fragment is invalid. Received: " + tag);
      }
      // Local id 145, store_pickup_fragment.
      case  LAYOUT_STOREPICKUPFRAGMENT: {
        if ("layout/store_pickup_fragment_0".equals(tag)) {
          return new StorePickupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_pickup_fragment is invalid. Received: " + tag);
      }
      // Local id 146, store_select_dialog_fragment. store_item_layout (192) is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_STORESELECTDIALOGFRAGMENT: {
        if ("layout/store_select_dialog_fragment_0".equals(tag)) {
          return new StoreSelectDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_select_dialog_fragment is invalid. Received: " + tag);
      }
      // Local id 147, styling_book_fragment. item_styling_layout (94) and style_fragment (193) are
      // separate layouts.
      case  LAYOUT_STYLINGBOOKFRAGMENT: {
        if ("layout/styling_book_fragment_0".equals(tag)) {
          return new StylingBookFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for styling_book_fragment is invalid. Received: " + tag);
      }
      // Local id 148, tab_item_with_img_view.
      case  LAYOUT_TABITEMWITHIMGVIEW: {
        if ("layout/tab_item_with_img_view_0".equals(tag)) {
          return new TabItemWithImgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_img_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TENCENTDIALOGFRAGMENT: {
        if ("layout/tencent_dialog_fragment_0".equals(tag)) {
          return new TencentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tencent_dialog_fragment is invalid. Received: " + tag);
      }
      // Local id 150, the last case here; thousand_recommed_item (151) and everything after it go
      // to internalGetViewDataBinding1.
      case  LAYOUT_THOUSANDRECOMMEDCOLORITEM: {
        if ("layout/thousand_recommed_color_item_0".equals(tag)) {
          return new ThousandRecommedColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thousand_recommed_color_item is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not in 138 to 150. A tag mismatch for one of those ids would
    // already have thrown above, so this return never hides one.
    return null;
  }

  /**
   * Handles local ids 151 to 196 (thousand_recommed_item through web_view_fragment, then account_binding_fragment through
   * thousands_product_group_fragment). It is the last stage, so a new layout numbered above 196 needs a case here or in a further helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids 151 to 158 come first, from the end of the first run of names, then 159 to 196 from the
    // second run. The order of cases has no effect on which label is chosen.
    switch(localizedLayoutId) {
      // Local id 151. Trace: R.layout.thousand_recommed_item gives 151, getDataBinder's switch and
      // internalGetViewDataBinding0 both pass it by, and this case returns
      // ThousandRecommedItemBindingImpl for tag layout/thousand_recommed_item_0.
      case  LAYOUT_THOUSANDRECOMMEDITEM: {
        if ("layout/thousand_recommed_item_0".equals(tag)) {
          return new ThousandRecommedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thousand_recommed_item is invalid. Received: " + tag);
      }
      // Local id 152, thousand_recommed_vertical_item. thousand_recommed_color_item (150) sits in
      // the other helper.
      case  LAYOUT_THOUSANDRECOMMEDVERTICALITEM: {
        if ("layout/thousand_recommed_vertical_item_0".equals(tag)) {
          return new ThousandRecommedVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thousand_recommed_vertical_item is invalid. Received: " + tag);
      }
      // Local id 153, title_fragment.
      case  LAYOUT_TITLEFRAGMENT: {
        if ("layout/title_fragment_0".equals(tag)) {
          return new TitleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_fragment is invalid. Received: " + tag);
      }
      // Local id 154, video_settings_fragment.
      case  LAYOUT_VIDEOSETTINGSFRAGMENT: {
        if ("layout/video_settings_fragment_0".equals(tag)) {
          return new VideoSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_settings_fragment is invalid. Received: " + tag);
      }
      // Local id 155, view_tip_popup. view_video_tip_popup (157) has a longer tag, and neither
      // equals the other.
      case  LAYOUT_VIEWTIPPOPUP: {
        if ("layout/view_tip_popup_0".equals(tag)) {
          return new ViewTipPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tip_popup is invalid. Received: " + tag);
      }
      // Local id 156, view_video_progress.
      case  LAYOUT_VIEWVIDEOPROGRESS: {
        if ("layout/view_video_progress_0".equals(tag)) {
          return new ViewVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOTIPPOPUP: {
        if ("layout/view_video_tip_popup_0".equals(tag)) {
          return new ViewVideoTipPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_tip_popup is invalid. Received: " + tag);
      }
      // Local id 158, web_view_fragment. simple_web_view_fragment (137) is handled back in
      // getDataBinder.
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/web_view_fragment_0".equals(tag)) {
          return new WebViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
      // Local id 159, account_binding_fragment, the first of the second run.
      case  LAYOUT_ACCOUNTBINDINGFRAGMENT: {
        if ("layout/account_binding_fragment_0".equals(tag)) {
          return new AccountBindingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_binding_fragment is invalid. Received: " + tag);
      }
      // Local id 160, activity_capture_personal, bound exactly like main_activity (115): by id and
      // tag alone.
      case  LAYOUT_ACTIVITYCAPTUREPERSONAL: {
        if ("layout/activity_capture_personal_0".equals(tag)) {
          return new ActivityCapturePersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_personal is invalid. Received: " + tag);
      }
      // Local id 161, address_item_expansion_btn_layout.
      case  LAYOUT_ADDRESSITEMEXPANSIONBTNLAYOUT: {
        if ("layout/address_item_expansion_btn_layout_0".equals(tag)) {
          return new AddressItemExpansionBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_expansion_btn_layout is invalid. Received: " + tag);
      }
      // Local id 162, banner_fragment.
      case  LAYOUT_BANNERFRAGMENT: {
        if ("layout/banner_fragment_0".equals(tag)) {
          return new BannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_fragment is invalid. Received: " + tag);
      }
      // Local id 163, the first of the bottom_ layouts in the second run, which continue through
      // 167.
      case  LAYOUT_BOTTOMACCOUNTFRAGMENT: {
        if ("layout/bottom_account_fragment_0".equals(tag)) {
          return new BottomAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_account_fragment is invalid. Received: " + tag);
      }
      // Local id 164, bottom_cart_fragment.
      case  LAYOUT_BOTTOMCARTFRAGMENT: {
        if ("layout/bottom_cart_fragment_0".equals(tag)) {
          return new BottomCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMCLASSIFYFRAGMENT: {
        if ("layout/bottom_classify_fragment_0".equals(tag)) {
          return new BottomClassifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_classify_fragment is invalid. Received: " + tag);
      }
      // Local id 166, bottom_message_box_fragment. bottom_message_fragment (8) and
      // message_box_fragment (117) are separate layouts.
      case  LAYOUT_BOTTOMMESSAGEBOXFRAGMENT: {
        if ("layout/bottom_message_box_fragment_0".equals(tag)) {
          return new BottomMessageBoxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_message_box_fragment is invalid. Received: " + tag);
      }
      // Local id 167, bottom_tab_view_page2_fragment. The 2 belongs to the layout name; the tag
      // ends in page2_fragment_0.
      case  LAYOUT_BOTTOMTABVIEWPAGE2FRAGMENT: {
        if ("layout/bottom_tab_view_page2_fragment_0".equals(tag)) {
          return new BottomTabViewPage2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tab_view_page2_fragment is invalid. Received: " + tag);
      }
      // Local id 168, color_item.
      case  LAYOUT_COLORITEM: {
        if ("layout/color_item_0".equals(tag)) {
          return new ColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_item is invalid. Received: " + tag);
      }
      // Local id 169, counter_fragment.
      case  LAYOUT_COUNTERFRAGMENT: {
        if ("layout/counter_fragment_0".equals(tag)) {
          return new CounterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_fragment is invalid. Received: " + tag);
      }
      // Local id 170. details_circle_adapter is a layout name like any other; the mapper builds
      // DetailsCircleAdapterBindingImpl for it the same way.
      case  LAYOUT_DETAILSCIRCLEADAPTER: {
        if ("layout/details_circle_adapter_0".equals(tag)) {
          return new DetailsCircleAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_circle_adapter is invalid. Received: " + tag);
      }
      // Local id 171, details_fragment.
      case  LAYOUT_DETAILSFRAGMENT: {
        if ("layout/details_fragment_0".equals(tag)) {
          return new DetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_fragment is invalid. Received: " + tag);
      }
      // Local id 172, family_card_fragment.
      case  LAYOUT_FAMILYCARDFRAGMENT: {
        if ("layout/family_card_fragment_0".equals(tag)) {
          return new FamilyCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_card_fragment is invalid. Received: " + tag);
      }
      // Local id 173, fragment_horizontal_view_pager, the first fragment_ layout of the second
      // run.
      case  LAYOUT_FRAGMENTHORIZONTALVIEWPAGER: {
        if ("layout/fragment_horizontal_view_pager_0".equals(tag)) {
          return new FragmentHorizontalViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_view_pager is invalid. Received: " + tag);
      }
      // Local id 174, fragment_personal_recommend.
      case  LAYOUT_FRAGMENTPERSONALRECOMMEND: {
        if ("layout/fragment_personal_recommend_0".equals(tag)) {
          return new FragmentPersonalRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_recommend is invalid. Received: " + tag);
      }
      // Local id 175, fragment_product_collect.
      case  LAYOUT_FRAGMENTPRODUCTCOLLECT: {
        if ("layout/fragment_product_collect_0".equals(tag)) {
          return new FragmentProductCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_collect is invalid. Received: " + tag);
      }
      // Local id 176, fragment_product_home_page. fragment_product_home (52) has the shorter tag
      // and is matched back in getDataBinder.
      case  LAYOUT_FRAGMENTPRODUCTHOMEPAGE: {
        if ("layout/fragment_product_home_page_0".equals(tag)) {
          return new FragmentProductHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_home_page is invalid. Received: " + tag);
      }
      // Local id 177, fragment_product_select.
      case  LAYOUT_FRAGMENTPRODUCTSELECT: {
        if ("layout/fragment_product_select_0".equals(tag)) {
          return new FragmentProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_select is invalid. Received: " + tag);
      }
      // Local id 178, fragment_women.
      case  LAYOUT_FRAGMENTWOMEN: {
        if ("layout/fragment_women_0".equals(tag)) {
          return new FragmentWomenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_women is invalid. Received: " + tag);
      }
      // Local id 179, l2_pager_head_fragment. Its tag starts layout/l2_, unlike
      // l_two_page_fragment (101).
      case  LAYOUT_L2PAGERHEADFRAGMENT: {
        if ("layout/l2_pager_head_fragment_0".equals(tag)) {
          return new L2PagerHeadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for l2_pager_head_fragment is invalid. Received: " + tag);
      }
      // Local id 180, login_cover_fragment.
      case  LAYOUT_LOGINCOVERFRAGMENT: {
        if ("layout/login_cover_fragment_0".equals(tag)) {
          return new LoginCoverFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_cover_fragment is invalid. Received: " + tag);
      }
      // Local id 181, main_fragment.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      // Local id 182, price_fragment.
      case  LAYOUT_PRICEFRAGMENT: {
        if ("layout/price_fragment_0".equals(tag)) {
          return new PriceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_fragment is invalid. Received: " + tag);
      }
      // Local id 183, product_category_fragment.
      case  LAYOUT_PRODUCTCATEGORYFRAGMENT: {
        if ("layout/product_category_fragment_0".equals(tag)) {
          return new ProductCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_category_fragment is invalid. Received: " + tag);
      }
      // Local id 184, product_recommed_fragment. item_product_recommed_layout (86) is a separate
      // layout.
      case  LAYOUT_PRODUCTRECOMMEDFRAGMENT: {
        if ("layout/product_recommed_fragment_0".equals(tag)) {
          return new ProductRecommedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommed_fragment is invalid. Received: " + tag);
      }
      // Local id 185, productlist_fragment. The layout name has no underscore between product and
      // list, and the tag keeps that.
      case  LAYOUT_PRODUCTLISTFRAGMENT: {
        if ("layout/productlist_fragment_0".equals(tag)) {
          return new ProductlistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for productlist_fragment is invalid. Received: " + tag);
      }
      // Local id 186, productlistitem_one.
      case  LAYOUT_PRODUCTLISTITEMONE: {
        if ("layout/productlistitem_one_0".equals(tag)) {
          return new ProductlistitemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for productlistitem_one is invalid. Received: " + tag);
      }
      // Local id 187, screen_fragment.
      case  LAYOUT_SCREENFRAGMENT: {
        if ("layout/screen_fragment_0".equals(tag)) {
          return new ScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_fragment is invalid. Received: " + tag);
      }
      // Local id 188, select_fragment.
      case  LAYOUT_SELECTFRAGMENT: {
        if ("layout/select_fragment_0".equals(tag)) {
          return new SelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_fragment is invalid. Received: " + tag);
      }
      // Local id 189, shop_fragment.
      case  LAYOUT_SHOPFRAGMENT: {
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
      }
      // Local id 190, simple_request_fragment.
      case  LAYOUT_SIMPLEREQUESTFRAGMENT: {
        if ("layout/simple_request_fragment_0".equals(tag)) {
          return new SimpleRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_request_fragment is invalid. Received: " + tag);
      }
      // Local id 191, size_item.
      case  LAYOUT_SIZEITEM: {
        if ("layout/size_item_0".equals(tag)) {
          return new SizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_item is invalid. Received: " + tag);
      }
      // Local id 192, store_item_layout.
      case  LAYOUT_STOREITEMLAYOUT: {
        if ("layout/store_item_layout_0".equals(tag)) {
          return new StoreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_item_layout is invalid. Received: " + tag);
      }
      // Local id 193, style_fragment.
      case  LAYOUT_STYLEFRAGMENT: {
        if ("layout/style_fragment_0".equals(tag)) {
          return new StyleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for style_fragment is invalid. Received: " + tag);
      }
      // Local id 194. The layout name ends in binding_fragment, so the class name carries Binding
      // in the middle as well as in the BindingImpl suffix.
      case  LAYOUT_THIRDPARTYPHONEBINDINGFRAGMENT: {
        if ("layout/third_party_phone_binding_fragment_0".equals(tag)) {
          return new ThirdPartyPhoneBindingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_party_phone_binding_fragment is invalid. Received: " + tag);
      }
      // Local id 195, thousand_recommed_fragment.
      case  LAYOUT_THOUSANDRECOMMEDFRAGMENT: {
        if ("layout/thousand_recommed_fragment_0".equals(tag)) {
          return new ThousandRecommedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thousand_recommed_fragment is invalid. Received: " + tag);
      }
      // Local id 196, the highest id and the last case of any switch.
      case  LAYOUT_THOUSANDSPRODUCTGROUPFRAGMENT: {
        if ("layout/thousands_product_group_fragment_0".equals(tag)) {
          return new ThousandsProductGroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thousands_product_group_fragment is invalid. Received: " + tag);
      }
    }
    // Null here means the id matched no label. With the table as filled, getDataBinder never
    // passes such an id, so this return is reached only if a put exists without a case.
    return null;
  }

  /**
   * Variant for a root made of several views. It applies the same lookup and null-tag rule to
   * views[0] only, but its switch has no labels, so for every layout in the table it returns null
   * once the tag check passes. Its only other outcome is the RuntimeException for a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view path; 0 again means the layout is not one of these 196.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, every local id passes straight through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as layout/line_0 into
   * R.layout.line. Unknown or null tags give 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP
   * uses, so passing that 0 on to getDataBinder gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns early without touching the map.
    if (tag == null) {
      return 0;
    }
    // This read is what first initializes InnerLayoutIdLookup and runs its 196 puts, so the first
    // call pays that cost and later calls do not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag such as layout/line_1 gives 0 instead
    // of a NullPointerException from converting a null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id: 0 gives "_all", 1 "actionHandler" and 2
   * "viewModel". Any other id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its three entries before this read; the
    // String stored there is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a new instance of the base adapters DataBinderMapperImpl
   * from androidx.databinding.library.baseAdapters; this class keeps no reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes a nested class on the first read of one of its static
   * fields, so these names are put when convertBrIdToString is first called, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below. If variables are added, the capacity should
     * grow with them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The leading underscore is part of the returned string for id 0.
      sKeys.put(0, "_all");
      // Keys must stay distinct; a second put with key 1 would replace actionHandler rather than
      // add an entry.
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class, built on the first getLayoutId call. HashMap(196) rounds its table up to 256
   * slots with a 0.75 load factor, a threshold of 192, so the 196 puts below cause one resize to
   * 512 slots during initialization; lookups afterwards are not affected.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 196 entries, one per LAYOUT_ constant. Each key must be exactly the tag string
     * that getDataBinder compares against for the same layout, or the two directions will
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Keys are the same literals the cases compare against, and values are R.layout ids, not
      // local ids, so getLayoutId returns a resource id that can go straight back into
      // getDataBinder.
      sKeys.put("layout/account_delete_dialog_fragment_0", R.layout.account_delete_dialog_fragment);
      // A duplicate key would overwrite the earlier value and leave the map with fewer than 196
      // entries.
      sKeys.put("layout/account_deleted_fragment_0", R.layout.account_deleted_fragment);
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/associative_item_layout_0", R.layout.associative_item_layout);
      sKeys.put("layout/bottom_home_fragment_0", R.layout.bottom_home_fragment);
      sKeys.put("layout/bottom_member_fragment_0", R.layout.bottom_member_fragment);
      sKeys.put("layout/bottom_menu_fragment_0", R.layout.bottom_menu_fragment);
      sKeys.put("layout/bottom_message_fragment_0", R.layout.bottom_message_fragment);
      sKeys.put("layout/bottom_wishlist_fragment_0", R.layout.bottom_wishlist_fragment);
      sKeys.put("layout/browsing_history_image_0", R.layout.browsing_history_image);
      sKeys.put("layout/browsing_list_recycler_fragment_0", R.layout.browsing_list_recycler_fragment);
      sKeys.put("layout/bubble_tip_popup_0", R.layout.bubble_tip_popup);
      // Trace: getLayoutId("layout/classify_fragment_0") returns R.layout.classify_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 13, whose case accepts that same tag.
      sKeys.put("layout/classify_fragment_0", R.layout.classify_fragment);
      sKeys.put("layout/cms_dialog_fragment_0", R.layout.cms_dialog_fragment);
      sKeys.put("layout/collect_fragment_0", R.layout.collect_fragment);
      sKeys.put("layout/collect_main_fragment_0", R.layout.collect_main_fragment);
      sKeys.put("layout/color_fragment_0", R.layout.color_fragment);
      sKeys.put("layout/commodity_list_fragment_0", R.layout.commodity_list_fragment);
      sKeys.put("layout/commodity_list_recycler_fragment_0", R.layout.commodity_list_recycler_fragment);
      sKeys.put("layout/coupn_detail_fragment_0", R.layout.coupn_detail_fragment);
      sKeys.put("layout/del_member_id_fragment_0", R.layout.del_member_id_fragment);
      sKeys.put("layout/details_evalute_item_0", R.layout.details_evalute_item);
      sKeys.put("layout/dialog_add_to_car_0", R.layout.dialog_add_to_car);
      // Key for dialog_bottom; the _0 suffix is part of the key, so a tag without it finds nothing
      // and gives 0.
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_check_size_0", R.layout.dialog_check_size);
      sKeys.put("layout/dialog_evaluation_filter_0", R.layout.dialog_evaluation_filter);
      sKeys.put("layout/dialog_evaluation_sort_0", R.layout.dialog_evaluation_sort);
      sKeys.put("layout/dialog_gift_case_0", R.layout.dialog_gift_case);
      // The key keeps the layout's own spelling, dialog_hostroyitem, just as the case literal
      // does.
      sKeys.put("layout/dialog_hostroyitem_0", R.layout.dialog_hostroyitem);
      sKeys.put("layout/dialog_impact_0", R.layout.dialog_impact);
      sKeys.put("layout/dialog_item_0", R.layout.dialog_item);
      sKeys.put("layout/dialog_pant_length_0", R.layout.dialog_pant_length);
      sKeys.put("layout/dialog_pant_length_value_0", R.layout.dialog_pant_length_value);
      sKeys.put("layout/dialog_phone_area_code_0", R.layout.dialog_phone_area_code);
      sKeys.put("layout/evaluate_cancel_fragment_0", R.layout.evaluate_cancel_fragment);
      sKeys.put("layout/evaluation_filter_item_layout_0", R.layout.evaluation_filter_item_layout);
      sKeys.put("layout/evaluation_progress_bar_layout_0", R.layout.evaluation_progress_bar_layout);
      sKeys.put("layout/fragment_carousel_item_0", R.layout.fragment_carousel_item);
      sKeys.put("layout/fragment_commodity_item_0", R.layout.fragment_commodity_item);
      sKeys.put("layout/fragment_daily_ranking_0", R.layout.fragment_daily_ranking);
      sKeys.put("layout/fragment_daily_ranking_item_0", R.layout.fragment_daily_ranking_item);
      sKeys.put("layout/fragment_daily_ranking_item_list_0", R.layout.fragment_daily_ranking_item_list);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_large_img_video_0", R.layout.fragment_large_img_video);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      // Key for fragment_phone_binding; its binding class is FragmentPhoneBindingBindingImpl.
      sKeys.put("layout/fragment_phone_binding_0", R.layout.fragment_phone_binding);
      sKeys.put("layout/fragment_product_banner_0", R.layout.fragment_product_banner);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      // Separate key from fragment_product_detail; HashMap matches whole strings, so the shorter
      // tag never finds this entry.
      sKeys.put("layout/fragment_product_detail_temp_0", R.layout.fragment_product_detail_temp);
      sKeys.put("layout/fragment_product_evaluation_0", R.layout.fragment_product_evaluation);
      sKeys.put("layout/fragment_product_home_0", R.layout.fragment_product_home);
      sKeys.put("layout/fragment_product_home_de_list_0", R.layout.fragment_product_home_de_list);
      sKeys.put("layout/fragment_product_info_0", R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_store_query_0", R.layout.fragment_product_store_query);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_video_or_image_0", R.layout.fragment_video_or_image);
      sKeys.put("layout/head_fragment_0", R.layout.head_fragment);
      sKeys.put("layout/home_btn_icon_layout_0", R.layout.home_btn_icon_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_main_fragment_0", R.layout.home_main_fragment);
      sKeys.put("layout/hot_spots_fragment_0", R.layout.hot_spots_fragment);
      sKeys.put("layout/item_button_item_0", R.layout.item_button_item);
      sKeys.put("layout/item_button_list_0", R.layout.item_button_list);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_detail_indicator_layout_0", R.layout.item_detail_indicator_layout);
      sKeys.put("layout/item_goods_grid_layout_0", R.layout.item_goods_grid_layout);
      // The _gu keys are distinct from their plain counterparts and map to different resource ids.
      sKeys.put("layout/item_goods_grid_layout_gu_0", R.layout.item_goods_grid_layout_gu);
      sKeys.put("layout/item_goods_list_layout_0", R.layout.item_goods_list_layout);
      sKeys.put("layout/item_goods_list_layout_gu_0", R.layout.item_goods_list_layout_gu);
      sKeys.put("layout/item_image_or_video_scroll_item_0", R.layout.item_image_or_video_scroll_item);
      sKeys.put("layout/item_image_scroll_0", R.layout.item_image_scroll);
      sKeys.put("layout/item_indicator_layout_0", R.layout.item_indicator_layout);
      sKeys.put("layout/item_indicator_layout_new_0", R.layout.item_indicator_layout_new);
      sKeys.put("layout/item_infinite_banner_simple_img_0", R.layout.item_infinite_banner_simple_img);
      sKeys.put("layout/item_layout_banner_0", R.layout.item_layout_banner);
      sKeys.put("layout/item_layout_carousel_0", R.layout.item_layout_carousel);
      sKeys.put("layout/item_layout_horizontal_scroll_0", R.layout.item_layout_horizontal_scroll);
      sKeys.put("layout/item_layout_product_module_0", R.layout.item_layout_product_module);
      sKeys.put("layout/item_layout_vertical_scroll_0", R.layout.item_layout_vertical_scroll);
      sKeys.put("layout/item_layout_video_0", R.layout.item_layout_video);
      sKeys.put("layout/item_line_up_0", R.layout.item_line_up);
      sKeys.put("layout/item_line_up_item_0", R.layout.item_line_up_item);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_product_layout_0", R.layout.item_product_layout);
      sKeys.put("layout/item_product_recommed_layout_0", R.layout.item_product_recommed_layout);
      sKeys.put("layout/item_product_recommed_title_layout_0", R.layout.item_product_recommed_title_layout);
      sKeys.put("layout/item_product_skeleton_0", R.layout.item_product_skeleton);
      sKeys.put("layout/item_product_tag_0", R.layout.item_product_tag);
      sKeys.put("layout/item_radio_layout_0", R.layout.item_radio_layout);
      sKeys.put("layout/item_recyclerview_default_0", R.layout.item_recyclerview_default);
      sKeys.put("layout/item_shimmer_0", R.layout.item_shimmer);
      sKeys.put("layout/item_similar_product_0", R.layout.item_similar_product);
      sKeys.put("layout/item_styling_layout_0", R.layout.item_styling_layout);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_vertical_indicator_layout_0", R.layout.item_vertical_indicator_layout);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_or_image_layout_0", R.layout.item_video_or_image_layout);
      // Key for l_two_page_fragment; l2_pager_head_fragment has its own entry further down.
      sKeys.put("layout/l_two_page_fragment_0", R.layout.l_two_page_fragment);
      sKeys.put("layout/language_select_fragment_0", R.layout.language_select_fragment);
      sKeys.put("layout/large_item_video_or_image_layout_0", R.layout.large_item_video_or_image_layout);
      sKeys.put("layout/layout_item_classify_0", R.layout.layout_item_classify);
      sKeys.put("layout/layout_item_evaluate_0", R.layout.layout_item_evaluate);
      sKeys.put("layout/layout_item_screen_0", R.layout.layout_item_screen);
      sKeys.put("layout/layout_item_screen_btn_0", R.layout.layout_item_screen_btn);
      sKeys.put("layout/layout_item_screen_color_0", R.layout.layout_item_screen_color);
      sKeys.put("layout/layout_item_screen_selected_0", R.layout.layout_item_screen_selected);
      sKeys.put("layout/layout_item_screen_size_or_condition_0", R.layout.layout_item_screen_size_or_condition);
      sKeys.put("layout/layout_item_screen_stock_0", R.layout.layout_item_screen_stock);
      sKeys.put("layout/layout_item_sort_pop_0", R.layout.layout_item_sort_pop);
      // getLayoutId("layout/line_0") returns R.layout.line, which getDataBinder maps to 113.
      sKeys.put("layout/line_0", R.layout.line);
      sKeys.put("layout/location_dialog_0", R.layout.location_dialog);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/maintenance_fragment_0", R.layout.maintenance_fragment);
      sKeys.put("layout/message_box_fragment_0", R.layout.message_box_fragment);
      sKeys.put("layout/new_item_video_or_image_layout_0", R.layout.new_item_video_or_image_layout);
      sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
      sKeys.put("layout/order_unfinished_fragment_0", R.layout.order_unfinished_fragment);
      // page1 to page3 have three keys that differ by one digit, each mapped to its own resource
      // id.
      sKeys.put("layout/page1_0", R.layout.page1);
      sKeys.put("layout/page2_0", R.layout.page2);
      sKeys.put("layout/page3_0", R.layout.page3);
      sKeys.put("layout/personal_data_fragment_0", R.layout.personal_data_fragment);
      sKeys.put("layout/personal_recommend_item_gu_0", R.layout.personal_recommend_item_gu);
      sKeys.put("layout/personal_recommend_item_gu_certona_0", R.layout.personal_recommend_item_gu_certona);
      sKeys.put("layout/personal_recommend_layout_0", R.layout.personal_recommend_layout);
      sKeys.put("layout/place_blank_0", R.layout.place_blank);
      sKeys.put("layout/place_height_0", R.layout.place_height);
      sKeys.put("layout/product_category_item_layout_0", R.layout.product_category_item_layout);
      sKeys.put("layout/product_info_item_layout_0", R.layout.product_info_item_layout);
      sKeys.put("layout/recommend_horizontal_0", R.layout.recommend_horizontal);
      sKeys.put("layout/scan_code_fragment_0", R.layout.scan_code_fragment);
      sKeys.put("layout/screen_dialog_fragment_0", R.layout.screen_dialog_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      // Last key whose layout the switch inside getDataBinder handles (local id 137); the keys
      // after it point at layouts resolved by the helpers.
      sKeys.put("layout/simple_web_view_fragment_0", R.layout.simple_web_view_fragment);
      // From here to thousand_recommed_color_item the layouts resolve in
      // internalGetViewDataBinding0, ids 138 to 150.
      sKeys.put("layout/size_dialog_fragment_layout_0", R.layout.size_dialog_fragment_layout);
      sKeys.put("layout/size_fragment_0", R.layout.size_fragment);
      sKeys.put("layout/size_img_fragment_0", R.layout.size_img_fragment);
      sKeys.put("layout/size_num_layout_0", R.layout.size_num_layout);
      sKeys.put("layout/space_blank_0", R.layout.space_blank);
      sKeys.put("layout/space_fragment_0", R.layout.space_fragment);
      sKeys.put("layout/store_pickup_detail_fragment_0", R.layout.store_pickup_detail_fragment);
      sKeys.put("layout/store_pickup_fragment_0", R.layout.store_pickup_fragment);
      sKeys.put("layout/store_select_dialog_fragment_0", R.layout.store_select_dialog_fragment);
      sKeys.put("layout/styling_book_fragment_0", R.layout.styling_book_fragment);
      sKeys.put("layout/tab_item_with_img_view_0", R.layout.tab_item_with_img_view);
      sKeys.put("layout/tencent_dialog_fragment_0", R.layout.tencent_dialog_fragment);
      sKeys.put("layout/thousand_recommed_color_item_0", R.layout.thousand_recommed_color_item);
      // From here to the end the layouts resolve in internalGetViewDataBinding1.
      sKeys.put("layout/thousand_recommed_item_0", R.layout.thousand_recommed_item);
      sKeys.put("layout/thousand_recommed_vertical_item_0", R.layout.thousand_recommed_vertical_item);
      sKeys.put("layout/title_fragment_0", R.layout.title_fragment);
      sKeys.put("layout/video_settings_fragment_0", R.layout.video_settings_fragment);
      sKeys.put("layout/view_tip_popup_0", R.layout.view_tip_popup);
      sKeys.put("layout/view_video_progress_0", R.layout.view_video_progress);
      sKeys.put("layout/view_video_tip_popup_0", R.layout.view_video_tip_popup);
      sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
      // Start of the second run of names, matching local ids 159 and up.
      sKeys.put("layout/account_binding_fragment_0", R.layout.account_binding_fragment);
      sKeys.put("layout/activity_capture_personal_0", R.layout.activity_capture_personal);
      sKeys.put("layout/address_item_expansion_btn_layout_0", R.layout.address_item_expansion_btn_layout);
      sKeys.put("layout/banner_fragment_0", R.layout.banner_fragment);
      sKeys.put("layout/bottom_account_fragment_0", R.layout.bottom_account_fragment);
      sKeys.put("layout/bottom_cart_fragment_0", R.layout.bottom_cart_fragment);
      sKeys.put("layout/bottom_classify_fragment_0", R.layout.bottom_classify_fragment);
      sKeys.put("layout/bottom_message_box_fragment_0", R.layout.bottom_message_box_fragment);
      sKeys.put("layout/bottom_tab_view_page2_fragment_0", R.layout.bottom_tab_view_page2_fragment);
      sKeys.put("layout/color_item_0", R.layout.color_item);
      sKeys.put("layout/counter_fragment_0", R.layout.counter_fragment);
      // Key for details_circle_adapter, a layout like the others despite the adapter in its name.
      sKeys.put("layout/details_circle_adapter_0", R.layout.details_circle_adapter);
      sKeys.put("layout/details_fragment_0", R.layout.details_fragment);
      sKeys.put("layout/family_card_fragment_0", R.layout.family_card_fragment);
      sKeys.put("layout/fragment_horizontal_view_pager_0", R.layout.fragment_horizontal_view_pager);
      sKeys.put("layout/fragment_personal_recommend_0", R.layout.fragment_personal_recommend);
      sKeys.put("layout/fragment_product_collect_0", R.layout.fragment_product_collect);
      sKeys.put("layout/fragment_product_home_page_0", R.layout.fragment_product_home_page);
      sKeys.put("layout/fragment_product_select_0", R.layout.fragment_product_select);
      sKeys.put("layout/fragment_women_0", R.layout.fragment_women);
      // Key for l2_pager_head_fragment; its tag starts layout/l2_.
      sKeys.put("layout/l2_pager_head_fragment_0", R.layout.l2_pager_head_fragment);
      sKeys.put("layout/login_cover_fragment_0", R.layout.login_cover_fragment);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/price_fragment_0", R.layout.price_fragment);
      sKeys.put("layout/product_category_fragment_0", R.layout.product_category_fragment);
      sKeys.put("layout/product_recommed_fragment_0", R.layout.product_recommed_fragment);
      // productlist_fragment and productlistitem_one are keyed without the underscore their names
      // lack.
      sKeys.put("layout/productlist_fragment_0", R.layout.productlist_fragment);
      sKeys.put("layout/productlistitem_one_0", R.layout.productlistitem_one);
      sKeys.put("layout/screen_fragment_0", R.layout.screen_fragment);
      sKeys.put("layout/select_fragment_0", R.layout.select_fragment);
      sKeys.put("layout/shop_fragment_0", R.layout.shop_fragment);
      sKeys.put("layout/simple_request_fragment_0", R.layout.simple_request_fragment);
      sKeys.put("layout/size_item_0", R.layout.size_item);
      sKeys.put("layout/store_item_layout_0", R.layout.store_item_layout);
      sKeys.put("layout/style_fragment_0", R.layout.style_fragment);
      // Key for third_party_phone_binding_fragment, whose binding class is
      // ThirdPartyPhoneBindingFragmentBindingImpl.
      sKeys.put("layout/third_party_phone_binding_fragment_0", R.layout.third_party_phone_binding_fragment);
      sKeys.put("layout/thousand_recommed_fragment_0", R.layout.thousand_recommed_fragment);
      // Final key, the 196th entry; every layout in INTERNAL_LAYOUT_ID_LOOKUP now has a matching
      // tag here.
      sKeys.put("layout/thousands_product_group_fragment_0", R.layout.thousands_product_group_fragment);
    }
  }
}
