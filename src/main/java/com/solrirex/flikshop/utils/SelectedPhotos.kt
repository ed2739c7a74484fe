/*
 * Callbacks that report the current photo selection and whether the delete button should show.
 */
package com.solrirex.flikshop.utils

import android.net.Uri

interface SelectedPhotos {
     fun selectedItems(selectedUris: MutableList<Uri>)
     fun showHideDeleteButton(isShow: Boolean)
}
