/*
 * Holds profile picture upload progress: loading flag, error text, success message.
 */
package com.solrirex.flikshop.ui.signIn

data class ProfilePicViewState(
    var isLoading: Boolean,
    val error:String? =null,
    val success:String? = null)
