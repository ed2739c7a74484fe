/*
 * A user as a team event shows it: avatar URL and names, each of which may be null.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class User(
    val avatarUrl: String?,
    val firstName: String?,
    val lastName: String?
)
