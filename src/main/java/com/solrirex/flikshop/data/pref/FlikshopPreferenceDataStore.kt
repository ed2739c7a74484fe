/*
 * Persists the signed-in user, the guest user, verification flags, tokens and return-address
 * fields in one private SharedPreferences file, and exposes many of them as Kotlin Flows. Each
 * stored value is a delegated property (BooleanPreference, StringPreference, IntegerPreference,
 * SetStringPreference) bound to the lazily opened preferences and a key constant from the
 * companion object. When the file is first opened, one change listener is registered on it. That
 * listener sends each changed key to its own MutableSharedFlow, and each observe method turns that
 * stream of key names back into the property's current value. Making a new value observable needs
 * a key constant, a flow field, a listener branch and an observe method, all using the same key.
 */
package com.solrirex.flikshop.data.pref

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Hilt's ApplicationContext qualifier supplies the application Context, so the store is bound to
 * no Activity; the overridden members come from PreferenceStorage.
 */
class FlikshopPreferenceDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferenceStorage {
    /**
     * These flows carry key names, not values, and each one gets only the key the listener routes
     * to it. They have no replay, so a new collector gets nothing from them until the next change.
     * That is why every observe method seeds one emission with onStart. The one extra buffer slot
     * lets the non-suspending tryEmit in the listener queue a key while a collector is still busy.
     */
    private val verifyEmailChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val verifyPhoneNumberChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val fcmTokenFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userIdChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val idChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userFirstNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val guestuserFirstNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userLastNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val guestuserLastNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userEmailChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userAvatarChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val guestuserAvatarChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userCreditsChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val guestuserCreditsChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userAnalyticsChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userPhoneNumberChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userCountryCodeChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userSuggestedImagesChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val userSuggestedMessagesChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val addressIdChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val addressNameChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val cityChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val stateChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val stateIdChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val streetAddressChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val zipCodeChangedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * The field holds the Lazy itself rather than its value. It is handed to every preference
     * delegate, and logout reads .value, so the file is opened and the listener registered once,
     * on the first such access. The lambda reads changeListener only when it runs, and that field
     * is declared before any delegated property, so it is already assigned by then. Keeping the
     * listener in a field matters because SharedPreferences holds registered listeners only
     * weakly. MODE_PRIVATE limits the file to this app.
     */
    private val sharedPreferences = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .also { it.registerOnSharedPreferenceChangeListener(changeListener) }
    }

    // Forwards the changed key to the flow that watches it
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            // The listener routes by exact key string to one flow per observable preference. For
            // example, writing city emits "pref_city" on cityChangedFlow, and only observeCity
            // reacts. The auth tokens, onboarding flag, user-active flag, fcm id, guest id and
            // filled-return-address keys have no branch, so writes to them raise no flow event.
            PREF_VERIFY_EMAIL -> verifyEmailChangedFlow
            PREF_VERIFY_PHONE_NUMBER -> verifyPhoneNumberChangedFlow
            PREF_FCM_TOKEN -> fcmTokenFlow
            PREF_USER_ID -> userIdChangedFlow
            PREF_ID -> idChangedFlow
            PREF_USER_FIRST_NAME -> userFirstNameChangedFlow
            GUEST_PREF_USER_FIRST_NAME -> guestuserFirstNameChangedFlow
            PREF_USER_LAST_NAME -> userLastNameChangedFlow
            GUEST_PREF_USER_LAST_NAME -> guestuserLastNameChangedFlow
            PREF_USER_NAME -> userNameChangedFlow
            PREF_USER_EMAIL -> userEmailChangedFlow
            PREF_USER_AVATAR -> userAvatarChangedFlow
            GUEST_PREF_USER_AVATAR -> guestuserAvatarChangedFlow
            PREF_USER_CREDITS -> userCreditsChangedFlow
            GUEST_PREF_USER_CREDITS -> guestuserCreditsChangedFlow
            PREF_USER_ANALYTICS -> userAnalyticsChangedFlow
            PREF_USER_PHONE_NUMBER -> userPhoneNumberChangedFlow
            PREF_USER_COUNTRY_CODE -> userCountryCodeChangedFlow
            PREF_USER_SUGGESTED_IMAGES -> userSuggestedImagesChangedFlow
            PREF_USER_SUGGESTED_MESSAGES -> userSuggestedMessagesChangedFlow
            PREF_ADDRESS_ID -> addressIdChangedFlow
            PREF_ADDRESS_NAME -> addressNameChangedFlow
            PREF_CITY -> cityChangedFlow
            PREF_STATE -> stateChangedFlow
            PREF_STATE_ID -> stateIdChangedFlow
            PREF_STREET_ADDRESS -> streetAddressChangedFlow
            // Unlisted keys and a null key fall to else, and the safe call then skips the emit.
            // tryEmit never suspends the callback, and with no collector the key is simply
            // dropped. If a collector has not yet taken the buffered key, a new one is not
            // delivered, but the pending one still makes map read the latest stored value when it
            // is processed.
            PREF_ZIP_CODE -> zipCodeChangedFlow
            else -> null
        }?.tryEmit(key)
    }

    /**
     * These strings are the keys in the stored file, and the listener compares against the same
     * constants. Renaming one leaves values saved under the old string unread, so the key, the
     * listener branch and the filter must change together.
     */
    companion object {
        /**
         * This is the name of the preferences file that holds every key below; logout clears the
         * whole file.
         */
        const val PREFS_NAME = "flikshop.pref"
        const val USER_ACTIVE = "user_active"
        const val PREF_ONBOARDING = "pref_onboarding"
        const val PREF_AUTH_TOKEN = "pref_auth_token"
        const val PREF_VERIFY_EMAIL = "pref_verify_email"
        const val PREF_VERIFY_PHONE_NUMBER = "pref_verify_phone_number"
        const val PREF_FCM_TOKEN = "pref_fcm_token"
        const val PREF_FCM_ID = "pref_fcm_id"
        const val PREF_USER_ID = "pref_user_id"
        const val PREF_ID = "pref_id"
        const val PREF_USER_FIRST_NAME = "pref_user_first_name"
        const val PREF_USER_LAST_NAME = "pref_user_last_name"
        const val PREF_USER_NAME = "pref_user_name"
        const val PREF_USER_EMAIL = "pref_user_email"
        const val PREF_USER_AVATAR = "pref_user_avatar"
        const val PREF_USER_CREDITS = "pref_user_credits"
        const val PREF_USER_ANALYTICS = "pref_user_analytics"
        const val PREF_USER_PHONE_NUMBER = "pref_user_phone_number"
        const val PREF_USER_COUNTRY_CODE = "pref_user_country_code"
        const val PREF_USER_SUGGESTED_IMAGES = "pref_user_suggested_images"
        const val PREF_USER_SUGGESTED_MESSAGES = "pref_user_suggested_messages"
        const val PREF_ADDRESS_ID = "pref_address_id"
        const val PREF_ADDRESS_NAME = "pref_address_name"
        const val PREF_CITY = "pref_city"
        const val PREF_STATE = "pref_state"
        const val PREF_STATE_ID = "pref_state_id"
        const val PREF_STREET_ADDRESS = "pref_street_address"
        const val PREF_ZIP_CODE = "pref_zip_code"
        const val PREF_FILLED_RETURN_ADDRESS = "pref_filled_return_address"
        const val GUEST_PREF_ID = "guest_pref_id"
        const val GUEST_PREF_AUTH_TOKEN = "guest_pref_auth_token"
        const val GUEST_PREF_USER_FIRST_NAME = "guest_pref_user_first_name"
        const val GUEST_PREF_USER_LAST_NAME = "guest_pref_user_last_name"
        const val GUEST_PREF_USER_AVATAR = "guest_pref_user_avatar"
        const val GUEST_PREF_USER_CREDITS = "guest_pref_user_credits"
    }

    /**
     * This value is stored with a default of false and has no change flow, so readers see updates
     * only by reading the property again.
     */
    override var isUserActive by BooleanPreference(sharedPreferences, USER_ACTIVE, false)

    override var onboardingCompleted by BooleanPreference(sharedPreferences, PREF_ONBOARDING, false)

    /**
     * The signed-in token and the guest token live under separate keys, so setting one does not
     * overwrite the other; logout's clear removes both.
     */
    override var token by StringPreference(sharedPreferences, PREF_AUTH_TOKEN, null)

    override var guestToken by StringPreference(sharedPreferences, GUEST_PREF_AUTH_TOKEN, null)

    override var verifyEmail by BooleanPreference(sharedPreferences, PREF_VERIFY_EMAIL, false)
    /**
     * Each call builds a fresh cold flow. onStart injects the key so a new collector first
     * receives the current stored value, filter passes only this flow's key, map reads the
     * property at that moment, and distinctUntilChanged drops repeats. For example, a stored false
     * yields false at start; writing true emits the key and yields true; a second notification
     * while the value is still true is dropped. The other observe methods below follow the same
     * steps for their own key.
     */
    override fun observeVerifyEmail(): Flow<Boolean> {
        return verifyEmailChangedFlow.onStart { emit(PREF_VERIFY_EMAIL) }
            .filter { it == PREF_VERIFY_EMAIL }
            .map { verifyEmail }
            .distinctUntilChanged()
    }

    override var verifyPhoneNumber by BooleanPreference(sharedPreferences, PREF_VERIFY_PHONE_NUMBER, false)
    override fun observeVerifyPhoneNumber(): Flow<Boolean> {
        return verifyPhoneNumberChangedFlow.onStart { emit(PREF_VERIFY_PHONE_NUMBER) }
            .filter { it == PREF_VERIFY_PHONE_NUMBER }
            .map { verifyPhoneNumber }
            .distinctUntilChanged()
    }

    override var fcmToken by StringPreference(sharedPreferences, PREF_FCM_TOKEN, null)
    /**
     * Of the two FCM values, only this token has a listener branch; fcmId below has none, so it
     * can only be read, not observed.
     */
    override fun observeFcmToken(): Flow<String?> {
        return fcmTokenFlow.onStart { emit(PREF_FCM_TOKEN) }
            .filter { it == PREF_FCM_TOKEN }
            .map { fcmToken }
            .distinctUntilChanged()
    }

    override var fcmId by IntegerPreference(sharedPreferences, PREF_FCM_ID, null)

    override var userId by StringPreference(sharedPreferences, PREF_USER_ID, null)
    override fun observeUserId(): Flow<String?> {
        return userIdChangedFlow.onStart { emit(PREF_USER_ID) }
            .filter { it == PREF_USER_ID }
            .map { userId }
            .distinctUntilChanged()
    }

    override var id by IntegerPreference(sharedPreferences, PREF_ID, 0)
    override fun observeId(): Flow<Int?> {
        return idChangedFlow.onStart { emit(PREF_ID) }
            .filter { it == PREF_ID }
            .map { id }
            .distinctUntilChanged()
    }

    /**
     * guestId uses a different key from id and has no change flow, so only id changes reach
     * observers.
     */
    override var guestId by IntegerPreference(sharedPreferences, GUEST_PREF_ID, 0)
    override var userFirstName by StringPreference(sharedPreferences, PREF_USER_FIRST_NAME, null)
    override fun observeUserFirstName(): Flow<String?> {
        return userFirstNameChangedFlow.onStart { emit(PREF_USER_FIRST_NAME) }
            .filter { it == PREF_USER_FIRST_NAME }
            .map { userFirstName }
            .distinctUntilChanged()
    }

    override var guestUserFirstName by StringPreference(sharedPreferences, GUEST_PREF_USER_FIRST_NAME, null)
    override fun observeGuestUserFirstName(): Flow<String?> {
        // Guest name, avatar and credits use their own GUEST_ keys and flows, so guest and
        // signed-in values change and are observed independently.
        return guestuserFirstNameChangedFlow.onStart { emit(GUEST_PREF_USER_FIRST_NAME) }
            .filter { it == GUEST_PREF_USER_FIRST_NAME }
            .map { guestUserFirstName }
            .distinctUntilChanged()
    }

    override var userLastName by StringPreference(sharedPreferences, PREF_USER_LAST_NAME, null)
    override fun observeUserLastName(): Flow<String?> {
        return userLastNameChangedFlow.onStart { emit(PREF_USER_LAST_NAME) }
            .filter { it == PREF_USER_LAST_NAME }
            .map { userLastName }
            .distinctUntilChanged()
    }

    override var guestUserLastName by StringPreference(sharedPreferences, GUEST_PREF_USER_LAST_NAME, null)
    override fun observeGuestUserLastName(): Flow<String?> {
        return guestuserLastNameChangedFlow.onStart { emit(GUEST_PREF_USER_LAST_NAME) }
            .filter { it == GUEST_PREF_USER_LAST_NAME }
            .map { guestUserLastName }
            .distinctUntilChanged()
    }

    override var userName by StringPreference(sharedPreferences, PREF_USER_NAME, null)
    override fun observeUserName(): Flow<String?> {
        return userNameChangedFlow.onStart { emit(PREF_USER_NAME) }
            .filter { it == PREF_USER_NAME }
            .map { userName }
            .distinctUntilChanged()
    }

    override var userEmail by StringPreference(sharedPreferences, PREF_USER_EMAIL, null)
    override fun observeUserEmail(): Flow<String?> {
        return userEmailChangedFlow.onStart { emit(PREF_USER_EMAIL) }
            .filter { it == PREF_USER_EMAIL }
            .map { userEmail }
            .distinctUntilChanged()
    }

    override var userAvatar by StringPreference(sharedPreferences, PREF_USER_AVATAR, null)
    override fun observeUserAvatar(): Flow<String?> {
        return userAvatarChangedFlow.onStart { emit(PREF_USER_AVATAR) }
            .filter { it == PREF_USER_AVATAR }
            .map { userAvatar }
            .distinctUntilChanged()
    }

    override var guestUserAvatar by StringPreference(sharedPreferences, GUEST_PREF_USER_AVATAR, null)
    override fun observeGuestUserAvatar(): Flow<String?> {
        return guestuserAvatarChangedFlow.onStart { emit(GUEST_PREF_USER_AVATAR) }
            .filter { it == GUEST_PREF_USER_AVATAR }
            .map { guestUserAvatar }
            .distinctUntilChanged()
    }

    override var userCredits by IntegerPreference(sharedPreferences, PREF_USER_CREDITS, 0)
    /**
     * distinctUntilChanged compares Int? values: credits going from 5 to 5 again emits nothing,
     * while 5 to 3 emits 3.
     */
    override fun observeUserCredits(): Flow<Int?> {
        return userCreditsChangedFlow.onStart { emit(PREF_USER_CREDITS) }
            .filter { it == PREF_USER_CREDITS }
            .map { userCredits }
            .distinctUntilChanged()
    }

    override var guestUserCredits by IntegerPreference(sharedPreferences, GUEST_PREF_USER_CREDITS, 0)
    override fun observeGuestUserCredits(): Flow<Int?> {
        return guestuserCreditsChangedFlow.onStart { emit(GUEST_PREF_USER_CREDITS) }
            .filter { it == GUEST_PREF_USER_CREDITS }
            .map { guestUserCredits }
            .distinctUntilChanged()
    }

    override var userAnalytics by IntegerPreference(sharedPreferences, PREF_USER_ANALYTICS, 0)
    override fun observeUserAnalytics(): Flow<Int?> {
        return userAnalyticsChangedFlow.onStart { emit(PREF_USER_ANALYTICS) }
            .filter { it == PREF_USER_ANALYTICS }
            .map { userAnalytics }
            .distinctUntilChanged()
    }

    override var userPhoneNumber by StringPreference(sharedPreferences, PREF_USER_PHONE_NUMBER, null)
    override fun observeUserPhoneNumber(): Flow<String?> {
        return userPhoneNumberChangedFlow.onStart { emit(PREF_USER_PHONE_NUMBER) }
            .filter { it == PREF_USER_PHONE_NUMBER }
            .map { userPhoneNumber }
            .distinctUntilChanged()
    }

    override var userCountryCode by StringPreference(sharedPreferences, PREF_USER_COUNTRY_CODE, null)
    /**
     * This method is named for the phone country code but reads userCountryCode, stored under
     * PREF_USER_COUNTRY_CODE.
     */
    override fun observeUserPhoneCountryCode(): Flow<String?> {
        return userCountryCodeChangedFlow.onStart { emit(PREF_USER_COUNTRY_CODE) }
            .filter { it == PREF_USER_COUNTRY_CODE }
            .map { userCountryCode }
            .distinctUntilChanged()
    }

    override var userSuggestedImages by SetStringPreference(sharedPreferences, PREF_USER_SUGGESTED_IMAGES, null)
    override fun observeUserSuggestedImages(): Flow<Set<String>?> {
        // If the delegate yields null, orEmpty turns it into emptySet(), so this flow never emits
        // null. distinctUntilChanged then compares sets by content, so saving the same images
        // again emits nothing.
        return userSuggestedImagesChangedFlow.onStart { emit(PREF_USER_SUGGESTED_IMAGES) }
            .filter { it == PREF_USER_SUGGESTED_IMAGES }
            .map { userSuggestedImages.orEmpty() }
            .distinctUntilChanged()
    }

    override var userSuggestedMessages by SetStringPreference(sharedPreferences, PREF_USER_SUGGESTED_MESSAGES, null)
    override fun observeUserSuggestedMessages(): Flow<Set<String>?> {
        return userSuggestedMessagesChangedFlow.onStart { emit(PREF_USER_SUGGESTED_MESSAGES) }
            .filter { it == PREF_USER_SUGGESTED_MESSAGES }
            .map { userSuggestedMessages.orEmpty() }
            .distinctUntilChanged()
    }

    /**
     * Each address field has its own key and flow. A screen that needs the whole address must
     * combine several observe calls, and writes to different fields arrive as separate emissions.
     */
    override var addressId by IntegerPreference(sharedPreferences, PREF_ADDRESS_ID, 0)
    override fun observeAddressId(): Flow<Int?> {
        return addressIdChangedFlow.onStart { emit(PREF_ADDRESS_ID) }
            .filter { it == PREF_ADDRESS_ID }
            .map { addressId }
            .distinctUntilChanged()
    }

    override var addressName by StringPreference(sharedPreferences, PREF_ADDRESS_NAME, null)
    override fun observeAddressName(): Flow<String?> {
        return addressNameChangedFlow.onStart { emit(PREF_ADDRESS_NAME) }
            .filter { it == PREF_ADDRESS_NAME }
            .map { addressName }
            .distinctUntilChanged()
    }

    override var city by StringPreference(sharedPreferences, PREF_CITY, null)
    override fun observeCity(): Flow<String?> {
        return cityChangedFlow.onStart { emit(PREF_CITY) }
            .filter { it == PREF_CITY }
            .map { city }
            .distinctUntilChanged()
    }

    override var state by StringPreference(sharedPreferences, PREF_STATE, null)
    override fun observeState(): Flow<String?> {
        return stateChangedFlow.onStart { emit(PREF_STATE) }
            .filter { it == PREF_STATE }
            .map { state }
            .distinctUntilChanged()
    }

    override var stateId by IntegerPreference(sharedPreferences, PREF_STATE_ID, 0)
    override fun observeStateId(): Flow<Int?> {
        return stateIdChangedFlow.onStart { emit(PREF_STATE_ID) }
            .filter { it == PREF_STATE_ID }
            .map { stateId }
            .distinctUntilChanged()
    }

    override var streetAddress by StringPreference(sharedPreferences, PREF_STREET_ADDRESS, null)
    override fun observeStreetAddress(): Flow<String?> {
        return streetAddressChangedFlow.onStart { emit(PREF_STREET_ADDRESS) }
            .filter { it == PREF_STREET_ADDRESS }
            .map { streetAddress }
            .distinctUntilChanged()
    }

    override var zipCode by StringPreference(sharedPreferences, PREF_ZIP_CODE, null)
    override fun observeZipCode(): Flow<String?> {
        return zipCodeChangedFlow.onStart { emit(PREF_ZIP_CODE) }
            .filter { it == PREF_ZIP_CODE }
            .map { zipCode }
            .distinctUntilChanged()
    }

    /**
     * Reading .value opens the file and registers the listener if nothing has done so yet. clear()
     * removes every key in this file, signed-in and guest alike, including the onboarding and
     * user-active flags. apply() updates memory at once and writes to disk in the background. A
     * clear reaches the listener either not at all or with a null key, which matches no branch, so
     * the observe flows do not emit on logout.
     */
    override fun logout() = sharedPreferences.value.edit().clear().apply()
}
