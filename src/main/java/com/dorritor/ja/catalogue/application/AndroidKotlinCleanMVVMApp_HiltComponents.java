/*
 * Declares the Hilt component graph for the application: one root component and seven
 * subcomponents, each tied to an Android lifecycle scope. Parent and child are linked only through
 * builder modules: a module names a subcomponent, and whichever component installs that module
 * becomes its parent and can supply its builder. Following the installed modules gives the chain
 * SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewC under
 * ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC. A child sees every
 * binding of its ancestors but not the reverse, and because each child builder is reached through
 * its parent, a child can only be created once its parent exists.
 */
package com.dorritor.ja.catalogue.application;

import com.dorritor.ec.app.domain.di.HttpBinModule;
import com.dorritor.ja.catalogue.certona.DailyRankingFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.certona.DailyRankingItemFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.certona.DailyRankingItemListFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel_HiltModules;
import com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel_HiltModules;
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel_HiltModules;
import com.dorritor.ja.catalogue.di.AppConfigModule;
import com.dorritor.ja.catalogue.presentation.MainActivity_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.account.AccountFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomTabViewPage2Fragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.collect.CollectMainFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.coupon.CouponDetailFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.coupon.CouponFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.coupon.CouponListFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.coupon.CouponViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginCoverFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.loginRegister.RegisterFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.RegisterViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.loginRegister.TencentDialogFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.navigation.message.BottomMessageFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductEvaluationFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomeDeListFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomeFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomePageFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductInfoFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductSelectFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductStoreQueryFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.productdetail.onecode.ProductBannerFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.scanCode.CapturePersonalActivity_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.screen.ScreenFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemDetailFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsFragment_GeneratedInjector;
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel_HiltModules;
import com.dorritor.ja.catalogue.presentation.web.WebViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder type only: every component and builder module is a nested type, so Dagger and the Hilt
 * runtime reach them as nested members of this class.
 */
public final class AndroidKotlinCleanMVVMApp_HiltComponents {
  /**
   * The private constructor stops instantiation; the class carries no state of its own.
   */
  private AndroidKotlinCleanMVVMApp_HiltComponents() {}

