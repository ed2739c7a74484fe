/*
 * Declares the app's persisted settings: onboarding, signed-in user profile, guest profile, device
 * and auth tokens, and a saved address. Each value can be read or written directly as a property,
 * and many also have an observe function that returns a Flow of the same kind of value. logout()
 * sits beside these properties, but what it clears is left to the implementation.
 */
package com.solrirex.flikshop.data.pref

import kotlinx.coroutines.flow.Flow

interface PreferenceStorage {
    var onboardingCompleted: Boolean
    /**
     * The numeric id and the String userId are separate properties with their own observe
     * functions.
     */
    var id: Int?

    var verifyEmail: Boolean
    var userId: String?
    var userEmail: String?
    var userName: String?
    var userAvatar: String?
    var userCredits: Int?
    var userFirstName:String?
    var userLastName:String?
    var userPhoneNumber:String?
    var userCountryCode:String?
    var userSuggestedMessages:Set<String>?
    var userSuggestedImages:Set<String>?
    var guestId: Int?
    var guestToken: String?
    var guestUserCredits: Int?
    var guestUserFirstName:String?
    var guestUserLastName:String?
    var guestUserAvatar: String?

    var fcmId:Int?
    var token: String?
    var fcmToken: String?
    var userAnalytics:Int?
    fun logout()

    /**
     * The address properties from here to stateId each have a matching observe function further
     * down.
     */
    var addressId: Int?
    var isUserActive: Boolean
    //Address Setting
    var addressName: String?
    var streetAddress: String?
    var city: String?
    var state: String?
    var zipCode: String?
    var stateId: Int?

    var verifyPhoneNumber: Boolean

    //Address Observing
    fun observeAddressId(): Flow<Int?>

    /**
     * Like the properties they mirror, these address Flows may emit null.
     */
    fun observeAddressName(): Flow<String?>
    fun observeStreetAddress(): Flow<String?>
    fun observeCity(): Flow<String?>
    fun observeState(): Flow<String?>
    fun observeZipCode(): Flow<String?>
    fun observeStateId(): Flow<Int?>


    /**
     * Only four guest values have observe functions; guestId and guestToken can only be read
     * directly.
     */
    fun observeGuestUserCredits(): Flow<Int?>
    fun observeGuestUserFirstName(): Flow<String?>
    fun observeGuestUserLastName(): Flow<String?>
    fun observeGuestUserAvatar(): Flow<String?>

    fun observeId(): Flow<Int?>
    fun observeUserId(): Flow<String?>
    fun observeUserEmail(): Flow<String?>
    fun observeUserName(): Flow<String?>
    fun observeUserAvatar(): Flow<String?>
    fun observeUserCredits(): Flow<Int?>

    fun observeFcmToken(): Flow<String?>

    fun observeUserAnalytics():Flow<Int?>

    fun observeUserFirstName(): Flow<String?>
    fun observeUserLastName(): Flow<String?>
    fun observeUserPhoneNumber(): Flow<String?>
    fun observeUserPhoneCountryCode(): Flow<String?>
    /**
     * The two verification Flows are non-null Boolean, matching their non-null properties, while
     * the other Flows may emit null.
     */
    fun observeVerifyEmail(): Flow<Boolean>
    fun observeVerifyPhoneNumber(): Flow<Boolean>
    fun observeUserSuggestedMessages():Flow<Set<String>?>
    fun observeUserSuggestedImages():Flow<Set<String>?>
}
