/*
 * Wires the app's dependency graph. A root singleton component owns the repositories, data
 * sources, database, HTTP stack and preference storage, and builds each of them once, on first
 * request. A chain of child components (activity-retained, activity, fragment, view, view-model
 * and service) passes those objects to Android classes and ViewModels. Control starts at
 * builder(), whose build() needs an application context module and creates a default for every
 * other module. Each child is made by a builder that keeps references to its parents, so it can
 * reach the root's providers. Provider fields are filled with integer-keyed switching providers
 * that resolve their dependencies only when get() runs, and use cases are never scoped, so every
 * request wraps a shared repository in a new use case.
 */
package com.solrirex.flikshop;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;

import com.solrirex.flikshop.dagger.AppModule;
import com.solrirex.flikshop.dagger.AppModule_ProvideAddressUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideAvailableCreditsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideChangePasswordUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideCheckEmailVerifiedUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideContactListUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideCreatePaymentMethodUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideCreditsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideDeleteRecipientsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideDeviceTokenUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideDraftCountPostcardUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideDraftPostcardUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideExternalLoginUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideForgotPasswordUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGetAddressUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGetDraftPostcardUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGetRecipientsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGuestUserContactUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGuestUserCreditUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideGuestUserUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideJPossibleRecipientsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideJoinTeamEventUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideLatestOrderUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideLoginUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideLogoutUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideNotifyUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideOrderPostcardUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidePageCountUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideProfilePicUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidePurchaseCreditsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideRedeemCreditsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideRegisterRepositoryUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideRegisterUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideSaveAddressUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideSaveRecipientUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideSendOtpUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideSendPostcardTeamEventUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideSendPostcardUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUpdateEmailUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUpdateProfileUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUpdateRecipientUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUserAnalyticsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUserImagesUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUserMessagesUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideUserUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideVerifyOtpUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvideWorkManagerConfigurationFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidesContactsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidesFacilityUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidesInviteContactsUseCaseFactory;
import com.solrirex.flikshop.dagger.AppModule_ProvidesStateUseCaseFactory;
import com.solrirex.flikshop.dagger.module.AnalyticsModule;
import com.solrirex.flikshop.dagger.module.AnalyticsModule_ProvidesAnalyticsHelperFactory;
import com.solrirex.flikshop.dagger.module.DataModule;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideAccountSettingsRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideAddressLocalDataSourceFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideAddressRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideAuthTokenLocalDataSourceFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideContactsDataSourceFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideContactsRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideCreditsLocalDataSourceFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideCreditsRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideGuestLoginRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideHomeLocalDataSourceFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideHomeRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideHomeUpdateRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideLoginRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideOrderHistoryRemoteMediatorFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideOrderHistoryRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvidePaymentMethodRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideProfilePicRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideRecipientsRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideRegisterRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DataModule_ProvideStatesRepositoryFactory;
import com.solrirex.flikshop.dagger.module.DatabaseModule;
import com.solrirex.flikshop.dagger.module.DatabaseModule_ProvideFlikshopDatabaseFactory;
import com.solrirex.flikshop.dagger.module.DatabaseModule_ProvideMessagesDaoFactory;
import com.solrirex.flikshop.dagger.module.DatabaseModule_ProvideProductsDaoFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideAuthenticationInterceptorFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideErrorHandlerInterceptorFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideMoshiFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideOfflineResponseCacheInterceptorFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideOkHttpClientFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideResponseCacheInterceptorFactory;
import com.solrirex.flikshop.dagger.module.NetworkModule_ProvideRetrofitServiceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideAddressRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideCreditsRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideGuestLoginRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideHomeRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideInviteContactRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideLoginRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideProfilePicRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideRecipientsRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideRegisterRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.RemoteModule_ProvideStatesRemoteDataSourceFactory;
import com.solrirex.flikshop.dagger.module.SharedPreferencesModule;
import com.solrirex.flikshop.dagger.module.SharedPreferencesModule_ProvidesPreferenceStorageFactory;
import com.solrirex.flikshop.data.AnalyticsHelper;
import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.db.LatestPostCardDao;
import com.solrirex.flikshop.data.db.ProductDao;
import com.solrirex.flikshop.data.interceptors.AuthenticationInterceptor;
import com.solrirex.flikshop.data.interceptors.ErrorHandlerInterceptor;
import com.solrirex.flikshop.data.interceptors.OfflineResponseCacheInterceptor;
import com.solrirex.flikshop.data.interceptors.ResponseCacheInterceptor;
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.local.ContactsDataSource;
import com.solrirex.flikshop.data.local.address.AddressLocalDataSource;
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource;
import com.solrirex.flikshop.data.local.home.HomeLocalDataSource;
import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore;
import com.solrirex.flikshop.data.pref.PreferenceStorage;
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource;
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource;
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource;
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource;
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource;
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource;
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource;
import com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator;
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource;
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource;
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource;
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource;
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository;
import com.solrirex.flikshop.data.repository.address.AddressRepository;
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository;
import com.solrirex.flikshop.data.repository.credits.CreditsRepository;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo;
import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository;
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository;
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.solrirex.flikshop.data.repository.states.StatesRepository;
import com.solrirex.flikshop.data.useCase.ProfilePicUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.ChangePasswordUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.EmailExistsUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.LogoutUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateEmailUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateProfileUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase;
import com.solrirex.flikshop.data.useCase.address.GetAddressUseCase;
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase;
import com.solrirex.flikshop.data.useCase.address.UpdateAddressUseCase;
import com.solrirex.flikshop.data.useCase.angel.AnalyticsGoalUseCase;
import com.solrirex.flikshop.data.useCase.angel.AnalyticsTotalUseCase;
import com.solrirex.flikshop.data.useCase.angel.AnalyticsUserUseCase;
import com.solrirex.flikshop.data.useCase.angel.AngelRequestUseCase;
import com.solrirex.flikshop.data.useCase.angel.AngelSubscriptionStatusUseCase;
import com.solrirex.flikshop.data.useCase.angel.RequestReasonUseCase;
import com.solrirex.flikshop.data.useCase.common.FacilityUseCase;
import com.solrirex.flikshop.data.useCase.common.StateUseCase;
import com.solrirex.flikshop.data.useCase.credits.CreditsUseCase;
import com.solrirex.flikshop.data.useCase.credits.PurchaseCreditsUseCase;
import com.solrirex.flikshop.data.useCase.credits.RedeemCreditsUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.FlikbookCountUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.PageCountUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendDraftFlikbookUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendFileUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendFlikbookUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendImageUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserContactUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserCreditUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.JoinTeamEventUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.PossibleRecipientsUseCase;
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
import com.solrirex.flikshop.data.useCase.homeUpdate.SendEventPostcardUseCase;
import com.solrirex.flikshop.data.useCase.homeUpdate.UserFeatureUseCase;
import com.solrirex.flikshop.data.useCase.inbox.InboxUseCase;
import com.solrirex.flikshop.data.useCase.inbox.UpdateNotificationsUseCase;
import com.solrirex.flikshop.data.useCase.inviteContacts.ContactsUseCase;
import com.solrirex.flikshop.data.useCase.inviteContacts.InviteContactsUseCase;
import com.solrirex.flikshop.data.useCase.letter.LetterCostUseCase;
import com.solrirex.flikshop.data.useCase.letter.LetterCountUseCase;
import com.solrirex.flikshop.data.useCase.letter.SendDraftLetterUseCase;
import com.solrirex.flikshop.data.useCase.letter.SendLetterUseCase;
import com.solrirex.flikshop.data.useCase.login.ExternalLoginUseCase;
import com.solrirex.flikshop.data.useCase.login.ForgotPasswordUseCase;
import com.solrirex.flikshop.data.useCase.login.LoginUseCase;
import com.solrirex.flikshop.data.useCase.login.RegisterUseCase;
import com.solrirex.flikshop.data.useCase.login.SendOtpUseCase;
import com.solrirex.flikshop.data.useCase.login.VerifyOtpUseCase;
import com.solrirex.flikshop.data.useCase.moe.ContactListUseCase;
import com.solrirex.flikshop.data.useCase.moe.OrderPostcardUseCase;
import com.solrirex.flikshop.data.useCase.moe.SendPostcardTeamEventUseCase;
import com.solrirex.flikshop.data.useCase.neighbor.RegisterNeighborUseCase;
import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.NotifyUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderDetailsUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryCountUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryNewUseCase;
import com.solrirex.flikshop.data.useCase.paymentMethod.CreatePaymentMethodUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCostUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCountUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.SendDraftPhotoPackageUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.SendPhotoPackageUseCase;
import com.solrirex.flikshop.data.useCase.recipients.DeleteRecipientsUseCase;
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase;
import com.solrirex.flikshop.data.useCase.recipients.SaveRecipientUseCase;
import com.solrirex.flikshop.data.useCase.recipients.UpdateRecipientUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionCountUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionOptionUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.MediaImageCategoryUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.SuggestedImageMediaUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventImageMessageUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventSuggestedMediaUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.EventPostCardUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.EventRequestUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.PostCardCountUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeCountUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeListUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventPostCardUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.UserEventJoinUseCase;
import com.solrirex.flikshop.ui.address.AddContactFragment;
import com.solrirex.flikshop.ui.address.AddressBookFragment;
import com.solrirex.flikshop.ui.address.AddressBookViewModel;
import com.solrirex.flikshop.ui.address.AddressBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.address.EditContactFragment;
import com.solrirex.flikshop.ui.address.EditSenderContactFragment;
import com.solrirex.flikshop.ui.address.NewRecipientFragment;
import com.solrirex.flikshop.ui.angel.AngelFragment;
import com.solrirex.flikshop.ui.angel.ReceiveFlikshopCreditsFragment;
import com.solrirex.flikshop.ui.angel.SubscriptionPaymentFragment;
import com.solrirex.flikshop.ui.angel.SubscriptionPaymentFragment_MembersInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.ChooseWhoFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.ConfirmOrderAnonFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.CountFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyPostcardFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.PaymentFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.PaymentProcessorAnonFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.PostFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.PostMessageFragment;
import com.solrirex.flikshop.ui.anonymousPostCard.SendAnonPostCardFragment;
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment;
import com.solrirex.flikshop.ui.bottomNavigation.ProfileFragment;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxFragment;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxFragment_MembersInjector;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.common.AccountSettingViewModel;
import com.solrirex.flikshop.ui.common.AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment;
import com.solrirex.flikshop.ui.common.SelectFacilityFragment;
import com.solrirex.flikshop.ui.common.SelectStateFragment;
import com.solrirex.flikshop.ui.common.SelectStateViewModel;
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment;
import com.solrirex.flikshop.ui.common.order.SelectRecipientFragment;
import com.solrirex.flikshop.ui.common.order.SelectReturnAddressFragment;
import com.solrirex.flikshop.ui.credits.CreditPaymentDetailsFragment;
import com.solrirex.flikshop.ui.credits.CreditPaymentDetailsFragment_MembersInjector;
import com.solrirex.flikshop.ui.credits.CreditsFragment;
import com.solrirex.flikshop.ui.credits.CreditsFragment_MembersInjector;
import com.solrirex.flikshop.ui.credits.CreditsViewModel;
import com.solrirex.flikshop.ui.credits.CreditsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.credits.PurchaseCreditsFragment;
import com.solrirex.flikshop.ui.credits.PurchaseCreditsFragment_MembersInjector;
import com.solrirex.flikshop.ui.flikbook.CoverPhotoFragment;
import com.solrirex.flikshop.ui.flikbook.FlikbookOrderDetailsFragment;
import com.solrirex.flikshop.ui.flikbook.FlikbookPreviewFragment;
import com.solrirex.flikshop.ui.flikbook.FlikbookSelectPhotosFragment;
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel;
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.flikbook.PageCountFragment;
import com.solrirex.flikshop.ui.guest.GuestPostImageFragment;
import com.solrirex.flikshop.ui.guest.GuestPostMessageFragment;
import com.solrirex.flikshop.ui.guest.GuestViewModel;
import com.solrirex.flikshop.ui.guest.GuestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.guest.ImageFragment;
import com.solrirex.flikshop.ui.home.HomeFragment;
import com.solrirex.flikshop.ui.home.HomeViewModel;
import com.solrirex.flikshop.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.home.MainActivity;
import com.solrirex.flikshop.ui.home.MainFragment;
import com.solrirex.flikshop.ui.invite.InviteContactEditFragment;
import com.solrirex.flikshop.ui.invite.InviteContactEditFragment_MembersInjector;
import com.solrirex.flikshop.ui.invite.InviteContactsFragment;
import com.solrirex.flikshop.ui.onboard.InviteEditFragment;
import com.solrirex.flikshop.ui.onboard.InviteEditFragment_MembersInjector;
import com.solrirex.flikshop.ui.onboard.InviteFragment;
import com.solrirex.flikshop.ui.invite.InviteContactsViewModel;
import com.solrirex.flikshop.ui.invite.InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.letter.OrderDetailsLetterFragment;
import com.solrirex.flikshop.ui.letter.PreviewLetterFragment;
import com.solrirex.flikshop.ui.letter.PreviewPrintableFragment;
import com.solrirex.flikshop.ui.neighborhood.NeighborThreeFragment;
import com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel;
import com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.onboard.OnBoardingViewModel;
import com.solrirex.flikshop.ui.onboard.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.onboard.OnboardingFragment;
import com.solrirex.flikshop.ui.onboard.OnboardingSeventhFragment;
import com.solrirex.flikshop.ui.orderHistory.OrderDetailsFragment;
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment;
import com.solrirex.flikshop.ui.orderHistory.TrackMyOrderFragment;
import com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel;
import com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.photoPackage.CreatePhotoPackagePhotosFragment;
import com.solrirex.flikshop.ui.photoPackage.PhotoPackageOrderDetailsFragment;
import com.solrirex.flikshop.ui.postCard.ChangeBackgroundFragment;
import com.solrirex.flikshop.ui.postCard.ChangeProfilePictureFragment;
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment;
import com.solrirex.flikshop.ui.postCard.PostCardBottomSheetFragment;
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment;
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment_MembersInjector;
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment;
import com.solrirex.flikshop.ui.register.AddProfilePictureFragment;
import com.solrirex.flikshop.ui.register.ConfirmNumberFragment;
import com.solrirex.flikshop.ui.register.EmailAddressFragment;
import com.solrirex.flikshop.ui.register.FlikshopFragment;
import com.solrirex.flikshop.ui.register.RegisterFragment;
import com.solrirex.flikshop.ui.register.RegisterFragment_MembersInjector;
import com.solrirex.flikshop.ui.register.ReturnAddressFragment;
import com.solrirex.flikshop.ui.register.VerificationFragment;
import com.solrirex.flikshop.ui.signIn.ForgotPasswordFragment;
import com.solrirex.flikshop.ui.signIn.ProfilePictureFragment;
import com.solrirex.flikshop.ui.signIn.SignInActivity;
import com.solrirex.flikshop.ui.signIn.SignInFragment;
import com.solrirex.flikshop.ui.signIn.SignInFragment_MembersInjector;
import com.solrirex.flikshop.ui.signIn.SignInViewModel;
import com.solrirex.flikshop.ui.signIn.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.splash.SplashActivity;
import com.solrirex.flikshop.ui.splash.SplashModule;
import com.solrirex.flikshop.ui.splash.SplashModule_ProvidesActiveUserUseCaseFactory;
import com.solrirex.flikshop.ui.splash.SplashModule_ProvidesOnBoardCompletedUseCaseFactory;
import com.solrirex.flikshop.ui.splash.SplashModule_ProvidesOnBoardingCompleteUseCaseFactory;
import com.solrirex.flikshop.ui.splash.SplashViewModel;
import com.solrirex.flikshop.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.ui.teamEvent.EventHowManyContactFragment;
import com.solrirex.flikshop.ui.teamEvent.EventHowManyContactFragment_MembersInjector;
import com.solrirex.flikshop.ui.teamEvent.JoinEventFragment;
import com.solrirex.flikshop.ui.teamEvent.TeamDetailsFragment;
import com.solrirex.flikshop.ui.teamEvent.TeamEventOrderSummaryFragment;
import com.solrirex.flikshop.ui.teamEvent.TeamEventsFragment;
import com.solrirex.flikshop.ui.terms.TermsViewModel;
import com.solrirex.flikshop.ui.terms.TermsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solrirex.flikshop.work.FlikshopWorkerFactory;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The only way in is the static builder(). Every component and builder is a private nested class,
 * so outside code sees them only through the FlikshopApp_HiltComponents types they extend or
 * implement.
 */
