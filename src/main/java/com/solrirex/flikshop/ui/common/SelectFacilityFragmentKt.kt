/*
 * Keys used to pass facility arguments and results between fragments.
 */
package com.solrirex.flikshop.ui.common

const val KEY_FACILITY = "key_facility"

const val FACILITY_STATE_ID = "facilityStateId"

const val FACILITY = "facility"
