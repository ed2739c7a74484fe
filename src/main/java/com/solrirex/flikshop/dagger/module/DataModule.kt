/*
 * Wires the app's data layer for Dagger. Each provider builds one repository, local data source or
 * paging mediator from its dependencies and returns it typed as the interface that callers inject.
 * Providers never call one another directly. Dagger resolves a parameter such as
 * AuthTokenLocalDataSource by finding the provider that returns that type, so declaration order
 * here does not matter. Because every provider is @Singleton, shared inputs like the auth-token
 * source or FlikshopDatabase are built once per component, and that same instance goes to every
 * repository that asks for it. Local sources sit on PreferenceStorage or Room DAOs, while most
 * repositories combine them with remote sources and Moshi.
 */
package com.solrirex.flikshop.dagger.module

import android.content.Context

import androidx.paging.ExperimentalPagingApi

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.db.LatestPostCardDao
import com.solrirex.flikshop.data.db.ProductDao
import com.solrirex.flikshop.data.db.RecipientsDao
import com.solrirex.flikshop.data.db.StatesDao
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSourceImpl
import com.solrirex.flikshop.data.local.ContactsDataSource
import com.solrirex.flikshop.data.local.ContactsDataSourceImpl
import com.solrirex.flikshop.data.local.address.AddressLocalDataSource
import com.solrirex.flikshop.data.local.address.AddressLocalDataSourceImpl
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSourceImpl
import com.solrirex.flikshop.data.local.home.HomeLocalDataSource
import com.solrirex.flikshop.data.local.home.HomeLocalDataSourceImpl
import com.solrirex.flikshop.data.local.recipients.RecipientsLocalDataSource
import com.solrirex.flikshop.data.local.recipients.RecipientsLocalDataSourceImpl
import com.solrirex.flikshop.data.local.states.StatesLocalDataSource
import com.solrirex.flikshop.data.local.states.StatesLocalDataSourceImpl
import com.solrirex.flikshop.data.pref.PreferenceStorage
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource
import com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepositoryImpl
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.repository.address.AddressRepositoryImpl
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository
import com.solrirex.flikshop.data.repository.contacts.ContactsRepositoryImpl
import com.solrirex.flikshop.data.repository.credits.CreditsRepository
import com.solrirex.flikshop.data.repository.credits.CreditsRepositoryImpl
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepositoryImpl
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.repository.home.HomeRepositoryImpl
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepositoryImpl
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.repository.login.LoginRepositoryImpl
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepoImpl
import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository
import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepositoryImpl
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepositoryImpl
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepositoryImpl
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepositoryImpl
import com.solrirex.flikshop.data.repository.states.StatesRepository
import com.solrirex.flikshop.data.repository.states.StatesRepositoryImpl
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * The class-level opt-in lets the providers name ExperimentalPagingApi types without each function
 * repeating the annotation. It is needed for the order-history mediator that feeds the paging
 * repository.
 */
@Module
@OptIn(ExperimentalPagingApi::class)
class DataModule {

    /**
     * Login takes the home remote source as well as its own remote source. It shares the singleton
     * auth-token source with six other repositories in this module, so all seven go through one
     * instance of that source.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        moshi: Moshi,
        loginRemoteDataSource: LoginRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource,
        homeRemoteDataSource: HomeRemoteDataSource
    ): LoginRepository = LoginRepositoryImpl(moshi, loginRemoteDataSource, authTokenLocalDataSource, homeRemoteDataSource)

    /**
     * Guest login pairs Moshi and the guest remote source with the same token store used by full
     * login, and takes no home source.
     */
    @Provides
    @Singleton
    fun provideGuestLoginRepository(
        moshi: Moshi,
        guestLoginRemoteDataSource: GuestLoginRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource
    ): GuestLoginRepository = GuestLoginRepositoryImpl(moshi, guestLoginRemoteDataSource, authTokenLocalDataSource)

