/*
 * Builds the app's repositories by hand, calling the real Dagger module classes, so tests drive
 * the same data layer the app uses. Construction follows declaration order. The backend starts
 * first and its address goes into a system property. Preferences, the database, the token store,
 * the network stack and the remote sources are then built in dependency order. One token store and
 * one home remote source are passed to every repository that takes them. close undoes the
 * database, the server and the property.
 */
package com.solrirex.flikshop.backend

import com.solrirex.flikshop.dagger.module.DataModule
import com.solrirex.flikshop.dagger.module.DatabaseModule
import com.solrirex.flikshop.dagger.module.NetworkModule
import com.solrirex.flikshop.dagger.module.RemoteModule
import com.solrirex.flikshop.dagger.module.SharedPreferencesModule
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.result.Result
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment

/**
 * The app's data layer built by the Dagger modules' own provider methods, in the order the graph
 * resolves them, with its HTTP calls sent to a running backend stand-in.
 */
class AppGraph {
    val backend = Backend()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the base-address
     * property is already set when the network providers below are called.
     */
    init {
        System.setProperty(NetworkModule.API_BASE_PROPERTY, backend.start())
    }

    private val prefs = SharedPreferencesModule().providesPreferenceStorage(context)
    private val databaseModule = DatabaseModule()
    private val db = databaseModule.provideFlikshopDatabase(context)
    private val dataModule = DataModule()
    /**
     * The same token store goes to the authentication interceptor and to the repositories, so a
     * token kept at sign-up is the one later requests carry.
     */
    val tokens = dataModule.provideAuthTokenLocalDataSource(prefs)
    private val network = NetworkModule()
    private val moshi = network.provideMoshi()
    private val client = network.provideOkHttpClient(
        network.provideAuthenticationInterceptor(tokens),
        network.provideLoggingInterceptor(),
        network.provideResponseCacheInterceptor(),
        network.provideOfflineResponseCacheInterceptor(),
        network.provideErrorHandlerInterceptor()
    )
    /**
     * A dagger.Lazy is satisfied here with a lambda around the client already built above, so
     * nothing is actually deferred.
     */
    private val api = network.provideRetrofitService(moshi, Lazy { client })
    private val remote = RemoteModule()
    private val homeRemote = remote.provideHomeRemoteDataSource(api)

    val login = dataModule.provideLoginRepository(moshi, remote.provideLoginRemoteDataSource(api), tokens, homeRemote)
    val recipients = dataModule.provideRecipientsRepository(moshi, db, remote.provideRecipientsRemoteDataSource(api))
    val home = dataModule.provideHomeRepository(
        moshi, dataModule.provideHomeLocalDataSource(databaseModule.provideMessagesDao(db), prefs), homeRemote, tokens
    )
    val homeUpdate = dataModule.provideHomeUpdateRepository(moshi, remote.provideHomeUpdateRemoteDataSource(api), tokens, homeRemote)
    val credits = dataModule.provideCreditsRepository(
        moshi, remote.provideCreditsRemoteDataSource(api),
        dataModule.provideCreditsLocalDataSource(databaseModule.provideProductsDao(db)), homeRemote, tokens, db
    )

    /** Registers an account through the app's login repository, which keeps its token, and returns its user. */
    suspend fun signUp(email: String = "ann@example.com", password: String = "s3cret-pass", phone: String = "5551234567"): User {
        // The email fills both of the first two fields and the other values are fixed, so only
        // email, password and phone vary between accounts.
        val request = RegisterRequest(email, email, password, "Ann", "Lee", null, "+1", phone, "Mobile", "Customer")
        // If registration ends in an Error, the cast throws, and the calling test fails at sign-up
        // rather than at a later step.
        return (login.register(request).outcome() as Result.Success).data as User
    }

    /**
     * Closes the database, stops the server and clears the address property, so nothing after this
     * reads the stopped server's address.
     */
    fun close() {
        db.close()
        backend.shutdown()
        System.clearProperty(NetworkModule.API_BASE_PROPERTY)
    }
}

/** The first Success or Error of a repository flow, collected off the main thread as the app's use cases do. */
suspend fun <T> Flow<Result<T>>.outcome(): Result<T> =
    withTimeout(10_000) { flowOn(Dispatchers.IO).first { it !is Result.Loading } }
