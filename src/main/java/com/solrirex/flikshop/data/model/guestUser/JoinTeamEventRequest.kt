/*
 * Pairs an access code with an organization id, both mutable and non-null.
 */
package com.solrirex.flikshop.data.model.guestUser

data class JoinTeamEventRequest(var accessCode: String, var organizationId: Long)
