/*
 * Wires the application's object graph for Hilt. A root SingletonCImpl comes from Builder, and
 * nested components for the retained scope, activities, fragments, views, ViewModels and services
 * each hold references to the components above them. Each child component is created by a small
 * builder that insists on its Android object before build(). ViewModel creation is the main path:
 * an activity hands Hilt a factory holding the ViewModel key set and a ViewModelCBuilder. Each
 * ViewModelCImpl then maps class names to id-switched providers, and their get() builds the
 * ViewModel with newly assembled use cases and repositories. Only two objects are cached anywhere
 * in this file: CmsConfigRequestUseCase per root component and ActivityRetainedLifecycle per
 * retained component.
 */
package com.dorritor.ja.catalogue.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;
import com.dorritor.ec.app.domain.data.repositories.AccountBindingHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.AccountBindingHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.AccountDeleteHttpBinRepository;
import com.dorritor.ec.app.domain.data.repositories.AccountDeleteHttpBinRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.BindLinkageMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.BindLinkageMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CertonaBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CertonaBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CmsConfigMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CmsConfigMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CollectHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CollectHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.EmailCheckHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.EmailCheckHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.GetOrderHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.GetOrderHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.GetUserDataHttpBinRepository;
import com.dorritor.ec.app.domain.data.repositories.GetUserDataHttpBinRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.HKAppPushHttpBinRepository;
import com.dorritor.ec.app.domain.data.repositories.HKAppPushHttpBinRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.LanguageSelectHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.LanguageSelectHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.LogOutHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.LogOutHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.MailMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.MailMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.MailTypeMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.MailTypeMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.PersonalDataHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.PersonalDataHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ProductsSitRepository;
import com.dorritor.ec.app.domain.data.repositories.ProductsSitRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.SaveContactHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.SaveContactHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.SearchMethodRequesitory;
import com.dorritor.ec.app.domain.data.repositories.SearchMethodRequesitory_Factory;
import com.dorritor.ec.app.domain.data.repositories.SendEmailCodeHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.SendEmailCodeHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.SendPhoneCodeMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.SendPhoneCodeMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.SliderHttpBinRepository;
import com.dorritor.ec.app.domain.data.repositories.SliderHttpBinRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ThirdPhoneBindingHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.ThirdPhoneBindingHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.UpdatePersonalDataHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.UpdatePersonalDataHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.VerificationCodeMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.VerificationCodeMethodRepository_Factory;
import com.dorritor.ec.app.domain.data.repositories.VideoSettingHttpBinMethodRepository;
import com.dorritor.ec.app.domain.data.repositories.VideoSettingHttpBinMethodRepository_Factory;
import com.dorritor.ec.app.domain.domain.usecases.AccountBindingRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.AccountBindingRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.AccountBindingRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.AccountDeleteUseCase;
import com.dorritor.ec.app.domain.domain.usecases.AccountDeleteUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.AccountDeleteUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ChangePasswordUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ChangePasswordUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ChangePasswordUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CouponCheckUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CouponCheckUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CouponCheckUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CouponExchangeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CouponExchangeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CouponExchangeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.CouponRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CouponRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.CouponRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.DeviceInfoUseCase;
import com.dorritor.ec.app.domain.domain.usecases.DeviceInfoUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.DeviceInfoUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase;
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.EmailCheckUseCase;
import com.dorritor.ec.app.domain.domain.usecases.EmailCheckUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.EmailCheckUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.GetOrderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetOrderUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.GetOrderUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.GetStoreIdUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetStoreIdUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.GetStoreIdUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.LTwoRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LTwoRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.LTwoRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.LanguageSelectUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LanguageSelectUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.LanguageSelectUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.LogOutUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LogOutUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.LogOutUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.LoginUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LoginUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.LoginUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.PhoneBindingUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneBindingUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.PhoneBindingUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.RegisteredUseCase;
import com.dorritor.ec.app.domain.domain.usecases.RegisteredUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.RegisteredUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ScanCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ScanCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ScanCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.SendEmailCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendEmailCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.SendEmailCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase;
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ThirdPhoneBindingUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ThirdPhoneBindingUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ThirdPhoneBindingUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.UpdatePersonalDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.UpdatePersonalDataUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.UpdatePersonalDataUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ValidateCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ValidateCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ValidateCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.ValidateEmailCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ValidateEmailCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.ValidateEmailCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase_MembersInjector;
import com.dorritor.ec.app.domain.domain.usecases.VideoSettingsUseCase;
import com.dorritor.ec.app.domain.domain.usecases.VideoSettingsUseCase_Factory;
import com.dorritor.ec.app.domain.domain.usecases.VideoSettingsUseCase_MembersInjector;
import com.dorritor.ja.catalogue.certona.DailyRankingFragment;
import com.dorritor.ja.catalogue.certona.DailyRankingItemFragment;
import com.dorritor.ja.catalogue.certona.DailyRankingItemListFragment;
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel;
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel;
import com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel;
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.di.AppConfigModule;
import com.dorritor.ja.catalogue.di.AppConfigModule_BindAppConfigFactory;
import com.dorritor.ja.catalogue.presentation.MainActivity;
import com.dorritor.ja.catalogue.presentation.account.AccountFragment;
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel;
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingFragment;
import com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel;
import com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogFragment;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedFragment;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedViewModel;
import com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogFragment;
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel;
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomTabViewPage2Fragment;
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel;
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyFragment;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyViewModel;
import com.dorritor.ja.catalogue.presentation.classify.ClassifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment;
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleViewModel;
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.collect.CollectMainFragment;
import com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel;
import com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment;
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment;
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListViewModel;
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel;
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment;
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryFragment;
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel;
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsFragment;
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel;
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedFragment;
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel;
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.coupon.CouponDetailFragment;
import com.dorritor.ja.catalogue.presentation.coupon.CouponFragment;
import com.dorritor.ja.catalogue.presentation.coupon.CouponListFragment;
import com.dorritor.ja.catalogue.presentation.coupon.CouponViewModel;
import com.dorritor.ja.catalogue.presentation.coupon.CouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdFragment;
import com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel;
import com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel;
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment;
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel;
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainFragment;
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel;
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchFragment;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel;
import com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageFragment;
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel;
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectFragment;
import com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectViewModel;
import com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordViewModel;
import com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginCoverFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginViewModel;
import com.dorritor.ja.catalogue.presentation.loginRegister.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingViewModel;
import com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.loginRegister.RegisterFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.RegisterViewModel;
import com.dorritor.ja.catalogue.presentation.loginRegister.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.loginRegister.TencentDialogFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingFragment;
import com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel;
import com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabFragment;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxFragment;
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel;
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.navigation.message.BottomMessageFragment;
import com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel;
import com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataFragment;
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel;
import com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductEvaluationFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomeDeListFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomeFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomePageFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.ProductInfoFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductSelectFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductStoreQueryFragment;
import com.dorritor.ja.catalogue.presentation.productdetail.onecode.ProductBannerFragment;
import com.dorritor.ja.catalogue.presentation.scanCode.CapturePersonalActivity;
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeFragment;
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel;
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.screen.ScreenFragment;
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupFragment;
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel;
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookFragment;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemDetailFragment;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemFragment;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel;
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsFragment;
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel;
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorritor.ja.catalogue.presentation.web.WebViewFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Never instantiated, since its constructor is private and nothing here calls it. Callers get a
 * root component through builder() or create(), and every other component is reached from that
 * root through child builders.
 */
public final class DaggerAndroidKotlinCleanMVVMApp_HiltComponents_SingletonC {
  private DaggerAndroidKotlinCleanMVVMApp_HiltComponents_SingletonC() {
  }

