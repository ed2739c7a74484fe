/*
 * Holds one nullable, reassignable image string in a data class.
 */
package com.solrirex.flikshop.data.model.flikbook

data class SendPhotoRequest(var image: String?)
