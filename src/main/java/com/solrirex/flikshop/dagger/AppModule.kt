/*
 * Builds the app's use-case objects and the WorkManager configuration for Dagger's object graph.
 * Each use-case provider takes one repository plus the shared CoroutinesDispatcherProvider, which
 * Dagger resolves from other bindings in the graph, and passes both straight to the use case's
 * constructor in that order. Only the WorkManager Configuration is scoped. Every other method runs
 * again for each injection site, so each consumer gets its own use-case instance wrapping whatever
 * its repository and dispatcher bindings yield. The providers keep no state and need no call
 * order, because Dagger decides when each one runs.
 */
package com.solrirex.flikshop.dagger

import android.util.Log
import androidx.work.Configuration
import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository
import com.solrirex.flikshop.data.repository.credits.CreditsRepository
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository
import com.solrirex.flikshop.data.repository.states.StatesRepository
import com.solrirex.flikshop.data.useCase.ProfilePicUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.ChangePasswordUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.LogoutUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateEmailUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateProfileUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase
import com.solrirex.flikshop.data.useCase.address.GetAddressUseCase
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase
import com.solrirex.flikshop.data.useCase.common.FacilityUseCase
import com.solrirex.flikshop.data.useCase.common.StateUseCase
import com.solrirex.flikshop.data.useCase.credits.CreditsUseCase
import com.solrirex.flikshop.data.useCase.credits.PurchaseCreditsUseCase
import com.solrirex.flikshop.data.useCase.credits.RedeemCreditsUseCase
import com.solrirex.flikshop.data.useCase.flikbook.PageCountUseCase
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserContactUseCase
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserCreditUseCase
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserUseCase
import com.solrirex.flikshop.data.useCase.guestUser.JoinTeamEventUseCase
import com.solrirex.flikshop.data.useCase.guestUser.PossibleRecipientsUseCase
import com.solrirex.flikshop.data.useCase.home.AvailableCreditsUseCase
import com.solrirex.flikshop.data.useCase.home.CheckEmailVerifiedUseCase
import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase
import com.solrirex.flikshop.data.useCase.home.DraftCountUseCase
import com.solrirex.flikshop.data.useCase.home.DraftPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.GetDraftPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase
import com.solrirex.flikshop.data.useCase.home.SendPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.UserAnalyticsUseCase
import com.solrirex.flikshop.data.useCase.home.UserImagesUseCase
import com.solrirex.flikshop.data.useCase.home.UserMessagesUseCase
import com.solrirex.flikshop.data.useCase.inviteContacts.ContactsUseCase
import com.solrirex.flikshop.data.useCase.inviteContacts.InviteContactsUseCase
import com.solrirex.flikshop.data.useCase.login.ExternalLoginUseCase
import com.solrirex.flikshop.data.useCase.login.ForgotPasswordUseCase
import com.solrirex.flikshop.data.useCase.login.LoginUseCase
import com.solrirex.flikshop.data.useCase.login.RegisterUseCase
import com.solrirex.flikshop.data.useCase.login.SendOtpUseCase
import com.solrirex.flikshop.data.useCase.login.VerifyOtpUseCase
import com.solrirex.flikshop.data.useCase.moe.ContactListUseCase
import com.solrirex.flikshop.data.useCase.moe.OrderPostcardUseCase
import com.solrirex.flikshop.data.useCase.moe.SendPostcardTeamEventUseCase
import com.solrirex.flikshop.data.useCase.neighbor.RegisterNeighborUseCase
import com.solrirex.flikshop.data.useCase.orderHistory.NotifyUseCase
import com.solrirex.flikshop.data.useCase.paymentMethod.CreatePaymentMethodUseCase
import com.solrirex.flikshop.data.useCase.recipients.DeleteRecipientsUseCase
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase
import com.solrirex.flikshop.data.useCase.recipients.SaveRecipientUseCase
import com.solrirex.flikshop.data.useCase.recipients.UpdateRecipientUseCase
import com.solrirex.flikshop.work.FlikshopWorkerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideLoginUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): LoginUseCase {
        // Arguments go in constructor order, repository first and dispatcher provider second.
        // Every use-case provider below follows the same shape, so a constructor change in any use
        // case must be mirrored in its provider or compilation fails.
        return LoginUseCase(loginRepository, dispatcherProvider)
    }


    /**
     * GuestLoginRepository backs this provider and the next seven, ending with
     * OrderPostcardUseCase. That group includes ContactListUseCase, SendPostcardTeamEventUseCase
     * and OrderPostcardUseCase from the moe package, so a change to that repository's contract
     * reaches all eight use cases.
     */
    @Provides
    fun provideGuestUserUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): GuestUserUseCase {
        return GuestUserUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideGuestUserCreditUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): GuestUserCreditUseCase {
        return GuestUserCreditUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideGuestUserContactUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): GuestUserContactUseCase {
        return GuestUserContactUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideJoinTeamEventUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): JoinTeamEventUseCase {
        return JoinTeamEventUseCase(guestLoginRepository, dispatcherProvider)
    }

    /**
     * Resolved purely through its return type PossibleRecipientsUseCase. It is built from
     * GuestLoginRepository like its neighbours, not from RecipientsRepository, which serves the
     * recipient providers further down.
     */
    @Provides
    fun provideJPossibleRecipientsUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): PossibleRecipientsUseCase {
        return PossibleRecipientsUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideContactListUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): ContactListUseCase {
        return ContactListUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideSendPostcardTeamEventUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): SendPostcardTeamEventUseCase {
        return SendPostcardTeamEventUseCase(guestLoginRepository, dispatcherProvider)
    }

    @Provides
    fun provideOrderPostcardUseCase(
        guestLoginRepository: GuestLoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): OrderPostcardUseCase {
        return OrderPostcardUseCase(guestLoginRepository, dispatcherProvider)
    }


    /**
     * LoginRepository feeds nine providers in this module: the login, external login, register,
     * forgot-password, send-OTP and verify-OTP use cases, plus UpdateProfileUseCase,
     * UpdateEmailUseCase and UserUseCase lower down.
     */
    @Provides
    fun provideExternalLoginUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): ExternalLoginUseCase {
        return ExternalLoginUseCase(loginRepository, dispatcherProvider)
    }


    @Provides
    fun provideRegisterUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): RegisterUseCase {
        return RegisterUseCase(loginRepository, dispatcherProvider)
    }



    @Provides
    fun provideForgotPasswordUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): ForgotPasswordUseCase {
        return ForgotPasswordUseCase(loginRepository, dispatcherProvider)
    }

    @Provides
    fun provideSendOtpUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): SendOtpUseCase {
        return SendOtpUseCase(loginRepository, dispatcherProvider)
    }

    @Provides
    fun provideVerifyOtpUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): VerifyOtpUseCase {
        return VerifyOtpUseCase(loginRepository, dispatcherProvider)
    }

    /**
     * CreditsRepository backs this provider along with RedeemCreditsUseCase and CreditsUseCase
     * below. AvailableCreditsUseCase is the exception and is built on HomeRepository instead.
     */
    @Provides
    fun providePurchaseCreditsUseCase(
        creditsRepository: CreditsRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): PurchaseCreditsUseCase {
        return PurchaseCreditsUseCase(creditsRepository, dispatcherProvider)
    }

    /**
     * HomeRepository is the widest dependency here, feeding twelve providers. These run from
     * AvailableCreditsUseCase through DraftCountUseCase, plus DeviceTokenUseCase near the
     * account-settings providers.
     */
    @Provides
    fun provideAvailableCreditsUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): AvailableCreditsUseCase {
        return AvailableCreditsUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideCheckEmailVerifiedUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): CheckEmailVerifiedUseCase {
        return CheckEmailVerifiedUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideLatestOrderUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): LatestOrderUseCase {
        return LatestOrderUseCase(homeRepository, dispatcherProvider)
    }

    /**
     * NotifyUseCase comes from the orderHistory package but is still constructed from
     * HomeRepository, like the surrounding home use cases.
     */
    @Provides
    fun provideNotifyUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): NotifyUseCase {
        return NotifyUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideUserAnalyticsUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): UserAnalyticsUseCase {
        return UserAnalyticsUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideUserImagesUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): UserImagesUseCase {
        return UserImagesUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideUserMessagesUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): UserMessagesUseCase {
        return UserMessagesUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideSendPostcardUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): SendPostcardUseCase {
        return SendPostcardUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideDraftPostcardUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): DraftPostcardUseCase {
        return DraftPostcardUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideGetDraftPostcardUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): GetDraftPostcardUseCase {
        return GetDraftPostcardUseCase(homeRepository, dispatcherProvider)
    }

    /**
     * The method name differs from the bound type. The binding is DraftCountUseCase, which is what
     * consumers must inject.
     */
    @Provides
    fun provideDraftCountPostcardUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): DraftCountUseCase {
        return DraftCountUseCase(homeRepository, dispatcherProvider)
    }

    @Provides
    fun provideRedeemCreditsUseCase(
        creditsRepository: CreditsRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): RedeemCreditsUseCase {
        return RedeemCreditsUseCase(creditsRepository, dispatcherProvider)
    }

    @Provides
    fun provideCreditsUseCase(
        creditsRepository: CreditsRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): CreditsUseCase {
        return CreditsUseCase(creditsRepository, dispatcherProvider)
    }

    /**
     * PageCountUseCase, from the flikbook package, is the only consumer of HomeUpdateRepository in
     * this module.
     */
    @Provides
    fun providePageCountUseCase(
        homeUpdateRepository: HomeUpdateRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): PageCountUseCase {
        return PageCountUseCase(homeUpdateRepository, dispatcherProvider)
    }

    /**
     * RecipientsRepository backs four providers in a row: get, delete, save and update recipient
     * use cases. Each receives the same repository binding with its own use-case instance.
     */
    @Provides
    fun provideGetRecipientsUseCase(
        recipientsRepository: RecipientsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): GetRecipientsUseCase {
        return GetRecipientsUseCase(recipientsRepository, dispatcherProvider)
    }

    @Provides
    fun provideDeleteRecipientsUseCase(
        recipientsRepository: RecipientsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): DeleteRecipientsUseCase {
        return DeleteRecipientsUseCase(recipientsRepository, dispatcherProvider)
    }

    @Provides
    fun provideSaveRecipientUseCase(
        recipientsRepository: RecipientsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): SaveRecipientUseCase {
        return SaveRecipientUseCase(recipientsRepository, dispatcherProvider)
    }

    @Provides
    fun provideUpdateRecipientUseCase(
        recipientsRepository: RecipientsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): UpdateRecipientUseCase {
        return UpdateRecipientUseCase(recipientsRepository, dispatcherProvider)
    }

    /**
     * Profile and email updates go through LoginRepository even though their use cases sit in the
     * accountSetting package beside ChangePasswordUseCase and LogoutUseCase, which use
     * AccountSettingsRepository.
     */
    @Provides
    fun provideUpdateProfileUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): UpdateProfileUseCase {
        return UpdateProfileUseCase(loginRepository, dispatcherProvider)
    }

    @Provides
    fun provideUpdateEmailUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): UpdateEmailUseCase {
        return UpdateEmailUseCase(loginRepository, dispatcherProvider)
    }

    /**
     * ProfilePicRepository has a single consumer here. ProfilePicUseCase sits directly in the
     * useCase package rather than in a subpackage.
     */
    @Provides
    fun provideProfilePicUseCase(
        profilePicRepository: ProfilePicRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): ProfilePicUseCase {
        return ProfilePicUseCase(profilePicRepository, dispatcherProvider)
    }

    /**
     * AddressRepository backs three providers: GetAddressUseCase and SaveAddressUseCase from the
     * address package, and AddressUseCase from the accountSetting package.
     */
    @Provides
    fun provideGetAddressUseCase(
        addressRepository: AddressRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): GetAddressUseCase {
        return GetAddressUseCase(addressRepository, dispatcherProvider)
    }

    @Provides
    fun provideAddressUseCase(
        addressRepository: AddressRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): AddressUseCase {
        return AddressUseCase(addressRepository, dispatcherProvider)
    }

    @Provides
    fun provideSaveAddressUseCase(
        addressRepository: AddressRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): SaveAddressUseCase {
        return SaveAddressUseCase(addressRepository, dispatcherProvider)
    }

    /**
     * UserUseCase is another LoginRepository consumer, so it shares that repository's binding with
     * the login and registration use cases above.
     */
    @Provides
    fun provideUserUseCase(
        loginRepository: LoginRepository, dispatcherProvider: CoroutinesDispatcherProvider
    ): UserUseCase {
        return UserUseCase(loginRepository, dispatcherProvider)
    }

    /**
     * DeviceTokenUseCase is placed among the account providers but is built from HomeRepository.
     * Changes to HomeRepository therefore affect it as well.
     */
    @Provides
    fun provideDeviceTokenUseCase(
        homeRepository: HomeRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): DeviceTokenUseCase {
        return DeviceTokenUseCase(homeRepository, dispatcherProvider)
    }

    /**
     * AccountSettingsRepository feeds exactly two providers, this one and the LogoutUseCase
     * provider below.
     */
    @Provides
    fun provideChangePasswordUseCase(
        accountSettingsRepository: AccountSettingsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): ChangePasswordUseCase {
        return ChangePasswordUseCase(accountSettingsRepository, dispatcherProvider)
    }

    @Provides
    fun provideLogoutUseCase(
        accountSettingsRepository: AccountSettingsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): LogoutUseCase {
        return LogoutUseCase(accountSettingsRepository, dispatcherProvider)
    }

    /**
     * ContactsRepository backs ContactsUseCase and InviteContactsUseCase. This is a different
     * source from ContactListUseCase, which is built on GuestLoginRepository.
     */
    @Provides
    fun providesContactsUseCase(
        contactsRepository: ContactsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): ContactsUseCase {
        return ContactsUseCase(contactsRepository, dispatcherProvider)
    }

    @Provides
    fun providesInviteContactsUseCase(
        contactsRepository: ContactsRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): InviteContactsUseCase {
        return InviteContactsUseCase(contactsRepository, dispatcherProvider)
    }

    /**
     * StatesRepository backs both StateUseCase and FacilityUseCase from the common package. Both
     * are written with single-line bodies but behave the same as the other providers.
     */
    @Provides
    fun providesStateUseCase(
        statesRepository: StatesRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): StateUseCase { return StateUseCase(statesRepository, dispatcherProvider) }

    @Provides
    fun providesFacilityUseCase(
        statesRepository: StatesRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): FacilityUseCase { return FacilityUseCase(statesRepository, dispatcherProvider) }

    @Provides
    @Singleton
    fun provideWorkManagerConfiguration(
        flikshopWorkerFactory: FlikshopWorkerFactory
    ): Configuration {
        // setWorkerFactory makes WorkManager create workers through FlikshopWorkerFactory instead
        // of its default reflective construction, which lets workers take extra constructor
        // arguments. setMinimumLoggingLevel(Log.ERROR) suppresses WorkManager's own log output
        // below error level. build() returns an immutable Configuration.
        return Configuration.Builder()
            .setWorkerFactory(flikshopWorkerFactory)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    /**
     * PaymentMethodRepository has one consumer here, CreatePaymentMethodUseCase, which receives
     * the shared dispatcher provider like the rest.
     */
    @Provides
    fun provideCreatePaymentMethodUseCase(
        paymentMethodRepository: PaymentMethodRepository,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): CreatePaymentMethodUseCase {
        return CreatePaymentMethodUseCase(paymentMethodRepository, dispatcherProvider)
    }

    /**
     * The parameter type is RegisterNeighborRepo, not a Repository-suffixed type, and the binding
     * produced is RegisterNeighborUseCase despite the method's name. Consumers inject
     * RegisterNeighborUseCase.
     */
    @Provides
    fun provideRegisterRepositoryUseCase(
        registerRepository: RegisterNeighborRepo,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): RegisterNeighborUseCase {
        return RegisterNeighborUseCase(registerRepository, dispatcherProvider)
    }
}
