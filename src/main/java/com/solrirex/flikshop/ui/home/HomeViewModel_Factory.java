/*
 * Builds HomeViewModel instances for Dagger from twenty-two providers of use cases covering
 * addresses, user data, notifications, credits, orders, recipients, postcards, drafts and images.
 * The constructor and create() only store the providers, and nothing is resolved until get() is
 * called. get() then pulls one value from every provider, left to right, and hands them to
 * newInstance(), which calls the HomeViewModel constructor directly. The fields are final and set
 * once, so one factory can be asked for many view models, each built from fresh provider lookups.
 */
package com.solrirex.flikshop.ui.home;

import com.solrirex.flikshop.data.useCase.ProfilePicUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase;
import com.solrirex.flikshop.data.useCase.address.GetAddressUseCase;
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase;
import com.solrirex.flikshop.data.useCase.common.StateUseCase;
import com.solrirex.flikshop.data.useCase.home.AppNotificationUnreadCountUseCase;
import com.solrirex.flikshop.data.useCase.home.AvailableCreditsUseCase;
import com.solrirex.flikshop.data.useCase.home.CheckEmailVerifiedUseCase;
import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase;
import com.solrirex.flikshop.data.useCase.home.DraftCountUseCase;
import com.solrirex.flikshop.data.useCase.home.DraftDeleteUseCase;
import com.solrirex.flikshop.data.useCase.home.DraftPostcardUseCase;
import com.solrirex.flikshop.data.useCase.home.GetDraftPostcardUseCase;
import com.solrirex.flikshop.data.useCase.home.GetUserUseCase;
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase;
import com.solrirex.flikshop.data.useCase.home.SendPostcardImageUseCase;
import com.solrirex.flikshop.data.useCase.home.SendPostcardUseCase;
import com.solrirex.flikshop.data.useCase.home.UserAnalyticsUseCase;
import com.solrirex.flikshop.data.useCase.home.UserImagesUseCase;
import com.solrirex.flikshop.data.useCase.home.UserMessagesUseCase;
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() is what other Dagger code calls; create() and
 * newInstance() are static helpers that hold no state of their own.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * There is one provider per HomeViewModel constructor argument, declared in the same order as
   * the argument list. The provider is kept rather than its value so the use case is looked up
   * again on every get() call; whether that yields a shared or a new object is decided by the
   * provider, not here.
   */
  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  private final Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppNotificationUnreadCountUseCase> appNotificationUnreadCountUseCaseProvider;

  private final Provider<AvailableCreditsUseCase> availableCreditsUseCaseProvider;

  private final Provider<CheckEmailVerifiedUseCase> checkEmailVerifiedUseCaseProvider;

  private final Provider<LatestOrderUseCase> latestOrderUseCaseProvider;

  private final Provider<UserAnalyticsUseCase> userAnalyticsUseCaseProvider;

  private final Provider<UserImagesUseCase> userImagesUseCaseProvider;

  private final Provider<UserMessagesUseCase> userMessagesUseCaseProvider;

  private final Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider;

  private final Provider<StateUseCase> stateUseCaseProvider;

  private final Provider<SendPostcardUseCase> sendPostcardUseCaseProvider;

  private final Provider<DraftPostcardUseCase> draftPostcardUseCaseProvider;

  private final Provider<GetDraftPostcardUseCase> getDraftPostcardUseCaseProvider;

  private final Provider<DraftDeleteUseCase> deleteDraftUseCaseProvider;

  private final Provider<DraftCountUseCase> draftCountPostcardUseCaseProvider;

  private final Provider<ProfilePicUseCase> profilePicUseCaseProvider;

  private final Provider<SendPostcardImageUseCase> sendPostcardImageUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Stores the providers without calling any of them and without null checks, so a null provider
   * only shows up as a NullPointerException when get() dereferences it. Parameter order matches
   * the fields and create().
   */
  public HomeViewModel_Factory(Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppNotificationUnreadCountUseCase> appNotificationUnreadCountUseCaseProvider,
      Provider<AvailableCreditsUseCase> availableCreditsUseCaseProvider,
      Provider<CheckEmailVerifiedUseCase> checkEmailVerifiedUseCaseProvider,
      Provider<LatestOrderUseCase> latestOrderUseCaseProvider,
      Provider<UserAnalyticsUseCase> userAnalyticsUseCaseProvider,
      Provider<UserImagesUseCase> userImagesUseCaseProvider,
      Provider<UserMessagesUseCase> userMessagesUseCaseProvider,
      Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider,
      Provider<StateUseCase> stateUseCaseProvider,
      Provider<SendPostcardUseCase> sendPostcardUseCaseProvider,
      Provider<DraftPostcardUseCase> draftPostcardUseCaseProvider,
      Provider<GetDraftPostcardUseCase> getDraftPostcardUseCaseProvider,
      Provider<DraftDeleteUseCase> deleteDraftUseCaseProvider,
      Provider<DraftCountUseCase> draftCountPostcardUseCaseProvider,
      Provider<ProfilePicUseCase> profilePicUseCaseProvider,
      Provider<SendPostcardImageUseCase> sendPostcardImageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Each field must be assigned from its own parameter. Because every provider type here is
    // distinct, pairing a parameter with the wrong field fails to compile rather than silently
    // sending a dependency to the wrong place.
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.deviceTokenUseCaseProvider = deviceTokenUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appNotificationUnreadCountUseCaseProvider = appNotificationUnreadCountUseCaseProvider;
    this.availableCreditsUseCaseProvider = availableCreditsUseCaseProvider;
    this.checkEmailVerifiedUseCaseProvider = checkEmailVerifiedUseCaseProvider;
    this.latestOrderUseCaseProvider = latestOrderUseCaseProvider;
    this.userAnalyticsUseCaseProvider = userAnalyticsUseCaseProvider;
    this.userImagesUseCaseProvider = userImagesUseCaseProvider;
    this.userMessagesUseCaseProvider = userMessagesUseCaseProvider;
    this.getRecipientsUseCaseProvider = getRecipientsUseCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.sendPostcardUseCaseProvider = sendPostcardUseCaseProvider;
    this.draftPostcardUseCaseProvider = draftPostcardUseCaseProvider;
    this.getDraftPostcardUseCaseProvider = getDraftPostcardUseCaseProvider;
    this.deleteDraftUseCaseProvider = deleteDraftUseCaseProvider;
    this.draftCountPostcardUseCaseProvider = draftCountPostcardUseCaseProvider;
    this.profilePicUseCaseProvider = profilePicUseCaseProvider;
    this.sendPostcardImageUseCaseProvider = sendPostcardImageUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * Each call resolves all twenty-two providers again and returns a new HomeViewModel; the factory
   * caches no view model.
   */
  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right. For example, if the ninth provider (latest order)
    // throws, the first eight have already been resolved, the remaining thirteen are never called,
    // and no view model is returned. The argument order must match newInstance().
    return newInstance(getAddressUseCaseProvider.get(), addressUseCaseProvider.get(), saveAddressUseCaseProvider.get(), deviceTokenUseCaseProvider.get(), userUseCaseProvider.get(), appNotificationUnreadCountUseCaseProvider.get(), availableCreditsUseCaseProvider.get(), checkEmailVerifiedUseCaseProvider.get(), latestOrderUseCaseProvider.get(), userAnalyticsUseCaseProvider.get(), userImagesUseCaseProvider.get(), userMessagesUseCaseProvider.get(), getRecipientsUseCaseProvider.get(), stateUseCaseProvider.get(), sendPostcardUseCaseProvider.get(), draftPostcardUseCaseProvider.get(), getDraftPostcardUseCaseProvider.get(), deleteDraftUseCaseProvider.get(), draftCountPostcardUseCaseProvider.get(), profilePicUseCaseProvider.get(), sendPostcardImageUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it also only captures the providers, so building the
   * factory does no use case work.
   */
  public static HomeViewModel_Factory create(Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppNotificationUnreadCountUseCase> appNotificationUnreadCountUseCaseProvider,
      Provider<AvailableCreditsUseCase> availableCreditsUseCaseProvider,
      Provider<CheckEmailVerifiedUseCase> checkEmailVerifiedUseCaseProvider,
      Provider<LatestOrderUseCase> latestOrderUseCaseProvider,
      Provider<UserAnalyticsUseCase> userAnalyticsUseCaseProvider,
      Provider<UserImagesUseCase> userImagesUseCaseProvider,
      Provider<UserMessagesUseCase> userMessagesUseCaseProvider,
      Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider,
      Provider<StateUseCase> stateUseCaseProvider,
      Provider<SendPostcardUseCase> sendPostcardUseCaseProvider,
      Provider<DraftPostcardUseCase> draftPostcardUseCaseProvider,
      Provider<GetDraftPostcardUseCase> getDraftPostcardUseCaseProvider,
      Provider<DraftDeleteUseCase> deleteDraftUseCaseProvider,
      Provider<DraftCountUseCase> draftCountPostcardUseCaseProvider,
      Provider<ProfilePicUseCase> profilePicUseCaseProvider,
      Provider<SendPostcardImageUseCase> sendPostcardImageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Passes the providers straight through in declaration order. A new dependency needs a
    // matching parameter here, in the constructor, in get() and in newInstance().
    return new HomeViewModel_Factory(getAddressUseCaseProvider, addressUseCaseProvider, saveAddressUseCaseProvider, deviceTokenUseCaseProvider, userUseCaseProvider, appNotificationUnreadCountUseCaseProvider, availableCreditsUseCaseProvider, checkEmailVerifiedUseCaseProvider, latestOrderUseCaseProvider, userAnalyticsUseCaseProvider, userImagesUseCaseProvider, userMessagesUseCaseProvider, getRecipientsUseCaseProvider, stateUseCaseProvider, sendPostcardUseCaseProvider, draftPostcardUseCaseProvider, getDraftPostcardUseCaseProvider, deleteDraftUseCaseProvider, draftCountPostcardUseCaseProvider, profilePicUseCaseProvider, sendPostcardImageUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Builds a HomeViewModel from use cases that are already resolved, bypassing providers entirely,
   * so code that already holds the use case objects can choose each dependency directly.
   */
  public static HomeViewModel newInstance(GetAddressUseCase getAddressUseCase,
      AddressUseCase addressUseCase, SaveAddressUseCase saveAddressUseCase,
      DeviceTokenUseCase deviceTokenUseCase, UserUseCase userUseCase,
      AppNotificationUnreadCountUseCase appNotificationUnreadCountUseCase,
      AvailableCreditsUseCase availableCreditsUseCase,
      CheckEmailVerifiedUseCase checkEmailVerifiedUseCase, LatestOrderUseCase latestOrderUseCase,
      UserAnalyticsUseCase userAnalyticsUseCase, UserImagesUseCase userImagesUseCase,
      UserMessagesUseCase userMessagesUseCase, GetRecipientsUseCase getRecipientsUseCase,
      StateUseCase stateUseCase, SendPostcardUseCase sendPostcardUseCase,
      DraftPostcardUseCase draftPostcardUseCase, GetDraftPostcardUseCase getDraftPostcardUseCase,
      DraftDeleteUseCase deleteDraftUseCase, DraftCountUseCase draftCountPostcardUseCase,
      ProfilePicUseCase profilePicUseCase, SendPostcardImageUseCase sendPostcardImageUseCase,
      GetUserUseCase getUserUseCase) {
    // Delegates to the HomeViewModel constructor with the same argument order. It adds no checks,
    // so a null use case reaches the view model unchanged.
    return new HomeViewModel(getAddressUseCase, addressUseCase, saveAddressUseCase, deviceTokenUseCase, userUseCase, appNotificationUnreadCountUseCase, availableCreditsUseCase, checkEmailVerifiedUseCase, latestOrderUseCase, userAnalyticsUseCase, userImagesUseCase, userMessagesUseCase, getRecipientsUseCase, stateUseCase, sendPostcardUseCase, draftPostcardUseCase, getDraftPostcardUseCase, deleteDraftUseCase, draftCountPostcardUseCase, profilePicUseCase, sendPostcardImageUseCase, getUserUseCase);
  }
}