    /**
     * Home combines the cached home source with the remote source and the token store. The cached
     * source is itself backed by LatestPostCardDao and PreferenceStorage (see
     * provideHomeLocalDataSource).
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
        moshi: Moshi,
        homeLocalDataSource: HomeLocalDataSource,
        homeRemoteDataSource: HomeRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource
    ): HomeRepository = HomeRepositoryImpl(moshi, homeLocalDataSource, homeRemoteDataSource, authTokenLocalDataSource)

    /**
     * Recipients receives the whole FlikshopDatabase rather than a single DAO, so it can reach any
     * DAO the database exposes.
     */
    @Provides
    @Singleton
    fun provideRecipientsRepository(
        moshi: Moshi,
        flikshopDatabase: FlikshopDatabase,
        recipientsRemoteDataSource: RecipientsRemoteDataSource
    ): RecipientsRepository = RecipientsRepositoryImpl(moshi, flikshopDatabase, recipientsRemoteDataSource)

    @Provides
    @Singleton
    fun provideAddressRepository(
        moshi: Moshi,
        addressRemoteDataSource: AddressRemoteDataSource,
        addressLocalDataSource: AddressLocalDataSource
    ): AddressRepository = AddressRepositoryImpl(moshi, addressRemoteDataSource, addressLocalDataSource)

    /**
     * Address local data is kept in PreferenceStorage, not Room. The address repository above
     * still gets this instance through Dagger even though this provider is declared after it.
     */
    @Provides
    @Singleton
    fun provideAddressLocalDataSource(preferenceDataStore: PreferenceStorage): AddressLocalDataSource = AddressLocalDataSourceImpl(preferenceDataStore)

    @Provides
    @Singleton
    fun provideProfilePicRepository(
        moshi: Moshi,
        profilePicRemoteDataSource: ProfilePicRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource,
        homeRemoteDataSource: HomeRemoteDataSource
    ): ProfilePicRepository = ProfilePicRepositoryImpl(moshi, profilePicRemoteDataSource, authTokenLocalDataSource, homeRemoteDataSource)

    /**
     * The parameter is named with Impl, but its type is the interface. Dagger injects whatever
     * binding returns AccountSettingsRemoteDataSource, whatever the name says.
     */
    @Provides
    @Singleton
    fun provideAccountSettingsRepository(
        moshi: Moshi,
        accountSettingsRemoteDataSourceImpl: AccountSettingsRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource,
        flikshopDatabase: FlikshopDatabase,
        homeRemoteDataSource: HomeRemoteDataSource
    ): AccountSettingsRepository = AccountSettingsRepositoryImpl(moshi, accountSettingsRemoteDataSourceImpl, authTokenLocalDataSource, flikshopDatabase, homeRemoteDataSource)

    /**
     * Uses the application Context's ContentResolver so the singleton never holds an Activity. The
     * resolver is taken once, when this provider first runs, and reused for the component's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideContactsDataSource(@ApplicationContext context: Context): ContactsDataSource =
        ContactsDataSourceImpl(context.contentResolver)

    @Provides
    @Singleton
    fun provideContactsRepository(
        moshi: Moshi,
        contactsDataSource: ContactsDataSource,
        inviteContactRemoteDataSource: InviteContactRemoteDataSource
    ): ContactsRepository = ContactsRepositoryImpl(moshi, contactsDataSource, inviteContactRemoteDataSource)

    @Provides
    @Singleton
    fun provideAuthTokenLocalDataSource(preferenceDataStore: PreferenceStorage): AuthTokenLocalDataSource = AuthTokenLocalDataSourceImpl(preferenceDataStore)

    /**
     * Credits has the widest set of inputs: the remote and product-backed local credit sources,
     * the home remote source, the token store and the database. They are passed to the constructor
     * in exactly this positional order.
     */
    @Provides
    @Singleton
    fun provideCreditsRepository(
        moshi: Moshi,
        creditsRemoteDataSource: CreditsRemoteDataSource,
        creditsLocalDataSource: CreditsLocalDataSource,
        homeRemoteDataSource: HomeRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource,
        flikshopDatabase: FlikshopDatabase
    ): CreditsRepository = CreditsRepositoryImpl(moshi, creditsRemoteDataSource, creditsLocalDataSource,homeRemoteDataSource, authTokenLocalDataSource, flikshopDatabase)

