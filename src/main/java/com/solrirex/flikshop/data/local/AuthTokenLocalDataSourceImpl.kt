/*
 * Implements AuthTokenLocalDataSource as a thin layer over an injected PreferenceStorage and keeps
 * no state of its own. Every read, write and observe call maps one-to-one onto a PreferenceStorage
 * property or observeX method, so the values are shared with any other code holding the same
 * store. A caller uses the Flow member to react to changes and the underscore member to read once,
 * and both go to the same storage entry. Nothing here orders or validates calls.
 */
package com.solrirex.flikshop.data.local

import com.solrirex.flikshop.data.pref.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthTokenLocalDataSourceImpl @Inject constructor(private val preferenceStorage: PreferenceStorage): AuthTokenLocalDataSource {
    /**
     * Reads and writes go straight to preferenceStorage.token, and null passes through unchanged
     * to the store.
     */
    override var token: String?
        get() = preferenceStorage.token
        set(value) {
            preferenceStorage.token = value
        }

    /**
     * The guest token is a separate entry from token, so writing one leaves the other untouched
     * here.
     */
    override var guestToken: String?
        get() = preferenceStorage.guestToken
        set(value) {
            preferenceStorage.guestToken = value
        }

    override var fcmToken: String?
        get() = preferenceStorage.fcmToken
        set(value) {
            preferenceStorage.fcmToken = value
        }

    /**
     * fcmId is a plain nullable property with no Flow counterpart, unlike most profile fields
     * below.
     */
    override var fcmId: Int?
        get() = preferenceStorage.fcmId
        set(value) {
            preferenceStorage.fcmId = value
        }

    /**
     * Each read of this property calls observeUserId() again instead of keeping a Flow in a field.
     */
    override val userId: Flow<String?>
        get() = preferenceStorage.observeUserId()

    /**
     * Reads the stored value at call time, giving the one-shot counterpart of the userId Flow.
     */
    override val userId_: String?
        get() = preferenceStorage.userId

    override fun setUserId(userId: String?) {
        preferenceStorage.userId = userId
    }

    override val id: Flow<Int?>
        get() = preferenceStorage.observeId()

    override val id_: Int?
        get() = preferenceStorage.id

    override fun setId(id: Int?) {
        preferenceStorage.id = id
    }

    /**
     * The guest id has only this snapshot read and a setter, with no observe call, so nothing here
     * can watch it change.
     */
    override val guestId_: Int?
        get() = preferenceStorage.guestId

    override fun setGuestId(id: Int?) {
        preferenceStorage.guestId = id
    }

    override val userFirstName: Flow<String?>
        get() = preferenceStorage.observeUserFirstName()

    override val userFirstName_: String?
        get() = preferenceStorage.userFirstName

    override fun setUserFirstName(userFirstName: String?) {
        preferenceStorage.userFirstName = userFirstName
    }

    override val guestUserFirstName: Flow<String?>
        get() = preferenceStorage.observeGuestUserFirstName()

    override val guestUserFirstName_: String?
        get() = preferenceStorage.guestUserFirstName

    override fun setGuestUserFirstName(userFirstName: String?) {
        preferenceStorage.guestUserFirstName = userFirstName
    }

    override val userLastName: Flow<String?>
        get() = preferenceStorage.observeUserLastName()

    override val userLastName_: String?
        get() = preferenceStorage.userLastName

    override fun setUserLastName(userLastName: String?) {
        preferenceStorage.userLastName = userLastName
    }

    override val guestUserLastName: Flow<String?>
        get() = preferenceStorage.observeGuestUserLastName()

    override val guestUserLastName_: String?
        get() = preferenceStorage.guestUserLastName

    override fun setGuestUserLastName(userLastName: String?) {
        preferenceStorage.guestUserLastName = userLastName
    }

    override val userEmail: Flow<String?>
        get() = preferenceStorage.observeUserEmail()

    override val userEmail_: String?
        get() = preferenceStorage.userEmail

    override fun setUserEmail(userEmail: String?) {
        preferenceStorage.userEmail = userEmail
    }

    /**
     * userName, the avatars, the credits, analytics and the phone country code have a Flow and a
     * setter but no underscore snapshot.
     */
    override val userName: Flow<String?>
        get() = preferenceStorage.observeUserName()

    override fun setUserName(userName: String?) {
        preferenceStorage.userName = userName
    }

    override val userAvatar: Flow<String?>
        get() = preferenceStorage.observeUserAvatar()

    override fun setUserAvatar(userAvatar: String?) {
        preferenceStorage.userAvatar = userAvatar
    }

    override val guestUserAvatar: Flow<String?>
        get() = preferenceStorage.observeGuestUserAvatar()

    override fun setGuestUserAvatar(userAvatar: String?) {
        preferenceStorage.guestUserAvatar = userAvatar
    }

    override val userCredits: Flow<Int?>
        get() = preferenceStorage.observeUserCredits()

    override fun setUserCredits(userCredits: Int?) {
        preferenceStorage.userCredits = userCredits
    }

    override val guestUserCredits: Flow<Int?>
        get() = preferenceStorage.observeGuestUserCredits()

    override fun setGuestUserCredits(userCredits: Int?) {
        preferenceStorage.guestUserCredits = userCredits
    }

    override val userAnalytics: Flow<Int?>
        get() = preferenceStorage.observeUserAnalytics()

    /**
     * The monthlyPostcards argument is stored as preferenceStorage.userAnalytics and observed
     * through observeUserAnalytics().
     */
    override fun setUserAnalytics(monthlyPostcards: Int?) {
        preferenceStorage.userAnalytics = monthlyPostcards
    }

    override val userPhoneNumber: Flow<String?>
        get() = preferenceStorage.observeUserPhoneNumber()

    override val userPhoneNumber_: String?
        get() = preferenceStorage.userPhoneNumber

    override fun setUserPhoneNumber(userPhoneNumber: String?) {
        preferenceStorage.userPhoneNumber = userPhoneNumber
    }

    override val userPhoneCountryCode: Flow<String?>
        get() = preferenceStorage.observeUserPhoneCountryCode()

    /**
     * The value is written to preferenceStorage.userCountryCode, while the Flow above comes from
     * observeUserPhoneCountryCode, so the store's names differ from this contract's.
     */
    override fun setUserPhoneCountryCode(userCountryCode: String?) {
        preferenceStorage.userCountryCode = userCountryCode
    }

    /**
     * Email verification maps to preferenceStorage.verifyEmail, a non-null Boolean, so this layer
     * has no unset state for it.
     */
    override val userVerifyEmail_: Boolean
        get() = preferenceStorage.verifyEmail

    override val userVerifyEmail: Flow<Boolean>
        get() = preferenceStorage.observeVerifyEmail()

    override fun setUserVerifyEmail(userVerifyEmail: Boolean) {
        preferenceStorage.verifyEmail = userVerifyEmail
    }

    override val userVerifyPhoneNumber_: Boolean
        get() = preferenceStorage.verifyPhoneNumber

    override val userVerifyPhoneNumber: Flow<Boolean>
        get() = preferenceStorage.observeVerifyPhoneNumber()

    override fun setUserVerifyPhoneNumber(userVerifyPhoneNumber: Boolean) {
        preferenceStorage.verifyPhoneNumber = userVerifyPhoneNumber
    }

    /**
     * Delegates entirely to preferenceStorage.logout(), which decides which tokens and profile
     * entries are cleared.
     */
    override fun logout() {
        preferenceStorage.logout()
    }
}
