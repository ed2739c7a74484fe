/*
 * Top-level string keys, labels, MIME types, image service URL prefixes, numeric tag IDs and a few
 * numeric settings, all compile-time constants. Some names share the same value, so they stand for
 * the same key. Renaming a constant is harmless, but changing its value changes every place that
 * uses it at once.
 */
package com.solrirex.flikshop.utils

 const val ADDRESS = "address"

/**
 * ANONYMOUS and ANONYMOUS_CONTACT_TYPE are different strings, "Anon" and "Anonymous", and cannot
 * be used in place of each other.
 */
const val ANONYMOUS = "Anon"

const val TEXT_VERIFICATION = "TextVerification"

const val STATE = "state"

const val COUNTRY_CODE_WITH_PLUS = "countryCodewithPlus"

const val AVATAR_URL_KEY = "avatar_url"

/**
 * These image URL prefixes end in a slash, so an identifier can be appended directly.
 * MULTIPLE_IMAGE_URL further down has no trailing slash.
 */
const val POST_CARD_AVATAR_URL = "https://image-api.example/image/postcard/avatar/"

const val PROFILE_AVATAR_URL = "https://image-api.example/image/profile/avatar/"

const val IMAGE_URL = "https://image-api.example/image/postcard/main/"

/**
 * Wildcard MIME pattern that matches any image subtype.
 */
const val IMAGE_CONTENT_URI = "image/*"

const val BACKGROUND_URL = "https://image-api.example/image/postcard/background/"

const val HTML_MIME_TYPE: String = "text/html"

const val UTF8_CHAR_TYPE = "utf-8"

const val ANONYMOUS_CONTACT_TYPE = "Anonymous"


const val TOTAL_AMOUNT_OF_POST_CARDS = "totalAmountOfPostCards"

const val SMS_NOTIFICATION_TYPE = "Sms"

const val EMAIL_NOTIFICATION_TYPE = "Email"

/**
 * The JPEG and JPG MIME strings differ, so a comparison against one will not match the other.
 */
const val JPEG_MIME_TYPE = "image/jpeg"

const val JPG_MIME_TYPE = "image/jpg"

const val JPEG_IMAGE_EXTENSION = ".jpeg"

const val PNG_IMAGE_EXTENSION = ".png"

const val PNG_MIME_TYPE = "image/png"

const val ORDER_ID = "orderId"

const val CREDIT_CARD_TYPE = "CreditCard"

const val VISA_CARD_TYPE = "Visa"

const val FACEBOOK_LOGIN_FIELDS_KEY = "fields"

/**
 * Comma-separated field list for a Facebook Graph request, paired with FACEBOOK_LOGIN_FIELDS_KEY.
 */
const val FACEBOOK_LOGIN_FIELDS_VALUE = "id, first_name, middle_name, last_name, name, picture, email"

const val FACEBOOK_LOGIN_SOURCE = "Facebook"

const val GOOGLE_LOGIN_SOURCE = "Google"

const val ORDER_DETAILS = "orderDetails"

const val FAILED_RESPONSE = "Failed"

const val SUCCEEDED_RESPONSE = "Succeeded"

const val WRITTEN_TYPE = "Written"

/**
 * These four values are human-readable step titles rather than keys.
 */
const val SELECT_PHOTOS = "Select Photos"

const val WRITE_LETTER = "Write Your Letter"

const val BUILD_POST_CARD = "Build Postcard"

const val SEND_FLIKBOOK = "Send Your Flikbook"


const val BACKGROUND_IDS = "backgroundIds"

const val POST_CARD = "postCard"

const val RECIPIENTS = "recipients"

const val RECIPIENT_IDS = "recipientIds"

const val TAG_IDS = "tagIds"

const val POST_CARD_IMAGE = "postCardImage"

const val POST_CARD_ID = "postCardId"

const val MULTIPLE_IMAGE_URL = "https://file-api.example/file/image/postcard/multiple/main"

const val PAGE_SELECTED_INDEX = "pageSelectedIndex"

const val PAGE_COUNT = "pageCount"

const val PAGE_COUNT_ID = "pageCountId"

const val SELECTED_CONTACT = "selectedContact"

const val AVATAR_IMAGE = "avatarImage"

const val TOTAL_POST_CARDS = "totalPostCards"

const val LETTER = "letter"

/**
 * ANGEL_MESSAGE and MESSAGE both hold "message", so they name the same key.
 */
const val ANGEL_MESSAGE = "message"

const val ANGEL_SUBSCRIPTION = "subscription"

const val IS_ANGEL_USER = "isAngelUser"

