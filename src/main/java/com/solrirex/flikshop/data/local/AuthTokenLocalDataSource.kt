/*
 * Declares the locally stored sign-in state: an auth token, a guest token, an fcm token with its
 * id, and profile fields for both a signed-in user and a guest. Most profile fields come as a Flow
 * for watching changes and an underscore-suffixed property for reading the current value once,
 * each paired with a setter taking a nullable value. Callers write through the setters and read
 * through whichever form suits them.
 */
package com.solrirex.flikshop.data.local

import kotlinx.coroutines.flow.Flow

interface AuthTokenLocalDataSource {

    var token: String?

    var guestToken: String?

    var fcmToken: String?

    var fcmId: Int?

    val userId: Flow<String?>

    val userId_: String?

    fun setUserId(userId: String?)

    val id: Flow<Int?>

    val id_: Int?

    fun setId(id: Int?)

    val guestId_: Int?

    fun setGuestId(id: Int?)

    val userFirstName: Flow<String?>

    val userFirstName_: String?

    fun setUserFirstName(userFirstName: String?)

    val guestUserFirstName: Flow<String?>

    val guestUserFirstName_: String?

    fun setGuestUserFirstName(userFirstName: String?)

    val userLastName: Flow<String?>

    val userLastName_: String?

    fun setUserLastName(userLastName: String?)

    val guestUserLastName: Flow<String?>

    val guestUserLastName_: String?

    fun setGuestUserLastName(userLastName: String?)

    val userEmail: Flow<String?>

    val userEmail_: String?

    fun setUserEmail(userEmail: String?)

    val userName: Flow<String?>

    fun setUserName(userName: String?)

    val userAvatar: Flow<String?>

    fun setUserAvatar(userAvatar: String?)

    val guestUserAvatar: Flow<String?>

    fun setGuestUserAvatar(userAvatar: String?)

    val userCredits: Flow<Int?>

    fun setUserCredits(userCredits: Int?)

    val guestUserCredits: Flow<Int?>

    fun setGuestUserCredits(userCredits: Int?)

    val userAnalytics: Flow<Int?>

    fun setUserAnalytics(monthlyPostcards: Int?)

    val userPhoneNumber: Flow<String?>

    val userPhoneNumber_: String?

    fun setUserPhoneNumber(userPhoneNumber: String?)

    val userPhoneCountryCode: Flow<String?>

    fun setUserPhoneCountryCode(userCountryCode: String?)

    /**
     * The two verification flags are non-null Booleans, unlike every other value in this contract.
     */
    val userVerifyEmail_: Boolean

    val userVerifyEmail: Flow<Boolean>

    fun setUserVerifyEmail(userVerifyEmail: Boolean)

    val userVerifyPhoneNumber_: Boolean

    val userVerifyPhoneNumber: Flow<Boolean>

    fun setUserVerifyPhoneNumber(userVerifyPhoneNumber: Boolean)

    /**
     * Logout is the one bulk call for clearing this state; the contract does not say which members
     * it resets.
     */
    fun logout()
}
