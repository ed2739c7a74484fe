/*
 * Binds each remote data-source interface to its implementation for Dagger's object graph. Every
 * provider takes the FlikshopAPI that the graph supplies from another binding, passes it to the
 * matching Impl constructor and returns the result typed as the interface, so consumers depend
 * only on the interface. All thirteen providers are @Singleton, so each data source is built on
 * first request, then reused by the component, and all of them share the same FlikshopAPI. No
 * provider depends on another, so no call order is needed.
 */
package com.solrirex.flikshop.dagger.module

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginDataSourceImpl
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborSourceImpl
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSourceImpl
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no state, and Dagger calls these methods itself. Dagger keys each binding by its return
 * type, so each interface here may be provided only once in a component.
 */
@Module
class RemoteModule {

    /**
     * The singleton scope ties this instance to the component's lifetime, and the component that
     * installs this module must carry the same scope.
     */
    @Singleton
    @Provides
    fun provideLoginRemoteDataSource(
        flikshopAPI: FlikshopAPI
    ): LoginRemoteDataSource {
        // Only the interface type becomes injectable through this binding, so a request for
        // LoginRemoteDataSourceImpl itself is not satisfied here.
        return LoginRemoteDataSourceImpl(flikshopAPI)
    }

    /**
     * The method name says register while the bound type is RegisterNeighborDataSource. Callers
     * inject by that type, so renaming the method changes nothing for them.
     */
    @Singleton
    @Provides
    fun provideRegisterRemoteDataSource(
        flikshopAPI: FlikshopAPI
    ): RegisterNeighborDataSource {
        return RegisterNeighborSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideGuestLoginRemoteDataSource(
        flikshopAPI: FlikshopAPI
    ): GuestLoginRemoteDataSource {
        return GuestLoginDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideProfilePicRemoteDataSource(
        flikshopAPI: FlikshopAPI
    ): ProfilePicRemoteDataSource {
        return ProfilePicRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideHomeRemoteDataSource(
        flikshopAPI: FlikshopAPI
    ): HomeRemoteDataSource {
        return HomeRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideCreditsRemoteDataSource(flikshopAPI: FlikshopAPI):CreditsRemoteDataSource{
        return CreditsRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideRecipientsRemoteDataSource(flikshopAPI:FlikshopAPI):RecipientsRemoteDataSource{
        return RecipientsRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideAccountSettingsRemoteDataSource(flikshopAPI: FlikshopAPI): AccountSettingsRemoteDataSource{
        return AccountSettingsRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideAddressRemoteDataSource(flikshopAPI: FlikshopAPI):AddressRemoteDataSource{
        return AddressRemoteDataSourceImpl(flikshopAPI)
    }
    @Singleton
    @Provides
    fun provideInviteContactRemoteDataSource(flikshopAPI: FlikshopAPI):InviteContactRemoteDataSource{
        return InviteContactRemoteDataSourceImpl(flikshopAPI)
    }

    @Singleton
    @Provides
    fun provideStatesRemoteDataSource(flikshopAPI: FlikshopAPI) : StatesRemoteDataSource{
        return  StatesRemoteDataSourceImpl(flikshopAPI)
    }

    /**
     * Kept apart from provideHomeRemoteDataSource: both wrap the same API but bind different
     * interfaces, so they do not clash.
     */
    @Singleton
    @Provides
    fun provideHomeUpdateRemoteDataSource(flikshopAPI: FlikshopAPI) : HomeUpdateRemoteDataSource {
        return HomeUpdateRemoteDataSourceImpl(flikshopAPI)
    }

    /**
     * Like the others, nothing is constructed until first injection, because Dagger creates scoped
     * bindings lazily.
     */
    @Singleton
    @Provides
    fun providePaymentMethodRemoteDataSource(flikshopAPI: FlikshopAPI) : PaymentMethodRemoteDataSource{
        return PaymentMethodRemoteDataSourceImpl(flikshopAPI)
    }

}
