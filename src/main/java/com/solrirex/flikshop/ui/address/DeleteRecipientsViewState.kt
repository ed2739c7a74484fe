/*
 * Carries a mutable loading flag plus optional failure text and success result.
 */
package com.solrirex.flikshop.ui.address

data class DeleteRecipientsViewState(var isLoading:Boolean, val failure:String? =null, val success : Boolean? = null)
