/*
 * Formats recipient and contact addresses into multi-line display strings, and provides small
 * checks for login input, email, phone and URL patterns, and name initials. The address builders
 * read the nested location and put "" in place of any missing part, so no "null" text appears.
 * Each extension function reuses a top-level function of the same name, and @JvmName gives it a
 * distinct JVM name.
 */
package com.solrirex.flikshop.utils

import android.util.Patterns
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.newOrderHistory.Contact

class TextUtils {


    companion object {
        /**
         * Only a non-null empty identifier drops the id line; a null identifier takes the else
         * branch and yields a lone "#" line. Example: id "123", name "Unit A", street "1 Main",
         * city "Town", state "TX", postal code "75001" gives "#123\nUnit A\n1 Main, Town,\nTX
         * 75001".
         */
        fun getBackLocationRecipient(recipient: Recipient): String {
            val fullAddressString: String
            if (recipient.identifier?.isEmpty() == true) {
                fullAddressString =
                    "${recipient.location?.name ?: ""}\n" +
                            "${recipient.location?.street ?: ""}, " +
                            "${recipient.location?.city ?: ""}," + "\n" +
                            "${recipient.location?.state?.name ?: ""} " +
                            "${recipient.location?.postalCode ?: ""}"
            } else {
                fullAddressString =
                    "#${recipient.identifier ?: ""}\n" +
                            "${recipient.location?.name ?: ""}\n" +
                            "${recipient.location?.street ?: ""}, " +
                            "${recipient.location?.city ?: ""}," + "\n" +
                            "${recipient.location?.state?.name ?: ""} " +
                            "${recipient.location?.postalCode ?: ""}"
            }

            return fullAddressString
        }
        /**
         * The id line, with a leading space, appears only for a non-null, non-empty identifier.
         * Without one, street and city each end their own line, giving "Unit A\n1 Main,\nTown,\nTX
         * 75001" instead of "1 Main, Town," on one line.
         */
        fun getBackLocationContact(recipient: Contact): String {
            val fullAddressString: String
            if (recipient.identifier?.isEmpty() == false) {
                fullAddressString =
                        " #${recipient.identifier}\n" +
                                "${recipient.location?.name ?: ""}\n" +

                                "${recipient.location?.street ?: ""}, " +
                                "${recipient.location?.city ?: ""},\n" +
                                "${recipient.location?.state?.name ?: ""} " +
                                "${recipient.location?.postalCode ?: ""}"

            } else {

                    fullAddressString =
                                "${recipient.location?.name ?: ""}\n" +

                                "${recipient.location?.street ?: ""},\n" +
                                "${recipient.location?.city ?: ""},\n" +
                                "${recipient.location?.state?.name ?: ""} " +
                                "${recipient.location?.postalCode ?: ""}"



            }

            return fullAddressString
        }
        /**
         * Example: Ann, Lee, id "42", location "Unit A", 1 Main, Town, TX 75001 gives "Ann Lee #42
         * | Unit A, 1 Main, Town, \nTX 75001". Each optional part, and the whole address when
         * location is null, is left out.
         */
        fun getRecipientAddress(recipient: Recipient): String {
            return recipient.firstName +
                    (if (!recipient.lastName.isNullOrEmpty())
                        " ${recipient.lastName}"
                    else "") +
                    (if (!recipient.identifier.isNullOrEmpty())
                        " #${recipient.identifier}"
                    else "") +
                    (if (!recipient.location?.name.isNullOrEmpty())
                        " | ${recipient.location?.name}"
                    else "") +
                    (if (recipient.location != null)
                        ", ${recipient.location?.street ?: ""}, ${recipient.location?.city ?: ""}, " + "\n" +
                                "${recipient.location?.state?.name ?: ""} ${recipient.location?.postalCode ?: ""}"
                    else "")
        }
    }
}

/**
 * Both fields must be non-empty; whitespace-only input still counts as filled.
 */
fun allInputFieldsHaveBeenFilled(user: String, password: String): Boolean =
    emailFieldHasBeenFilled(user) && passwordFieldHasBeenFilled(password)

fun emailFieldHasBeenFilled(email: String): Boolean = email.isNotEmpty()

fun passwordFieldHasBeenFilled(password: String): Boolean = password.isNotEmpty()

/**
 * Without the distinct JVM name, this extension and the top-level function would both compile to
 * passwordFieldHasBeenFilled(String) and clash.
 */
@JvmName("passwordFieldHasBeenFilledOf")
fun String.passwordFieldHasBeenFilled(): Boolean = passwordFieldHasBeenFilled(this)

/**
 * True when email is not a well-formed address.
 */
fun invalidEmail(email: String): Boolean = !Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Despite the name, true when the string is a well-formed phone number.
 */
fun String.invalidPhoneNumber(): Boolean = Patterns.PHONE.matcher(this).matches()

/**
 * A null or blank url returns false before matching, and the null check smart-casts url for the
 * matcher.
 */
fun isUrlValid(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()

/**
 * The first letter of name, upper-cased, or "" for a null or blank name.
 */
fun userInitialRecipient(name: String?): String =
    name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: ""

/**
 * Renamed for the same JVM signature clash as passwordFieldHasBeenFilledOf.
 */
@JvmName("userInitialRecipientOf")
fun String?.userInitialRecipient(): String = userInitialRecipient(this)

/**
 * The first letters of the first and last words of a full name, e.g. "Ann Marie Lee" gives "AL".
 */
fun String?.userInitials(): String {
    // Splits on runs of whitespace, so leading, trailing and repeated spaces add no empty words.
    val words = this?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
    // A null or all-whitespace string returns "".
    if (words.isEmpty()) return ""
    val first = words.first().first().uppercaseChar()
    // A single word gives one letter, for example "ann" gives "A".
    return if (words.size == 1) "$first" else "$first${words.last().first().uppercaseChar()}"
}
