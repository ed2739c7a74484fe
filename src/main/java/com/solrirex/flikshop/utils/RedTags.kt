/*
 * Groups shared constants in one place: four string keys, each equal to its own name, and five
 * consecutive integer tag values from 283 to 287.
 */
package com.solrirex.flikshop.utils

object RedTags {
     const val IsRedFlagPostcardPopupShown = "IsRedFlagPostcardPopupShown"
     const val IsRedFlagLetterPopupShown = "IsRedFlagLetterPopupShown"
     const val IsRedFlagFlikbookPopupShown = "IsRedFlagFlikbookPopupShown"
     const val IsRedFlagPhotoPackagePopupShown = "IsRedFlagPhotoPackagePopupShown"

     const val DoesNotAcceptPostcardsTag = 283
     const val DoesNotAcceptLettersTag = 284
     const val DoesNotAcceptPhotoPrintsTag = 285
     const val DoesNotAcceptFlikbooksTag = 286
     const val Scanning_PhotocopiedMailTag = 287


}
