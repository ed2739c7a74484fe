/*
 * Holds one neighbor registration as a flat record of mutable fields, mixing personal, facility,
 * background and service-need details with tag ids and a status. The shown code has no logic, so
 * any rules on these values live wherever the record is filled or read.
 */
package com.solrirex.flikshop.data.model.neighborhood

/**
 * Every parameter has a default, so a no-argument call builds a blank record. Text fields start
 * empty, except dob, releaseDate, graduateYear and status, which start null. Because tagIds is an
 * array, the generated equals and hashCode compare it by identity, not by contents.
 */
data class NeighborRegistration(
    var id: Int? = 0,
    var sortOrder: Int? = 0,
    var firstName: String? = "",
    var lastName: String? = "",
    var facilityId: Int? = 0,
    var stateId: Int? = 0,
    var street: String? = "",
    var identifier: String? = "",
    var dob: String? = null,
    var releaseDate: String? = null,
    var legalAssistance: Boolean? = false,
    var disability: String? = "",
    var servingLifeSentence: Boolean? = false,
    var housedInSolitary: Boolean? = false,
    var desirePenPal: Boolean? = false,
    var description: String? = "",
    var zodiacSign: String? = "",
    var deathRow: Boolean? = false,
    var haveChildren: Boolean? = false,
    var numberOfChildren: Int? = 0,
    var highSchool: String? = "",
    var graduateYear: String? = null,
    var college: String? = "",
    var servedMilitary: Boolean? = false,
    var militaryServiceYears: Int? = 0,
    var programsCompleted: String? = "",
    var desiredProfession: String? = "",
    var currentServicesNeeded: String? = "",
    var futureServicesNeeded: String? = "",
    var needPrayerPartner: Boolean? = false,
    var usingFlikshop: Boolean? = false,
    var howDidYouHearAboutFlikshop: String? = "",
    var userId: Int? = 0,
    var tagIds: Array<Int?> = arrayOf(),
    var status: String? = null

)