  /**
   * Hands out a new Builder on each call. Because Builder keeps no state, builder().build() and
   * create() produce equivalent but independent roots.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields its own SingletonCImpl with its own cmsConfigRequestUseCaseProvider. Two
   * calls therefore give two graphs whose CmsConfigRequestUseCase instances are not shared.
   */
  public static AndroidKotlinCleanMVVMApp_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Holds no fields: the three module setters only null-check and return this. Calling them in any
   * order, more than once or not at all leaves build() unchanged.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * This method is deprecated. You can remove this call as it is a no-op.
     */
    @Deprecated
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      // Passing null still throws NullPointerException, even though a non-null module is simply
      // discarded. The config reaches objects only through the static
      // AppConfigModule_BindAppConfigFactory.bindAppConfig() calls further down.
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * This method is deprecated. You can remove this call as it is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Same contract as appConfigModule: null throws, and any other value is dropped without
      // being stored.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This method is deprecated. You can remove this call as it is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checked and dropped. The flag tied to this module is answered by
      // SingletonCImpl.getDisableFragmentGetContextFix, which reads no module instance.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The root's constructor runs initialize() at once, but that only installs a lazy provider. As
     * a result build() itself creates no use case or repository.
     */
    public AndroidKotlinCleanMVVMApp_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  /**
   * Needs no Android object, so build() has no requirement check. Each build() gives a distinct
   * ActivityRetainedCImpl with its own lazily created ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder, which supplies both ancestors.
   * Activity components created under one retained component therefore point at the same retained
   * component and its cached lifecycle.
   */
  private static final class ActivityCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, and build() refuses to proceed in that state.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here rather than at build(), so the stack trace points at the caller that
      // passed it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ActivityC build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming Activity when the
      // setter was skipped. No ActivityCImpl can be built without an activity having been
      // supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created per fragment by ActivityCImpl.fragmentComponentBuilder. It carries all three ancestors
   * so the FragmentCImpl it builds can forward ViewModel factory requests to the activity
   * component.
   */
  private static final class FragmentCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was not called. FragmentCImpl receives the
      // fragment but stores only the three ancestor components.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Reached only through FragmentCImpl.viewWithFragmentComponentBuilder, which is why it takes a
   * FragmentCImpl on top of the activity chain. ViewCBuilder covers views that have no fragment.
   */
  private static final class ViewWithFragmentCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was skipped. The built component keeps all
      // four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Serves views attached directly to an activity. Unlike ViewWithFragmentCBuilder it has no
   * FragmentCImpl to pass on, so the components it builds sit one level higher.
   */
  private static final class ViewCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ViewC build() {
      // Same requirement as the fragment-view builder: view(...) must come first, or
      // IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Tied only to the singleton and retained components, not to an activity, so a ViewModel
   * component never holds an ActivityCImpl. ActivityCImpl creates a new one both for the Hilt
   * factory and for getViewModelComponentBuilder.
   */
  private static final class ViewModelCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Both setters must run before build(), and each rejects null immediately with
      // NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ViewModelC build() {
      // The checks run in order, so when both values are missing the IllegalStateException names
      // SavedStateHandle. Supplying it then reveals the missing ViewModelLifecycle on the next
      // attempt.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services branch straight off the root, skipping the retained and activity levels, so a
   * ServiceCImpl holds the singleton component alone.
   */
  private static final class ServiceCBuilder implements AndroidKotlinCleanMVVMApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AndroidKotlinCleanMVVMApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Bottom of the chain singleton, retained, activity, fragment, view. It declares no methods of
   * its own here and keeps references to all four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component that builds no ViewModels itself: it borrows the activity component's
   * factory. A fragment and its host activity therefore use the same ViewModel key set and the
   * same retained component.
   */
  private static final class FragmentCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to ViewWithFragmentCBuilder, so views built beneath this fragment
     * record it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwarding still yields a new InternalFactoryFactory per call, because
     * ActivityCImpl.getHiltInternalFactoryFactory builds a new key set and builder every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call. Every view component built from it records this FragmentCImpl as its
     * parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Like every inject method in this class, the body is empty, so the call leaves the fragment
     * unchanged. Anything a fragment takes from this graph comes through
     * getHiltInternalFactoryFactory or the child builder above.
     */
    @Override
    public void injectAccountBindingFragment(AccountBindingFragment accountBindingFragment) {
    }

    @Override
    public void injectAccountDeleteDialogFragment(
        AccountDeleteDialogFragment accountDeleteDialogFragment) {
    }

    @Override
    public void injectAccountDeletedFragment(AccountDeletedFragment accountDeletedFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void injectBottomMessageFragment(BottomMessageFragment bottomMessageFragment) {
    }

    @Override
    public void injectBottomTabViewPage2Fragment(
        BottomTabViewPage2Fragment bottomTabViewPage2Fragment) {
    }

    @Override
    public void injectBrowsingHistoryFragment(BrowsingHistoryFragment browsingHistoryFragment) {
    }

    @Override
    public void injectClassifyFragment(ClassifyFragment classifyFragment) {
    }

    @Override
    public void injectCmsDialogFragment(CmsDialogFragment cmsDialogFragment) {
    }

    @Override
    public void injectCollectFragment(CollectFragment collectFragment) {
    }

    @Override
    public void injectCollectMainFragment(CollectMainFragment collectMainFragment) {
    }

    @Override
    public void injectCommodityItemFragment(CommodityItemFragment commodityItemFragment) {
    }

    @Override
    public void injectCommodityListFragment(CommodityListFragment commodityListFragment) {
    }

    @Override
    public void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment) {
    }

    @Override
    public void injectCouponFragment(CouponFragment couponFragment) {
    }

    @Override
    public void injectCouponListFragment(CouponListFragment couponListFragment) {
    }

    @Override
    public void injectDailyRankingFragment(DailyRankingFragment dailyRankingFragment) {
    }

    @Override
    public void injectDailyRankingItemFragment(DailyRankingItemFragment dailyRankingItemFragment) {
    }

    @Override
    public void injectDailyRankingItemListFragment(
        DailyRankingItemListFragment dailyRankingItemListFragment) {
    }

