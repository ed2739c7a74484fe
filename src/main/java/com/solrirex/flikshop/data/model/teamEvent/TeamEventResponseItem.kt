/*
 * One team event record; attendees and postCards are typed List<Any>, so their elements must be
 * cast before use.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class TeamEventResponseItem(
    val attendees: List<Any>,
    val code: String,
    val date: String,
    val id: Int,
    val imageUrl: String,
    val name: String,
    val postCards: List<Any>,
    val sortOrder: Int,
    val userId: Int
)