const val MANUAL_ADDRESS = "manualAddress"

const val PRODUCT = "Product"

const val LETTER_ENABLED = "letterEnabled"

const val POST_CARD_ENABLED = "postCardEnabled"

const val FLIKBOOK_ENABLED = "flikbookEnabled"

const val MESSAGE = "message"

const val IS_GUEST_USER = "isGuestUser"

const val RETURN_ADDRESS_TYPE = "ReturnAddress"

/**
 * Held as the string "2", so it only equals other strings, not the number.
 */
const val PRISON_LOCATION_TYPE = "2"

const val FROM_HOME = "from_home"

const val IS_REGISTRATION = "isRegistration"

const val IS_JOIN_TEAM_EVENT_NEW = "IS_JOIN_TEAM_EVENT_NEW"

const val IS_MOMENT_OF_EMPATHY = "IS_MOMENT_OF_EMPATHY"

const val ROLE = "role"

const val LIST_OF_URI = "listofUri"

const val NEW_GUEST_TOKEN = "newGuestToken"

const val HAS_NOT_LOGGED_IN = "hasNotLoggedIn"

const val POST_TYPE = "post_type"

const val FROM_WHERE = "fromWhere"

const val EVENT_ID = "EVENT_ID"

const val TRACK_URL = "TRACK_URL"

const val KEY = "KEY"

const val EVENT_IMAGE = "EVENT_IMAGE"

const val IS_ANONYMOUS = "isAnonymous"

const val PHONE_NUMBER_WITH_PREFIX = "phoneNumberWithPrefix"

const val PHONE_NUMBER_BOOLEAN = "phoneNumberBoolean"

const val REGISTRATION_LANDING = "registrationLandingPage"

const val EMAIL = "email"

const val CUSTOMER_ROLE = "Customer"

const val EMAIL_BOOLEAN = "emailBoolean"

const val NAME = "name"

const val IMAGE = "image"

const val BITMAP_ARRAY = "bitmapArray"

const val PREF_USER_EMAIL = "pref_user_email"

const val LOGIN_VERIFIED = "loginVerified"

const val COVER_IMAGE = "coverImage"

const val PHOTO_REQUEST = "photoRequest"

const val FLIKBOOK_REQUEST = "flikbookRequest"

const val HAS_JOINED = "hasJoined"

const val STEP_ONE = "stepOne"

const val STEP_TWO = "stepTwo"

const val STEP_THREE = "stepThree"

const val TEXT_VERIFICATION_ONLY = "textVerificationOnly"

const val EMAIL_VERIFICATION_ONLY = "emailVerificationOnly"

const val VERIFICATION_TYPE = "Verification"

const val POST_CARD_TYPE = "PostCard"

const val LETTER_TYPE = "Letter"

const val FLIKBOOK_TYPE = "Flikbook"

const val WEB_PAGE_TYPE  = "WebPage"

const val PHOTO_PACKAGE_TYPE = "PhotoPackage"

const val FLIKBOOK_IMAGE_QTY = "howManyImage"

const val FLIKBOOK_CREDIT_AMOUNT = "amountFlikshop"

const val PHOTO_PACKAGE_ENABLED = "photoPackageEnabled"

const val ORDER_TYPE = "orderType"

const val SELECTION_ID = "mySelection"

const val BLACK_BACKGROUND = "Black"

/**
 * READ_MORE and READ_LESS are toggle labels, and DEFAULT_ELLIPSIZED_TEXT is a suffix that starts
 * with a space.
 */
const val READ_MORE = "Show more"

const val READ_LESS = "Show less"

/**
 * Int.MAX_VALUE makes the line limit effectively unbounded.
 */
const val COLLAPSED_MAX_LINES = Int.MAX_VALUE

const val DEFAULT_ELLIPSIZED_TEXT = " ..."


/**
 * The value is a single newline character, not a space.
 */
const val EMPTY_SPACE = "\n"

const val PUBLIC_PROFILE_PERMISSION = "public_profile"


const val DELIVERY_NUMBER_OF_DAYS = 5

const val BATCH_SIZE = 2

const val DEFAULT_ANIM_DURATION = 450

/**
 * More numeric tag IDs, alongside those in Constant. WOMEN_TAG equals Constant.FEMALE_TAG at 13.
 */
const val SOLITARY_TAG = 60

const val RECEIVES_NO_MAIL_TAG = 61

const val BIRTHDAY_TAG = 62

const val PUBLIC_TAG = 27

const val LIGHT_BACKGROUND_TAG_ID = 70

const val WOMEN_TAG = 13
