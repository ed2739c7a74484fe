/*
 * Builds AccountSettingViewModel objects for Dagger from eight use cases covering addresses, user
 * data, profile, password, email and logout. The constructor stores one Provider per dependency,
 * and get() draws one value from each and passes them to newInstance, which calls the view model's
 * constructor. create() wraps the eight providers without resolving any, so no use case is built
 * until get() runs. The parameter order is the same in the constructor, create(), newInstance and
 * the view model's constructor, and must stay aligned when a dependency is added or moved.
 */
package com.solrirex.flikshop.ui.common;

import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.ChangePasswordUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.LogoutUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateEmailUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateProfileUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase;
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase;
import com.solrirex.flikshop.data.useCase.address.UpdateAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  /**
   * Each provider field is final and set once in the constructor; none is read before get().
   */
  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Stores the providers without calling get() on any of them, so making the factory builds no use
   * case.
   */
  public AccountSettingViewModel_Factory(Provider<AddressUseCase> addressUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // Every call resolves all eight providers, address use case first and logout use case last; if
    // any provider throws, no view model is made.
    return newInstance(addressUseCaseProvider.get(), userUseCaseProvider.get(), updateProfileUseCaseProvider.get(), saveAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), changePasswordUseCaseProvider.get(), updateEmailUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the providers, and nothing is resolved
   * until get() is called.
   */
  public static AccountSettingViewModel_Factory create(
      Provider<AddressUseCase> addressUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountSettingViewModel_Factory(addressUseCaseProvider, userUseCaseProvider, updateProfileUseCaseProvider, saveAddressUseCaseProvider, updateAddressUseCaseProvider, changePasswordUseCaseProvider, updateEmailUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Takes ready values and passes them straight to the constructor, bypassing the providers; get()
   * goes through here too.
   */
  public static AccountSettingViewModel newInstance(AddressUseCase addressUseCase,
      UserUseCase userUseCase, UpdateProfileUseCase updateProfileUseCase,
      SaveAddressUseCase saveAddressUseCase, UpdateAddressUseCase updateAddressUseCase,
      ChangePasswordUseCase changePasswordUseCase, UpdateEmailUseCase updateEmailUseCase,
      LogoutUseCase logoutUseCase) {
    return new AccountSettingViewModel(addressUseCase, userUseCase, updateProfileUseCase, saveAddressUseCase, updateAddressUseCase, changePasswordUseCase, updateEmailUseCase, logoutUseCase);
  }
}