    @Override
    public void injectDelMemberIdFragment(DelMemberIdFragment delMemberIdFragment) {
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeMainFragment(HomeMainFragment homeMainFragment) {
    }

    @Override
    public void injectHotSpotsFragment(HotSpotsFragment hotSpotsFragment) {
    }

    @Override
    public void injectLTwoPageFragment(LTwoPageFragment lTwoPageFragment) {
    }

    @Override
    public void injectLanguageSelectFragment(LanguageSelectFragment languageSelectFragment) {
    }

    @Override
    public void injectLoginCoverFragment(LoginCoverFragment loginCoverFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMainBottomTabFragment(MainBottomTabFragment mainBottomTabFragment) {
    }

    @Override
    public void injectMessageBoxFragment(MessageBoxFragment messageBoxFragment) {
    }

    @Override
    public void injectPeopleFragment(PeopleFragment peopleFragment) {
    }

    @Override
    public void injectPersonalDataFragment(PersonalDataFragment personalDataFragment) {
    }

    @Override
    public void injectPhoneBindingFragment(PhoneBindingFragment phoneBindingFragment) {
    }

    @Override
    public void injectProductBannerFragment(ProductBannerFragment productBannerFragment) {
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
    }

    @Override
    public void injectProductEvaluationFragment(
        ProductEvaluationFragment productEvaluationFragment) {
    }

    @Override
    public void injectProductHomeDeListFragment(
        ProductHomeDeListFragment productHomeDeListFragment) {
    }

    @Override
    public void injectProductHomeFragment(ProductHomeFragment productHomeFragment) {
    }

    @Override
    public void injectProductHomePageFragment(ProductHomePageFragment productHomePageFragment) {
    }

    @Override
    public void injectProductInfoFragment(ProductInfoFragment productInfoFragment) {
    }

    @Override
    public void injectProductSelectFragment(ProductSelectFragment productSelectFragment) {
    }

    @Override
    public void injectProductStoreQueryFragment(
        ProductStoreQueryFragment productStoreQueryFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectScanCodeFragment(ScanCodeFragment scanCodeFragment) {
    }

    @Override
    public void injectScreenFragment(ScreenFragment screenFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectStorePickupFragment(StorePickupFragment storePickupFragment) {
    }

    @Override
    public void injectStylingBookFragment(StylingBookFragment stylingBookFragment) {
    }

    @Override
    public void injectStylingBookItemDetailFragment(
        StylingBookItemDetailFragment stylingBookItemDetailFragment) {
    }

    @Override
    public void injectStylingBookItemFragment(StylingBookItemFragment stylingBookItemFragment) {
    }

    @Override
    public void injectTencentDialogFragment(TencentDialogFragment tencentDialogFragment) {
    }

    @Override
    public void injectThirdPartyPhoneBindingFragment(
        ThirdPartyPhoneBindingFragment thirdPartyPhoneBindingFragment) {
    }

    @Override
    public void injectThousandRecommedFragment(ThousandRecommedFragment thousandRecommedFragment) {
    }

    @Override
    public void injectVideoSettingsFragment(VideoSettingsFragment videoSettingsFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }
  }

  /**
   * Component for activity-level views. It stores its three ancestors and declares nothing further
   * here.
   */
  private static final class ViewCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component where ViewModel creation starts. getHiltInternalFactoryFactory joins
   * the key set with a new ViewModelCBuilder, and fragment components forward to it.
   */
  private static final class ActivityCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every call rebuilds the 42-entry key set and a new ViewModelCBuilder, so repeated calls
     * repeat that work. The builder captures the singleton and retained components, which is all a
     * ViewModelCImpl needs; the activity component itself is not passed on.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each entry is the string returned by a KeyModule provide() call. The screen-package
     * ScreenViewModel factory is written fully qualified because the commodityList ScreenViewModel
     * factory imported at the top has the same simple name.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // This key set must list the same 42 ViewModels as getHiltViewModelMap. The factory uses it
      // to decide whether a requested ViewModel class is Hilt-provided. A class missing from this
      // set falls back to the default factory even if a provider exists.
      return ImmutableSet.<String>of(AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClassifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommodityListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeopleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorePickupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StylingBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CMSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a builder separate from the one inside the factory, so components built from the two
     * share only their ancestors.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down, which is what lets FragmentCImpl forward ViewModel
     * factory requests here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from this builder get no FragmentCImpl, unlike those built through a fragment
     * component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty like the fragment inject methods, so this call leaves the activity unchanged.
     * MainActivity's method below behaves the same way.
     */
    @Override
    public void injectCapturePersonalActivity(CapturePersonalActivity capturePersonalActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * Built once per ViewModel request. The constructor installs 42 id-keyed providers,
   * getHiltViewModelMap lets the factory pick one by class name, and that provider's get() calls
   * the private helpers below. No helper stores its result, so a dependency asked for twice is
   * built twice.
   */
  private static final class ViewModelCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are set in initialize(), which the constructor calls, so they are non-null
     * once construction returns. getHiltViewModelMap casts them to raw Provider to fit the
     * Provider<ViewModel> value type.
     */
    private Provider<AccountDeleteDialogViewModel> accountDeleteDialogViewModelProvider;

    private Provider<AccountDeletedViewModel> accountDeletedViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<BrowsingHistoryViewModel> browsingHistoryViewModelProvider;

    private Provider<ClassifyViewModel> classifyViewModelProvider;

    private Provider<CmsViewModel> cmsViewModelProvider;

    private Provider<CollectMainViewModel> collectMainViewModelProvider;

    private Provider<CommodityListViewModel> commodityListViewModelProvider;

    private Provider<CouponViewModel> couponViewModelProvider;

    private Provider<DailyRankingViewModel> dailyRankingViewModelProvider;

    private Provider<DelMemberIdViewModel> delMemberIdViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<HomeMainViewModel> homeMainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LTwoPageViewModel> lTwoPageViewModelProvider;

    private Provider<LanguageSelectViewModel> languageSelectViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainBottomTabViewModel> mainBottomTabViewModelProvider;

    private Provider<MessageBoxViewModel> messageBoxViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PeopleViewModel> peopleViewModelProvider;

    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private Provider<PersonalRecommendViewModel> personalRecommendViewModelProvider;

    private Provider<PhoneBindingViewModel> phoneBindingViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ScanCodeViewModel> scanCodeViewModelProvider;

    private Provider<ScreenViewModel> screenViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<StorePickupViewModel> storePickupViewModelProvider;

    private Provider<StylingBookItemViewModel> stylingBookItemViewModelProvider;

    private Provider<StylingBookViewModel> stylingBookViewModelProvider;

    private Provider<ThousandRecommedViewModel> thousandRecommedViewModelProvider;

    private Provider<VideoSettingsViewModel> videoSettingsViewModelProvider;

    private Provider<AccountBindingViewModel> accountBindingViewModelProvider;

    private Provider<AlertDialogViewModel> alertDialogViewModelProvider;

    private Provider<BottomAccountViewModel> bottomAccountViewModelProvider;

    private Provider<CMSViewModel> cMSViewModelProvider;

    /**
     * The suffix separates the screen-package ScreenViewModel (id 40) from screenViewModelProvider
     * (id 29). The latter serves the commodityList class of the same simple name.
     */
    private Provider<com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel> screenViewModelProvider2;

    private Provider<ThirdPartyPhoneBindingViewModel> thirdPartyPhoneBindingViewModelProvider;

    /**
     * The ancestors are stored before initialize() runs because the switching providers copy them.
     * Calling initialize() first would hand every provider null ancestor references.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A repository helper kept on this component rather than on SingletonCImpl. Neither place
     * caches, so the location does not change how many repositories exist, only which class's
     * method builds them.
     */
    private PhoneNumMethodRepository phoneNumMethodRepository() {
      return injectPhoneNumMethodRepository(PhoneNumMethodRepository_Factory.newInstance());
    }

    private PhoneNumMethodRepository injectPhoneNumMethodRepository(
        PhoneNumMethodRepository instance) {
      // Every repository helper here and in SingletonCImpl sets the app config through
      // BaseRemoteRepository_MembersInjector after newInstance() returns. A repository's
      // constructor therefore runs before its config is set.
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Use-case helpers come in pairs: the first takes a bare instance from its _Factory, and the
     * second fills in the repository and returns the same object. This one is called by ids 0, 12,
     * 17, 24, 27 and 41, each getting its own repository from phoneNumMethodRepository().
     */
    private PhoneNumUseCase phoneNumUseCase() {
      return injectPhoneNumUseCase(PhoneNumUseCase_Factory.newInstance());
    }

    private PhoneNumUseCase injectPhoneNumUseCase(PhoneNumUseCase instance) {
      // The inject step returns the very instance it was given, which is what lets the creator
      // method above return the result in a single expression.
      PhoneNumUseCase_MembersInjector.injectPhoneNumMethodRepository(instance, phoneNumMethodRepository());
      return instance;
    }

    private SendPhoneCodeUseCase sendPhoneCodeUseCase() {
      return injectSendPhoneCodeUseCase(SendPhoneCodeUseCase_Factory.newInstance());
    }

    private SendPhoneCodeUseCase injectSendPhoneCodeUseCase(SendPhoneCodeUseCase instance) {
      // sendPhoneCodeMethodRepository() lives on SingletonCImpl yet still builds a new repository
      // per call, so sitting on the root component does not make it shared. The callers are ids 0,
      // 12, 17, 24, 27 and 41.
      SendPhoneCodeUseCase_MembersInjector.injectSendPhoneCodeRepository(instance, singletonCImpl.sendPhoneCodeMethodRepository());
      return instance;
    }

    /**
     * Has the same callers as the two helpers above (ids 0, 12, 17, 24, 27, 41). Its repository
     * comes from SingletonCImpl.sliderHttpBinRepository(), again uncached.
     */
    private SliderUseCase sliderUseCase() {
      return injectSliderUseCase(SliderUseCase_Factory.newInstance());
    }

    private SliderUseCase injectSliderUseCase(SliderUseCase instance) {
      SliderUseCase_MembersInjector.injectSliderRepository(instance, singletonCImpl.sliderHttpBinRepository());
      return instance;
    }

    /**
     * Used only by id 0. Its repository is built by
     * SingletonCImpl.accountDeleteHttpBinRepository() on each call.
     */
    private AccountDeleteUseCase accountDeleteUseCase() {
      return injectAccountDeleteUseCase(AccountDeleteUseCase_Factory.newInstance());
    }

    private AccountDeleteUseCase injectAccountDeleteUseCase(AccountDeleteUseCase instance) {
      AccountDeleteUseCase_MembersInjector.injectAccountDeleteMethodRepository(instance, singletonCImpl.accountDeleteHttpBinRepository());
      return instance;
    }

    /**
     * Used only by id 1, where it sits next to the shared CMS config use case.
     */
    private GetOrderUseCase getOrderUseCase() {
      return injectGetOrderUseCase(GetOrderUseCase_Factory.newInstance());
    }

    private GetOrderUseCase injectGetOrderUseCase(GetOrderUseCase instance) {
      GetOrderUseCase_MembersInjector.injectGetOrderMethodRepository(instance, singletonCImpl.getOrderHttpBinMethodRepository());
      return instance;
    }

    /**
     * Used only by id 2. SingletonCImpl.logOutHttpBinMethodRepository() supplies a new repository
     * each time.
     */
    private LogOutUseCase logOutUseCase() {
      return injectLogOutUseCase(LogOutUseCase_Factory.newInstance());
    }

    private LogOutUseCase injectLogOutUseCase(LogOutUseCase instance) {
      LogOutUseCase_MembersInjector.injectLogOutRepository(instance, singletonCImpl.logOutHttpBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 2 and 22. The two ViewModels each receive a separate PersonalDataUseCase and
     * repository.
     */
    private PersonalDataUseCase personalDataUseCase() {
      return injectPersonalDataUseCase(PersonalDataUseCase_Factory.newInstance());
    }

    private PersonalDataUseCase injectPersonalDataUseCase(PersonalDataUseCase instance) {
      PersonalDataUseCase_MembersInjector.injectPersonalDataMethodRepository(instance, singletonCImpl.personalDataHttpBinMethodRepository());
      return instance;
    }

    /**
     * Local repository for MemberIdUseCase, and the only place in this file that creates a
     * MemberIdHttpBinMethodRepository.
     */
    private MemberIdHttpBinMethodRepository memberIdHttpBinMethodRepository() {
      return injectMemberIdHttpBinMethodRepository(MemberIdHttpBinMethodRepository_Factory.newInstance());
    }

    private MemberIdHttpBinMethodRepository injectMemberIdHttpBinMethodRepository(
        MemberIdHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Called by ids 2 and 13, each getting its own use case and local repository.
     */
    private MemberIdUseCase memberIdUseCase() {
      return injectMemberIdUseCase(MemberIdUseCase_Factory.newInstance());
    }

    private MemberIdUseCase injectMemberIdUseCase(MemberIdUseCase instance) {
      MemberIdUseCase_MembersInjector.injectMemberIdHttpBinMethodRepository(instance, memberIdHttpBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 2 and 33. The repository comes from SingletonCImpl.mailTypeMethodRepository().
     */
    private MailTypeUseCase mailTypeUseCase() {
      return injectMailTypeUseCase(MailTypeUseCase_Factory.newInstance());
    }

    private MailTypeUseCase injectMailTypeUseCase(MailTypeUseCase instance) {
      MailTypeUseCase_MembersInjector.injectMailTypeRepository(instance, singletonCImpl.mailTypeMethodRepository());
      return instance;
    }

    /**
     * The most widely used helper in this class: twelve branches (ids 2, 6, 9, 14, 15, 18, 25, 26,
     * 29, 30, 38, 40) call it. Each call produces its own instance with its own repository from
     * SingletonCImpl.
     */
    private CertonaUseCase certonaUseCase() {
      return injectCertonaUseCase(CertonaUseCase_Factory.newInstance());
    }

    private CertonaUseCase injectCertonaUseCase(CertonaUseCase instance) {
      CertonaUseCase_MembersInjector.injectCertonaMethodRepository(instance, singletonCImpl.certonaBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 2, 17, 24, 27 and 41, each time with a new repository from
     * SingletonCImpl.bindLinkageMethodRepository().
     */
    private BindLinkageUseCase bindLinkageUseCase() {
      return injectBindLinkageUseCase(BindLinkageUseCase_Factory.newInstance());
    }

    private BindLinkageUseCase injectBindLinkageUseCase(BindLinkageUseCase instance) {
      BindLinkageUseCase_MembersInjector.injectBindLinkageRepository(instance, singletonCImpl.bindLinkageMethodRepository());
      return instance;
    }

    /**
     * Called by ids 3, 6, 9, 23, 25, 29 and 34. Its setter is named injectHttpBinMethodRepository,
     * a name four other use-case injectors share, so the injector class, not the method name,
     * decides which use case is filled.
     */
    private CollectRequestUseCase collectRequestUseCase() {
      return injectCollectRequestUseCase(CollectRequestUseCase_Factory.newInstance());
    }

    private CollectRequestUseCase injectCollectRequestUseCase(CollectRequestUseCase instance) {
      CollectRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, singletonCImpl.collectHttpBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 7, 11, 18, 20 and 25. The repository comes from
     * SingletonCImpl.productsSitRepository().
     */
    private ProductsRequestSitUseCase productsRequestSitUseCase() {
      return injectProductsRequestSitUseCase(ProductsRequestSitUseCase_Factory.newInstance());
    }

    private ProductsRequestSitUseCase injectProductsRequestSitUseCase(
        ProductsRequestSitUseCase instance) {
      ProductsRequestSitUseCase_MembersInjector.injectProductsDetailsRepository(instance, singletonCImpl.productsSitRepository());
      return instance;
    }

    /**
     * Called by ids 7, 14, 15, 21, 25, 29, 30, 37 and 40: nine branches, each getting its own
     * instance.
     */
    private SearchRequestUseCase searchRequestUseCase() {
      return injectSearchRequestUseCase(SearchRequestUseCase_Factory.newInstance());
    }

    private SearchRequestUseCase injectSearchRequestUseCase(SearchRequestUseCase instance) {
      SearchRequestUseCase_MembersInjector.injectSearchRepository(instance, singletonCImpl.searchMethodRequesitory());
      return instance;
    }

    /**
     * The three coupon repositories are built here rather than on SingletonCImpl, and all three
     * feed id 8 alone.
     */
    private CouponHttpBinMethodRepository couponHttpBinMethodRepository() {
      return injectCouponHttpBinMethodRepository(CouponHttpBinMethodRepository_Factory.newInstance());
    }

    private CouponHttpBinMethodRepository injectCouponHttpBinMethodRepository(
        CouponHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private CouponRequestUseCase couponRequestUseCase() {
      return injectCouponRequestUseCase(CouponRequestUseCase_Factory.newInstance());
    }

    private CouponRequestUseCase injectCouponRequestUseCase(CouponRequestUseCase instance) {
      CouponRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, couponHttpBinMethodRepository());
      return instance;
    }

    private CouponExchangeBinMethodRepository couponExchangeBinMethodRepository() {
      return injectCouponExchangeBinMethodRepository(CouponExchangeBinMethodRepository_Factory.newInstance());
    }

    private CouponExchangeBinMethodRepository injectCouponExchangeBinMethodRepository(
        CouponExchangeBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private CouponExchangeUseCase couponExchangeUseCase() {
      return injectCouponExchangeUseCase(CouponExchangeUseCase_Factory.newInstance());
    }

    private CouponExchangeUseCase injectCouponExchangeUseCase(CouponExchangeUseCase instance) {
      CouponExchangeUseCase_MembersInjector.injectCouponExchangeBinMethodRepository(instance, couponExchangeBinMethodRepository());
      return instance;
    }

    private CouponCheckBinMethodRepository couponCheckBinMethodRepository() {
      return injectCouponCheckBinMethodRepository(CouponCheckBinMethodRepository_Factory.newInstance());
    }

    private CouponCheckBinMethodRepository injectCouponCheckBinMethodRepository(
        CouponCheckBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private CouponCheckUseCase couponCheckUseCase() {
      return injectCouponCheckUseCase(CouponCheckUseCase_Factory.newInstance());
    }

    private CouponCheckUseCase injectCouponCheckUseCase(CouponCheckUseCase instance) {
      CouponCheckUseCase_MembersInjector.injectCouponCheckBinMethodRepository(instance, couponCheckBinMethodRepository());
      return instance;
    }

    private EcRegisterBinMethodRepository ecRegisterBinMethodRepository() {
      return injectEcRegisterBinMethodRepository(EcRegisterBinMethodRepository_Factory.newInstance());
    }

    private EcRegisterBinMethodRepository injectEcRegisterBinMethodRepository(
        EcRegisterBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Called by ids 10 and 13.
     */
    private EcRegisterUseCase ecRegisterUseCase() {
      return injectEcRegisterUseCase(EcRegisterUseCase_Factory.newInstance());
    }

    private EcRegisterUseCase injectEcRegisterUseCase(EcRegisterUseCase instance) {
      EcRegisterUseCase_MembersInjector.injectEcRegisterBinMethodRepository(instance, ecRegisterBinMethodRepository());
      // The one use case in this class that receives the app config directly as well as its
      // repository. The repository separately gets its own bindAppConfig() result through
      // BaseRemoteRepository_MembersInjector.
      EcRegisterUseCase_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 12, as are sendEmailCodeUseCase, changePasswordUseCase and
     * validateEmailCodeUseCase below.
     */
    private EmailCheckUseCase emailCheckUseCase() {
      return injectEmailCheckUseCase(EmailCheckUseCase_Factory.newInstance());
    }

    private EmailCheckUseCase injectEmailCheckUseCase(EmailCheckUseCase instance) {
      EmailCheckUseCase_MembersInjector.injectEmailCheckMethodRepository(instance, singletonCImpl.emailCheckHttpBinMethodRepository());
      return instance;
    }

    private SendEmailCodeUseCase sendEmailCodeUseCase() {
      return injectSendEmailCodeUseCase(SendEmailCodeUseCase_Factory.newInstance());
    }

    private SendEmailCodeUseCase injectSendEmailCodeUseCase(SendEmailCodeUseCase instance) {
      SendEmailCodeUseCase_MembersInjector.injectSendEmailCodeRepository(instance, singletonCImpl.sendEmailCodeHttpBinMethodRepository());
      return instance;
    }

    private ChangePasswordHttpBinMethodRepository changePasswordHttpBinMethodRepository() {
      return injectChangePasswordHttpBinMethodRepository(ChangePasswordHttpBinMethodRepository_Factory.newInstance());
    }

    private ChangePasswordHttpBinMethodRepository injectChangePasswordHttpBinMethodRepository(
        ChangePasswordHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return injectChangePasswordUseCase(ChangePasswordUseCase_Factory.newInstance());
    }

    private ChangePasswordUseCase injectChangePasswordUseCase(ChangePasswordUseCase instance) {
      ChangePasswordUseCase_MembersInjector.injectChangePasswordHttpBinMethodRepository(instance, changePasswordHttpBinMethodRepository());
      return instance;
    }

    private ValidateEmailCodeHttpBinMethodRepository validateEmailCodeHttpBinMethodRepository() {
      return injectValidateEmailCodeHttpBinMethodRepository(ValidateEmailCodeHttpBinMethodRepository_Factory.newInstance());
    }

    private ValidateEmailCodeHttpBinMethodRepository injectValidateEmailCodeHttpBinMethodRepository(
        ValidateEmailCodeHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private ValidateEmailCodeUseCase validateEmailCodeUseCase() {
      return injectValidateEmailCodeUseCase(ValidateEmailCodeUseCase_Factory.newInstance());
    }

    private ValidateEmailCodeUseCase injectValidateEmailCodeUseCase(
        ValidateEmailCodeUseCase instance) {
      ValidateEmailCodeUseCase_MembersInjector.injectValidateEmailCodeHttpBinMethodRepository(instance, validateEmailCodeHttpBinMethodRepository());
      return instance;
    }

    private HomeHttpBinMethodRepository homeHttpBinMethodRepository() {
      return injectHomeHttpBinMethodRepository(HomeHttpBinMethodRepository_Factory.newInstance());
    }

    private HomeHttpBinMethodRepository injectHomeHttpBinMethodRepository(
        HomeHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Called by ids 13, 14 and 18, each with its own local HomeHttpBinMethodRepository.
     */
    private HomeRequestUseCase homeRequestUseCase() {
      return injectHomeRequestUseCase(HomeRequestUseCase_Factory.newInstance());
    }

    private HomeRequestUseCase injectHomeRequestUseCase(HomeRequestUseCase instance) {
      HomeRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, homeHttpBinMethodRepository());
      return instance;
    }

    private LTwoHttpBinMethodRepository lTwoHttpBinMethodRepository() {
      return injectLTwoHttpBinMethodRepository(LTwoHttpBinMethodRepository_Factory.newInstance());
    }

    private LTwoHttpBinMethodRepository injectLTwoHttpBinMethodRepository(
        LTwoHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 15, with a locally built repository.
     */
    private LTwoRequestUseCase lTwoRequestUseCase() {
      return injectLTwoRequestUseCase(LTwoRequestUseCase_Factory.newInstance());
    }

    private LTwoRequestUseCase injectLTwoRequestUseCase(LTwoRequestUseCase instance) {
      LTwoRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, lTwoHttpBinMethodRepository());
      return instance;
    }

    /**
     * Used only by id 16, with its repository from SingletonCImpl.
     */
    private LanguageSelectUseCase languageSelectUseCase() {
      return injectLanguageSelectUseCase(LanguageSelectUseCase_Factory.newInstance());
    }

    private LanguageSelectUseCase injectLanguageSelectUseCase(LanguageSelectUseCase instance) {
      LanguageSelectUseCase_MembersInjector.injectLanguageSelectRepository(instance, singletonCImpl.languageSelectHttpBinMethodRepository());
      return instance;
    }

    private LoginMethodRepository loginMethodRepository() {
      return injectLoginMethodRepository(LoginMethodRepository_Factory.newInstance());
    }

    private LoginMethodRepository injectLoginMethodRepository(LoginMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 17. Its LoginMethodRepository comes from the local helper above.
     */
    private LoginUseCase loginUseCase() {
      return injectLoginUseCase(LoginUseCase_Factory.newInstance());
    }

    private LoginUseCase injectLoginUseCase(LoginUseCase instance) {
      LoginUseCase_MembersInjector.injectLoginMethodRepository(instance, loginMethodRepository());
      return instance;
    }

    /**
     * Called by ids 17 and 27, with a repository from
     * SingletonCImpl.getUserDataHttpBinRepository().
     */
    private GetUserDataUseCase getUserDataUseCase() {
      return injectGetUserDataUseCase(GetUserDataUseCase_Factory.newInstance());
    }

    private GetUserDataUseCase injectGetUserDataUseCase(GetUserDataUseCase instance) {
      GetUserDataUseCase_MembersInjector.injectGetUserDataMethodRepository(instance, singletonCImpl.getUserDataHttpBinRepository());
      return instance;
    }

    private DeviceInfoBinMethodRepository deviceInfoBinMethodRepository() {
      return injectDeviceInfoBinMethodRepository(DeviceInfoBinMethodRepository_Factory.newInstance());
    }

    private DeviceInfoBinMethodRepository injectDeviceInfoBinMethodRepository(
        DeviceInfoBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * DeviceInfoUseCase and MessageBoxUseCase below serve only id 19, and both build their
     * repositories locally.
     */
    private DeviceInfoUseCase deviceInfoUseCase() {
      return injectDeviceInfoUseCase(DeviceInfoUseCase_Factory.newInstance());
    }

    private DeviceInfoUseCase injectDeviceInfoUseCase(DeviceInfoUseCase instance) {
      DeviceInfoUseCase_MembersInjector.injectDeviceInfoBinMethodRepository(instance, deviceInfoBinMethodRepository());
      return instance;
    }

    private MessageBoxBinMethodRepository messageBoxBinMethodRepository() {
      return injectMessageBoxBinMethodRepository(MessageBoxBinMethodRepository_Factory.newInstance());
    }

    private MessageBoxBinMethodRepository injectMessageBoxBinMethodRepository(
        MessageBoxBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private MessageBoxUseCase messageBoxUseCase() {
      return injectMessageBoxUseCase(MessageBoxUseCase_Factory.newInstance());
    }

    private MessageBoxUseCase injectMessageBoxUseCase(MessageBoxUseCase instance) {
      MessageBoxUseCase_MembersInjector.injectMessageBoxBinMethodRepository(instance, messageBoxBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 19 and 27. The repository comes from
     * SingletonCImpl.hKAppPushHttpBinRepository().
     */
    private HKAppPushUseCase hKAppPushUseCase() {
      return injectHKAppPushUseCase(HKAppPushUseCase_Factory.newInstance());
    }

    private HKAppPushUseCase injectHKAppPushUseCase(HKAppPushUseCase instance) {
      HKAppPushUseCase_MembersInjector.injectHkAppPushRepository(instance, singletonCImpl.hKAppPushHttpBinRepository());
      return instance;
    }

    /**
     * Used only by id 22.
     */
    private UpdatePersonalDataUseCase updatePersonalDataUseCase() {
      return injectUpdatePersonalDataUseCase(UpdatePersonalDataUseCase_Factory.newInstance());
    }

    private UpdatePersonalDataUseCase injectUpdatePersonalDataUseCase(
        UpdatePersonalDataUseCase instance) {
      UpdatePersonalDataUseCase_MembersInjector.injectUpdatePersonalDataMethodRepository(instance, singletonCImpl.updatePersonalDataHttpBinMethodRepository());
      return instance;
    }

    private ValidateCodeHttpBinMethodRepository validateCodeHttpBinMethodRepository() {
      return injectValidateCodeHttpBinMethodRepository(ValidateCodeHttpBinMethodRepository_Factory.newInstance());
    }

    private ValidateCodeHttpBinMethodRepository injectValidateCodeHttpBinMethodRepository(
        ValidateCodeHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 24. Id 41 takes verificationCodeUseCase in the same argument position.
     */
    private ValidateCodeUseCase validateCodeUseCase() {
      return injectValidateCodeUseCase(ValidateCodeUseCase_Factory.newInstance());
    }

    private ValidateCodeUseCase injectValidateCodeUseCase(ValidateCodeUseCase instance) {
      ValidateCodeUseCase_MembersInjector.injectValidateCodeHttpBinMethodRepository(instance, validateCodeHttpBinMethodRepository());
      return instance;
    }

    private PhoneBindingHttpMethodRepository phoneBindingHttpMethodRepository() {
      return injectPhoneBindingHttpMethodRepository(PhoneBindingHttpMethodRepository_Factory.newInstance());
    }

    private PhoneBindingHttpMethodRepository injectPhoneBindingHttpMethodRepository(
        PhoneBindingHttpMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 24. Id 41 uses thirdPhoneBindingUseCase in its place.
     */
    private PhoneBindingUseCase phoneBindingUseCase() {
      return injectPhoneBindingUseCase(PhoneBindingUseCase_Factory.newInstance());
    }

    private PhoneBindingUseCase injectPhoneBindingUseCase(PhoneBindingUseCase instance) {
      PhoneBindingUseCase_MembersInjector.injectPhoneBindingHttpMethodRepository(instance, phoneBindingHttpMethodRepository());
      return instance;
    }

    /**
     * Called by ids 24, 27 and 41, each with a new repository from SingletonCImpl.
     */
    private SaveContactUseCase saveContactUseCase() {
      return injectSaveContactUseCase(SaveContactUseCase_Factory.newInstance());
    }

    private SaveContactUseCase injectSaveContactUseCase(SaveContactUseCase instance) {
      SaveContactUseCase_MembersInjector.injectSaveContactMethodRepository(instance, singletonCImpl.saveContactHttpBinMethodRepository());
      return instance;
    }

    /**
     * Called by ids 27 and 41. The repository comes from
     * SingletonCImpl.verificationCodeMethodRepository().
     */
    private VerificationCodeUseCase verificationCodeUseCase() {
      return injectVerificationCodeUseCase(VerificationCodeUseCase_Factory.newInstance());
    }

    private VerificationCodeUseCase injectVerificationCodeUseCase(VerificationCodeUseCase instance) {
      VerificationCodeUseCase_MembersInjector.injectVerificationCodeRepository(instance, singletonCImpl.verificationCodeMethodRepository());
      return instance;
    }

    private RegisteredMethodRepository registeredMethodRepository() {
      return injectRegisteredMethodRepository(RegisteredMethodRepository_Factory.newInstance());
    }

    private RegisteredMethodRepository injectRegisteredMethodRepository(
        RegisteredMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 27, with a locally built repository.
     */
    private RegisteredUseCase registeredUseCase() {
      return injectRegisteredUseCase(RegisteredUseCase_Factory.newInstance());
    }

    private RegisteredUseCase injectRegisteredUseCase(RegisteredUseCase instance) {
      RegisteredUseCase_MembersInjector.injectRegisteredMethodRepository(instance, registeredMethodRepository());
      return instance;
    }

    private ScanCodeBinMethodRepository scanCodeBinMethodRepository() {
      return injectScanCodeBinMethodRepository(ScanCodeBinMethodRepository_Factory.newInstance());
    }

    private ScanCodeBinMethodRepository injectScanCodeBinMethodRepository(
        ScanCodeBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * ScanCodeUseCase and GetStoreIdUseCase below both serve only id 28 and build their
     * repositories locally.
     */
    private ScanCodeUseCase scanCodeUseCase() {
      return injectScanCodeUseCase(ScanCodeUseCase_Factory.newInstance());
    }

    private ScanCodeUseCase injectScanCodeUseCase(ScanCodeUseCase instance) {
      ScanCodeUseCase_MembersInjector.injectScanCodeBinMethodRepository(instance, scanCodeBinMethodRepository());
      return instance;
    }

    private GetStoreIdBinMethodRepository getStoreIdBinMethodRepository() {
      return injectGetStoreIdBinMethodRepository(GetStoreIdBinMethodRepository_Factory.newInstance());
    }

    private GetStoreIdBinMethodRepository injectGetStoreIdBinMethodRepository(
        GetStoreIdBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private GetStoreIdUseCase getStoreIdUseCase() {
      return injectGetStoreIdUseCase(GetStoreIdUseCase_Factory.newInstance());
    }

    private GetStoreIdUseCase injectGetStoreIdUseCase(GetStoreIdUseCase instance) {
      GetStoreIdUseCase_MembersInjector.injectGetStoreIdBinMethodRepository(instance, getStoreIdBinMethodRepository());
      return instance;
    }

    private StorePickupHttpBinMethodRepository storePickupHttpBinMethodRepository() {
      return injectStorePickupHttpBinMethodRepository(StorePickupHttpBinMethodRepository_Factory.newInstance());
    }

    private StorePickupHttpBinMethodRepository injectStorePickupHttpBinMethodRepository(
        StorePickupHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Called by ids 29 and 31.
     */
    private StorePickupUseCase storePickupUseCase() {
      return injectStorePickupUseCase(StorePickupUseCase_Factory.newInstance());
    }

    private StorePickupUseCase injectStorePickupUseCase(StorePickupUseCase instance) {
      StorePickupUseCase_MembersInjector.injectStorePickupHttpBinMethodRepository(instance, storePickupHttpBinMethodRepository());
      return instance;
    }

    /**
     * Used only by id 32. The repository comes from SingletonCImpl.mailMethodRepository().
     */
    private MailRequestUseCase mailRequestUseCase() {
      return injectMailRequestUseCase(MailRequestUseCase_Factory.newInstance());
    }

    private MailRequestUseCase injectMailRequestUseCase(MailRequestUseCase instance) {
      MailRequestUseCase_MembersInjector.injectMailRepository(instance, singletonCImpl.mailMethodRepository());
      return instance;
    }

    /**
     * Used only by id 35.
     */
    private VideoSettingsUseCase videoSettingsUseCase() {
      return injectVideoSettingsUseCase(VideoSettingsUseCase_Factory.newInstance());
    }

    private VideoSettingsUseCase injectVideoSettingsUseCase(VideoSettingsUseCase instance) {
      VideoSettingsUseCase_MembersInjector.injectVideoSettingsRepository(instance, singletonCImpl.videoSettingHttpBinMethodRepository());
      return instance;
    }

    private AccountBindingHttpBinMethodRepository accountBindingHttpBinMethodRepository() {
      return injectAccountBindingHttpBinMethodRepository(AccountBindingHttpBinMethodRepository_Factory.newInstance());
    }

    private AccountBindingHttpBinMethodRepository injectAccountBindingHttpBinMethodRepository(
        AccountBindingHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 36.
     */
    private AccountBindingRequestUseCase accountBindingRequestUseCase() {
      return injectAccountBindingRequestUseCase(AccountBindingRequestUseCase_Factory.newInstance());
    }

    private AccountBindingRequestUseCase injectAccountBindingRequestUseCase(
        AccountBindingRequestUseCase instance) {
      AccountBindingRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, accountBindingHttpBinMethodRepository());
      return instance;
    }

    private ThirdPhoneBindingHttpBinMethodRepository thirdPhoneBindingHttpBinMethodRepository() {
      return injectThirdPhoneBindingHttpBinMethodRepository(ThirdPhoneBindingHttpBinMethodRepository_Factory.newInstance());
    }

    private ThirdPhoneBindingHttpBinMethodRepository injectThirdPhoneBindingHttpBinMethodRepository(
        ThirdPhoneBindingHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Used only by id 41.
     */
    private ThirdPhoneBindingUseCase thirdPhoneBindingUseCase() {
      return injectThirdPhoneBindingUseCase(ThirdPhoneBindingUseCase_Factory.newInstance());
    }

    private ThirdPhoneBindingUseCase injectThirdPhoneBindingUseCase(
        ThirdPhoneBindingUseCase instance) {
      ThirdPhoneBindingUseCase_MembersInjector.injectThirdPhoneBindingHttpBinMethodRepository(instance, thirdPhoneBindingHttpBinMethodRepository());
      return instance;
    }

    /**
     * This assigns ids 0 through 41 in the same order used by getHiltViewModelMap and
     * getViewModelKeys. To add a ViewModel, add its field, its id here, its case in
     * SwitchingProvider.get, its map entry and its key together. Adding it to only some of these
     * leaves it unreachable or failing at runtime.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Constructing a provider records only its id, so building a ViewModelCImpl allocates 42
      // small providers and nothing else. Which ViewModel is actually built is decided later, when
      // some provider's get() is called.
      this.accountDeleteDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDeletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.browsingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.classifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cmsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.collectMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commodityListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dailyRankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.delMemberIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.detailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.lTwoPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.languageSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainBottomTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.messageBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.peopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.personalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.personalRecommendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.phoneBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.scanCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.screenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.storePickupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.stylingBookItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.stylingBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.thousandRecommedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.videoSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.accountBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.alertDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.bottomAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.cMSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Id 40 is the screen-package ScreenViewModel. Its map entry and switch case also sit at
      // position 40, after CMSViewModel at 39.
      this.screenViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.thirdPartyPhoneBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * A new ImmutableMap is built per call, but its values are the same provider fields. Repeated
     * lookups on one ViewModelCImpl therefore return one provider object, which still builds a new
     * ViewModel on every get(). The raw Provider casts hold because each branch returns an
     * instance of the class named by its key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size is 42, one entry per provider field. Each key is the fully qualified
      // class name that the Hilt ViewModel factory looks up. A key that does not match the class
      // name exactly means that ViewModel cannot be created through Hilt. ImmutableMap rejects
      // duplicate keys when build() runs.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(42)
          .put("com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel", ((Provider) accountDeleteDialogViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedViewModel", ((Provider) accountDeletedViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.account.AccountViewModel", ((Provider) accountViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel", ((Provider) browsingHistoryViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.classify.ClassifyViewModel", ((Provider) classifyViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel", ((Provider) cmsViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel", ((Provider) collectMainViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.commodityList.CommodityListViewModel", ((Provider) commodityListViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.coupon.CouponViewModel", ((Provider) couponViewModelProvider))
          .put("com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel", ((Provider) dailyRankingViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel", ((Provider) delMemberIdViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.details.DetailsViewModel", ((Provider) detailsViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel", ((Provider) homeMainViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel", ((Provider) lTwoPageViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectViewModel", ((Provider) languageSelectViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.loginRegister.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel", ((Provider) mainBottomTabViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel", ((Provider) messageBoxViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel", ((Provider) paymentViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleViewModel", ((Provider) peopleViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel", ((Provider) personalDataViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel", ((Provider) personalRecommendViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingViewModel", ((Provider) phoneBindingViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel", ((Provider) productDetailViewModelProvider))
          .put("com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel", ((Provider) productViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.loginRegister.RegisterViewModel", ((Provider) registerViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel", ((Provider) scanCodeViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel", ((Provider) screenViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel", ((Provider) storePickupViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel", ((Provider) stylingBookItemViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel", ((Provider) stylingBookViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel", ((Provider) thousandRecommedViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel", ((Provider) videoSettingsViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel", ((Provider) accountBindingViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel", ((Provider) alertDialogViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel", ((Provider) bottomAccountViewModelProvider))
          .put("com.dorritor.ja.catalogue.dataViewModel.CMSViewModel", ((Provider) cMSViewModelProvider))
          .put("com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel", ((Provider) screenViewModelProvider2))
          .put("com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel", ((Provider) thirdPartyPhoneBindingViewModelProvider))
          .build();
    }

    /**
     * One class serves all 42 ViewModel providers: the id chosen in initialize() selects a
     * constructor call in get(). It keeps the ViewModelCImpl so branches can reach its private
     * helpers, and the singleton component so they can read the shared CMS config provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. The only meaningful values are the ones initialize() hands out.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * No caching: each get() runs the branch again and returns a new ViewModel. For example, id
       * 17 builds LoginViewModel from six helper calls, which produce six use cases and, through
       * their inject methods, six repositories. Only branches that read
       * cmsConfigRequestUseCaseProvider reuse an existing object.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Four use cases (phone number, phone code, slider and account deletion), each built on
          // this call. The first three recur together in ids 12, 17, 24, 27 and 41.
          case 0: // com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel 
          return (T) new AccountDeleteDialogViewModel(viewModelCImpl.phoneNumUseCase(), viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.accountDeleteUseCase());

          // Mixes lifetimes: GetOrderUseCase is new on every get(), while the CMS config use case
          // is the one object held by singletonCImpl.cmsConfigRequestUseCaseProvider and shared
          // with eleven other branches.
          case 1: // com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeletedViewModel 
          return (T) new AccountDeletedViewModel(viewModelCImpl.getOrderUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          // Six use cases, all newly built. The logout one appears nowhere else, while the other
          // five also appear in other branches, as separate instances there.
          case 2: // com.dorritor.ja.catalogue.presentation.account.AccountViewModel 
          return (T) new AccountViewModel(viewModelCImpl.logOutUseCase(), viewModelCImpl.personalDataUseCase(), viewModelCImpl.memberIdUseCase(), viewModelCImpl.mailTypeUseCase(), viewModelCImpl.certonaUseCase(), viewModelCImpl.bindLinkageUseCase());

          case 3: // com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel 
          return (T) new BrowsingHistoryViewModel(viewModelCImpl.collectRequestUseCase());

          // Takes only the shared CMS config use case. If this is the first branch in the app to
          // ask for it, this get() is the one that creates it through DoubleCheck.
          case 4: // com.dorritor.ja.catalogue.presentation.classify.ClassifyViewModel 
          return (T) new ClassifyViewModel(singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          // CmsViewModel here (onecode package) and CMSViewModel at id 39 (dataViewModel package)
          // are distinct classes. Only this one takes the CMS config use case.
          case 5: // com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel 
          return (T) new CmsViewModel(singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          case 6: // com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel 
          return (T) new CollectMainViewModel(viewModelCImpl.collectRequestUseCase(), viewModelCImpl.certonaUseCase());

          // Three arguments, with the shared CMS config use case third. Its position differs
          // between branches (fourth in 13, second in 18, 21 and 25, fifth in 29), so each branch
          // must follow its own constructor's order.
          case 7: // com.dorritor.ja.catalogue.presentation.commodityList.CommodityListViewModel 
          return (T) new CommodityListViewModel(viewModelCImpl.productsRequestSitUseCase(), viewModelCImpl.searchRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          // The three coupon use cases each get a repository built by a helper on this class; none
          // of them calls into SingletonCImpl.
          case 8: // com.dorritor.ja.catalogue.presentation.coupon.CouponViewModel 
          return (T) new CouponViewModel(viewModelCImpl.couponRequestUseCase(), viewModelCImpl.couponExchangeUseCase(), viewModelCImpl.couponCheckUseCase());

          case 9: // com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel 
          return (T) new DailyRankingViewModel(viewModelCImpl.certonaUseCase(), viewModelCImpl.collectRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          // Ids 10 and 13 are the two callers of ecRegisterUseCase(), the only use case that also
          // takes the app config directly.
          case 10: // com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel 
          return (T) new DelMemberIdViewModel(viewModelCImpl.ecRegisterUseCase());

          case 11: // com.dorritor.ja.catalogue.presentation.details.DetailsViewModel 
          return (T) new DetailsViewModel(viewModelCImpl.productsRequestSitUseCase());

          // Seven use cases, so one get() assembles seven use cases and seven repositories before
          // the ViewModel constructor runs. Three of those repositories come from helpers in this
          // class and four from SingletonCImpl.
          case 12: // com.dorritor.ja.catalogue.presentation.loginRegister.ForgetPasswordViewModel 
          return (T) new ForgetPasswordViewModel(viewModelCImpl.emailCheckUseCase(), viewModelCImpl.phoneNumUseCase(), viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.sendEmailCodeUseCase(), viewModelCImpl.changePasswordUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.validateEmailCodeUseCase());

          case 13: // com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel 
          return (T) new HomeMainViewModel(viewModelCImpl.homeRequestUseCase(), viewModelCImpl.ecRegisterUseCase(), viewModelCImpl.memberIdUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          // HomeViewModel and LTwoPageViewModel (id 15) share a shape: a page request use case,
          // search, the shared CMS config use case, then one more use case. Every argument except
          // CMS config is newly built.
          case 14: // com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRequestUseCase(), viewModelCImpl.searchRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get(), viewModelCImpl.certonaUseCase());

          case 15: // com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel 
          return (T) new LTwoPageViewModel(viewModelCImpl.lTwoRequestUseCase(), viewModelCImpl.searchRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get(), viewModelCImpl.certonaUseCase());

          case 16: // com.dorritor.ja.catalogue.presentation.languageSelect.LanguageSelectViewModel 
          return (T) new LanguageSelectViewModel(viewModelCImpl.languageSelectUseCase());

          case 17: // com.dorritor.ja.catalogue.presentation.loginRegister.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.phoneNumUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.bindLinkageUseCase());

          // Three per-call use cases plus the shared CMS config one. The homeRequestUseCase passed
          // here is separate from the instances ids 13 and 14 receive.
          case 18: // com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel 
          return (T) new MainBottomTabViewModel(viewModelCImpl.productsRequestSitUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get(), viewModelCImpl.certonaUseCase(), viewModelCImpl.homeRequestUseCase());

          // Three use cases. The push one is also used by id 27, which gets a separate instance.
          case 19: // com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel 
          return (T) new MessageBoxViewModel(viewModelCImpl.deviceInfoUseCase(), viewModelCImpl.messageBoxUseCase(), viewModelCImpl.hKAppPushUseCase());

          case 20: // com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.productsRequestSitUseCase());

          case 21: // com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleViewModel 
          return (T) new PeopleViewModel(viewModelCImpl.searchRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          case 22: // com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel 
          return (T) new PersonalDataViewModel(viewModelCImpl.personalDataUseCase(), viewModelCImpl.updatePersonalDataUseCase());

          case 23: // com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel 
          return (T) new PersonalRecommendViewModel(viewModelCImpl.collectRequestUseCase());

          // Seven use cases, none reused from another ViewModel. Of their seven repositories,
          // three are built in this class (phone number, code validation, phone binding) and four
          // through SingletonCImpl.
          case 24: // com.dorritor.ja.catalogue.presentation.loginRegister.PhoneBindingViewModel 
          return (T) new PhoneBindingViewModel(viewModelCImpl.phoneNumUseCase(), viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.validateCodeUseCase(), viewModelCImpl.phoneBindingUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.saveContactUseCase(), viewModelCImpl.bindLinkageUseCase());

          // One of two five-argument branches, with id 29; both include the shared CMS config use
          // case.
          case 25: // com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel 
          return (T) new ProductDetailViewModel(viewModelCImpl.searchRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get(), viewModelCImpl.productsRequestSitUseCase(), viewModelCImpl.certonaUseCase(), viewModelCImpl.collectRequestUseCase());

          case 26: // com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel 
          return (T) new ProductViewModel(viewModelCImpl.certonaUseCase());

          // Nine arguments, the most of any branch, so one get() runs nine helper pairs. Seven of
          // the nine repositories come from SingletonCImpl methods and two (phone number,
          // registration) from helpers in this class.
          case 27: // com.dorritor.ja.catalogue.presentation.loginRegister.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.phoneNumUseCase(), viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.verificationCodeUseCase(), viewModelCImpl.registeredUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.saveContactUseCase(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.bindLinkageUseCase(), viewModelCImpl.hKAppPushUseCase());

          case 28: // com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel 
          return (T) new ScanCodeViewModel(viewModelCImpl.scanCodeUseCase(), viewModelCImpl.getStoreIdUseCase());

          // The commodityList ScreenViewModel. The class with the same simple name in the screen
          // package is id 40 and takes only two use cases.
          case 29: // com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel 
          return (T) new ScreenViewModel(viewModelCImpl.storePickupUseCase(), viewModelCImpl.searchRequestUseCase(), viewModelCImpl.certonaUseCase(), viewModelCImpl.collectRequestUseCase(), singletonCImpl.cmsConfigRequestUseCaseProvider.get());

          case 30: // com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchRequestUseCase(), viewModelCImpl.certonaUseCase());

          case 31: // com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel 
          return (T) new StorePickupViewModel(viewModelCImpl.storePickupUseCase());

          case 32: // com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel 
          return (T) new StylingBookItemViewModel(viewModelCImpl.mailRequestUseCase());

          case 33: // com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel 
          return (T) new StylingBookViewModel(viewModelCImpl.mailTypeUseCase());

          case 34: // com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel 
          return (T) new ThousandRecommedViewModel(viewModelCImpl.collectRequestUseCase());

          case 35: // com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel 
          return (T) new VideoSettingsViewModel(viewModelCImpl.videoSettingsUseCase());

          case 36: // com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel 
          return (T) new AccountBindingViewModel(viewModelCImpl.accountBindingRequestUseCase());

          case 37: // com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel 
          return (T) new AlertDialogViewModel(viewModelCImpl.searchRequestUseCase());

          case 38: // com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel 
          return (T) new BottomAccountViewModel(viewModelCImpl.certonaUseCase());

          // The only branch with no arguments, so get() here builds nothing but the ViewModel
          // itself.
          case 39: // com.dorritor.ja.catalogue.dataViewModel.CMSViewModel 
          return (T) new CMSViewModel();

          // Written fully qualified because the imported ScreenViewModel is the commodityList one
          // used at id 29.
          case 40: // com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel 
          return (T) new com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel(viewModelCImpl.searchRequestUseCase(), viewModelCImpl.certonaUseCase());

          // Same shape as id 24, except that validateCodeUseCase and phoneBindingUseCase are
          // replaced by verificationCodeUseCase and thirdPhoneBindingUseCase in the same
          // positions.
          case 41: // com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel 
          return (T) new ThirdPartyPhoneBindingViewModel(viewModelCImpl.phoneNumUseCase(), viewModelCImpl.sendPhoneCodeUseCase(), viewModelCImpl.verificationCodeUseCase(), viewModelCImpl.thirdPhoneBindingUseCase(), viewModelCImpl.sliderUseCase(), viewModelCImpl.saveContactUseCase(), viewModelCImpl.bindLinkageUseCase());

          // Only ids 0 through 41 are ever handed out by initialize(), so reaching default means
          // the id table and the switch have drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Owns one object, the ActivityRetainedLifecycle, and is the parent passed to both activity
   * builders and ViewModel builders. Everything created beneath one instance refers back to the
   * same retained component.
   */
  private static final class ActivityRetainedCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle is created on the first get() and the same object
     * is returned afterwards for this component. Another ActivityRetainedCImpl gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is set, because the SwitchingProvider it creates captures
      // that field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from this builder shares this retained component as its
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers case 0 of the nested SwitchingProvider; later calls return the
      // cached result.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the ViewModel providers, with a single id. Caching comes from the
     * DoubleCheck wrapper added in initialize(), not from this class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component that keeps only the singleton component and declares nothing else here.
   * Services reach no ViewModel or activity bindings through it.
   */
  private static final class ServiceCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component and holder of the one application-wide cached object, the CMS config use case.
   * Its other helpers build repositories for ViewModelCImpl on every call, so
   * cmsConfigRequestUseCaseProvider is the only thing this class itself caches.
   */
  private static final class SingletonCImpl extends AndroidKotlinCleanMVVMApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read directly by ViewModelCImpl's SwitchingProvider in twelve branches (1, 4, 5, 7, 9, 13,
     * 14, 15, 18, 21, 25, 29). All of them receive the same instance for a given SingletonCImpl.
     */
    private Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

    private SingletonCImpl() {

      // Only installs the provider. The use case is not created until some ViewModel branch first
      // calls get().
      initialize();

    }

    /**
     * These root-level repository helpers mirror those in ViewModelCImpl: newInstance, then app
     * config injection, with no caching. They are private to this nested class yet callable from
     * ViewModelCImpl, because Java allows access across nested classes of one top-level class.
     */
    private SendPhoneCodeMethodRepository sendPhoneCodeMethodRepository() {
      return injectSendPhoneCodeMethodRepository(SendPhoneCodeMethodRepository_Factory.newInstance());
    }

    private SendPhoneCodeMethodRepository injectSendPhoneCodeMethodRepository(
        SendPhoneCodeMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private SliderHttpBinRepository sliderHttpBinRepository() {
      return injectSliderHttpBinRepository(SliderHttpBinRepository_Factory.newInstance());
    }

    private SliderHttpBinRepository injectSliderHttpBinRepository(SliderHttpBinRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private AccountDeleteHttpBinRepository accountDeleteHttpBinRepository() {
      return injectAccountDeleteHttpBinRepository(AccountDeleteHttpBinRepository_Factory.newInstance());
    }

    private AccountDeleteHttpBinRepository injectAccountDeleteHttpBinRepository(
        AccountDeleteHttpBinRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private GetOrderHttpBinMethodRepository getOrderHttpBinMethodRepository() {
      return injectGetOrderHttpBinMethodRepository(GetOrderHttpBinMethodRepository_Factory.newInstance());
    }

    private GetOrderHttpBinMethodRepository injectGetOrderHttpBinMethodRepository(
        GetOrderHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Called only from injectCmsConfigRequestUseCase. Since that runs inside the cached provider,
     * this repository is built once per SingletonCImpl when creation succeeds.
     */
    private CmsConfigMethodRepository cmsConfigMethodRepository() {
      return injectCmsConfigMethodRepository(CmsConfigMethodRepository_Factory.newInstance());
    }

    private CmsConfigMethodRepository injectCmsConfigMethodRepository(
        CmsConfigMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Unlike the other use cases, it has no no-argument creator method beside it. The bare
     * instance is supplied by case 0 of the nested SwitchingProvider.
     */
    private CmsConfigRequestUseCase injectCmsConfigRequestUseCase(CmsConfigRequestUseCase instance) {
      CmsConfigRequestUseCase_MembersInjector.injectCmsConfigRepository(instance, cmsConfigMethodRepository());
      return instance;
    }

    private LogOutHttpBinMethodRepository logOutHttpBinMethodRepository() {
      return injectLogOutHttpBinMethodRepository(LogOutHttpBinMethodRepository_Factory.newInstance());
    }

    private LogOutHttpBinMethodRepository injectLogOutHttpBinMethodRepository(
        LogOutHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private PersonalDataHttpBinMethodRepository personalDataHttpBinMethodRepository() {
      return injectPersonalDataHttpBinMethodRepository(PersonalDataHttpBinMethodRepository_Factory.newInstance());
    }

    private PersonalDataHttpBinMethodRepository injectPersonalDataHttpBinMethodRepository(
        PersonalDataHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private MailTypeMethodRepository mailTypeMethodRepository() {
      return injectMailTypeMethodRepository(MailTypeMethodRepository_Factory.newInstance());
    }

    private MailTypeMethodRepository injectMailTypeMethodRepository(
        MailTypeMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private CertonaBinMethodRepository certonaBinMethodRepository() {
      return injectCertonaBinMethodRepository(CertonaBinMethodRepository_Factory.newInstance());
    }

    private CertonaBinMethodRepository injectCertonaBinMethodRepository(
        CertonaBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private BindLinkageMethodRepository bindLinkageMethodRepository() {
      return injectBindLinkageMethodRepository(BindLinkageMethodRepository_Factory.newInstance());
    }

    private BindLinkageMethodRepository injectBindLinkageMethodRepository(
        BindLinkageMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Backs collectRequestUseCase, which seven ViewModel branches call, and builds another
     * repository on each of those calls.
     */
    private CollectHttpBinMethodRepository collectHttpBinMethodRepository() {
      return injectCollectHttpBinMethodRepository(CollectHttpBinMethodRepository_Factory.newInstance());
    }

    private CollectHttpBinMethodRepository injectCollectHttpBinMethodRepository(
        CollectHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Feeds productsRequestSitUseCase for ids 7, 11, 18, 20 and 25, with a new repository each
     * time.
     */
    private ProductsSitRepository productsSitRepository() {
      return injectProductsSitRepository(ProductsSitRepository_Factory.newInstance());
    }

    private ProductsSitRepository injectProductsSitRepository(ProductsSitRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private SearchMethodRequesitory searchMethodRequesitory() {
      return injectSearchMethodRequesitory(SearchMethodRequesitory_Factory.newInstance());
    }

    private SearchMethodRequesitory injectSearchMethodRequesitory(
        SearchMethodRequesitory instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private EmailCheckHttpBinMethodRepository emailCheckHttpBinMethodRepository() {
      return injectEmailCheckHttpBinMethodRepository(EmailCheckHttpBinMethodRepository_Factory.newInstance());
    }

    private EmailCheckHttpBinMethodRepository injectEmailCheckHttpBinMethodRepository(
        EmailCheckHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private SendEmailCodeHttpBinMethodRepository sendEmailCodeHttpBinMethodRepository() {
      return injectSendEmailCodeHttpBinMethodRepository(SendEmailCodeHttpBinMethodRepository_Factory.newInstance());
    }

    private SendEmailCodeHttpBinMethodRepository injectSendEmailCodeHttpBinMethodRepository(
        SendEmailCodeHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private LanguageSelectHttpBinMethodRepository languageSelectHttpBinMethodRepository() {
      return injectLanguageSelectHttpBinMethodRepository(LanguageSelectHttpBinMethodRepository_Factory.newInstance());
    }

    private LanguageSelectHttpBinMethodRepository injectLanguageSelectHttpBinMethodRepository(
        LanguageSelectHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private GetUserDataHttpBinRepository getUserDataHttpBinRepository() {
      return injectGetUserDataHttpBinRepository(GetUserDataHttpBinRepository_Factory.newInstance());
    }

    private GetUserDataHttpBinRepository injectGetUserDataHttpBinRepository(
        GetUserDataHttpBinRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private HKAppPushHttpBinRepository hKAppPushHttpBinRepository() {
      return injectHKAppPushHttpBinRepository(HKAppPushHttpBinRepository_Factory.newInstance());
    }

    private HKAppPushHttpBinRepository injectHKAppPushHttpBinRepository(
        HKAppPushHttpBinRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private UpdatePersonalDataHttpBinMethodRepository updatePersonalDataHttpBinMethodRepository() {
      return injectUpdatePersonalDataHttpBinMethodRepository(UpdatePersonalDataHttpBinMethodRepository_Factory.newInstance());
    }

    private UpdatePersonalDataHttpBinMethodRepository injectUpdatePersonalDataHttpBinMethodRepository(
        UpdatePersonalDataHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private SaveContactHttpBinMethodRepository saveContactHttpBinMethodRepository() {
      return injectSaveContactHttpBinMethodRepository(SaveContactHttpBinMethodRepository_Factory.newInstance());
    }

    private SaveContactHttpBinMethodRepository injectSaveContactHttpBinMethodRepository(
        SaveContactHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private VerificationCodeMethodRepository verificationCodeMethodRepository() {
      return injectVerificationCodeMethodRepository(VerificationCodeMethodRepository_Factory.newInstance());
    }

    private VerificationCodeMethodRepository injectVerificationCodeMethodRepository(
        VerificationCodeMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private MailMethodRepository mailMethodRepository() {
      return injectMailMethodRepository(MailMethodRepository_Factory.newInstance());
    }

    private MailMethodRepository injectMailMethodRepository(MailMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private VideoSettingHttpBinMethodRepository videoSettingHttpBinMethodRepository() {
      return injectVideoSettingHttpBinMethodRepository(VideoSettingHttpBinMethodRepository_Factory.newInstance());
    }

    private VideoSettingHttpBinMethodRepository injectVideoSettingHttpBinMethodRepository(
        VideoSettingHttpBinMethodRepository instance) {
      BaseRemoteRepository_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    private void initialize() {
      // DoubleCheck gives lazy, thread-safe single creation. The first get() calls
      // SwitchingProvider case 0 under a lock and stores the result, and later calls return that
      // stored result.
      this.cmsConfigRequestUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CmsConfigRequestUseCase>(singletonCImpl, 0));
    }

    @Override
    public void injectAndroidKotlinCleanMVVMApp(AndroidKotlinCleanMVVMApp app) {
      // Delegates to injectAndroidKotlinCleanMVVMApp2, which sets only the app config on the
      // application object.
      injectAndroidKotlinCleanMVVMApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means nothing supplies a value for this flag, so Hilt's default behaviour for
      // the fragment getContext fix applies.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call. Each build() from it gives a separate
      // ActivityRetainedCImpl with its own lifecycle cache.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get builders straight from the root, bypassing the retained and activity
      // components.
      return new ServiceCBuilder(singletonCImpl);
    }

    private AndroidKotlinCleanMVVMApp injectAndroidKotlinCleanMVVMApp2(
        AndroidKotlinCleanMVVMApp instance) {
      // Members are set after the application object exists, so code that runs in its constructor
      // cannot see the config yet.
      AndroidKotlinCleanMVVMApp_MembersInjector.injectAppConfig(instance, AppConfigModule_BindAppConfigFactory.bindAppConfig());
      return instance;
    }

    /**
     * Root-level provider switch with one id. As a static nested class it has no outer instance,
     * so it reaches the private injectCmsConfigRequestUseCase through its singletonCImpl
     * reference.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase 
          // Builds the bare use case, after which injectCmsConfigRequestUseCase attaches a
          // repository from cmsConfigMethodRepository(). The DoubleCheck wrapper makes this branch
          // run once per SingletonCImpl when creation succeeds.
          return (T) singletonCImpl.injectCmsConfigRequestUseCase(CmsConfigRequestUseCase_Factory.newInstance());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