public final class DaggerFlikshopApp_HiltComponents_SingletonC {
  private DaggerFlikshopApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, and builders share no state. Two builder().build() chains
   * therefore give two separate SingletonCImpl graphs, each with its own DoubleCheck-wrapped
   * providers, and each calls the module factories itself rather than reusing the other's objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root is built. A setter may be skipped for every module
   * except ApplicationContextModule. A skipped module is replaced by a no-argument instance in
   * build(). A supplied module, for example a test double, is kept as given.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs or build() puts a default in its place. A
     * null field is how build() knows that the caller supplied nothing.
     */
    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private RemoteModule remoteModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private SplashModule splashModule;

    /**
     * Private, so a Builder is only reachable through the static builder() method.
     */
    private Builder() {
    }

    /**
     * Stores a caller-supplied AnalyticsModule that build() keeps instead of creating its own.
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a missing module
     * shows up at this call rather than later inside build(). The other module setters below
     * follow the same pattern.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The one module build() cannot create itself. It carries the application Context, and the
     * preference storage, analytics helper, database, contacts data source and preference data
     * store all read that Context through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    /**
     * Creates each default only while its field is still null. Calling build() twice on one
     * Builder therefore reuses the same module objects from the first call, yet returns two
     * distinct SingletonCImpl graphs whose scoped objects are created separately.
     */
    public FlikshopApp_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the first two defaults are assigned. If applicationContextModule(...) was
      // never called, checkBuilderRequirement throws IllegalStateException naming
      // ApplicationContextModule, and no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // Hands all nine modules to the root. The root stores them and only wraps providers during
      // construction, so nothing from the graph is actually built until the first injection or
      // get() call.
      return new SingletonCImpl(analyticsModule, appModule, applicationContextModule, dataModule, databaseModule, networkModule, remoteModule, sharedPreferencesModule, splashModule);
    }
  }

  /**
   * Builds a component for a View that lives inside a fragment. It keeps all four ancestors
   * (singleton, activity-retained, activity and fragment) so the resulting component can reach
   * bindings at every enclosing level. The View is the only per-instance input and must be
   * supplied before build().
   */
  private static final class ViewWithFragmentCBuilder implements FlikshopApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by view(...). Stays null until then, and build() refuses to proceed while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once with NullPointerException and returns this, so it can be chained before
     * build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was never called. Otherwise creates a new
     * ViewWithFragmentCImpl on each call, passing the same four ancestor references this builder
     * received from FragmentCImpl.viewWithFragmentComponentBuilder().
     */
    @Override
    public FlikshopApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a View attached directly to an activity. There is no fragment parent,
   * so it keeps only the singleton, activity-retained and activity ancestors, which
   * ActivityCImpl.viewComponentBuilder() passes in.
   */
  private static final class ViewCBuilder implements FlikshopApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the required View. A null argument throws NullPointerException before anything else
     * happens.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if no View was set. Each successful call returns a new
     * ViewCImpl.
     */
    @Override
    public FlikshopApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates one ViewModel component per ViewModel request. ActivityCImpl makes a fresh builder
   * both for the internal factory factory and for getViewModelComponentBuilder(). Its parent is
   * the activity-retained component, not an activity, so ViewModels can reach singleton and
   * retained bindings but no activity or fragment ones.
   */
  private static final class ViewModelCBuilder implements FlikshopApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input together with viewModelLifecycle. Both start null and must be set before
     * build().
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle for the ViewModel being created. A null handle throws NullPointerException
     * immediately.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks savedStateHandle first and then viewModelLifecycle. If both are missing, the
     * IllegalStateException names SavedStateHandle, and only after that is set does a missing
     * lifecycle surface.
     */
    @Override
    public FlikshopApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity component. ActivityRetainedCImpl.activityComponentBuilder() creates it with
   * its own retained component as parent, so activities that share a retained component also share
   * its lifecycle object.
   */
  private static final class ActivityCBuilder implements FlikshopApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the Activity. Null is rejected at once with NullPointerException.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException when activity(...) was not called. Each call otherwise returns
     * a new ActivityCImpl parented on this builder's retained component.
     */
    @Override
    public FlikshopApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component. ActivityCImpl.fragmentComponentBuilder() passes the activity
   * component itself as a parent, so the fragment component can delegate ViewModel factory lookups
   * to that activity.
   */
  private static final class FragmentCBuilder implements FlikshopApp_HiltComponents.FragmentC.Builder {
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

    /**
     * Stores the Fragment to inject. Null throws NullPointerException.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) to have been called, or IllegalStateException is thrown. Each call
     * returns a new FragmentCImpl.
     */
    @Override
    public FlikshopApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Has no provider fields and no inject methods. The constructor records only the ancestor
   * components, so anything resolved through this component comes from those ancestors.
   */
  private static final class ViewWithFragmentCImpl extends FlikshopApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four ancestors that ViewWithFragmentCBuilder passed in. The View argument is
     * required by the builder but is not kept as a field here.
     */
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
   * Like ViewWithFragmentCImpl but parented directly on an activity. It keeps three ancestors and
   * declares no bindings of its own.
   */
  private static final class ViewCImpl extends FlikshopApp_HiltComponents.ViewC {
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
   * Backs exactly one ViewModel creation. Its fifteen provider fields are plain switching
   * providers with no DoubleCheck, so every get() builds a new ViewModel, and keeping that
   * instance is left to whoever requested it. Use case methods defined here build their use cases
   * from constructors and call the root's repository providers, so these ViewModels share
   * repositories with the rest of the app.
   */
  private static final class ViewModelCImpl extends FlikshopApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field pairs with one map key in getHiltViewModelMap(). initialize() assigns
     * the id that selects its constructor call in SwitchingProvider.get().
     */
    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<AddressBookViewModel> addressBookViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<GuestViewModel> guestViewModelProvider;

    private Provider<HomeUpdateViewModel> homeUpdateViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<InviteContactsViewModel> inviteContactsViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<RegisterNeighborViewModel> registerNeighborViewModelProvider;

    private Provider<SelectStateViewModel> selectStateViewModelProvider;


    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TermsViewModel> termsViewModelProvider;

    /**
     * initialize(...) must run before getHiltViewModelMap() is read. The map copies these provider
     * fields, and before initialize they are all null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Constructs the use case directly rather than through AppModule. Like every use case method
     * in this class, each call yields a new object with its own CoroutinesDispatcherProvider
     * around the single AddressRepository. Only AccountSettingViewModel (case 0) uses it.
     */
    private UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase(singletonCImpl.provideAddressRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * This method and the thirty-nine after it, through deleteOrderUseCase, all wrap the one
     * HomeUpdateRepository and are used only by HomeUpdateViewModel (case 4). The first get()
     * anywhere builds that repository: id 37 pulls in Moshi, HomeUpdateRemoteDataSource (id 38,
     * over the Retrofit API), AuthTokenLocalDataSource and HomeRemoteDataSource.
     */
    private SuggestedImageMediaUseCase suggestedImageMediaUseCase() {
      return new SuggestedImageMediaUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * New instance per call, paired with suggestedImageMediaUseCase in HomeUpdateViewModel's
     * argument list. It still draws on the same HomeUpdateRepository singleton.
     */
    private TeamEventSuggestedMediaUseCase teamEventSuggestedMediaUseCase() {
      return new TeamEventSuggestedMediaUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private MediaImageCategoryUseCase mediaImageCategoryUseCase() {
      return new MediaImageCategoryUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private TeamEventImageMessageUseCase teamEventImageMessageUseCase() {
      return new TeamEventImageMessageUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UserFeatureUseCase userFeatureUseCase() {
      return new UserFeatureUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * The three analytics use cases (user, total, goal) are separate objects, but all three
     * delegate to the same HomeUpdateRepository instance, so data they share lives in that
     * repository rather than in any of them.
     */
    private AnalyticsUserUseCase analyticsUserUseCase() {
      return new AnalyticsUserUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private AnalyticsTotalUseCase analyticsTotalUseCase() {
      return new AnalyticsTotalUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private AnalyticsGoalUseCase analyticsGoalUseCase() {
      return new AnalyticsGoalUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SubscriptionOptionUseCase subscriptionOptionUseCase() {
      return new SubscriptionOptionUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * The cost and count use cases for photo packages, letters, flikbooks and subscriptions are
     * built in this block. Constructing one HomeUpdateViewModel creates all of them at once,
     * whether or not the screen uses them.
     */
    private PhotoCostUseCase photoCostUseCase() {
      return new PhotoCostUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private PhotoCountUseCase photoCountUseCase() {
      return new PhotoCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private LetterCostUseCase letterCostUseCase() {
      return new LetterCostUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private LetterCountUseCase letterCountUseCase() {
      return new LetterCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private FlikbookCountUseCase flikbookCountUseCase() {
      return new FlikbookCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SubscriptionCountUseCase subscriptionCountUseCase() {
      return new SubscriptionCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Send and send-draft variants are distinct use case classes built the same way. Because each
     * is its own type, swapping two of them in the ViewModel constructor call would not compile.
     */
    private SendPhotoPackageUseCase sendPhotoPackageUseCase() {
      return new SendPhotoPackageUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendDraftPhotoPackageUseCase sendDraftPhotoPackageUseCase() {
      return new SendDraftPhotoPackageUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendFlikbookUseCase sendFlikbookUseCase() {
      return new SendFlikbookUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendDraftFlikbookUseCase sendDraftFlikbookUseCase() {
      return new SendDraftFlikbookUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendLetterUseCase sendLetterUseCase() {
      return new SendLetterUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendDraftLetterUseCase sendDraftLetterUseCase() {
      return new SendDraftLetterUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SubscriptionUseCase subscriptionUseCase() {
      return new SubscriptionUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Image and file upload use cases share the HomeUpdateRepository and so the same Retrofit
     * service and OkHttpClient interceptors as every other remote call in the graph.
     */
    private SendImageUseCase sendImageUseCase() {
      return new SendImageUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendFileUseCase sendFileUseCase() {
      return new SendFileUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private RequestReasonUseCase requestReasonUseCase() {
      return new RequestReasonUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private AngelRequestUseCase angelRequestUseCase() {
      return new AngelRequestUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private OrderHistoryNewUseCase orderHistoryNewUseCase() {
      return new OrderHistoryNewUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private OrderHistoryCountUseCase orderHistoryCountUseCase() {
      return new OrderHistoryCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * The team-event use cases in this run (event, postcard, counts, attendee list and count,
     * join, request, send) all reach the team-event data through the single HomeUpdateRepository.
     */
    private TeamEventUseCase teamEventUseCase() {
      return new TeamEventUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private TeamEventPostCardUseCase teamEventPostCardUseCase() {
      return new TeamEventPostCardUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private PostCardCountUseCase postCardCountUseCase() {
      return new PostCardCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private TeamEventAttendeeCountUseCase teamEventAttendeeCountUseCase() {
      return new TeamEventAttendeeCountUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private TeamEventAttendeeListUseCase teamEventAttendeeListUseCase() {
      return new TeamEventAttendeeListUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private EventPostCardUseCase eventPostCardUseCase() {
      return new EventPostCardUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UserEventJoinUseCase userEventJoinUseCase() {
      return new UserEventJoinUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private EventRequestUseCase eventRequestUseCase() {
      return new EventRequestUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendEventPostcardUseCase sendEventPostcardUseCase() {
      return new SendEventPostcardUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private AngelSubscriptionStatusUseCase angelSubscriptionStatusUseCase() {
      return new AngelSubscriptionStatusUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Order details and deletion sit here. The order history list is served instead by
     * OrderHistoryRepository, which OrderHistoryViewModel (case 9) receives directly.
     */
    private OrderDetailsUseCase orderDetailsUseCase() {
      return new OrderDetailsUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private DeleteOrderUseCase deleteOrderUseCase() {
      return new DeleteOrderUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * This method and the next three switch to HomeRepository and serve only HomeViewModel (case
     * 5). Its other eighteen use cases come from SingletonCImpl through AppModule factory methods,
     * but every one of them is still a new instance per call.
     */
    private AppNotificationUnreadCountUseCase appNotificationUnreadCountUseCase() {
      return new AppNotificationUnreadCountUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private DraftDeleteUseCase draftDeleteUseCase() {
      return new DraftDeleteUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendPostcardImageUseCase sendPostcardImageUseCase() {
      return new SendPostcardImageUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Returns to HomeUpdateRepository. This method and updateNotificationsUseCase are the two
     * arguments of InboxViewModel (case 6).
     */
    private InboxUseCase inboxUseCase() {
      return new InboxUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UpdateNotificationsUseCase updateNotificationsUseCase() {
      return new UpdateNotificationsUseCase(singletonCImpl.provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Wraps LoginRepository, and only SignInViewModel (case 13) uses it. It is built here, while
     * that ViewModel's other login use cases come from SingletonCImpl.
     */
    private EmailExistsUseCase emailExistsUseCase() {
      return new EmailExistsUseCase(singletonCImpl.provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Only wires providers and builds no ViewModel. The ids used are 0 to 11 and 13 to 15, and
     * each must match a case in SwitchingProvider.get(), because an id without a case throws
     * AssertionError on the first get(). Passing viewModelCImpl lets each case call this
     * component's use case methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.guestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.inviteContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.registerNeighborViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.selectStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.termsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    /**
     * Hilt looks up the requested ViewModel's class name here and calls get() on the matching
     * provider. For example, the key com.solrirex.flikshop.ui.signIn.SignInViewModel yields
     * signInViewModelProvider, whose id 13 reaches case 13 and constructs a SignInViewModel with
     * eight use cases.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names, and they must be exactly the strings listed in
      // ActivityCImpl.getViewModelKeys(). A ViewModel whose key is missing on either side cannot
      // be created through this map. The raw Provider casts only widen the generic type to
      // Provider<ViewModel>, and 15 is the expected entry count (the second copy of
      // SelectStateViewModel, in ui.common.state, is left out of the build).
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(15).put("com.solrirex.flikshop.ui.common.AccountSettingViewModel", ((Provider) accountSettingViewModelProvider)).put("com.solrirex.flikshop.ui.address.AddressBookViewModel", ((Provider) addressBookViewModelProvider)).put("com.solrirex.flikshop.ui.credits.CreditsViewModel", ((Provider) creditsViewModelProvider)).put("com.solrirex.flikshop.ui.guest.GuestViewModel", ((Provider) guestViewModelProvider)).put("com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel", ((Provider) homeUpdateViewModelProvider)).put("com.solrirex.flikshop.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel", ((Provider) inboxViewModelProvider)).put("com.solrirex.flikshop.ui.invite.InviteContactsViewModel", ((Provider) inviteContactsViewModelProvider)).put("com.solrirex.flikshop.ui.onboard.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider)).put("com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel", ((Provider) registerNeighborViewModelProvider)).put("com.solrirex.flikshop.ui.common.SelectStateViewModel", ((Provider) selectStateViewModelProvider)).put("com.solrirex.flikshop.ui.signIn.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.solrirex.flikshop.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.solrirex.flikshop.ui.terms.TermsViewModel", ((Provider) termsViewModelProvider)).build();
    }

    /**
     * Empty because none of the fifteen ViewModels is registered for assisted creation, so every
     * lookup goes through getHiltViewModelMap().
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One class stands in for fifteen separate provider classes, and its id picks which
     * constructor runs. Each case resolves its arguments when get() is called, taking root-level
     * use cases and providers from singletonCImpl and view-model-level use cases from
     * viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Only the values assigned in ViewModelCImpl.initialize() have
       * matching cases.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // No DoubleCheck wraps these providers, so repeated get() calls on one provider return
        // different ViewModel instances, each with freshly built use cases.
        switch (id) {
          case 0: // com.solrirex.flikshop.ui.common.AccountSettingViewModel 
          // Eight use cases over three repositories: Address (addressUseCase, saveAddressUseCase
          // and this component's updateAddressUseCase), Login (user, updateProfile, updateEmail)
          // and AccountSettings (changePassword, logout).
          return (T) new AccountSettingViewModel(singletonCImpl.addressUseCase(), singletonCImpl.userUseCase(), singletonCImpl.updateProfileUseCase(), singletonCImpl.saveAddressUseCase(), viewModelCImpl.updateAddressUseCase(), singletonCImpl.changePasswordUseCase(), singletonCImpl.updateEmailUseCase(), singletonCImpl.logoutUseCase());

          case 1: // com.solrirex.flikshop.ui.address.AddressBookViewModel 
          // Four use cases over RecipientsRepository (get, delete, save, update) and two over
          // StatesRepository (state, facility). StatesRepository is also shared with HomeViewModel
          // and SelectStateViewModel.
          return (T) new AddressBookViewModel(singletonCImpl.getRecipientsUseCase(), singletonCImpl.deleteRecipientsUseCase(), singletonCImpl.saveRecipientUseCase(), singletonCImpl.stateUseCase(), singletonCImpl.facilityUseCase(), singletonCImpl.updateRecipientUseCase());

          case 2: // com.solrirex.flikshop.ui.credits.CreditsViewModel 
          // userUseCase wraps LoginRepository, createPaymentMethodUseCase wraps
          // PaymentMethodRepository, and the purchase, redeem and credits use cases share
          // CreditsRepository. The first CreditsRepository get() also builds
          // CreditsLocalDataSource over ProductDao from the shared FlikshopDatabase.
          return (T) new CreditsViewModel(singletonCImpl.userUseCase(), singletonCImpl.createPaymentMethodUseCase(), singletonCImpl.purchaseCreditsUseCase(), singletonCImpl.redeemCreditsUseCase(), singletonCImpl.creditsUseCase());

          case 3: // com.solrirex.flikshop.ui.guest.GuestViewModel 
          // All eight arguments wrap the single GuestLoginRepository, which combines
          // GuestLoginRemoteDataSource with the shared AuthTokenLocalDataSource.
          return (T) new GuestViewModel(singletonCImpl.guestUserUseCase(), singletonCImpl.guestUserCreditUseCase(), singletonCImpl.guestUserContactUseCase(), singletonCImpl.joinTeamEventUseCase(), singletonCImpl.possibleRecipientsUseCase(), singletonCImpl.contactListUseCase(), singletonCImpl.sendPostcardTeamEventUseCase(), singletonCImpl.orderPostcardUseCase());

          case 4: // com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel 
          // Forty-one use cases: pageCountUseCase from the root and forty from this component, all
          // over the same HomeUpdateRepository. Building one HomeUpdateViewModel therefore creates
          // 41 use case objects and 41 CoroutinesDispatcherProvider objects, but no second
          // repository.
          return (T) new HomeUpdateViewModel(singletonCImpl.pageCountUseCase(), viewModelCImpl.suggestedImageMediaUseCase(), viewModelCImpl.teamEventSuggestedMediaUseCase(), viewModelCImpl.mediaImageCategoryUseCase(), viewModelCImpl.teamEventImageMessageUseCase(), viewModelCImpl.userFeatureUseCase(), viewModelCImpl.analyticsUserUseCase(), viewModelCImpl.analyticsTotalUseCase(), viewModelCImpl.analyticsGoalUseCase(), viewModelCImpl.subscriptionOptionUseCase(), viewModelCImpl.photoCostUseCase(), viewModelCImpl.photoCountUseCase(), viewModelCImpl.letterCostUseCase(), viewModelCImpl.letterCountUseCase(), viewModelCImpl.flikbookCountUseCase(), viewModelCImpl.subscriptionCountUseCase(), viewModelCImpl.sendPhotoPackageUseCase(), viewModelCImpl.sendDraftPhotoPackageUseCase(), viewModelCImpl.sendFlikbookUseCase(), viewModelCImpl.sendDraftFlikbookUseCase(), viewModelCImpl.sendLetterUseCase(), viewModelCImpl.sendDraftLetterUseCase(), viewModelCImpl.subscriptionUseCase(), viewModelCImpl.sendImageUseCase(), viewModelCImpl.sendFileUseCase(), viewModelCImpl.requestReasonUseCase(), viewModelCImpl.angelRequestUseCase(), viewModelCImpl.orderHistoryNewUseCase(), viewModelCImpl.orderHistoryCountUseCase(), viewModelCImpl.teamEventUseCase(), viewModelCImpl.teamEventPostCardUseCase(), viewModelCImpl.postCardCountUseCase(), viewModelCImpl.teamEventAttendeeCountUseCase(), viewModelCImpl.teamEventAttendeeListUseCase(), viewModelCImpl.eventPostCardUseCase(), viewModelCImpl.userEventJoinUseCase(), viewModelCImpl.eventRequestUseCase(), viewModelCImpl.sendEventPostcardUseCase(), viewModelCImpl.angelSubscriptionStatusUseCase(), viewModelCImpl.orderDetailsUseCase(), viewModelCImpl.deleteOrderUseCase());

          case 5: // com.solrirex.flikshop.ui.home.HomeViewModel 
          // Twenty-two use cases across six repositories: Home (15), Address (3: getAddress,
          // address, saveAddress), and one each for Login, Recipients, States and ProfilePic. Four
          // of the Home ones come from this component and the rest from SingletonCImpl.
          return (T) new HomeViewModel(singletonCImpl.getAddressUseCase(), singletonCImpl.addressUseCase(), singletonCImpl.saveAddressUseCase(), singletonCImpl.deviceTokenUseCase(), singletonCImpl.userUseCase(), viewModelCImpl.appNotificationUnreadCountUseCase(), singletonCImpl.availableCreditsUseCase(), singletonCImpl.checkEmailVerifiedUseCase(), singletonCImpl.latestOrderUseCase(), singletonCImpl.userAnalyticsUseCase(), singletonCImpl.userImagesUseCase(), singletonCImpl.userMessagesUseCase(), singletonCImpl.getRecipientsUseCase(), singletonCImpl.stateUseCase(), singletonCImpl.sendPostcardUseCase(), singletonCImpl.draftPostcardUseCase(), singletonCImpl.getDraftPostcardUseCase(), viewModelCImpl.draftDeleteUseCase(), singletonCImpl.draftCountUseCase(), singletonCImpl.profilePicUseCase(), viewModelCImpl.sendPostcardImageUseCase(), viewModelCImpl.getUserUseCase());

          case 6: // com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel 
          // Both arguments come from this component and wrap HomeUpdateRepository.
          return (T) new InboxViewModel(viewModelCImpl.inboxUseCase(), viewModelCImpl.updateNotificationsUseCase());

          case 7: // com.solrirex.flikshop.ui.invite.InviteContactsViewModel 
          // Both use cases wrap ContactsRepository, which combines ContactsDataSource (built from
          // the application Context, id 42) with InviteContactRemoteDataSource (id 43).
          return (T) new InviteContactsViewModel(singletonCImpl.contactsUseCase(), singletonCImpl.inviteContactsUseCase());

          case 8: // com.solrirex.flikshop.ui.onboard.OnBoardingViewModel 
          // Unlike the other cases, these two use cases are scoped singletons read through
          // DoubleCheck providers. This ViewModel and SplashViewModel (case 14) therefore receive
          // the very same ActiveUserUseCase object.
          return (T) new OnBoardingViewModel(singletonCImpl.providesOnBoardingCompleteUseCaseProvider.get(), singletonCImpl.providesActiveUserUseCaseProvider.get());

          case 9: // com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel 
          // Receives the repository itself rather than a use case. Its first get() builds
          // OrderHistoryRemoteMediator (id 47) and the FlikshopDatabase both sides share.
          // NotifyUseCase is a new instance over HomeRepository.
          return (T) new OrderHistoryViewModel(singletonCImpl.provideOrderHistoryRepositoryProvider.get(), singletonCImpl.notifyUseCase());

          case 10: // com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel 
          // A single use case over RegisterNeighborRepo, which wraps RegisterNeighborDataSource
          // (id 49) on the Retrofit API.
          return (T) new RegisterNeighborViewModel(singletonCImpl.registerNeighborUseCase());

          case 11: // com.solrirex.flikshop.ui.common.SelectStateViewModel 
          // Constructs the ui.common SelectStateViewModel, which is the class named in both the
          // map key and the imported type.
          return (T) new SelectStateViewModel(singletonCImpl.stateUseCase());

          case 13: // com.solrirex.flikshop.ui.signIn.SignInViewModel 
          // Seven of its eight use cases wrap LoginRepository, and profilePicUseCase wraps
          // ProfilePicRepository. emailExistsUseCase comes from this component and the rest from
          // SingletonCImpl.
          return (T) new SignInViewModel(singletonCImpl.loginUseCase(), singletonCImpl.externalLoginUseCase(), singletonCImpl.registerUseCase(), singletonCImpl.profilePicUseCase(), singletonCImpl.forgotPasswordUseCase(), singletonCImpl.sendOtpUseCase(), singletonCImpl.verifyOtpUseCase(), viewModelCImpl.emailExistsUseCase());

          case 14: // com.solrirex.flikshop.ui.splash.SplashViewModel 
          // Gets the scoped OnBoardCompletedUseCase (id 50) plus the same ActiveUserUseCase
          // singleton that OnBoardingViewModel receives.
          return (T) new SplashViewModel(singletonCImpl.providesOnBoardCompletedUseCaseProvider.get(), singletonCImpl.providesActiveUserUseCaseProvider.get());

          case 15: // com.solrirex.flikshop.ui.terms.TermsViewModel 
          // Takes no dependencies, so creating it never touches the root graph.
          return (T) new TermsViewModel();

          // Reached for any id with no case, including ones that initialize() never assigns. It
          // fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for MainActivity, SignInActivity and SplashActivity. Its inject methods set nothing,
   * so its real work is producing the ViewModel factory and the fragment, view and ViewModel child
   * builders.
   */
  private static final class ActivityCImpl extends FlikshopApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Nothing is injected into MainActivity; the body is intentionally empty, so calling it has no
     * effect on the instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Pairs the fifteen ViewModel keys with a new ViewModelCBuilder. Hilt uses the key set to
     * decide whether it builds a requested ViewModel class, and uses the builder to create a fresh
     * ViewModelCImpl for each such ViewModel.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The keys come from each ViewModel's key-module provide() method rather than string literals,
     * so the literal keys in ViewModelCImpl.getHiltViewModelMap() must stay identical to whatever
     * those methods return.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // This set must hold the same 15 class names as the map in
      // ViewModelCImpl.getHiltViewModelMap().
      return SetBuilder.<String>newSetBuilder(15).add(AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressBookViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreditsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GuestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.solrirex.flikshop.ui.common.SelectStateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TermsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder on every call, parented on this activity's retained component, not on
     * the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as the fragment's parent, which FragmentCImpl uses to
     * delegate getHiltInternalFactoryFactory().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same ancestry as the fragment builder minus the fragment. Views built here cannot reach
     * fragment-level bindings.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Injects the listed fragments. Eleven of them receive the singleton AnalyticsHelper, and the
   * rest have empty bodies that leave the instance untouched. ViewModel factory requests are
   * forwarded to the parent activity component.
   */
  private static final class FragmentCImpl extends FlikshopApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: AddContactFragment has no injected members here, so this call changes nothing.
     * The other empty inject methods in this class behave the same way.
     */
    @Override
    public void injectAddContactFragment(AddContactFragment addContactFragment) {
    }

    @Override
    public void injectAddProfilePictureFragment(AddProfilePictureFragment addProfilePictureFragment) {
    }

    @Override
    public void injectAddressBookFragment(AddressBookFragment addressBookFragment) {
    }

    @Override
    public void injectAngelFragment(AngelFragment angelFragment) {
    }

    @Override
    public void injectChangeBackgroundFragment(ChangeBackgroundFragment changeBackgroundFragment) {
    }

    @Override
    public void injectChangeProfilePictureFragment(
        ChangeProfilePictureFragment changeProfilePictureFragment) {
    }

    @Override
    public void injectChooseWhoFragment(ChooseWhoFragment chooseWhoFragment) {
    }

    @Override
    public void injectConfirmNumberFragment(ConfirmNumberFragment confirmNumberFragment) {
    }

    @Override
    public void injectConfirmOrderAnonFragment(
        ConfirmOrderAnonFragment confirmOrderAnonFragment) {
    }

    @Override
    public void injectCountFragment(CountFragment countFragment) {
    }

    @Override
    public void injectCoverPhotoFragment(CoverPhotoFragment coverPhotoFragment) {
    }

    @Override
    public void injectCreatePhotoPackagePhotosFragment(
        CreatePhotoPackagePhotosFragment createPhotoPackagePhotosFragment) {
    }

    @Override
    public void injectCreatePostCardImageFragment(
        CreatePostCardImageFragment createPostCardImageFragment) {
    }

    /**
     * Delegates to a private helper that sets the analytics helper field and returns the instance.
     * The return value is discarded here.
     */
    @Override
    public void injectCreditPaymentDetailsFragment(
        CreditPaymentDetailsFragment creditPaymentDetailsFragment) {
      injectCreditPaymentDetailsFragment2(creditPaymentDetailsFragment);
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
      injectCreditsFragment2(creditsFragment);
    }

    @Override
    public void injectEditContactFragment(EditContactFragment editContactFragment) {
    }

    @Override
    public void injectEditSenderContactFragment(
        EditSenderContactFragment editSenderContactFragment) {
    }

    @Override
    public void injectEmailAddressFragment(EmailAddressFragment emailAddressFragment) {
    }

    @Override
    public void injectEventHowManyContactFragment(
        EventHowManyContactFragment eventHowManyContactFragment) {
      // Like the other analytics-only fragments, this receives the DoubleCheck-held
      // AnalyticsHelper, so every fragment gets the identical object.
      injectEventHowManyContactFragment2(eventHowManyContactFragment);
    }

    @Override
    public void injectFlikbookOrderDetailsFragment(
        FlikbookOrderDetailsFragment flikbookOrderDetailsFragment) {
    }

    @Override
    public void injectFlikbookPreviewFragment(FlikbookPreviewFragment flikbookPreviewFragment) {
    }

    @Override
    public void injectFlikbookSelectPhotosFragment(
        FlikbookSelectPhotosFragment flikbookSelectPhotosFragment) {
    }

    @Override
    public void injectFlikshopFragment(FlikshopFragment flikshopFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectGuestPostImageFragment(GuestPostImageFragment guestPostImageFragment) {
    }

    @Override
    public void injectGuestPostMessageFragment(GuestPostMessageFragment guestPostMessageFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHowManyFragment(HowManyFragment howManyFragment) {
    }

    @Override
    public void injectHowManyPostcardFragment(HowManyPostcardFragment howManyPostcardFragment) {
    }

    @Override
    public void injectImageFragment(ImageFragment imageFragment) {
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
      injectInboxFragment2(inboxFragment);
    }

    @Override
    public void injectInviteContactEditFragment(
        InviteContactEditFragment inviteContactEditFragment) {
      injectInviteContactEditFragment2(inviteContactEditFragment);
    }

    @Override
    public void injectInviteContactsFragment(InviteContactsFragment inviteContactsFragment) {
    }

    /**
     * Performs the member injection inline instead of through a private helper. The effect is the
     * same as the other ten analytics-injected fragments: the singleton AnalyticsHelper is set on
     * the instance.
     */
    @Override
    public void injectInviteEditFragment(InviteEditFragment inviteEditFragment) {
      InviteEditFragment_MembersInjector.injectAnalyticsHelper(inviteEditFragment, singletonCImpl.providesAnalyticsHelperProvider.get());
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
    }

    @Override
    public void injectJoinEventFragment(JoinEventFragment joinEventFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectNeighborThreeFragment(NeighborThreeFragment neighborThreeFragment) {
    }

    @Override
    public void injectNewRecipientFragment(NewRecipientFragment newRecipientFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectOnboardingSeventhFragment(
        OnboardingSeventhFragment onboardingSeventhFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

    @Override
    public void injectOrderDetailsLetterFragment(
        OrderDetailsLetterFragment orderDetailsLetterFragment) {
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
    }

    @Override
    public void injectPageCountFragment(PageCountFragment pageCountFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectPaymentProcessorAnonFragment(
        PaymentProcessorAnonFragment paymentProcessorAnonFragment) {
    }

    @Override
    public void injectPhotoPackageOrderDetailsFragment(
        PhotoPackageOrderDetailsFragment photoPackageOrderDetailsFragment) {
    }

    @Override
    public void injectPostCardBottomSheetFragment(
        PostCardBottomSheetFragment postCardBottomSheetFragment) {
    }

    @Override
    public void injectPostCardConfirmationFragment(
        PostCardConfirmationFragment postCardConfirmationFragment) {
      injectPostCardConfirmationFragment2(postCardConfirmationFragment);
    }

    @Override
    public void injectPostCardMessageFragment(PostCardMessageFragment postCardMessageFragment) {
    }

    @Override
    public void injectPostCardThankYouFragment(
        PostCardThankYouFragment postCardThankYouFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    @Override
    public void injectPostMessageFragment(PostMessageFragment postMessageFragment) {
    }

    @Override
    public void injectPreviewLetterFragment(PreviewLetterFragment previewLetterFragment) {
    }

    @Override
    public void injectPreviewPrintableFragment(
        PreviewPrintableFragment previewPrintableFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProfilePicOptionsBottomSheetFragment(
        ProfilePicOptionsBottomSheetFragment profilePicOptionsBottomSheetFragment) {
    }

    @Override
    public void injectProfilePictureFragment(ProfilePictureFragment profilePictureFragment) {
    }

    @Override
    public void injectPurchaseCreditsFragment(PurchaseCreditsFragment purchaseCreditsFragment) {
      injectPurchaseCreditsFragment2(purchaseCreditsFragment);
    }

    @Override
    public void injectReceiveFlikshopCreditsFragment(
        ReceiveFlikshopCreditsFragment receiveFlikshopCreditsFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectReturnAddressFragment(ReturnAddressFragment returnAddressFragment) {
    }

    @Override
    public void injectSelectFacilityFragment(SelectFacilityFragment selectFacilityFragment) {
    }

    @Override
    public void injectSelectRecipientFragment(SelectRecipientFragment selectRecipientFragment) {
    }

    @Override
    public void injectSelectReturnAddressFragment(
        SelectReturnAddressFragment selectReturnAddressFragment) {
    }

    @Override
    public void injectSelectStateFragment(SelectStateFragment selectStateFragment) {
    }

    @Override
    public void injectSendAnonPostCardFragment(SendAnonPostCardFragment sendAnonPostCardFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    @Override
    public void injectSubscriptionPaymentFragment(
        SubscriptionPaymentFragment subscriptionPaymentFragment) {
      injectSubscriptionPaymentFragment2(subscriptionPaymentFragment);
    }

    @Override
    public void injectTeamDetailsFragment(TeamDetailsFragment teamDetailsFragment) {
    }

    @Override
    public void injectTeamEventOrderSummaryFragment(
        TeamEventOrderSummaryFragment teamEventOrderSummaryFragment) {
    }

    @Override
    public void injectTeamEventsFragment(TeamEventsFragment teamEventsFragment) {
    }

    @Override
    public void injectTrackMyOrderFragment(TrackMyOrderFragment trackMyOrderFragment) {
    }

    @Override
    public void injectVerificationFragment(VerificationFragment verificationFragment) {
    }

    /**
     * Forwards to the activity so that a fragment's ViewModels use the same key set and a fresh
     * ViewModelCBuilder on the same retained component. A ViewModel created for a fragment
     * therefore receives the same singleton repositories as one created for its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component plus its three ancestors, so a view inside the fragment can
     * reach every enclosing scope.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Reads providesAnalyticsHelperProvider.get(). The first such read anywhere builds
     * AnalyticsHelper (id 0), which first builds PreferenceStorage (id 1); after that, DoubleCheck
     * returns the same stored instance.
     */
    private SubscriptionPaymentFragment injectSubscriptionPaymentFragment2(
        SubscriptionPaymentFragment instance) {
      SubscriptionPaymentFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Same single-field injection as the other helpers. Returning the instance lets callers chain
     * it, though the public inject method ignores the result.
     */
    private InboxFragment injectInboxFragment2(InboxFragment instance) {
      InboxFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private InviteContactEditFragment injectInviteContactEditFragment2(
        InviteContactEditFragment instance) {
      InviteContactEditFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private PostCardConfirmationFragment injectPostCardConfirmationFragment2(
        PostCardConfirmationFragment instance) {
      PostCardConfirmationFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private EventHowManyContactFragment injectEventHowManyContactFragment2(
        EventHowManyContactFragment instance) {
      EventHowManyContactFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private CreditsFragment injectCreditsFragment2(CreditsFragment instance) {
      CreditsFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private CreditPaymentDetailsFragment injectCreditPaymentDetailsFragment2(
        CreditPaymentDetailsFragment instance) {
      CreditPaymentDetailsFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the analytics helper. SignInFragment's login behaviour comes from SignInViewModel,
     * which the ViewModel factory builds separately.
     */
    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      SignInFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private PurchaseCreditsFragment injectPurchaseCreditsFragment2(
        PurchaseCreditsFragment instance) {
      PurchaseCreditsFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.providesAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph. It holds all nine modules and 51 DoubleCheck-wrapped providers (ids 0 to
   * 50), and builds every non-scoped use case on demand. All child components reach shared objects
   * through the singletonCImpl reference they carry.
   */
  private static final class SingletonCImpl extends FlikshopApp_HiltComponents.SingletonC {
    /**
     * Module fields are final and set once in the constructor. Switching provider cases read them
     * as arguments to the module factory methods.
     */
    private final AnalyticsModule analyticsModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final RemoteModule remoteModule;

    private final SplashModule splashModule;

    private final DatabaseModule databaseModule;

    private final NetworkModule networkModule;

    private final SharedPreferencesModule sharedPreferencesModule;

    /**
     * Self reference handed to switching providers and child builders, so they can read this
     * component's fields when get() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The Retrofit API (id 10), shared by every remote data source (ids 9, 19, 22, 24, 26, 28, 30,
     * 32, 36, 38, 40, 43, 49) and by the order history mediator (id 47).
     */
    private Provider<FlikshopAPI> provideRetrofitServiceProvider;

    /**
     * One AnalyticsHelper, shared by FlikshopApp and the eleven analytics-injected fragments.
     */
    private Provider<AnalyticsHelper> providesAnalyticsHelperProvider;

    /**
     * Read by the analytics helper, HomeLocalDataSource, AuthTokenLocalDataSource and
     * AddressLocalDataSource, so all of them see the same preference storage object.
     */
    private Provider<PreferenceStorage> providesPreferenceStorageProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<HomeLocalDataSource> provideHomeLocalDataSourceProvider;

    /**
     * Shared by HomeRepository and also by the Login, AccountSettings, Credits, HomeUpdate and
     * ProfilePic repositories, which all receive this same instance.
     */
    private Provider<HomeRemoteDataSource> provideHomeRemoteDataSourceProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<OfflineResponseCacheInterceptor> provideOfflineResponseCacheInterceptorProvider;

    /**
     * One client, injected into FlikshopApp directly and into the Retrofit service through
     * DoubleCheck.lazy. Both paths resolve to this memoized provider, so they see the same
     * OkHttpClient.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<FlikshopWorkerFactory> flikshopWorkerFactoryProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    /**
     * Shared by both DAOs, by the AccountSettings, Recipients, States and Credits repositories,
     * and by the order history repository and mediator.
     */
    private Provider<FlikshopDatabase> provideFlikshopDatabaseProvider;

    private Provider<LatestPostCardDao> provideMessagesDaoProvider;

    /**
     * Shared by AuthenticationInterceptor and by the Home, Login, AccountSettings, Credits,
     * GuestLogin, HomeUpdate and ProfilePic repositories, so all of them work with one auth token
     * source.
     */
    private Provider<AuthTokenLocalDataSource> provideAuthTokenLocalDataSourceProvider;

    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<ResponseCacheInterceptor> provideResponseCacheInterceptorProvider;

    private Provider<ErrorHandlerInterceptor> provideErrorHandlerInterceptorProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressLocalDataSource> provideAddressLocalDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<LoginRemoteDataSource> provideLoginRemoteDataSourceProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<AccountSettingsRemoteDataSource> provideAccountSettingsRemoteDataSourceProvider;

    private Provider<AccountSettingsRepository> provideAccountSettingsRepositoryProvider;

    private Provider<RecipientsRemoteDataSource> provideRecipientsRemoteDataSourceProvider;

    private Provider<RecipientsRepository> provideRecipientsRepositoryProvider;

    private Provider<StatesRemoteDataSource> provideStatesRemoteDataSourceProvider;

    private Provider<StatesRepository> provideStatesRepositoryProvider;

    private Provider<PaymentMethodRemoteDataSource> providePaymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

    private Provider<CreditsRemoteDataSource> provideCreditsRemoteDataSourceProvider;

    private Provider<ProductDao> provideProductsDaoProvider;

    private Provider<CreditsLocalDataSource> provideCreditsLocalDataSourceProvider;

    private Provider<CreditsRepository> provideCreditsRepositoryProvider;

    private Provider<GuestLoginRemoteDataSource> provideGuestLoginRemoteDataSourceProvider;

    private Provider<GuestLoginRepository> provideGuestLoginRepositoryProvider;

    private Provider<HomeUpdateRemoteDataSource> provideHomeUpdateRemoteDataSourceProvider;

    /**
     * Backs forty-three use cases: the forty HomeUpdateViewModel ones in ViewModelCImpl,
     * pageCountUseCase, and the two inbox use cases. All of them hold this one repository.
     */
    private Provider<HomeUpdateRepository> provideHomeUpdateRepositoryProvider;

    private Provider<ProfilePicRemoteDataSource> provideProfilePicRemoteDataSourceProvider;

    private Provider<ProfilePicRepository> provideProfilePicRepositoryProvider;

    private Provider<ContactsDataSource> provideContactsDataSourceProvider;

    private Provider<InviteContactRemoteDataSource> provideInviteContactRemoteDataSourceProvider;

    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    /**
     * The three onboarding and splash use cases are the only use cases held in DoubleCheck
     * providers. Unlike the AppModule ones, each is built once per root component.
     */
    private Provider<OnBoardingCompleteUseCase> providesOnBoardingCompleteUseCaseProvider;

    private Provider<ActiveUserUseCase> providesActiveUserUseCaseProvider;

    private Provider<OrderHistoryRemoteMediator> provideOrderHistoryRemoteMediatorProvider;

    private Provider<OrderHistoryRepository> provideOrderHistoryRepositoryProvider;

    private Provider<RegisterNeighborDataSource> provideRegisterRemoteDataSourceProvider;

    private Provider<RegisterNeighborRepo> provideRegisterRepositoryProvider;

    private Provider<OnBoardCompletedUseCase> providesOnBoardCompletedUseCaseProvider;

    /**
     * Stores every module before initialize(...) runs, because the switching provider cases read
     * these fields. Construction itself builds no graph objects.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam,
        DatabaseModule databaseModuleParam, NetworkModule networkModuleParam,
        RemoteModule remoteModuleParam, SharedPreferencesModule sharedPreferencesModuleParam,
        SplashModule splashModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.remoteModule = remoteModuleParam;
      this.splashModule = splashModuleParam;
      this.databaseModule = databaseModuleParam;
      this.networkModule = networkModuleParam;
      this.sharedPreferencesModule = sharedPreferencesModuleParam;
      initialize(analyticsModuleParam, appModuleParam, applicationContextModuleParam, dataModuleParam, databaseModuleParam, networkModuleParam, remoteModuleParam, sharedPreferencesModuleParam, splashModuleParam);

    }

    /**
     * Builds the use case through the AppModule factory method. Every use case method in this
     * class works this way and returns a new instance with a new dispatcher provider on each call.
     * Callers are FlikshopWorkerFactory (id 3, built once) and HomeViewModel.
     */
    private LatestOrderUseCase latestOrderUseCase() {
      return AppModule_ProvideLatestOrderUseCaseFactory.provideLatestOrderUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Used by AccountSettingViewModel and HomeViewModel, each of which gets its own instance over
     * the shared AddressRepository.
     */
    private AddressUseCase addressUseCase() {
      return AppModule_ProvideAddressUseCaseFactory.provideAddressUseCase(appModule, provideAddressRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Called by AccountSettingViewModel, CreditsViewModel and HomeViewModel. The three get
     * different UserUseCase objects but one LoginRepository.
     */
    private UserUseCase userUseCase() {
      return AppModule_ProvideUserUseCaseFactory.provideUserUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UpdateProfileUseCase updateProfileUseCase() {
      return AppModule_ProvideUpdateProfileUseCaseFactory.provideUpdateProfileUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Shared by AccountSettingViewModel and HomeViewModel, while AccountSettingViewModel's update
     * counterpart comes from ViewModelCImpl.
     */
    private SaveAddressUseCase saveAddressUseCase() {
      return AppModule_ProvideSaveAddressUseCaseFactory.provideSaveAddressUseCase(appModule, provideAddressRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return AppModule_ProvideChangePasswordUseCaseFactory.provideChangePasswordUseCase(appModule, provideAccountSettingsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UpdateEmailUseCase updateEmailUseCase() {
      return AppModule_ProvideUpdateEmailUseCaseFactory.provideUpdateEmailUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Wraps AccountSettingsRepository, which also holds the FlikshopDatabase, the token source and
     * HomeRemoteDataSource (id 23). Only AccountSettingViewModel calls this.
     */
    private LogoutUseCase logoutUseCase() {
      return AppModule_ProvideLogoutUseCaseFactory.provideLogoutUseCase(appModule, provideAccountSettingsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Used by AddressBookViewModel and HomeViewModel over one RecipientsRepository, whose first
     * creation also builds the database (id 25).
     */
    private GetRecipientsUseCase getRecipientsUseCase() {
      return AppModule_ProvideGetRecipientsUseCaseFactory.provideGetRecipientsUseCase(appModule, provideRecipientsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private DeleteRecipientsUseCase deleteRecipientsUseCase() {
      return AppModule_ProvideDeleteRecipientsUseCaseFactory.provideDeleteRecipientsUseCase(appModule, provideRecipientsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SaveRecipientUseCase saveRecipientUseCase() {
      return AppModule_ProvideSaveRecipientUseCaseFactory.provideSaveRecipientUseCase(appModule, provideRecipientsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Three callers: AddressBookViewModel, HomeViewModel and SelectStateViewModel. facilityUseCase
     * below draws on the same StatesRepository.
     */
    private StateUseCase stateUseCase() {
      return AppModule_ProvidesStateUseCaseFactory.providesStateUseCase(appModule, provideStatesRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private FacilityUseCase facilityUseCase() {
      return AppModule_ProvidesFacilityUseCaseFactory.providesFacilityUseCase(appModule, provideStatesRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UpdateRecipientUseCase updateRecipientUseCase() {
      return AppModule_ProvideUpdateRecipientUseCaseFactory.provideUpdateRecipientUseCase(appModule, provideRecipientsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Wraps PaymentMethodRepository, which combines Moshi with PaymentMethodRemoteDataSource (id
     * 29). Only CreditsViewModel calls it.
     */
    private CreatePaymentMethodUseCase createPaymentMethodUseCase() {
      return AppModule_ProvideCreatePaymentMethodUseCaseFactory.provideCreatePaymentMethodUseCase(appModule, providePaymentMethodRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private PurchaseCreditsUseCase purchaseCreditsUseCase() {
      return AppModule_ProvidePurchaseCreditsUseCaseFactory.providePurchaseCreditsUseCase(appModule, provideCreditsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private RedeemCreditsUseCase redeemCreditsUseCase() {
      return AppModule_ProvideRedeemCreditsUseCaseFactory.provideRedeemCreditsUseCase(appModule, provideCreditsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private CreditsUseCase creditsUseCase() {
      return AppModule_ProvideCreditsUseCaseFactory.provideCreditsUseCase(appModule, provideCreditsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * This method and the seven after it, through orderPostcardUseCase, all wrap
     * GuestLoginRepository and are called only by GuestViewModel.
     */
    private GuestUserUseCase guestUserUseCase() {
      return AppModule_ProvideGuestUserUseCaseFactory.provideGuestUserUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private GuestUserCreditUseCase guestUserCreditUseCase() {
      return AppModule_ProvideGuestUserCreditUseCaseFactory.provideGuestUserCreditUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private GuestUserContactUseCase guestUserContactUseCase() {
      return AppModule_ProvideGuestUserContactUseCaseFactory.provideGuestUserContactUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private JoinTeamEventUseCase joinTeamEventUseCase() {
      return AppModule_ProvideJoinTeamEventUseCaseFactory.provideJoinTeamEventUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private PossibleRecipientsUseCase possibleRecipientsUseCase() {
      return AppModule_ProvideJPossibleRecipientsUseCaseFactory.provideJPossibleRecipientsUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private ContactListUseCase contactListUseCase() {
      return AppModule_ProvideContactListUseCaseFactory.provideContactListUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendPostcardTeamEventUseCase sendPostcardTeamEventUseCase() {
      return AppModule_ProvideSendPostcardTeamEventUseCaseFactory.provideSendPostcardTeamEventUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private OrderPostcardUseCase orderPostcardUseCase() {
      return AppModule_ProvideOrderPostcardUseCaseFactory.provideOrderPostcardUseCase(appModule, provideGuestLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * The one HomeUpdateRepository use case built at root level. Only HomeUpdateViewModel uses it,
     * as its first argument.
     */
    private PageCountUseCase pageCountUseCase() {
      return AppModule_ProvidePageCountUseCaseFactory.providePageCountUseCase(appModule, provideHomeUpdateRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private GetAddressUseCase getAddressUseCase() {
      return AppModule_ProvideGetAddressUseCaseFactory.provideGetAddressUseCase(appModule, provideAddressRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Called both by HomeViewModel and by ServiceCImpl when FlikshopMessagingService is injected.
     * Each gets its own DeviceTokenUseCase over the shared HomeRepository.
     */
    private DeviceTokenUseCase deviceTokenUseCase() {
      return AppModule_ProvideDeviceTokenUseCaseFactory.provideDeviceTokenUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private AvailableCreditsUseCase availableCreditsUseCase() {
      return AppModule_ProvideAvailableCreditsUseCaseFactory.provideAvailableCreditsUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private CheckEmailVerifiedUseCase checkEmailVerifiedUseCase() {
      return AppModule_ProvideCheckEmailVerifiedUseCaseFactory.provideCheckEmailVerifiedUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UserAnalyticsUseCase userAnalyticsUseCase() {
      return AppModule_ProvideUserAnalyticsUseCaseFactory.provideUserAnalyticsUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UserImagesUseCase userImagesUseCase() {
      return AppModule_ProvideUserImagesUseCaseFactory.provideUserImagesUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private UserMessagesUseCase userMessagesUseCase() {
      return AppModule_ProvideUserMessagesUseCaseFactory.provideUserMessagesUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * This send method and the three draft methods that follow all wrap HomeRepository and go only
     * to HomeViewModel. Draft deletion comes from ViewModelCImpl.
     */
    private SendPostcardUseCase sendPostcardUseCase() {
      return AppModule_ProvideSendPostcardUseCaseFactory.provideSendPostcardUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private DraftPostcardUseCase draftPostcardUseCase() {
      return AppModule_ProvideDraftPostcardUseCaseFactory.provideDraftPostcardUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private GetDraftPostcardUseCase getDraftPostcardUseCase() {
      return AppModule_ProvideGetDraftPostcardUseCaseFactory.provideGetDraftPostcardUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private DraftCountUseCase draftCountUseCase() {
      return AppModule_ProvideDraftCountPostcardUseCaseFactory.provideDraftCountPostcardUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Used by HomeViewModel and SignInViewModel, over ProfilePicRepository (id 39), which also
     * shares the token source and HomeRemoteDataSource.
     */
    private ProfilePicUseCase profilePicUseCase() {
      return AppModule_ProvideProfilePicUseCaseFactory.provideProfilePicUseCase(appModule, provideProfilePicRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Both contact use cases share ContactsRepository and serve only InviteContactsViewModel.
     */
    private ContactsUseCase contactsUseCase() {
      return AppModule_ProvidesContactsUseCaseFactory.providesContactsUseCase(appModule, provideContactsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private InviteContactsUseCase inviteContactsUseCase() {
      return AppModule_ProvidesInviteContactsUseCaseFactory.providesInviteContactsUseCase(appModule, provideContactsRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Not scoped: each call constructs a new FlikshopPreferenceDataStore from the application
     * Context. The three scoped onboarding and splash use cases (ids 44, 45, 50) therefore each
     * hold a separate data store object, each created once.
     */
    private FlikshopPreferenceDataStore flikshopPreferenceDataStore() {
      return new FlikshopPreferenceDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Called only by OrderHistoryViewModel, alongside the OrderHistoryRepository that view model
     * receives directly.
     */
    private NotifyUseCase notifyUseCase() {
      return AppModule_ProvideNotifyUseCaseFactory.provideNotifyUseCase(appModule, provideHomeRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Wraps RegisterNeighborRepo. Its only caller is RegisterNeighborViewModel.
     */
    private RegisterNeighborUseCase registerNeighborUseCase() {
      return AppModule_ProvideRegisterRepositoryUseCaseFactory.provideRegisterRepositoryUseCase(appModule, provideRegisterRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * This method and the five after it, through verifyOtpUseCase, all wrap LoginRepository and go
     * only to SignInViewModel.
     */
    private LoginUseCase loginUseCase() {
      return AppModule_ProvideLoginUseCaseFactory.provideLoginUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private ExternalLoginUseCase externalLoginUseCase() {
      return AppModule_ProvideExternalLoginUseCaseFactory.provideExternalLoginUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private RegisterUseCase registerUseCase() {
      return AppModule_ProvideRegisterUseCaseFactory.provideRegisterUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return AppModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private SendOtpUseCase sendOtpUseCase() {
      return AppModule_ProvideSendOtpUseCaseFactory.provideSendOtpUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    private VerifyOtpUseCase verifyOtpUseCase() {
      return AppModule_ProvideVerifyOtpUseCaseFactory.provideVerifyOtpUseCase(appModule, provideLoginRepositoryProvider.get(), new CoroutinesDispatcherProvider());
    }

    /**
     * Wraps each switching provider in DoubleCheck, which makes each binding thread-safe and built
     * at most once. Ids do not follow field order, since dependencies are looked up at get() time.
     * Nothing here calls get(), so order does not matter now, but a get() added mid-method could
     * read a still-null field and throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam, final RemoteModule remoteModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final SplashModule splashModuleParam) {
      // Assigned first although its id is 1. The id only selects the switch case in
      // SwitchingProvider.get() and says nothing about creation order.
      this.providesPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonCImpl, 1));
      this.providesAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHelper>(singletonCImpl, 0));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 5));
      this.provideFlikshopDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FlikshopDatabase>(singletonCImpl, 8));
      this.provideMessagesDaoProvider = DoubleCheck.provider(new SwitchingProvider<LatestPostCardDao>(singletonCImpl, 7));
      this.provideHomeLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeLocalDataSource>(singletonCImpl, 6));
      this.provideAuthTokenLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthTokenLocalDataSource>(singletonCImpl, 13));
      this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(singletonCImpl, 12));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 14));
      this.provideResponseCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ResponseCacheInterceptor>(singletonCImpl, 15));
      this.provideOfflineResponseCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OfflineResponseCacheInterceptor>(singletonCImpl, 16));
      this.provideErrorHandlerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandlerInterceptor>(singletonCImpl, 17));
      // The client's interceptor providers (ids 12 to 17) are assigned just above. Their objects
      // are still built only when the client itself is first requested.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      // Assigned after the OkHttpClient provider field because the Retrofit case wraps that field
      // in DoubleCheck.lazy when get() runs.
      this.provideRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlikshopAPI>(singletonCImpl, 10));
      this.provideHomeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeRemoteDataSource>(singletonCImpl, 9));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 4));
      this.flikshopWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<FlikshopWorkerFactory>(singletonCImpl, 3));
      this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 2));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressRemoteDataSource>(singletonCImpl, 19));
      this.provideAddressLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressLocalDataSource>(singletonCImpl, 20));
      this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, 18));
      this.provideLoginRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoginRemoteDataSource>(singletonCImpl, 22));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 21));
      this.provideAccountSettingsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountSettingsRemoteDataSource>(singletonCImpl, 24));
      this.provideAccountSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountSettingsRepository>(singletonCImpl, 23));
      this.provideRecipientsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RecipientsRemoteDataSource>(singletonCImpl, 26));
      this.provideRecipientsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecipientsRepository>(singletonCImpl, 25));
      this.provideStatesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<StatesRemoteDataSource>(singletonCImpl, 28));
      this.provideStatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StatesRepository>(singletonCImpl, 27));
      this.providePaymentMethodRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodRemoteDataSource>(singletonCImpl, 30));
      this.providePaymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodRepository>(singletonCImpl, 29));
      this.provideCreditsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CreditsRemoteDataSource>(singletonCImpl, 32));
      this.provideProductsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(singletonCImpl, 34));
      this.provideCreditsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CreditsLocalDataSource>(singletonCImpl, 33));
      this.provideCreditsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CreditsRepository>(singletonCImpl, 31));
      this.provideGuestLoginRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GuestLoginRemoteDataSource>(singletonCImpl, 36));
      this.provideGuestLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuestLoginRepository>(singletonCImpl, 35));
      this.provideHomeUpdateRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeUpdateRemoteDataSource>(singletonCImpl, 38));
      this.provideHomeUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeUpdateRepository>(singletonCImpl, 37));
      this.provideProfilePicRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicRemoteDataSource>(singletonCImpl, 40));
      this.provideProfilePicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicRepository>(singletonCImpl, 39));
      this.provideContactsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ContactsDataSource>(singletonCImpl, 42));
      this.provideInviteContactRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<InviteContactRemoteDataSource>(singletonCImpl, 43));
      this.provideContactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactsRepository>(singletonCImpl, 41));
      this.providesOnBoardingCompleteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingCompleteUseCase>(singletonCImpl, 44));
      this.providesActiveUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ActiveUserUseCase>(singletonCImpl, 45));
      this.provideOrderHistoryRemoteMediatorProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryRemoteMediator>(singletonCImpl, 47));
      this.provideOrderHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryRepository>(singletonCImpl, 46));
      this.provideRegisterRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RegisterNeighborDataSource>(singletonCImpl, 49));
      this.provideRegisterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterNeighborRepo>(singletonCImpl, 48));
      this.providesOnBoardCompletedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardCompletedUseCase>(singletonCImpl, 50));
    }

    /**
     * Entry point Hilt calls for the application object. All work happens in injectFlikshopApp2,
     * and its return value is discarded.
     */
    @Override
    public void injectFlikshopApp(FlikshopApp flikshopApp) {
      injectFlikshopApp2(flikshopApp);
    }

    /**
     * An empty set means no value is supplied for this flag, so Hilt falls back to its default
     * behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder on each call. Each resulting ActivityRetainedCImpl gets its own
     * DoubleCheck-held ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Builder for service injection. FlikshopMessagingService is the only service this graph
     * injects.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Worked order: the analytics line builds PreferenceStorage, then AnalyticsHelper. The worker
     * line builds FlikshopWorkerFactory, its LatestOrderUseCase and HomeRepository with Moshi,
     * DAO, database, Retrofit service and token source. The last line builds OkHttpClient and its
     * five interceptors. App injection therefore already creates the database object and the API.
     */
    private FlikshopApp injectFlikshopApp2(FlikshopApp instance) {
      FlikshopApp_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      FlikshopApp_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
      FlikshopApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    /**
     * One class covering all 51 root bindings. The id selects a factory call, and the DoubleCheck
     * wrapper set up in initialize() ensures each case runs at most once per root component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.solrirex.flikshop.data.AnalyticsHelper 
          // Asks for PreferenceStorage through its provider, so the analytics helper and every
          // other user of preference storage share one instance.
          return (T) AnalyticsModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesPreferenceStorageProvider.get());

          case 1: // com.solrirex.flikshop.data.pref.PreferenceStorage 
          return (T) SharedPreferencesModule_ProvidesPreferenceStorageFactory.providesPreferenceStorage(singletonCImpl.sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // androidx.work.Configuration 
          // The WorkManager Configuration is built from the singleton worker factory, so all
          // workers created through it share that factory's captured use case.
          return (T) AppModule_ProvideWorkManagerConfigurationFactory.provideWorkManagerConfiguration(singletonCImpl.appModule, singletonCImpl.flikshopWorkerFactoryProvider.get());

          case 3: // com.solrirex.flikshop.work.FlikshopWorkerFactory 
          // Receives one LatestOrderUseCase at construction. Because this factory is scoped, that
          // use case object lives as long as the root component.
          return (T) new FlikshopWorkerFactory(singletonCImpl.latestOrderUseCase());

          case 4: // com.solrirex.flikshop.data.repository.home.HomeRepository 
          // Asking for this repository transitively builds Moshi (5), HomeLocalDataSource (6),
          // then LatestPostCardDao (7) and FlikshopDatabase (8), HomeRemoteDataSource (9), then
          // the Retrofit service (10), and AuthTokenLocalDataSource (13).
          return (T) DataModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideHomeLocalDataSourceProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get());

          case 5: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.networkModule);

          case 6: // com.solrirex.flikshop.data.local.home.HomeLocalDataSource 
          return (T) DataModule_ProvideHomeLocalDataSourceFactory.provideHomeLocalDataSource(singletonCImpl.dataModule, singletonCImpl.provideMessagesDaoProvider.get(), singletonCImpl.providesPreferenceStorageProvider.get());

          case 7: // com.solrirex.flikshop.data.db.LatestPostCardDao 
          // The DAO is taken from the singleton database. Every DAO shares the same
          // FlikshopDatabase object.
          return (T) DatabaseModule_ProvideMessagesDaoFactory.provideMessagesDao(singletonCImpl.databaseModule, singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 8: // com.solrirex.flikshop.data.db.FlikshopDatabase 
          // Built only from the application Context. It is first requested through the DAO path
          // during app injection.
          return (T) DatabaseModule_ProvideFlikshopDatabaseFactory.provideFlikshopDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource 
          return (T) RemoteModule_ProvideHomeRemoteDataSourceFactory.provideHomeRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 10: // com.solrirex.flikshop.data.api.FlikshopAPI 
          // Passes the OkHttpClient provider as a Lazy, so building the Retrofit service does not
          // by itself construct the client and its interceptors. The client is built when the lazy
          // is first used, or when FlikshopApp is injected.
          return (T) NetworkModule_ProvideRetrofitServiceFactory.provideRetrofitService(singletonCImpl.networkModule, singletonCImpl.provideMoshiProvider.get(), DoubleCheck.lazy(singletonCImpl.provideOkHttpClientProvider));

          case 11: // okhttp3.OkHttpClient 
          // Five interceptors, passed in this argument order: authentication, logging, response
          // cache, offline response cache and error handler. Their order in the client is decided
          // by the NetworkModule factory.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideAuthenticationInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideResponseCacheInterceptorProvider.get(), singletonCImpl.provideOfflineResponseCacheInterceptorProvider.get(), singletonCImpl.provideErrorHandlerInterceptorProvider.get());

          case 12: // com.solrirex.flikshop.data.interceptors.AuthenticationInterceptor 
          // The interceptor reads the same AuthTokenLocalDataSource that the repositories use, so
          // a token they store is the one it sees.
          return (T) NetworkModule_ProvideAuthenticationInterceptorFactory.provideAuthenticationInterceptor(singletonCImpl.networkModule, singletonCImpl.provideAuthTokenLocalDataSourceProvider.get());

          case 13: // com.solrirex.flikshop.data.local.AuthTokenLocalDataSource 
          // Token storage sits on top of the shared PreferenceStorage from id 1.
          return (T) DataModule_ProvideAuthTokenLocalDataSourceFactory.provideAuthTokenLocalDataSource(singletonCImpl.dataModule, singletonCImpl.providesPreferenceStorageProvider.get());

          case 14: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 15: // com.solrirex.flikshop.data.interceptors.ResponseCacheInterceptor 
          return (T) NetworkModule_ProvideResponseCacheInterceptorFactory.provideResponseCacheInterceptor(singletonCImpl.networkModule);

          case 16: // com.solrirex.flikshop.data.interceptors.OfflineResponseCacheInterceptor 
          return (T) NetworkModule_ProvideOfflineResponseCacheInterceptorFactory.provideOfflineResponseCacheInterceptor(singletonCImpl.networkModule);

          case 17: // com.solrirex.flikshop.data.interceptors.ErrorHandlerInterceptor 
          return (T) NetworkModule_ProvideErrorHandlerInterceptorFactory.provideErrorHandlerInterceptor(singletonCImpl.networkModule);

          case 18: // com.solrirex.flikshop.data.repository.address.AddressRepository 
          // AddressRepository combines the remote source (19) and a preference-backed local source
          // (20). Unlike most repositories it takes no token source.
          return (T) DataModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideAddressRemoteDataSourceProvider.get(), singletonCImpl.provideAddressLocalDataSourceProvider.get());

          case 19: // com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource 
          return (T) RemoteModule_ProvideAddressRemoteDataSourceFactory.provideAddressRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 20: // com.solrirex.flikshop.data.local.address.AddressLocalDataSource 
          return (T) DataModule_ProvideAddressLocalDataSourceFactory.provideAddressLocalDataSource(singletonCImpl.dataModule, singletonCImpl.providesPreferenceStorageProvider.get());

          case 21: // com.solrirex.flikshop.data.repository.login.LoginRepository 
          // Combines LoginRemoteDataSource (22) with the shared token source and
          // HomeRemoteDataSource.
          return (T) DataModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideLoginRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get());

          case 22: // com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource 
          return (T) RemoteModule_ProvideLoginRemoteDataSourceFactory.provideLoginRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 23: // com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository 
          // Five dependencies, including the FlikshopDatabase, so AccountSettingsRepository works
          // on the same database as the DAOs and the other repositories.
          return (T) DataModule_ProvideAccountSettingsRepositoryFactory.provideAccountSettingsRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideAccountSettingsRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get());

          case 24: // com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource 
          return (T) RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory.provideAccountSettingsRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 25: // com.solrirex.flikshop.data.repository.recipients.RecipientsRepository 
          return (T) DataModule_ProvideRecipientsRepositoryFactory.provideRecipientsRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get(), singletonCImpl.provideRecipientsRemoteDataSourceProvider.get());

          case 26: // com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource 
          return (T) RemoteModule_ProvideRecipientsRemoteDataSourceFactory.provideRecipientsRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 27: // com.solrirex.flikshop.data.repository.states.StatesRepository 
          return (T) DataModule_ProvideStatesRepositoryFactory.provideStatesRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideStatesRemoteDataSourceProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 28: // com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource 
          return (T) RemoteModule_ProvideStatesRemoteDataSourceFactory.provideStatesRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 29: // com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository 
          return (T) DataModule_ProvidePaymentMethodRepositoryFactory.providePaymentMethodRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.providePaymentMethodRemoteDataSourceProvider.get());

          case 30: // com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource 
          return (T) RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory.providePaymentMethodRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 31: // com.solrirex.flikshop.data.repository.credits.CreditsRepository 
          // The widest repository here, with six dependencies: Moshi, the remote and local credit
          // sources, HomeRemoteDataSource, the token source and the database.
          return (T) DataModule_ProvideCreditsRepositoryFactory.provideCreditsRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCreditsRemoteDataSourceProvider.get(), singletonCImpl.provideCreditsLocalDataSourceProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 32: // com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource 
          return (T) RemoteModule_ProvideCreditsRemoteDataSourceFactory.provideCreditsRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 33: // com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource 
          // The local credits source sits on ProductDao (34), which the shared database supplies.
          return (T) DataModule_ProvideCreditsLocalDataSourceFactory.provideCreditsLocalDataSource(singletonCImpl.dataModule, singletonCImpl.provideProductsDaoProvider.get());

          case 34: // com.solrirex.flikshop.data.db.ProductDao 
          return (T) DatabaseModule_ProvideProductsDaoFactory.provideProductsDao(singletonCImpl.databaseModule, singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 35: // com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository 
          return (T) DataModule_ProvideGuestLoginRepositoryFactory.provideGuestLoginRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideGuestLoginRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get());

          case 36: // com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource 
          return (T) RemoteModule_ProvideGuestLoginRemoteDataSourceFactory.provideGuestLoginRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 37: // com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository 
          return (T) DataModule_ProvideHomeUpdateRepositoryFactory.provideHomeUpdateRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideHomeUpdateRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get());

          case 38: // com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource 
          return (T) RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory.provideHomeUpdateRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 39: // com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository 
          return (T) DataModule_ProvideProfilePicRepositoryFactory.provideProfilePicRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideProfilePicRemoteDataSourceProvider.get(), singletonCImpl.provideAuthTokenLocalDataSourceProvider.get(), singletonCImpl.provideHomeRemoteDataSourceProvider.get());

          case 40: // com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource 
          return (T) RemoteModule_ProvideProfilePicRemoteDataSourceFactory.provideProfilePicRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 41: // com.solrirex.flikshop.data.repository.contacts.ContactsRepository 
          return (T) DataModule_ProvideContactsRepositoryFactory.provideContactsRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideContactsDataSourceProvider.get(), singletonCImpl.provideInviteContactRemoteDataSourceProvider.get());

          case 42: // com.solrirex.flikshop.data.local.ContactsDataSource 
          // Built directly from the application Context, not from the API or the database. Only
          // ContactsRepository uses it.
          return (T) DataModule_ProvideContactsDataSourceFactory.provideContactsDataSource(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource 
          return (T) RemoteModule_ProvideInviteContactRemoteDataSourceFactory.provideInviteContactRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 44: // com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase 
          // This use case and those for ids 45 and 50 each call flikshopPreferenceDataStore(), so
          // each gets its own data store object, but each use case is built only once.
          return (T) SplashModule_ProvidesOnBoardingCompleteUseCaseFactory.providesOnBoardingCompleteUseCase(singletonCImpl.splashModule, singletonCImpl.flikshopPreferenceDataStore(), new CoroutinesDispatcherProvider());

          case 45: // com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase 
          return (T) SplashModule_ProvidesActiveUserUseCaseFactory.providesActiveUserUseCase(singletonCImpl.splashModule, singletonCImpl.flikshopPreferenceDataStore(), new CoroutinesDispatcherProvider());

          case 46: // com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository 
          // Needs the mediator (47) and the database. The mediator in turn needs Moshi, the
          // Retrofit service and the same database.
          return (T) DataModule_ProvideOrderHistoryRepositoryFactory.provideOrderHistoryRepository(singletonCImpl.dataModule, singletonCImpl.provideOrderHistoryRemoteMediatorProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 47: // com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator 
          return (T) DataModule_ProvideOrderHistoryRemoteMediatorFactory.provideOrderHistoryRemoteMediator(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.provideFlikshopDatabaseProvider.get());

          case 48: // com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo 
          return (T) DataModule_ProvideRegisterRepositoryFactory.provideRegisterRepository(singletonCImpl.dataModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideRegisterRemoteDataSourceProvider.get());

          case 49: // com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource 
          return (T) RemoteModule_ProvideRegisterRemoteDataSourceFactory.provideRegisterRemoteDataSource(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitServiceProvider.get());

          case 50: // com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase 
          return (T) SplashModule_ProvidesOnBoardCompletedUseCaseFactory.providesOnBoardCompletedUseCase(singletonCImpl.splashModule, singletonCImpl.flikshopPreferenceDataStore(), new CoroutinesDispatcherProvider());

          // Any id outside 0 to 50 fails here. Every id assigned in initialize() has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of activity components and ViewModel components. It holds a single DoubleCheck-held
   * ActivityRetainedLifecycle that every ViewModel component beneath it shares through this
   * reference.
   */
  private static final class ActivityRetainedCImpl extends FlikshopApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() and memoized, so getActivityRetainedLifecycle() returns one object
     * per retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Only the lifecycle binding lives at this level. Other requests resolve against
      // singletonCImpl.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity built under this retained component gets a new ActivityCImpl but shares this
     * component's lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle, and later calls return the same stored instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching pattern as the root, with a single binding at id 0.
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

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The static factory takes no arguments. The DoubleCheck wrapper, not the factory, is
          // what makes the result one per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no bindings of its own; it injects FlikshopMessagingService.
   */
  private static final class ServiceCImpl extends FlikshopApp_HiltComponents.ServiceC {
    /**
     * Kept so that injection can reach root-level use cases such as deviceTokenUseCase().
     */
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFlikshopMessagingService(FlikshopMessagingService flikshopMessagingService) {
      // Each injection creates a new DeviceTokenUseCase over the singleton HomeRepository. If
      // nothing has requested that repository yet, this call builds its whole chain of database,
      // API and token source.
      FlikshopMessagingService_MembersInjector.injectDeviceTokenUseCase(flikshopMessagingService, singletonCImpl.deviceTokenUseCase());
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(). A Service must be set before build().
   */
  private static final class ServiceCBuilder implements FlikshopApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null with NullPointerException. The service is then passed to ServiceCImpl's
     * constructor.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException when service(...) was not called. Otherwise returns a new
     * ServiceCImpl.
     */
    @Override
    public FlikshopApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder(). The SavedStateHandleHolder is its one
   * required input.
   */
  private static final class ActivityRetainedCBuilder implements FlikshopApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the holder and rejects null at once with NullPointerException.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException when no holder was set. Each call returns a new
     * ActivityRetainedCImpl with its own lifecycle provider.
     */
    @Override
    public FlikshopApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