  /**
   * Listing ActivityC as a subcomponent makes it a child of whichever component installs this
   * module. Here that is ActivityRetainedC, so activity components can use activity-retained and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes the subcomponent's builder under Hilt's generic ActivityComponentBuilder type.
     * Hilt's activity manager asks for that generic type, so removing this binding would leave
     * activities with no way to build their component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, the only component that installs this module, so
   * services see application-wide bindings but nothing activity-scoped.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Binds the concrete ServiceC builder to the interface that Hilt's service manager requests
     * through SingletonC's service builder entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is created under the retained component and
   * can depend on its bindings as well as singletons, but not on activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the Hilt ViewModel factory obtain a ViewModelC builder through the generic
     * ViewModelComponentBuilder type instead of naming this generated class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity. Views built this way see
   * activity bindings but no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps the generic view builder type to ViewC's builder, which ActivityC exposes through its
     * view builder entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity component and its
   * fragments can inject activity-scoped objects.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * The fragment manager fetches this generic builder from the activity component through the
     * fragment builder entry point that ActivityC implements; this binding is what makes that
     * lookup resolve.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC can exist only beneath a fragment
   * component and inherits the fragment, activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the builder that FragmentC hands out through its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for fragments: each implemented _GeneratedInjector interface adds a
   * members-injection method for one fragment class, so a fragment gets its fields injected only
   * if its injector is listed here. FragmentEntryPoint supplies the default ViewModel factory
   * pieces that fragments use, and the view-with-fragment entry point lets views inside a fragment
   * reach the ViewWithFragmentC builder. It installs only the ViewWithFragmentC builder module, so
   * any other binding it serves comes from ActivityC or higher.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DailyRankingFragment_GeneratedInjector,
      DailyRankingItemFragment_GeneratedInjector,
      DailyRankingItemListFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      AccountBindingFragment_GeneratedInjector,
      AccountDeleteDialogFragment_GeneratedInjector,
      AccountDeletedFragment_GeneratedInjector,
      AlertDialogFragment_GeneratedInjector,
      BottomTabViewPage2Fragment_GeneratedInjector,
      ClassifyFragment_GeneratedInjector,
      PeopleFragment_GeneratedInjector,
      CollectMainFragment_GeneratedInjector,
      CollectFragment_GeneratedInjector,
      CommodityListFragment_GeneratedInjector,
      CmsDialogFragment_GeneratedInjector,
      CommodityItemFragment_GeneratedInjector,
      BrowsingHistoryFragment_GeneratedInjector,
      HotSpotsFragment_GeneratedInjector,
      ThousandRecommedFragment_GeneratedInjector,
      CouponDetailFragment_GeneratedInjector,
      CouponFragment_GeneratedInjector,
      CouponListFragment_GeneratedInjector,
      DelMemberIdFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeMainFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      LTwoPageFragment_GeneratedInjector,
      LanguageSelectFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      LoginCoverFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PhoneBindingFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      TencentDialogFragment_GeneratedInjector,
      ThirdPartyPhoneBindingFragment_GeneratedInjector,
      MainBottomTabFragment_GeneratedInjector,
      MessageBoxFragment_GeneratedInjector,
      BottomMessageFragment_GeneratedInjector,
      PersonalDataFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductEvaluationFragment_GeneratedInjector,
      ProductHomeDeListFragment_GeneratedInjector,
      ProductHomeFragment_GeneratedInjector,
      ProductHomePageFragment_GeneratedInjector,
      ProductInfoFragment_GeneratedInjector,
      ProductSelectFragment_GeneratedInjector,
      ProductStoreQueryFragment_GeneratedInjector,
      ProductBannerFragment_GeneratedInjector,
      ScanCodeFragment_GeneratedInjector,
      ScreenFragment_GeneratedInjector,
      StorePickupFragment_GeneratedInjector,
      StylingBookFragment_GeneratedInjector,
      StylingBookItemDetailFragment_GeneratedInjector,
      StylingBookItemFragment_GeneratedInjector,
      VideoSettingsFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Hilt uses to create one FragmentC per fragment; it adds nothing to the generic
    // FragmentComponentBuilder, so the fragment instance is passed in through that interface.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The activity component owns the builders for FragmentC and ViewC. Those two are its children
   * and can use activity-scoped bindings. MainActivity and CapturePersonalActivity are the only
   * activities listed, so only they can be injected through this component. The default ViewModel factory
   * modules and entry points let the activity swap in the Hilt ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CapturePersonalActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Declared in ActivityRetainedC through ActivityCBuilderModule, so a new ActivityC is built
    // from the retained parent of the current activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares no modules and implements no injectors, so it adds no bindings of its own; everything
   * it provides comes from FragmentC and that component's ancestors.
   */
  @Subcomponent()
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained from FragmentC, which owns this subcomponent through
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules and no service injectors, so it adds no members-injection
   * methods and serves only application-level bindings.
   */
  @Subcomponent()
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Supplied to Hilt's service manager by way of the ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one ViewModel into the map that the Hilt ViewModel factory reads
   * through ViewModelFactoriesEntryPoint. Every ViewModel listed here has a matching KeyModule in
   * ActivityRetainedC; adding a ViewModel to only one of the two lists leaves it either unknown to
   * the factory or known but impossible to create. Two classes named ScreenViewModel, from
   * different packages, appear side by side; the second is written with its full package name
   * because only one can be imported under the short name.
   */
  @Subcomponent(
      modules = {
          AccountBindingViewModel_HiltModules.BindsModule.class,
          AccountDeleteDialogViewModel_HiltModules.BindsModule.class,
          AccountDeletedViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AlertDialogViewModel_HiltModules.BindsModule.class,
          BottomAccountViewModel_HiltModules.BindsModule.class,
          BrowsingHistoryViewModel_HiltModules.BindsModule.class,
          CMSViewModel_HiltModules.BindsModule.class,
          ClassifyViewModel_HiltModules.BindsModule.class,
          CmsViewModel_HiltModules.BindsModule.class,
          CollectMainViewModel_HiltModules.BindsModule.class,
          CommodityListViewModel_HiltModules.BindsModule.class,
          CouponViewModel_HiltModules.BindsModule.class,
          DailyRankingViewModel_HiltModules.BindsModule.class,
          DelMemberIdViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeMainViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LTwoPageViewModel_HiltModules.BindsModule.class,
          LanguageSelectViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainBottomTabViewModel_HiltModules.BindsModule.class,
          MessageBoxViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PeopleViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PersonalRecommendViewModel_HiltModules.BindsModule.class,
          PhoneBindingViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ScanCodeViewModel_HiltModules.BindsModule.class,
          ScreenViewModel_HiltModules.BindsModule.class,
          com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          StorePickupViewModel_HiltModules.BindsModule.class,
          StylingBookItemViewModel_HiltModules.BindsModule.class,
          StylingBookViewModel_HiltModules.BindsModule.class,
          ThirdPartyPhoneBindingViewModel_HiltModules.BindsModule.class,
          ThousandRecommedViewModel_HiltModules.BindsModule.class,
          VideoSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built fresh each time a Hilt ViewModel is created, so bindings scoped to this component live
    // only as long as that one ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that outlives individual activity instances. The KeyModules here register which
   * ViewModel classes the Hilt factory may create, which is why they sit above the activity level:
   * the factory checks this list before building a ViewModelC. The lifecycle module supplies the
   * retained lifecycle object, and the two builder modules make ActivityC and ViewModelC its
   * children. The same duplicated ScreenViewModel naming applies as in ViewModelC, and the two key
   * lists must stay in step with the bind lists there.
   */
  @Subcomponent(
      modules = {
          AccountBindingViewModel_HiltModules.KeyModule.class,
          AccountDeleteDialogViewModel_HiltModules.KeyModule.class,
          AccountDeletedViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AlertDialogViewModel_HiltModules.KeyModule.class,
          BottomAccountViewModel_HiltModules.KeyModule.class,
          BrowsingHistoryViewModel_HiltModules.KeyModule.class,
          CMSViewModel_HiltModules.KeyModule.class,
          ClassifyViewModel_HiltModules.KeyModule.class,
          CmsViewModel_HiltModules.KeyModule.class,
          CollectMainViewModel_HiltModules.KeyModule.class,
          CommodityListViewModel_HiltModules.KeyModule.class,
          CouponViewModel_HiltModules.KeyModule.class,
          DailyRankingViewModel_HiltModules.KeyModule.class,
          DelMemberIdViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeMainViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LTwoPageViewModel_HiltModules.KeyModule.class,
          LanguageSelectViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainBottomTabViewModel_HiltModules.KeyModule.class,
          MessageBoxViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PeopleViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PersonalRecommendViewModel_HiltModules.KeyModule.class,
          PhoneBindingViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ScanCodeViewModel_HiltModules.KeyModule.class,
          ScreenViewModel_HiltModules.KeyModule.class,
          com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          StorePickupViewModel_HiltModules.KeyModule.class,
          StylingBookItemViewModel_HiltModules.KeyModule.class,
          StylingBookViewModel_HiltModules.KeyModule.class,
          ThirdPartyPhoneBindingViewModel_HiltModules.KeyModule.class,
          ThousandRecommedViewModel_HiltModules.KeyModule.class,
          VideoSettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC exposes this builder through the retained-component builder entry point, so a
    // retained component can only be created after the application component exists.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules, so a view built here sees only activity-level and higher
   * bindings.
   */
  @Subcomponent()
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out by ActivityC through its ViewComponentBuilderEntryPoint to views that request
     * injection.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppConfigModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HttpBinModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AndroidKotlinCleanMVVMApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
