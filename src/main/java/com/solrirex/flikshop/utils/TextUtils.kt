package com.solrirex.flikshop.utils

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.newOrderHistory.Contact

class TextUtils {


    companion object {
        /**
         * An empty identifier drops the "#" line. A null identifier still adds a bare "#" line,
         * because null?.isEmpty() == true is false.
         */
        fun getBackLocationRecipient(recipient: Recipient): String {
            val fullAddressString: String
            // Example: "Unit A\n1 Main St, Town,\nCA 90000"; with identifier "123", "#123\n" is
            // prepended.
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
        fun getBackLocationContact(recipient: Contact): String {
            val fullAddressString: String
            // Here a null identifier takes the else branch. Note the leading space before "#" in
            // the first line.
            if (recipient.identifier?.isEmpty() == false) {
                fullAddressString =
                        " #${recipient.identifier}\n" +
                                "${recipient.location?.name ?: ""}\n" +

                                "${recipient.location?.street ?: ""}, " +
                                "${recipient.location?.city ?: ""},\n" +
                                "${recipient.location?.state?.name ?: ""} " +
                                "${recipient.location?.postalCode ?: ""}"

            } else {

                    // Without an identifier, street and city are on separate lines, unlike the
                    // branch above.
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
         * Single-line summary with optional parts. Example: "Ann Lee #123 | Unit A, 1 Main St,
         * Town, \nCA 90000"; with a null location, the address part after the name is omitted.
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
