/*
 * Holds a mutable loading flag plus an error message and user feature response, both defaulting to
 * null.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.UserFeatureResponse

data class UserFeatureState (
    var isLoading: Boolean,
    val error: String? = null,
    val feature: UserFeatureResponse? = null
)
