/*
 * A typed list of team event items: it subclasses ArrayList and adds no members.
 */
package com.solrirex.flikshop.data.model.teamEvent

class TeamEventResponse : ArrayList<TeamEventResponseItem>()
