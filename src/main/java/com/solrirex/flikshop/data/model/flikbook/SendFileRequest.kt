/*
 * Wraps a nullable, reassignable list of image strings in one holder.
 */
package com.solrirex.flikshop.data.model.flikbook

data class SendFileRequest(var images: List<String>?)