    /**
     * Parameter names match the DAO types, not the DatabaseModule function names; for example,
     * LatestPostCardDao is supplied by provideMessagesDao.
     */
    @Provides
    @Singleton
    fun provideHomeLocalDataSource(
        latestPostCardDao: LatestPostCardDao,
        preferenceStorage: PreferenceStorage
    ): HomeLocalDataSource = HomeLocalDataSourceImpl(latestPostCardDao, preferenceStorage)

    /**
     * Wraps the singleton ProductDao; CreditsRepository receives this source as its local credits
     * input.
     */
    @Provides
    @Singleton
    fun provideCreditsLocalDataSource(productDao: ProductDao): CreditsLocalDataSource = CreditsLocalDataSourceImpl(productDao)

    @Provides
    @Singleton
    fun provideRecipientsLocalDataSource(recipientsDao: RecipientsDao): RecipientsLocalDataSource = RecipientsLocalDataSourceImpl(recipientsDao)

    @Provides
    @Singleton
    fun provideStatesRepository(
        moshi: Moshi,
        statesRemoteDataSource: StatesRemoteDataSource,
        flikshopDatabase: FlikshopDatabase
    ): StatesRepository = StatesRepositoryImpl(moshi, statesRemoteDataSource, flikshopDatabase)

    /**
     * The constructor takes homeRemoteDataSource before homeUpdateRemoteDataSource, the reverse of
     * this parameter list. The arguments are reordered on the way in, so keep that order if either
     * type changes.
     */
    @Provides
    @Singleton
    fun provideHomeUpdateRepository(
        moshi: Moshi,
        homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource,
        authTokenLocalDataSource: AuthTokenLocalDataSource,
        homeRemoteDataSource: HomeRemoteDataSource
    ): HomeUpdateRepository = HomeUpdateRepositoryImpl(moshi, homeRemoteDataSource, homeUpdateRemoteDataSource, authTokenLocalDataSource)

    @Provides
    @Singleton
    fun provideOrderHistoryRemoteMediator(
        moshi: Moshi,
        flikshopAPI: FlikshopAPI,
        flikshopDatabase: FlikshopDatabase
    ): OrderHistoryRemoteMediator = OrderHistoryRemoteMediator(moshi, flikshopAPI, flikshopDatabase)

    /**
     * Order history is the only repository in this module built without Moshi. It pairs the shared
     * mediator with the database.
     */
    @Provides
    @Singleton
    fun provideOrderHistoryRepository(
        orderHistoryRemoteMediator: OrderHistoryRemoteMediator,
        flikshopDatabase: FlikshopDatabase
    ): OrderHistoryRepository = OrderHistoryRepositoryImpl(orderHistoryRemoteMediator, flikshopDatabase)

    @Provides
    @Singleton
    fun provideStatesLocalDataSource(statesDao: StatesDao): StatesLocalDataSource = StatesLocalDataSourceImpl(statesDao)

    /**
     * Payment methods take only Moshi and the remote source, with no local or token source.
     */
    @Provides
    @Singleton
    fun providePaymentMethodRepository(
        moshi: Moshi,
        paymentMethodRemoteDataSource: PaymentMethodRemoteDataSource
    ): PaymentMethodRepository = PaymentMethodRepositoryImpl(moshi, paymentMethodRemoteDataSource)

    /**
     * The function name says Register, but it returns RegisterNeighborRepo. Dagger matches on that
     * return type, so the function can be renamed without affecting injection.
     */
    @Provides
    @Singleton
    fun provideRegisterRepository(
        moshi: Moshi,
        registerNeighborDataSource:RegisterNeighborDataSource
    ): RegisterNeighborRepo = RegisterNeighborRepoImpl(moshi, registerNeighborDataSource)
}
