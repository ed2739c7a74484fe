/*
 * Carries a mutable loading flag plus optional error text and facility list.
 */
package com.solrirex.flikshop.ui.address

import com.solrirex.flikshop.data.model.facilities.Facility

data class FacilityViewState(
        var isLoading : Boolean, val error : String? = null, val facility : ArrayList<Facility>? = null)
