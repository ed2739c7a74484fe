package com.solrirex.flikshop.ui.common.facility

/**
 * Both the facility picker and its callers must use these exact strings as keys.
 */
const val KEY_FACILITY = "key_facility"
const val FACILITY = "facility"
const val FACILITY_STATE_ID = "facilityStateId"
